package EMapStub.IO_Map;

import EMapStub.Native;
import EMapStub.IO_GisDB.IEFeatureClassVector;

/** Stand-in for the engine's SHP vector layer. */
public class IELayerVectorShp extends IELayerVector {
	public IELayerVectorShp() {
		type = 6;
	}
	static long Construct() { return Native.put(new IELayerVectorShp()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static long _GetFeatureClassShpREFFIEFeatureClassVectorShp(long h) { return Native.put(at(h).fc); }
	static int _SetFeatureClassShp(long h, long fc) {
		at(h).fc = fc == 0 ? null : IEFeatureClassVector.at(fc);
		return 1;
	}
}
