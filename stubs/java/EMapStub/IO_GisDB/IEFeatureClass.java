package EMapStub.IO_GisDB;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import EMapStub.Native;
import EMapStub.Rec;

/**
 * Stand-in for the engine's feature class: a view of a data set (Data), which the engine keeps
 * by path so that Open and IEMap.AddLayer find what Create made.
 */
public class IEFeatureClass {
	/** The data sets by path. */
	public static final Map<String, Data> files = new HashMap<>();

	/** One data set: what a file of the engine holds. */
	public static class Data {
		public String path = "", name = "";
		public int fileType, geoType;
		public Rec sp = new Rec();
		public Rec range;
		public final TreeMap<Integer, IEFeature> features = new TreeMap<>();
		public final IETable table = new IETable();
		public final Map<Integer, Rec> annotations = new HashMap<>();

		public Data(String file, int fileType, int geoType) {
			int cut = file.lastIndexOf('/') + 1;
			path = file.substring(0, cut);
			name = file.substring(cut);
			table.name = name;
			this.fileType = fileType;
			this.geoType = geoType;
		}
		public String file() {
			return path + name;
		}
		/** Integer map units per data unit, by the unit of the spatial reference. */
		public int precision() {
			return IEFeatureClass.precision(sp);
		}
	}

	public static int precision(Rec sp) {
		switch (sp.i("coorUnit")) {
		case 1: return 10000000;
		case 2: return 100000000;
		case 4: return 10;
		case 5: return 1;
		default: return 100;
		}
	}

	public Data d = new Data("", 0, 0);
	public boolean opened;
	/** The module record (ed2_module and the like) behind GetHandle. */
	public final Module module = new Module(this);

	public static class Module extends Rec {
		public final IEFeatureClass fc;

		Module(IEFeatureClass fc) {
			this.fc = fc;
		}
	}

	/** Registers a new data set made at file. */
	void create(String file, int fileType, int geoType, long sp) {
		d = new Data(file, fileType, geoType);
		if (sp != 0)
			d.sp = Rec.of(sp).copy();
		files.put(d.file(), d);
		opened = true;
	}
	/** The extent of the data in map units: of its features, else the range last set. */
	public Rec range() {
		Rec r = new Rec();
		int n = 0;
		if (d.range != null)
			r.assign(d.range);
		for (IEFeature f : d.features.values()) {
			Rec g = new Rec();
			if (f.geo == null || IEGeometry.range(f.geo, g) == 0)
				continue;
			if (n++ == 0)
				r.assign(g);
			r.set("xmin", Math.min(r.d("xmin"), g.d("xmin"))).set("ymin", Math.min(r.d("ymin"), g.d("ymin")))
			 .set("xmax", Math.max(r.d("xmax"), g.d("xmax"))).set("ymax", Math.max(r.d("ymax"), g.d("ymax")));
		}
		return r;
	}

	public static IEFeatureClass at(long h) {
		return (IEFeatureClass) Native.get(h);
	}

	static void _SetFilePath(long h, String v) { at(h).d.path = v; }
	static String _GetFilePath(long h) { return at(h).d.path; }
	static void _SetFileName(long h, String v) { at(h).d.name = v; }
	static String _GetFileName(long h) { return at(h).d.name; }
	static void _SetFileType(long h, int v) { at(h).d.fileType = v; }
	static int _GetFileType(long h) { return at(h).d.fileType; }
	static int _GetPrecision(long h) { return at(h).d.precision(); }
	static void _SetRange64(long h, long r) { at(h).d.range = Rec.of(r).copy(); }
	static void _GetRange64(long h, long r) { Rec.of(r).assign(at(h).range()); }
	static void _SetRange(long h, long r) {
		Rec l = Rec.of(r), f = new Rec();
		double p = at(h).d.precision();
		for (String k : new String[] {"xmin", "ymin", "xmax", "ymax"})
			f.set(k, l.d(k) / p);
		at(h).d.range = f;
	}
	static void _GetRange(long h, long r) {
		Rec f = at(h).range(), l = Rec.of(r);
		double p = at(h).d.precision();
		for (String k : new String[] {"xmin", "ymin", "xmax", "ymax"})
			l.set(k, (int) Math.round(f.d(k) * p));
	}
	static int _GetSpatialRef(long h, long sp) {
		Rec.of(sp).assign(at(h).d.sp);
		return 1;
	}
	static void _SetSpatialRef(long h, long sp) {
		at(h).d.sp = Rec.of(sp).copy();
	}
	static long _GetHandle(long h) {
		IEFeatureClass fc = at(h);
		Rec hd = fc.module.rec("hd");
		Rec r = new Rec();
		_GetRange(h, Native.put(r));
		hd.set("index_num", fc.d.table.nextOid - 1).set("precision", fc.d.precision()).set("geo_type", fc.d.geoType)
		  .set("file_type", fc.d.fileType).set("file_name", fc.d.name);
		hd.rec("spatial_ref").assign(fc.d.sp);
		hd.rec("lrect").assign(r);
		hd.rec("drect").assign(fc.range());
		Native.drop(r);
		return Native.put(fc.module);
	}
}
