package EMapStub.IO_GisDB;

import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;

/** Stand-in for the engine's feature set: references to features, not copies. */
public class IEFeatureSet {
	public final List<IEFeature> features = new ArrayList<>();

	/** The position of f, the same object or the same stored feature, or -1. */
	public int indexOf(IEFeature f) {
		for (int i = 0; i < features.size(); i++) {
			IEFeature g = features.get(i);
			if (g == f || (f.oid > 0 && g.oid == f.oid && g.fc != null && f.fc != null && g.fc.d == f.fc.d))
				return i;
		}
		return -1;
	}
	public void add(IEFeature f) {
		if (indexOf(f) < 0)
			features.add(f);
	}
	static IEFeatureSet at(long h) {
		return (IEFeatureSet) Native.get(h);
	}
	static long feature(IEFeatureSet s, int i) {
		return i >= 0 && i < s.features.size() ? Native.put(s.features.get(i)) : 0;
	}
	static int copy(IEFeatureSet s, int i, long dst) {
		if (i < 0 || i >= s.features.size() || dst == 0)
			return 0;
		IEFeature.at(dst).assign(s.features.get(i));
		return 1;
	}

	static long Construct() {
		return Native.put(new IEFeatureSet());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static long _GetFirstIHdFeatureREFFIEFeature(long h) { return feature(at(h), 0); }
	static long _GetNextIHdFeatureREFFIEFeature(long h, long cur) { return feature(at(h), at(h).indexOf(IEFeature.at(cur)) + 1); }
	static int _GetFirstIHdFeature(long h, long dst) { return copy(at(h), 0, dst); }
	static int _GetNextIHdFeature(long h, long cur, long dst) { return copy(at(h), at(h).indexOf(IEFeature.at(cur)) + 1, dst); }
	static int _GetFeatureCount(long h) { return at(h).features.size(); }
	static long _GetFeatureREFFIEFeature(long h, int i) { return feature(at(h), i); }
	static int _GetFeature(long h, int i, long dst) { return copy(at(h), i, dst); }
	static int _CheckFeatureExist(long h, long f) { return at(h).indexOf(IEFeature.at(f)) >= 0 ? 1 : 0; }
	static int _AddFeature(long h, long f) {
		at(h).add(IEFeature.at(f));
		return 1;
	}
	static int _RemoveFeature(long h, long f) {
		int i = at(h).indexOf(IEFeature.at(f));
		return _RemoveFeature(h, i);
	}
	static int _RemoveFeature(long h, int i) {
		if (i < 0 || i >= at(h).features.size())
			return 0;
		at(h).features.remove(i);
		return 1;
	}
	static int _RemoveAllFeature(long h) {
		at(h).features.clear();
		return 1;
	}
	static int _AddFeatureSet(long h, long other) {
		for (IEFeature f : new ArrayList<>(at(other).features))
			at(h).add(f);
		return 1;
	}
	static int _GetFeatureIDList(long h, int[] out, int len) {
		List<IEFeature> fs = at(h).features;
		int n = Math.min(Math.min(len, out.length), fs.size());
		for (int i = 0; i < n; i++)
			out[i] = fs.get(i).oid;
		return n;
	}
}
