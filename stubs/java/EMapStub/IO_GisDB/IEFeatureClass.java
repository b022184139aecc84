package EMapStub.IO_GisDB;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.Store;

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
		/** What a kind of data set keeps beside its features (the raster's tiles). */
		public Map<String, Object> extra = new LinkedHashMap<>();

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
		/** The data set as it goes into a file of the stand-in's format (Store). */
		Map<String, Object> encode() {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("fileType", fileType);
			m.put("geoType", geoType);
			m.put("sp", sp);
			m.put("range", range);
			m.put("nextOid", table.nextOid);
			m.put("fields", new ArrayList<Object>(table.fields.fields));
			List<Object> rows = new ArrayList<>();
			for (IERow r : table.rows.values()) {
				IEFeature f = features.get(r.oid);
				Map<String, Object> row = new LinkedHashMap<>();
				row.put("oid", r.oid);
				row.put("values", new ArrayList<>(r.values));
				row.put("geo", f == null || f.geo == null ? null : IEGeometry.encode(f.geo));
				rows.add(row);
			}
			m.put("rows", rows);
			Map<String, Object> an = new LinkedHashMap<>();
			for (Map.Entry<Integer, Rec> e : annotations.entrySet())
				an.put(e.getKey().toString(), e.getValue());
			m.put("annotations", an);
			m.put("extra", extra);
			return m;
		}
		@SuppressWarnings("unchecked")
		static Data decode(String file, Map<String, Object> m, IEFeatureClassVector owner) {
			Data d = new Data(file, (Integer) m.get("fileType"), (Integer) m.get("geoType"));
			d.sp = (Rec) m.get("sp");
			d.range = (Rec) m.get("range");
			for (Object f : (List<Object>) m.get("fields")) {
				IEField field = new IEField();
				field.assign((Rec) f);
				d.table.fields.fields.add(field);
			}
			for (Object o : (List<Object>) m.get("rows")) {
				Map<String, Object> row = (Map<String, Object>) o;
				IERow r = new IERow(d.table);
				r.values.clear();
				r.values.addAll((List<Object>) row.get("values"));
				r.oid = (Integer) row.get("oid");
				d.table.rows.put(r.oid, r);
				if (row.get("geo") != null) {
					IEFeature f = new IEFeature(owner);
					f.oid = r.oid;
					f.row = r;
					f.geo = IEGeometry.decode((Rec) row.get("geo"));
					d.features.put(r.oid, f);
				}
			}
			d.table.nextOid = (Integer) m.get("nextOid");
			for (Map.Entry<String, Object> e : ((Map<String, Object>) m.get("annotations")).entrySet())
				d.annotations.put(Integer.valueOf(e.getKey()), (Rec) e.getValue());
			d.extra = (Map<String, Object>) m.get("extra");
			return d;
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

	/** A feature class of the engine for a data set of fileType. */
	public static IEFeatureClass make(int fileType) {
		switch (fileType) {
		case 2: return new IEFeatureClassVectorEds();
		case 3: return new IEFeatureClassAnnotation();
		case 4: return new IEFeatureClassRasterEdt();
		case 6: return new IEFeatureClassVectorShp();
		case 7: return new IEFeatureClassRasterWeb();
		default: return new IEFeatureClassVectorEd2();
		}
	}
	/** The data set of file in a feature class of its type, open; null if it cannot be read. */
	@SuppressWarnings("unchecked")
	public static IEFeatureClass openAny(String file) {
		Data d = files.get(file);
		int type;
		try {
			type = d != null ? d.fileType : (Integer) ((Map<String, Object>) Store.read(new File(file))).get("fileType");
		} catch (IOException | RuntimeException e) {
			return null;
		}
		IEFeatureClass fc = make(type);
		return fc.open(file) ? fc : null;
	}

	/** Writes the data set to file; false if it cannot be written. */
	public boolean save(String file) {
		try {
			Store.write(new File(file), d.encode());
			d.table.modified = false;
			return true;
		} catch (IOException | RuntimeException e) {
			return false;
		}
	}
	/** Attaches the data set of file: the one open in this process, else the one on disk. */
	@SuppressWarnings("unchecked")
	public boolean open(String file) {
		Data data = files.get(file);
		if (data == null) {
			try {
				data = Data.decode(file, (Map<String, Object>) Store.read(new File(file)), this instanceof IEFeatureClassVector ? (IEFeatureClassVector) this : null);
			} catch (IOException | RuntimeException e) {
				return false;
			}
			files.put(file, data);
		}
		d = data;
		opened = true;
		return true;
	}
	/** Saves the data set and, once it is on disk, lets it go from the files open in this process. */
	public void close() {
		if (opened && save(d.file()))
			files.remove(d.file());
		opened = false;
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
		if (fc instanceof IEFeatureClassVectorShp)
			IEFeatureClassVectorShp.current = (IEFeatureClassVectorShp) fc;
		fc.module.set("nRecords", fc.d.table.nextOid - 1);
		hd.set("index_num", fc.d.table.nextOid - 1).set("precision", fc.d.precision()).set("geo_type", fc.d.geoType)
		  .set("file_type", fc.d.fileType).set("file_name", fc.d.name);
		hd.rec("spatial_ref").assign(fc.d.sp);
		hd.rec("lrect").assign(r);
		hd.rec("map_rc").assign(r);
		hd.rec("drect").assign(fc.range());
		Native.drop(r);
		return Native.put(fc.module);
	}
}
