package EMapStub.IO_GisDB;

import EMapStub.Native;

/** Stand-in for the engine's multi-polygon geometry. */
public class IEGeoMultiPolygon extends Multi<IEGeoPolygon> {
	@Override
	public int type() {
		return 6;
	}
	@Override
	Multi<IEGeoPolygon> empty() {
		return new IEGeoMultiPolygon();
	}

	static long Construct() {
		return Native.put(new IEGeoMultiPolygon());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _AddPolygon(long h, long p) {
		return add(h, p);
	}
	static int _GetCount(long h) {
		return count(h);
	}
	static long _GetPolygonREFFIEGeoPolygon(long h, int i) {
		return part(h, i);
	}
	static int _GetCenter(long h, long pt) {
		return center(h, pt);
	}
}
