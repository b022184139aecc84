package EMapStub.IO_Map;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_GisDB.IEFeatureClass;

/**
 * Stand-in for the engine's map layer: its type (E_FILE_TYPE code), state, scale range and path
 * type, over a feature class. A new layer is open and shown at every scale.
 */
public class IELayer {
	public int type;
	public int state = 1;
	public double minScale = 0, maxScale = Double.MAX_VALUE;
	public int pathType = 1;
	public IEFeatureClass fc;
	public IEMap map;

	public static IELayer at(long h) {
		return (IELayer) Native.get(h);
	}
	public String path() {
		return fc == null ? "" : fc.d.path;
	}
	public String name() {
		return fc == null ? "" : fc.d.name;
	}
	/** The data extent in map units. */
	public Rec range() {
		return fc == null ? new Rec() : fc.range();
	}
	public int precision() {
		return fc == null ? 100 : fc.d.precision();
	}

	static int _Open(long h, String file) {
		return at(h).fc != null && at(h).fc.open(file) ? 1 : 0;
	}
	static void _Close(long h) { at(h).state = 2; }
	static void _Release(long h) { at(h).state = 2; }
	static String _GetLayerPath(long h) { return at(h).path(); }
	static String _GetLayerName(long h) { return at(h).name(); }
	static int _GetLayerType(long h) { return at(h).type; }
	static int _GetLayerState(long h) { return at(h).state; }
	static double _GetMaxScale(long h) { return at(h).maxScale; }
	static double _GetMinScale(long h) { return at(h).minScale; }
	static int _SetLayerState(long h, int s) { at(h).state = s; return 1; }
	static int _SetMaxScale(long h, double s) { at(h).maxScale = s; return 1; }
	static int _SetMinScale(long h, double s) { at(h).minScale = s; return 1; }
	static int _GetPrecision(long h) { return at(h).precision(); }
	static int _GetModifyFlag(long h) { return at(h).fc != null && at(h).fc.d.table.modified ? 1 : 0; }
	static int _GetLayerPathType(long h) { return at(h).pathType; }
	static void _SetLayerPathType(long h, int t) { at(h).pathType = t; }
	static void _GetLayerRange64(long h, long r) { Rec.of(r).assign(at(h).range()); }
	static void _GetLayerRange(long h, long r) {
		Rec f = at(h).range(), l = Rec.of(r);
		for (String k : new String[] {"xmin", "ymin", "xmax", "ymax"})
			l.set(k, (int) Math.round(f.d(k) * at(h).precision()));
	}
}
