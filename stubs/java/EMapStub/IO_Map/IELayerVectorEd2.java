package EMapStub.IO_Map;

import EMapStub.Native;
import EMapStub.IO_GisDB.IEFeatureClassVector;

/** Stand-in for the engine's ED2 vector layer. */
public class IELayerVectorEd2 extends IELayerVector {
	public IELayerVectorEd2() {
		type = 1;
	}
	static long Construct() {
		return Native.put(new IELayerVectorEd2());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static long _GetFeatureClassEd2REFFIEFeatureClassVectorEd2(long h) {
		return Native.put(at(h).fc);
	}
	static int _SetFeatureClassEd2(long h, long fc) {
		at(h).fc = fc == 0 ? null : IEFeatureClassVector.at(fc);
		return 1;
	}
}
