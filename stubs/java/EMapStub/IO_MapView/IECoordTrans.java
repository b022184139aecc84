package EMapStub.IO_MapView;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_Base.IEStruct.emap_coord;

/**
 * Stand-in for the engine's coordinate transform made apart from any view (print map): a window
 * rectangle and an lp rectangle fitted into it, kept in its own emap_coord record.
 */
public class IECoordTrans {
	final Rec coord = new Rec(), win = new Rec();
	double cx, cy, scale = 1;

	static IECoordTrans at(long h) {
		return (IECoordTrans) Native.get(h);
	}
	void update(Rec w, Rec m) {
		win.assign(w);
		double dx = m.d("xmax") - m.d("xmin"), dy = m.d("ymax") - m.d("ymin");
		double sx = dx > 0 ? (w.d("xmax") - w.d("xmin")) / dx : 0, sy = dy > 0 ? (w.d("ymax") - w.d("ymin")) / dy : 0;
		scale = sx > 0 && sy > 0 ? Math.min(sx, sy) : Math.max(Math.max(sx, sy), scale);
		cx = (m.d("xmin") + m.d("xmax")) / 2;
		cy = (m.d("ymin") + m.d("ymax")) / 2;
		emap_coord.set(coord, win, cx, cy, scale);
	}

	static long Construct(long w, long m) {
		IECoordTrans t = new IECoordTrans();
		t.update(Rec.of(w), Rec.of(m));
		return Native.put(t);
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static void _Update(long h, long w, long m) { at(h).update(Rec.of(w), Rec.of(m)); }
	static long _GetCoord(long h) { return Native.put(at(h).coord); }
	static void _GetWinRect(long h, long r) { Rec.of(r).assign(at(h).win); }
	static void _GetMapRect(long h, long r) { Rec.of(r).assign(at(h).coord.rec("vdisp_rc")); }
	static double _GetScale(long h) { return at(h).scale; }
	static void _SetScale(long h, double s) {
		IECoordTrans t = at(h);
		t.scale = s;
		emap_coord.set(t.coord, t.win, t.cx, t.cy, s);
	}
	static void _SetCenter(long h, int x, int y) {
		IECoordTrans t = at(h);
		t.cx = x;
		t.cy = y;
		emap_coord.set(t.coord, t.win, x, y, t.scale);
	}
	static void _ScreenToMap(long h, int x, int y, int[] ox, int[] oy) {
		double[] r = emap_coord.toLp(at(h).coord, x, y);
		ox[0] = (int) Math.round(r[0]);
		oy[0] = (int) Math.round(r[1]);
	}
	static void _MapToScreen(long h, int x, int y, int[] ox, int[] oy) {
		double[] r = emap_coord.toWin(at(h).coord, x, y);
		ox[0] = (int) Math.round(r[0]);
		oy[0] = (int) Math.round(r[1]);
	}
}
