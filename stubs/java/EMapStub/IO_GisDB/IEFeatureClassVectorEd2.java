package EMapStub.IO_GisDB;

import EMapStub.Native;

/** Stand-in for the engine's ED2 vector feature class. */
public class IEFeatureClassVectorEd2 extends IEFeatureClassVector {
	static long Construct() {
		return Native.put(new IEFeatureClassVectorEd2());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _Create(long h, String name, int geoType, long sp, long fields) {
		IEFeatureClassVector fc = at(h);
		fc.create(name, 1, geoType, sp);
		fc.addFields(fields);
		return 1;
	}
	static long _CreateIHdFeatureREFFIEFeature(long h) {
		return Native.put(new IEFeature(at(h)));
	}
	static int _UpdateDefaultGeoField(long h, int oid) {
		return at(h).d.features.containsKey(oid) ? 1 : 0;
	}
	static int _AddFeatureInIndex(long h, int oid, long rect) {
		return at(h).d.features.containsKey(oid) ? 1 : 0;
	}
	static int _DeleteFeatureInIndex(long h, int oid) {
		return at(h).d.features.containsKey(oid) ? 1 : 0;
	}
	static int _DeleteIHdFeature(long h, int oid) {
		return at(h).delete(oid);
	}
	static int _GetValidCount(long h) {
		return at(h).d.features.size();
	}
}
