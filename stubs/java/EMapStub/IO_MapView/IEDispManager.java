package EMapStub.IO_MapView;

import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.Rec.Arr;
import EMapStub.IO_Map.IELayer;

/**
 * Stand-in for the engine's display manager of a view: the map's layers to draw, bottom first,
 * and conversions between map units and lp.
 */
public class IEDispManager {
	final IEMapView view;
	private List<IELayer> shown = new ArrayList<>();
	private int cursor;

	IEDispManager(IEMapView view) {
		this.view = view;
	}
	static IEDispManager at(long h) {
		return (IEDispManager) Native.get(h);
	}
	static void toLp(Rec d, Rec l, double p) {
		l.set("x", (int) Math.round(d.d("x") * p)).set("y", (int) Math.round(d.d("y") * p));
	}
	static void toData(Rec l, Rec d, double p) {
		d.set("x", l.d("x") / p).set("y", l.d("y") / p);
	}

	static int _IsValid(long h) {
		IEMapView v = at(h).view;
		return v.map != null && v.map.opened && v.hasWindow() && v.scale > 0 ? 1 : 0;
	}
	static int _Valid(long h) { return _IsValid(h); }
	static void _Update(long h) {
		IEDispManager d = at(h);
		d.shown = d.view.map == null ? new ArrayList<>() : new ArrayList<>(d.view.map.layers);
		d.view.apply();
	}
	static long _GetFirstDispLayerREFFIELayer(long h) {
		at(h).cursor = 0;
		return _GetNextDispLayerREFFIELayer(h);
	}
	static long _GetNextDispLayerREFFIELayer(long h) {
		IEDispManager d = at(h);
		return d.cursor < d.shown.size() ? Native.put(d.shown.get(d.cursor++)) : 0;
	}
	static int _Convertf64Points(long h, long[] d, int n, long[] l) {
		for (int i = 0; i < n; i++)
			toLp(Rec.of(d[i]), Rec.of(l[i]), at(h).view.precision());
		return n;
	}
	static int _ConvertlPoints(long h, long[] l, int n, long[] d) {
		for (int i = 0; i < n; i++)
			toData(Rec.of(l[i]), Rec.of(d[i]), at(h).view.precision());
		return n;
	}
	/** Converts n points of the buffer from into the buffer to (to lp, or else to data); to's used grows to n. */
	static int convert(long from, long to, int n, boolean lp, double p) {
		Arr a = Native.get(from, Arr.class), b = Native.get(to, Arr.class);
		n = Math.min(n, Math.min(a.items.size(), b.items.size()));
		for (int i = 0; i < n; i++)
			if (lp)
				toLp(a.get(i), b.get(i), p);
			else
				toData(a.get(i), b.get(i), p);
		b.used = Math.max(b.used, n);
		return n;
	}
	static int _Convertf64Points1(long h, long d, int n, long l) { return convert(d, l, n, true, at(h).view.precision()); }
	static int _ConvertlPoints1(long h, long d, int n, long l) { return convert(l, d, n, false, at(h).view.precision()); }
	static void _GetDispRect(long h, long r) { Rec.of(r).assign(at(h).view.win); }
	static void _GetVDispRect(long h, long r) { Rec.of(r).assign(at(h).view.coord.rec("vdisp_rc")); }
	static int _SetMap(long h, long m) {
		return IEMapView._SetMap(Native.put(at(h).view), m);
	}
}
