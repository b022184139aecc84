package EMapStub.IO_Map;

import EMapStub.Native;
import EMapStub.IO_GisDB.IEFeatureClassVector;

/** Stand-in for the engine's EDS vector layer. */
public class IELayerVectorEds extends IELayerVector {
	public IELayerVectorEds() {
		type = 2;
	}
	static long Construct() { return Native.put(new IELayerVectorEds()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static long _GetFeatureClassEdsREFFIEFeatureClassVectorEds(long h) { return Native.put(at(h).fc); }
	static int _SetFeatureClassEds(long h, long fc) {
		at(h).fc = fc == 0 ? null : IEFeatureClassVector.at(fc);
		return 1;
	}
}
