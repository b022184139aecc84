package EMapStub.IO_MapView;

import java.util.ArrayDeque;
import java.util.Deque;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_Base.IEStruct.emap_coord;
import EMapStub.IO_Map.IEMap;

/**
 * Stand-in for the engine's map view: the window, the lp point shown at its middle and the scale
 * (pixels per lp), kept in its emap_coord record and in step with its map's scale and current
 * rectangle; the drag state (EOper_Data) and the view history.
 */
public class IEMapView {
	public final Rec coord = new Rec(), oper = new Rec(), win = new Rec();
	public final IEDispManager disp = new IEDispManager(this);
	public IEMap map;
	public double cx, cy, scale;
	private boolean fitted, down;
	private final Deque<double[]> prev = new ArrayDeque<>(), next = new ArrayDeque<>();

	public IEMapView() {
		for (String k : new String[] {"xmin", "ymin", "xmax", "ymax"})
			win.set(k, 0);
		oper.set("drawmode", 0).set("moved", 0).set("clicked", 0);
	}
	public static IEMapView at(long h) {
		return (IEMapView) Native.get(h);
	}
	public int precision() {
		return map == null ? 100 : map.precision();
	}
	boolean hasWindow() {
		return win.i("xmax") > win.i("xmin") && win.i("ymax") > win.i("ymin");
	}
	/** Writes the view into its coord record and its map, and asks for a full redraw. */
	void apply() {
		if (scale > 0)
			emap_coord.set(coord, win, cx, cy, scale);
		oper.set("drawmode", 0);
		if (map != null && scale > 0) {
			map.scale = scale;
			double[] a = emap_coord.toLp(coord, win.d("xmin"), win.d("ymax")), b = emap_coord.toLp(coord, win.d("xmax"), win.d("ymin"));
			double p = precision();
			map.cur.set("xmin", a[0] / p).set("ymin", a[1] / p).set("xmax", b[0] / p).set("ymax", b[1] / p);
		}
	}
	/** Moves the view to lp centre (x, y) at scale s, keeping the old view for PrevView. */
	void go(double x, double y, double s) {
		if (scale > 0) {
			prev.push(new double[] {cx, cy, scale});
			next.clear();
		}
		cx = x;
		cy = y;
		scale = s;
		apply();
	}
	/** Shows the lp rectangle r whole, centred in the window. */
	void fit(double xmin, double ymin, double xmax, double ymax) {
		double w = win.d("xmax") - win.d("xmin"), h = win.d("ymax") - win.d("ymin");
		double s = Math.min(xmax > xmin ? w / (xmax - xmin) : Double.MAX_VALUE, ymax > ymin ? h / (ymax - ymin) : Double.MAX_VALUE);
		go((xmin + xmax) / 2, (ymin + ymax) / 2, s == Double.MAX_VALUE ? (scale > 0 ? scale : 1) : s);
	}
	void fitMap() {
		if (map == null || !hasWindow())
			return;
		Rec r = map.range();
		double p = precision();
		fit(r.d("xmin") * p, r.d("ymin") * p, r.d("xmax") * p, r.d("ymax") * p);
		fitted = true;
	}
	double[] lp(Rec window) {
		return emap_coord.toLp(coord, window.d("x"), window.d("y"));
	}

