package EMapStub.IO_GisDB;

import EMapStub.Native;

/** Stand-in for the engine's multi-point geometry. */
public class IEGeoMultiPoint extends Multi<IEGeoPoint> {
	@Override
	public int type() {
		return 4;
	}
	@Override
	Multi<IEGeoPoint> empty() {
		return new IEGeoMultiPoint();
	}

	static long Construct() {
		return Native.put(new IEGeoMultiPoint());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _AddPoint(long h, long p) {
		return add(h, p);
	}
	static int _GetCount(long h) {
		return count(h);
	}
	static long _GetPointREFFIEGeoPoint(long h, int i) {
		return part(h, i);
	}
	static int _GetCenter(long h, long pt) {
		return center(h, pt);
	}
}
