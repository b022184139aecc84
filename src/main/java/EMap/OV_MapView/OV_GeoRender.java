package EMap.OV_MapView;

import EMap.IO_Base.IEStruct;
import EMap.IO_Map.IEMap;
import EMap.IO_Systemlib.IESymbol;
import EMap.IO_Systemlib.IESymbolFill;
import EMap.IO_Systemlib.IESymbolLine;
import EMap.IO_Systemlib.IESymbolMarker;
import EMap.IO_Systemlib.IESymbol_base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import java.io.File;

/**
 * 几何绘制类
 * <p>
 * Draws points, lines, polygons and annotations in window pixels on the canvas given to begin.
 * Point arrays hold x,y pairs; an offset counts ints and a count counts points. The symbol
 * renderer draws with paint.symbol (marker colour and size, line colour and width, fill and
 * outline colour) and falls back to the paint's colours without one; the highlight and simple
 * renderers draw with the paint's colours.
 */
public class OV_GeoRender {
	/**
	 * Only the symbol renderer reads paint.symbol; the other two always draw with the paint's own
	 * colours.
	 */
	public enum GEO_RENDER_TYPE {
		GEO_RENDER_TYPE_SYMBOL, GEO_RENDER_TYPE_HILIGHT, GEO_RENDER_TYPE_SIMPLE,
	}

	/**
	 * 绘制画笔：颜色、线宽、点大小与当前符号
	 */
	public static class OV_Paint extends Paint {
		public IESymbol symbol = null;
		public int pnt_color = Color.DKGRAY;
		public int lin_color = Color.BLUE;
		public int reg_color = Color.rgb(120, 200, 120);
		public int outline_color = Color.BLACK;
		public int font_color = Color.BLACK;
		public int xor_color = Color.WHITE;
		public boolean antiAlias = false;
		public boolean isDrawOutline = true;
		public boolean isDrawXOR = false;
		public float StrokeWidth = 1;
		public float PointSize = 6;

		/** The default tool paint: red points, green lines, blue regions, 2 px strokes, 8 px points. */
		public static OV_Paint Paint_Tool() {
			OV_Paint p = new OV_Paint();
			p.pnt_color = Color.RED;
			p.lin_color = Color.GREEN;
			p.reg_color = Color.BLUE;
			p.StrokeWidth = 2;
			p.PointSize = 8;
			return p;
		}
	}

	private final GEO_RENDER_TYPE type;
	private Typeface symbolFont = null;
	private Canvas canvas = null;
	private OV_Paint paint = null;
	/**
	 * Four pens reused by every draw; pen() sets their colour, alpha and width again each time, so
	 * no earlier call leaks into the next.
	 */
	private final Paint point = new Paint(), line = new Paint(), fill = new Paint(), outline = new Paint();
	/** The colours and sizes the paint's symbol sets, null where it sets none. */
	private Integer symPoint, symLine, symFill, symOutline;
	private Float symSize, symWidth, symOutlineWidth;
	/**
	 * Scales only the fill pen's alpha; outlines, lines and points keep their own.
	 */
	private int polygonAlpha = 255;

	private OV_GeoRender(GEO_RENDER_TYPE t) {
		type = t;
		point.setStyle(Paint.Style.FILL);
		line.setStyle(Paint.Style.STROKE);
		fill.setStyle(Paint.Style.FILL);
		outline.setStyle(Paint.Style.STROKE);
	}

	public static OV_GeoRender Create(IEMap map, GEO_RENDER_TYPE t) {
		return new OV_GeoRender(t);
	}

