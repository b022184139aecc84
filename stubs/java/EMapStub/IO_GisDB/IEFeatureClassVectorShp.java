package EMapStub.IO_GisDB;

import EMapStub.Native;

/** Stand-in for the engine's SHP vector feature class: an ED2-like data set of file type 6. */
public class IEFeatureClassVectorShp extends IEFeatureClassVector {
	/** The SHP class whose module handle was taken last: ShpGetPoint reads it. */
	public static IEFeatureClassVectorShp current;

	static long Construct() { return Native.put(new IEFeatureClassVectorShp()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _Create(long h, String name, int geoType, long sp, long fields) { return _Create(h, name, geoType, sp, fields, 0); }
	static int _Create(long h, String name, int geoType, long sp, long fields, int defaults) {
		IEFeatureClassVector fc = at(h);
		fc.create(name, 6, geoType, sp);
		if (defaults != 0) {
			IEField id = new IEField();
			id.set("FieldName", "ID").set("FieldType", 1);
			fc.d.table.addField(id);
		}
		fc.addFields(fields);
		return 1;
	}
	static int _GetValidCount(long h) { return at(h).d.features.size(); }
	static int _DeleteIHdFeature(long h, int oid) { return at(h).delete(oid); }
	static int _DeleteAllIHdFeature(long h) {
		int n = 0;
		for (Integer oid : new java.util.ArrayList<>(at(h).d.features.keySet()))
			n += at(h).delete(oid);
		return n;
	}
	static int _GetAllFeatureIds(long h, int[] out, int len) {
		int n = 0;
		for (Integer oid : at(h).d.features.keySet())
			if (n < Math.min(len, out.length))
				out[n++] = oid;
		return n;
	}
	static int _AddFeatureInIndex(long h, int oid, long rect) { return at(h).d.features.containsKey(oid) ? 1 : 0; }
	static int _DeleteFeatureInIndex(long h, int oid, long rect) { return at(h).d.features.containsKey(oid) ? 1 : 0; }
}
