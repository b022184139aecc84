package EMapStub.IO_GisDB;

import EMapStub.Native;

/** Stand-in for the engine's multi-line geometry. */
public class IEGeoMultiLine extends Multi<IEGeoLine> {
	@Override
	public int type() {
		return 5;
	}
	@Override
	Multi<IEGeoLine> empty() {
		return new IEGeoMultiLine();
	}

	static long Construct() {
		return Native.put(new IEGeoMultiLine());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _AddLine(long h, long p) {
		return add(h, p);
	}
	static int _GetCount(long h) {
		return count(h);
	}
	static long _GetLineREFFIEGeoLine(long h, int i) {
		return part(h, i);
	}
	static int _GetCenter(long h, long pt) {
		return center(h, pt);
	}
}
