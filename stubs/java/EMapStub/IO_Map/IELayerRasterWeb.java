package EMapStub.IO_Map;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_Base.IEStruct.emap_coord;
import EMapStub.IO_GisDB.IEFeatureClassRasterWeb;

/**
 * Stand-in for the engine's web tile layer: XYZ tiles of 256 pixels (the map's lon/lat for a
 * degree map, else Web Mercator metres), the zoom whose pixel is nearest the view's, tile URLs
 * from the setting emap.tile.url (a template with {company}, {type}, {z}, {x} and {y}), and the
 * tiles missing from the cache handed to the layer's ReadyDownLoad.
 */
public class IELayerRasterWeb extends IELayerRaster {
	static final String[] COMPANY = {"none", "google", "tianditu", "baidu"}, TYPE = {"none", "img", "map", "ter", "dlg", "lab"};
	static final double R = 6378137;
	Object notify;
	int company, tileType, mark;

	public IELayerRasterWeb() {
		type = 7;
	}
	static IELayerRasterWeb web(long h) {
		return (IELayerRasterWeb) Native.get(h);
	}
	IEFeatureClassRasterWeb cache() {
		return (IEFeatureClassRasterWeb) fc;
	}
	boolean degrees() {
		return map != null && map.sp.i("coorUnit") == 1;
	}
	/** The zoom whose pixel is nearest to a pixel at scale (pixels per lp). */
	int zoom(double scale) {
		double p = map == null ? 100 : map.precision(), unitsPerPx = 1 / (scale * p);
		double world = degrees() ? 360 : 2 * Math.PI * R;
		return (int) Math.max(0, Math.min(18, Math.round(Math.log(world / 256 / unitsPerPx) / Math.log(2))));
	}
	/** Map x of tile column x at zoom z, or map y of tile row y. */
	double tileX(double x, int z) {
		double t = x / (1 << z);
		return degrees() ? t * 360 - 180 : t * 2 * Math.PI * R - Math.PI * R;
	}
	double tileY(double y, int z) {
		double t = y / (1 << z);
		return degrees() ? Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * t)))) : Math.PI * R - t * 2 * Math.PI * R;
	}
	int column(double mx, int z) {
		double t = degrees() ? (mx + 180) / 360 : (mx + Math.PI * R) / (2 * Math.PI * R);
		return (int) Math.max(0, Math.min((1 << z) - 1, Math.floor(t * (1 << z))));
	}
	int row(double my, int z) {
		double t = degrees() ? (1 - Math.log(Math.tan(Math.toRadians(Math.max(-85, Math.min(85, my)))) + 1 / Math.cos(Math.toRadians(Math.max(-85, Math.min(85, my))))) / Math.PI) / 2
				: (Math.PI * R - my) / (2 * Math.PI * R);
		return (int) Math.max(0, Math.min((1 << z) - 1, Math.floor(t * (1 << z))));
	}
	/** The tiles {x, y} in the map's current rectangle at zoom z. */
	List<int[]> inView(int z) {
		List<int[]> out = new ArrayList<>();
		if (map == null)
			return out;
		Rec c = map.cur;
		for (int y = row(c.d("ymax"), z); y <= row(c.d("ymin"), z); y++)
			for (int x = column(c.d("xmin"), z); x <= column(c.d("xmax"), z); x++)
				out.add(new int[] {x, y});
		return out;
	}
	/** Hands the tiles of z missing from the cache to ReadyDownLoad, as a batch with a new mark. */
	void ask(List<int[]> ask, int z) {
		if (ask.isEmpty() || notify == null)
			return;
		try {
			Method m = notify.getClass().getDeclaredMethod("ReadyDownLoad", int.class, int.class, int.class, int.class, int.class);
			m.setAccessible(true);
			mark++;
			for (int[] t : ask)
				m.invoke(notify, t[0], t[1], z, mark, ask.size());
			m.invoke(notify, 0, 0, 0, 0, 0);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
	String url(int x, int y, int z, int t) {
		String u = System.getProperty("emap.tile.url", "");
		return u.replace("{company}", COMPANY[Math.max(0, Math.min(3, company))]).replace("{type}", TYPE[Math.max(0, Math.min(5, t))])
				.replace("{z}", Integer.toString(z)).replace("{x}", Integer.toString(x)).replace("{y}", Integer.toString(y));
	}
	/** Draws the cached tiles in view through IEDrawLayerWeb's callback; asks for the others. */
	public void show(Object canvas, Rec coord, double scale) {
		int z = zoom(scale);
		List<int[]> missing = new ArrayList<>();
		for (int[] t : inView(z)) {
			byte[] png = cache() == null ? null : cache().tile(z, t[0], t[1]);
			if (png == null) {
				missing.add(t);
				continue;
			}
			double p = map.precision();
			double[] a = emap_coord.toWin(coord, tileX(t[0], z) * p, tileY(t[1], z) * p), b = emap_coord.toWin(coord, tileX(t[0] + 1, z) * p, tileY(t[1] + 1, z) * p);
			Object bmp = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length);
			if (bmp == null)
				continue;
			android.graphics.Bitmap bm = (android.graphics.Bitmap) bmp;
			try {
				Method cb = Class.forName("EMap.IO_MapView.IEDrawLayerWeb", true, getClass().getClassLoader()).getDeclaredMethod("ShowRasterWebCallBack",
						android.graphics.Canvas.class, android.graphics.Bitmap.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class);
				cb.setAccessible(true);
				cb.invoke(null, canvas, bm, (int) Math.round(a[0]), (int) Math.round(a[1]), (int) Math.round(b[0] - a[0]), (int) Math.round(b[1] - a[1]), 0, 0, bm.getWidth(), bm.getHeight());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		ask(missing, z);
	}

	static long Construct() { return Native.put(new IELayerRasterWeb()); }
	static void Destruct(long h) {
	}
	static int _ReadyZoom(long h, double scale) { return web(h).zoom(scale); }
	static void _ReadyAllTile(long h) {
		IELayerRasterWeb l = web(h);
		int z = l.zoom(l.map == null ? 1 : l.map.scale);
		List<int[]> missing = new ArrayList<>();
		for (int[] t : l.inView(z))
			if (l.cache() == null || l.cache().tile(z, t[0], t[1]) == null)
				missing.add(t);
		l.ask(missing, z);
	}
	/** url1 the tile; for tianditu imagery also url2, its labels, to draw over it (state 1). */
	static void _GetTileUrl(long h, int x, int y, int z, long url) {
		IELayerRasterWeb l = web(h);
		boolean two = l.company == 2 && l.tileType == 1;
		Rec.of(url).set("url1", l.url(x, y, z, l.tileType)).set("url2", two ? l.url(x, y, z, 5) : "").set("state", two ? 1 : 0);
	}
	static void _SwithSeviceSource(long h, int c, int t) {
		IELayerRasterWeb l = web(h);
		l.company = c;
		l.tileType = t;
		if (l.cache() != null) {
			l.cache().company = c;
			l.cache().tileType = t;
		}
	}
	static int _GetCompany(long h) { return web(h).company; }
	static int _GetTileType(long h) { return web(h).tileType; }
	static void _RegisterNotifyObj(long h, Object o) { web(h).notify = o; }
}