	/**
	 * A symbol renderer whose font symbols use the font file fileName in fontDir; null if the
	 * file is missing or is no font.
	 */
	public static OV_GeoRender Create(String fontDir, String fileName, GEO_RENDER_TYPE t) {
		// A missing file gives null before any renderer is made.
		File f = new File(fontDir, fileName);
		if (!f.isFile())
			return null;
		try {
			OV_GeoRender r = new OV_GeoRender(t);
			// createFromFile may throw or return null for a file that is no font; both give null.
			r.symbolFont = Typeface.createFromFile(f);
			return r.symbolFont == null ? null : r;
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * 开始绘制：设置画布与画笔. The paint's colours are read at each draw, its symbol here.
	 */
	public void begin(Canvas c, OV_Paint p) {
		canvas = c;
		paint = p;
		// Clears the last begin's symbol values, so a paint without a symbol never inherits one.
		symPoint = symLine = symFill = symOutline = null;
		symSize = symWidth = symOutlineWidth = null;
		IESymbol s = type == GEO_RENDER_TYPE.GEO_RENDER_TYPE_SYMBOL ? p.symbol : null;
		IESymbol_base.SYMBOL_TYPE st = s == null ? null : s.GetSymbolType();
		if (st == IESymbol_base.SYMBOL_TYPE.GISLIB_SYMBOL_PNT) {
			// Each branch sets only the values of its own kind; the rest stay null and fall back
			// to the paint.
			IESymbolMarker m = s.As(IESymbolMarker.class);
			symPoint = m.GetColor();
			symSize = (float) m.GetSize();
		} else if (st == IESymbol_base.SYMBOL_TYPE.GISLIB_SYMBOL_LIN) {
			IESymbolLine l = s.As(IESymbolLine.class);
			symLine = l.GetColor();
			symWidth = (float) l.GetWidth();
		} else if (st == IESymbol_base.SYMBOL_TYPE.GISLIB_SYMBOL_REG) {
			IESymbolFill f = s.As(IESymbolFill.class);
			symFill = f.GetFillColor();
			symOutline = f.GetOutLineColor();
			symOutlineWidth = (float) f.GetOutLineWidth();
		}
	}

	/** The pen for points (0), lines (1), fills (2) or outlines (3) as the paint stands now. */
	private Paint pen(int kind) {
		Paint q = kind == 0 ? point : kind == 1 ? line : kind == 2 ? fill : outline;
		// Anti-aliased if either the field or Paint's own flag asks for it.
		q.setAntiAlias(paint.antiAlias || paint.isAntiAlias());
		Integer sym = kind == 0 ? symPoint : kind == 1 ? symLine : kind == 2 ? symFill : symOutline;
		int own = kind == 0 ? paint.pnt_color : kind == 1 ? paint.lin_color : kind == 2 ? paint.reg_color : paint.outline_color;
		// XOR colour wins over everything, then the symbol's colour, then the paint's.
		int c = paint.isDrawXOR ? paint.xor_color : sym != null ? sym : own;
		// With isDrawOutline off the outline is still drawn, but transparent.
		q.setColor(kind == 3 && !paint.isDrawOutline ? Color.TRANSPARENT : c);
		if (kind == 2)
			q.setAlpha(Color.alpha(c) * polygonAlpha / 255);
		// Every kind but lines takes the outline width; points and fills use the FILL style, so
		// only outlines show it.
		Float w = kind == 1 ? symWidth : symOutlineWidth;
		q.setStrokeWidth(w != null ? w : paint.StrokeWidth);
		return q;
	}

	private float pointSize() {
		return symSize != null ? symSize : paint.PointSize;
	}

	/** Polygon fill alpha, 0 to 255. */
	public void setPolygonAlpha(int a) {
		// Clamped: 300 becomes 255, -5 becomes 0.
		polygonAlpha = Math.max(0, Math.min(255, a));
	}

	public void drawPoint(int x, int y) {
		if (canvas != null)
			canvas.drawCircle(x, y, Math.max(1, pointSize() / 2), pen(0));
	}

	public void drawPoints(int[] xy, int off, int n) {
		// Point i sits at xy[off + 2i]; off counts ints, n counts points.
		for (int i = 0; i < n; i++)
			drawPoint(xy[off + 2 * i], xy[off + 2 * i + 1]);
	}

	public void drawPolyLine(int[] xy, int off, int n) {
		// Fewer than two points draw nothing.
		if (canvas != null && n > 1)
			canvas.drawPath(path(xy, off, n, false), pen(1));
	}

	public void drawPolyLine(int[] xy) {
		// An odd trailing int is ignored: 5 ints make 2 points.
		drawPolyLine(xy, 0, xy.length / 2);
	}

	/** A line being made or edited: the line and its vertices. */
	public void drawPolyLineEx(int[] xy, int off, int n) {
		drawPolyLine(xy, off, n);
		drawPoints(xy, off, n);
	}

	/** Polygon rings stored one after another, ringPts[i] points each. */
	public void drawPolygon(int[] xy, int[] ringPts, int rings) {
		Path path = new Path();
		// EVEN_ODD makes every ring inside another ring a hole.
		path.setFillType(Path.FillType.EVEN_ODD);
		// Each ring moves the offset on by 2 * ringPts[i] ints; a null ringPts gives an empty
		// path.
		for (int i = 0, off = 0; i < rings && ringPts != null && i < ringPts.length; off += 2 * ringPts[i++])
			path.addPath(path(xy, off, ringPts[i], true));
		fill(path);
	}

	public void drawPolygon(int[] xy, int off, int n) {
		fill(path(xy, off, n, true));
	}

	/** A polygon being made or edited: the polygon and its vertices. */
	public void drawPolygonEx(int[] xy, int off, int n) {
		drawPolygon(xy, off, n);
		drawPoints(xy, off, n);
	}

	public void drawPolyPolyLine(int[] xy, int[] partPts, int parts) {
		for (int i = 0, off = 0; i < parts && partPts != null && i < partPts.length; off += 2 * partPts[i++])
			drawPolyLine(xy, off, partPts[i]);
	}

	/**
	 * Polygons stored one after another: polygon i has reg[i] rings, each ring arr[k] points.
	 */
	public void drawPolyPolygon(int[] xy, int[] reg, int[] arr, int[] shift, int num) {
		// ring and off run on across polygons, so arr is indexed over all rings of all polygons,
		// not per polygon.
		for (int i = 0, ring = 0, off = 0; i < num && reg != null && i < reg.length; i++) {
			Path path = new Path();
			path.setFillType(Path.FillType.EVEN_ODD);
			for (int k = 0; k < reg[i] && arr != null && ring < arr.length; k++, off += 2 * arr[ring++])
				path.addPath(path(xy, off, arr[ring], true));
			fill(path);
		}
	}

	/** An outline rectangle from (x, y), w wide and h high. */
	public void drawRect(int x, int y, int w, int h) {
		if (canvas != null)
			canvas.drawRect(x, y, x + w, y + h, pen(1));
	}

	/** The annotation's text at the window point, in its font, size, angle and colour. */
	public void drawAnnotation(IEStruct.HDANNOTATION a, int x, int y) {
		if (canvas == null || a == null)
			return;
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(IESymbol_base.getAndroidColorFromCommonColor(a.FontColor()));
		// A size of zero or less falls back to 16.
		p.setTextSize(a.FontSize() > 0 ? (float) a.FontSize() : 16);
		p.setTypeface(Typeface.create(a.FontName(), Typeface.NORMAL));
		canvas.save();
		// Negated because Canvas turns positive degrees clockwise on screen; save and restore keep
		// the turn off later drawing.
		canvas.rotate((float) -a.Angle(), x, y);
		canvas.drawText(a.TextString(), x, y, p);
		canvas.restore();
	}

	/** A perfectSize square preview of the symbol: a dot, a stroke or a filled square. */
	public Bitmap DrawSymbol(IESymbol symbol, int perfectSize) {
		Bitmap bmp = Bitmap.createBitmap(perfectSize, perfectSize, Bitmap.Config.ARGB_8888);
		OV_Paint p = new OV_Paint();
		p.symbol = symbol;
		// Replaces this renderer's canvas and paint, so a caller drawing afterwards must call
		// begin again.
		begin(new Canvas(bmp), p);
		// For a size of 32 the centre is 16 and the margin is 4.
		int c = perfectSize / 2, e = perfectSize / 8;
		IESymbol_base.SYMBOL_TYPE st = symbol == null ? null : symbol.GetSymbolType();
		if (st == IESymbol_base.SYMBOL_TYPE.GISLIB_SYMBOL_LIN)
			drawPolyLine(new int[] {e, c, perfectSize - e, c});
		else if (st == IESymbol_base.SYMBOL_TYPE.GISLIB_SYMBOL_REG)
			drawPolygon(new int[] {e, e, perfectSize - e, e, perfectSize - e, perfectSize - e, e, perfectSize - e}, 0, 4);
		else
			drawPoint(c, c);
		// Later draw calls do nothing until the next begin, so none of them lands on the returned
		// bitmap.
		canvas = null;
		return bmp;
	}

	private void fill(Path path) {
		if (canvas == null)
			return;
		canvas.drawPath(path, pen(2));
		// Outline after fill, so it stays on top of the fill.
		canvas.drawPath(path, pen(3));
	}

	private static Path path(int[] xy, int off, int n, boolean close) {
		Path p = new Path();
		// Stops at the end of xy even when n asks for more points.
		for (int i = 0; i < n && off + 2 * i + 1 < xy.length; i++) {
			if (i == 0)
				p.moveTo(xy[off], xy[off + 1]);
			else
				p.lineTo(xy[off + 2 * i], xy[off + 2 * i + 1]);
		}
		if (close)
			p.close();
		return p;
	}
}
