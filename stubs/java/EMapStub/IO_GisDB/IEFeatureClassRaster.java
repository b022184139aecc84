package EMapStub.IO_GisDB;

import EMapStub.Native;

/** Stand-in for the natives the engine's raster classes share. */
public class IEFeatureClassRaster extends IEFeatureClass {
	static void _SetRasterType(long h, int t) { ((IEFeatureClass) Native.get(h)).d.geoType = t; }
	static int _GetRasterType(long h) { return ((IEFeatureClass) Native.get(h)).d.geoType; }
}
