package EMapStub.IO_GisDB;

import EMapStub.Native;
import EMapStub.Rec;

/**
 * Stand-in for the engine's annotation feature class: point features (geometry type 7) each
 * with an HDANNOTATION record, a data set of file type 3.
 */
public class IEFeatureClassAnnotation extends IEFeatureClassVector {
	static long Construct() { return Native.put(new IEFeatureClassAnnotation()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _Create(long h, String file, long sp, long fields) {
		IEFeatureClassVector fc = at(h);
		fc.create(file, 3, 7, sp);
		fc.addFields(fields);
		return 1;
	}
	static long _CreateIHdFeatureREFFIEFeature(long h) { return Native.put(new IEFeature(at(h))); }
	static int _DeleteIHdFeature(long h, int oid) {
		at(h).d.annotations.remove(oid);
		return at(h).delete(oid);
	}
	static int _DeleteAllIHdFeature(long h) {
		int n = 0;
		for (Integer oid : new java.util.ArrayList<>(at(h).d.features.keySet()))
			n += _DeleteIHdFeature(h, oid);
		return n;
	}
	static int _AddFeatureInIndex(long h, int oid, long rect) { return at(h).d.features.containsKey(oid) ? 1 : 0; }
	static int _DeleteFeatureInIndex(long h, int oid) { return at(h).d.features.containsKey(oid) ? 1 : 0; }
	static int _AddAnnotation(long h, int oid, long anno) {
		if (anno == 0 || !at(h).d.features.containsKey(oid))
			return 0;
		at(h).d.annotations.put(oid, Rec.of(anno).copy());
		at(h).d.table.modified = true;
		return 1;
	}
	static int _GetAnnotation(long h, int oid, long anno) {
		Rec a = at(h).d.annotations.get(oid);
		if (a == null || anno == 0)
			return 0;
		Rec.of(anno).assign(a);
		return 1;
	}
	static void _SetGeoType(long h, int t) { at(h).d.geoType = t; }
	static int _GetGeoType(long h) { return at(h).d.geoType; }
}
