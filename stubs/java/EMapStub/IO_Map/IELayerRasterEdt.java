package EMapStub.IO_Map;

import EMapStub.Native;

/** Stand-in for the engine's EDT raster layer: see IELayerRaster. */
public class IELayerRasterEdt extends IELayerRaster {
	static long Construct() { return Native.put(new IELayerRasterEdt()); }
	static void Destruct(long h) {
	}
	static long _GetFeatureClassREFFIEFeatureClassRasterEdt(long h) { return Native.put(raster(h).fc); }
}
