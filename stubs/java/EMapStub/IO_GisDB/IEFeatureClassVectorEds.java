package EMapStub.IO_GisDB;

import EMapStub.Native;

/**
 * Stand-in for the engine's EDS vector feature class, read-only: a data set of file type 2 in
 * the stand-in's format (its features and table, and "grid", the parcel size in map units, among
 * its extra), handed out by grid parcel through the eds_module records (IEStruct).
 */
public class IEFeatureClassVectorEds extends IEFeatureClassVector {
	static long Construct() { return Native.put(new IEFeatureClassVectorEds()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
}