	static long Construct() {
		return Native.put(new IEMapView());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _Create(long h, int x, int y, int w, int ht) {
		IEMapView v = at(h);
		v.win.set("xmin", x).set("ymin", y).set("xmax", x + w).set("ymax", y + ht);
		if (!v.fitted)
			v.fitMap();
		else
			v.apply();
		return 1;
	}
	static void _Destroy(long h) {
	}
	static int _GetCoordHandle(long h) { return (int) Native.put(at(h).coord); }
	static long _GetDispManagerREFFIEDispManager(long h) { return Native.put(at(h).disp); }
	static int _SetMap(long h, long m) {
		IEMapView v = at(h);
		if (m == 0)
			return 0;
		v.map = IEMap.at(m);
		v.fitted = false;
		v.prev.clear();
		v.next.clear();
		v.scale = 0;
		v.fitMap();
		return 1;
	}
	static int _SetAction(long h, int act) {
		IEMapView v = at(h);
		switch (act) {
		case 0x101: v.go(v.cx, v.cy, v.scale * 2); break;
		case 0x102: v.go(v.cx, v.cy, v.scale / 2); break;
		case 0x103: v.fitMap(); break;
		case 0x104: v.apply(); break;
		case 0x106:
		case 0x107: {
			double[] a = v.lp(v.oper.rec("start")), b = v.lp(v.oper.rec("end"));
			double w = Math.abs(b[0] - a[0]), ht = Math.abs(b[1] - a[1]);
			double k = w > 0 && ht > 0 ? Math.max(w * v.scale / (v.win.d("xmax") - v.win.d("xmin")), ht * v.scale / (v.win.d("ymax") - v.win.d("ymin"))) : 0.5;
			v.go((a[0] + b[0]) / 2, (a[1] + b[1]) / 2, act == 0x106 ? v.scale / k : v.scale * k);
			break;
		}
		default: break;
		}
		return 1;
	}
	static double _GetScale(long h) { return at(h).scale; }
	static void _SetScale(long h, double s) { at(h).go(at(h).cx, at(h).cy, s); }
	static void _SetCenter(long h, double x, double y) { at(h).go(x * at(h).precision(), y * at(h).precision(), at(h).scale); }
	static void _SetCenter(long h, int x, int y) { at(h).go(x, y, at(h).scale); }
	static void _GetViewRange(long h, long r) {
		IEMapView v = at(h);
		if (v.scale <= 0)
			return;
		double[] a = emap_coord.toLp(v.coord, v.win.d("xmin"), v.win.d("ymax")), b = emap_coord.toLp(v.coord, v.win.d("xmax"), v.win.d("ymin"));
		double p = v.precision();
		Rec.of(r).set("xmin", a[0] / p).set("ymin", a[1] / p).set("xmax", b[0] / p).set("ymax", b[1] / p);
	}
	static void _SetViewRange(long h, long r) {
		Rec f = Rec.of(r);
		double p = at(h).precision();
		at(h).fit(f.d("xmin") * p, f.d("ymin") * p, f.d("xmax") * p, f.d("ymax") * p);
	}
	static void _OnLButtonDown(long h, int flags, long pt) {
		IEMapView v = at(h);
		v.oper.rec("start").assign(Rec.of(pt));
		v.oper.rec("move").assign(Rec.of(pt));
		v.oper.set("clicked", 1).set("moved", 0).set("drawmode", 0);
		v.down = true;
	}
	static void _OnMouseMove(long h, int flags, long pt) {
		IEMapView v = at(h);
		if (!v.down)
			return;
		v.oper.rec("move").assign(Rec.of(pt));
		v.oper.set("moved", 1);
	}
	static void _OnLButtonUp(long h, int flags, long pt) {
		IEMapView v = at(h);
		Rec s = v.oper.rec("start"), e = v.oper.rec("end");
		e.assign(Rec.of(pt));
		if (v.down) {
			int dx = e.i("x") - s.i("x"), dy = e.i("y") - s.i("y");
			if (dx != 0 || dy != 0)
				v.go(v.cx - dx / v.scale, v.cy + dy / v.scale, v.scale);
		}
		v.down = false;
		v.oper.set("moved", 0).set("clicked", 0).set("drawmode", 0);
	}
	static void _Lp2Wp(long h, double x, double y, int[] ox, int[] oy) {
		double[] r = emap_coord.toWin(at(h).coord, x * at(h).precision(), y * at(h).precision());
		ox[0] = (int) Math.round(r[0]);
		oy[0] = (int) Math.round(r[1]);
	}
	static void _Lp2Dp(long h, double x, double y, int[] ox, int[] oy) { _Lp2Wp(h, x, y, ox, oy); }
	static void _Wp2Lp(long h, int x, int y, double[] ox, double[] oy) {
		double[] r = emap_coord.toLp(at(h).coord, x, y);
		ox[0] = r[0] / at(h).precision();
		oy[0] = r[1] / at(h).precision();
	}
	static void _Dp2Lp(long h, int x, int y, double[] ox, double[] oy) { _Wp2Lp(h, x, y, ox, oy); }
	static void _Wp2Dp(long h, int x, int y, int[] ox, int[] oy) { ox[0] = x; oy[0] = y; }
	static void _Dp2Wp(long h, int x, int y, int[] ox, int[] oy) { ox[0] = x; oy[0] = y; }
	static void _GetOperData(long h, long o) { Rec.of(o).assign(at(h).oper); }
	static void _SetDrawMode(long h, int m) { at(h).oper.set("drawmode", m); }
	static int _GetDrawMode(long h) { return at(h).oper.i("drawmode"); }
	static void _SetOperStart(long h, long pt) { at(h).oper.rec("start").assign(Rec.of(pt)); }
	static void _SetOperEnd(long h, long pt) { at(h).oper.rec("end").assign(Rec.of(pt)); }
	static int _DoPrevView(long h) { return at(h).back(at(h).prev, at(h).next); }
	static int _DoNextView(long h) { return at(h).back(at(h).next, at(h).prev); }

	/** Moves to the view on top of from, keeping the current one on to; 0 if from is empty. */
	int back(Deque<double[]> from, Deque<double[]> to) {
		if (from.isEmpty())
			return 0;
		to.push(new double[] {cx, cy, scale});
		double[] s = from.pop();
		cx = s[0];
		cy = s[1];
		scale = s[2];
		apply();
		return 1;
	}
}
