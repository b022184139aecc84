package EMapStub.IO_GisDB;

import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;
import EMapStub.Rec;

/** Stand-in for the engine's vector feature class (Ed2, Shp, Eds and annotation classes). */
public class IEFeatureClassVector extends IEFeatureClass {
	public final IEFeatureSet selection = new IEFeatureSet();

	public static IEFeatureClassVector at(long h) {
		return (IEFeatureClassVector) Native.get(h);
	}
	/** The extent of f in map units, or null. */
	static double[] box(IEFeature f) {
		Rec r = new Rec();
		if (f.geo == null || IEGeometry.range(f.geo, r) == 0)
			return null;
		return new double[] {r.d("xmin"), r.d("ymin"), r.d("xmax"), r.d("ymax")};
	}
	/** The OIDs of features whose extent meets rect (map units, grown by grow), all for null. */
	List<IEFeature> query(double[] rect, double grow) {
		List<IEFeature> out = new ArrayList<>();
		for (IEFeature f : d.features.values()) {
			double[] b = box(f);
			if (rect == null || (b != null && b[0] <= rect[2] + grow && b[2] >= rect[0] - grow
					&& b[1] <= rect[3] + grow && b[3] >= rect[1] - grow))
				out.add(f);
		}
		return out;
	}
	/** rect, an lRect (lp) or an f64Rect handle, in map units; null for 0. */
	double[] rect(long r, boolean lp) {
		if (r == 0)
			return null;
		Rec x = Rec.of(r);
		double p = lp ? d.precision() : 1;
		return new double[] {x.d("xmin") / p, x.d("ymin") / p, x.d("xmax") / p, x.d("ymax") / p};
	}
	static int[] oids(List<IEFeature> fs) {
		return fs.stream().mapToInt(f -> f.oid).toArray();
	}
	static long set(List<IEFeature> fs) {
		IEFeatureSet s = new IEFeatureSet();
		s.features.addAll(fs);
		return Native.put(s);
	}
	/** A new set of the features in the lRect (lp) or f64Rect r, all for 0. */
	public long querySet(long r, boolean lp) {
		return set(query(rect(r, lp), 0));
	}
	/** A new set of the features whose rows meet the WHERE clause sub; 0 if it fails. */
	public long querySet(String sub) {
		int[] oids = d.table.where(sub);
		if (oids == null)
			return 0;
		List<IEFeature> fs = new ArrayList<>();
		for (int oid : oids)
			if (d.features.containsKey(oid))
				fs.add(d.features.get(oid));
		return set(fs);
	}

	/** Adds the fields of the field set behind handle fields (0: none) to the table. */
	void addFields(long fields) {
		if (fields != 0)
			for (IEField f : IEFieldSet.at(fields).fields)
				d.table.addField(f);
	}
	static void _Save(long h) { at(h).save(at(h).d.file()); }
	static void _SaveAs(long h, String name) {
		if (at(h).save(name))
			at(h).open(name);
	}
	static long _GetAttHandle(long h) { return 0; }
	static long _GetIHdTableREFFIETable(long h) { return Native.put(at(h).d.table); }
	static int _IsOpend(long h) { return at(h).opened ? 1 : 0; }
	static int _IsModified(long h) { return at(h).d.table.modified ? 1 : 0; }
	static int _GetCount(long h) { return at(h).d.table.nextOid - 1; }
	static long _GetIHdFeatureREFFIEFeature(long h, int oid) { return Native.put(at(h).d.features.get(oid)); }
	static void _SetGeoType(long h, int t) { at(h).d.geoType = t; }
	static int _GetGeoType(long h) { return at(h).d.geoType; }
	static int[] _Query(long h, long r) { return oids(at(h).query(at(h).rect(r, true), 0)); }
	static int[] _Query(long h, long r, double limit) { return oids(at(h).query(at(h).rect(r, true), limit / at(h).d.precision())); }
	static int[] _QueryF(long h, long r) { return oids(at(h).query(at(h).rect(r, false), 0)); }
	static int[] _QueryF(long h, long r, double limit) { return oids(at(h).query(at(h).rect(r, false), limit)); }
	static long _QueryREFFIEFeatureSet(long h, long r) { return at(h).querySet(r, true); }
	static long _QueryFREFFIEFeatureSet(long h, long r) { return at(h).querySet(r, false); }
	static long _QueryREFFIEFeatureSet(long h, String sub) { return at(h).querySet(sub); }
	static long _GetFeatureSetREFFIEFeatureSet(long h) { return Native.put(at(h).selection); }
	static int _ClearFeatureSet(long h) {
		at(h).selection.features.clear();
		return 1;
	}
	static int _Open(long h, String name) {
		return at(h).open(name) ? 1 : 0;
	}
	static void _Close(long h) {
		at(h).close();
	}
	/** Deletes feature oid and its row; 0 if there is none. */
	public int delete(int oid) {
		IEFeature f = d.features.remove(oid);
		if (f == null)
			return 0;
		d.table.rows.remove(oid);
		d.table.modified = true;
		selection.features.remove(f);
		return 1;
	}
}
