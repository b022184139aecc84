package EMapStub.IO_Map;

import EMapStub.Native;
import EMapStub.IO_GisDB.IEFeatureClassVector;

/** Stand-in for the engine's annotation layer. */
public class IELayerAnnotation extends IELayerVector {
	public IELayerAnnotation() {
		type = 3;
	}
	static long Construct() { return Native.put(new IELayerAnnotation()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static long _GetFeatureClassAnnotationREFFIEFeatureClassAnnotation(long h) { return Native.put(at(h).fc); }
	static int _SetFeatureClassAnnotation(long h, long fc) {
		at(h).fc = fc == 0 ? null : IEFeatureClassVector.at(fc);
		return 1;
	}
}
