package EMapStub.IO_Map;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.Store;
import EMapStub.IO_GisDB.IEFeatureClass;
import EMapStub.IO_Gps.IEPJTranslator;
import EMapStub.IO_Licence.IELicence;
import EMapStub.IO_Systemlib.IESymbolManager;

/**
 * Stand-in for the engine's map: its layers in draw order (the first at the bottom), spatial
 * reference and precision, range, scale (pixels per integer map unit, kept by the view) and
 * current view rectangle.
 */
public class IEMap {
	public String path = "", name = "";
	public boolean opened;
	public final List<IELayer> layers = new ArrayList<>();
	private int cursor;
	public Rec sp = new Rec();
	public Rec range;
	public double scale;
	public final Rec cur = new Rec();
	public boolean symbolLib = true;
	public IESymbolManager symbols = IESymbolManager.defaults();
	public IERendererManager renderers = new IERendererManager();
	/** The map file's text as last read or written, and the entries of layers that did not open. */
	String stored;
	final List<Object[]> unopened = new ArrayList<>();
	final IELicence licence = new IELicence();
	final IEPJTranslator translator = new IEPJTranslator();

	public static IEMap at(long h) {
		return (IEMap) Native.get(h);
	}
	public int precision() {
		return IEFeatureClass.precision(sp);
	}
	/** The symbol of id in the map's symbol library, or null. */
	public Object symbol(int id) {
		return symbols.symbols.get(id);
	}
	/** The renderer of the layer named layerName in the map's renderer file, or null. */
	public Object renderer(String layerName) {
		return renderers.renderers.get(layerName);
	}
	/** The map range in map units: the one set, else that of the layers, else 0,0 to 1000,1000. */
	public Rec range() {
		if (range != null)
			return range.copy();
		Rec r = null;
		for (IELayer l : layers) {
			Rec g = l.range();
			if (!g.f.containsKey("xmin"))
				continue;
			if (r == null)
				r = g;
			else
				r.set("xmin", Math.min(r.d("xmin"), g.d("xmin"))).set("ymin", Math.min(r.d("ymin"), g.d("ymin")))
				 .set("xmax", Math.max(r.d("xmax"), g.d("xmax"))).set("ymax", Math.max(r.d("ymax"), g.d("ymax")));
		}
		return r != null ? r : new Rec().set("xmin", 0.0).set("ymin", 0.0).set("xmax", 1000.0).set("ymax", 1000.0);
	}
	/** Wraps fc in a layer of its type and appends it; null for a type with no layer. */
	public IELayer add(IEFeatureClass fc) {
		IELayer l;
		switch (fc.d.fileType) {
		case 1: l = new IELayerVectorEd2(); break;
		case 2: l = new IELayerVectorEds(); break;
		case 3: l = new IELayerAnnotation(); break;
		case 4: l = new IELayerRasterEdt(); break;
		case 6: l = new IELayerVectorShp(); break;
		case 7: l = new IELayerRasterWeb(); break;
		default: return null;
		}
		l.fc = fc;
		l.map = this;
		if (l instanceof IELayerVector) {
			IELayerVector v = (IELayerVector) l;
			int g = fc.d.geoType;
			v.symbolId = g == 2 || g == 5 ? 2 : g == 3 || g == 6 ? 3 : 1;
		}
		if (!sp.f.containsKey("coorUnit") && layers.isEmpty())
			sp = fc.d.sp.copy();
		layers.add(l);
		return l;
	}
	/** Opens the data set of file and appends a layer of its type; null if it cannot. */
	IELayer open(String file) {
		IEFeatureClass fc = IEFeatureClass.openAny(file);
		return fc == null ? null : add(fc);
	}
	/** The map and its layers' settings as they go into a map file of the stand-in's format. */
	Map<String, Object> encode() {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("sp", sp);
		m.put("range", range);
		List<Object> ls = new ArrayList<>();
		for (IELayer l : layers) {
			Map<String, Object> e = new LinkedHashMap<>();
			String file = l.path() + l.name();
			e.put("file", l.pathType == 2 && file.startsWith(path) ? file.substring(path.length()) : file);
			e.put("pathType", l.pathType);
			e.put("state", l.state);
			e.put("min", l.minScale);
			e.put("max", l.maxScale);
			if (l instanceof IELayerVector) {
				IELayerVector v = (IELayerVector) l;
				e.put("symbolId", v.symbolId);
				e.put("fillMode", v.fillMode);
				e.put("labelField", v.labelField);
				e.put("labelFields", v.labelFields);
				e.put("labelVisible", v.labelVisible);
				e.put("font", v.font);
				e.put("renderer", v.renderer);
			}
			ls.add(e);
		}
		for (Object[] u : unopened)
			ls.add(Math.min((Integer) u[0], ls.size()), u[1]);
		m.put("layers", ls);
		m.put("symbols", new ArrayList<Object>(symbols.symbols.values()));
		m.put("renderers", new ArrayList<Object>(renderers.renderers.values()));
		return m;
	}
	@SuppressWarnings("unchecked")
	void decode(Map<String, Object> m) {
		sp = (Rec) m.get("sp");
		range = (Rec) m.get("range");
		symbols.symbols.clear();
		for (Object o : (List<Object>) m.get("symbols"))
			symbols.symbols.put(((Rec) o).i("Id"), (Rec) o);
		renderers.renderers.clear();
		for (Object o : (List<Object>) m.get("renderers"))
			renderers.renderers.put(((Rec) o).s("LayerName"), (Rec) o);
		List<Object> ls = (List<Object>) m.get("layers");
		for (int i = 0; i < ls.size(); i++) {
			Map<String, Object> e = (Map<String, Object>) ls.get(i);
			String file = (String) e.get("file");
			IELayer l = open(file.startsWith("/") ? file : path + file);
			if (l == null) {
				unopened.add(new Object[] {i, e});
				continue;
			}
			l.pathType = (Integer) e.get("pathType");
			l.state = (Integer) e.get("state");
			l.minScale = ((Number) e.get("min")).doubleValue();
			l.maxScale = ((Number) e.get("max")).doubleValue();
			if (l instanceof IELayerVector) {
				IELayerVector v = (IELayerVector) l;
				v.symbolId = (Integer) e.get("symbolId");
				v.fillMode = (Integer) e.get("fillMode");
				v.labelField = (Integer) e.get("labelField");
				v.labelFields = (int[]) e.get("labelFields");
				v.labelVisible = (Boolean) e.get("labelVisible");
				v.font.assign((Rec) e.get("font"));
				v.renderer = e.get("renderer");
			}
		}
	}
	int save() {
		try {
			for (IELayer l : layers)
				if (l.fc != null)
					l.fc.save(l.fc.d.file());
			String text = Store.text(encode());
			if (!text.equals(stored))
				Store.writeText(new File(path + name), text);
			stored = text;
			return 1;
		} catch (IOException | RuntimeException e) {
			return 0;
		}
	}
	IELayer find(String name, boolean full) {
		for (IELayer l : layers)
			if (name.equals(full ? l.path() + l.name() : l.name()))
				return l;
		return null;
	}
	static void split(IEMap m, String file) {
		int cut = file.lastIndexOf('/') + 1;
		m.path = file.substring(0, cut);
		m.name = file.substring(cut);
	}
	static Rec toLp(Rec f, int p) {
		Rec l = new Rec();
		for (String k : new String[] {"xmin", "ymin", "xmax", "ymax"})
			l.set(k, (int) Math.round(f.d(k) * p));
		return l;
	}
	static Rec toData(Rec l, int p) {
		Rec f = new Rec();
		for (String k : new String[] {"xmin", "ymin", "xmax", "ymax"})
			f.set(k, l.d(k) / p);
		return f;
	}

	static long Construct() {
		return Native.put(new IEMap());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _CreateMap(long h, String file, int mode) {
		IEMap m = at(h), n = new IEMap();
		split(m, file);
		m.layers.clear();
		m.unopened.clear();
		m.stored = null;
		// A created map starts as a new map does.
		m.sp = n.sp;
		m.range = null;
		m.symbols = n.symbols;
		m.renderers = n.renderers;
		m.opened = true;
		return 1;
	}
	@SuppressWarnings("unchecked")
	static int _OpenMap(long h, String file, int mode) {
		IEMap m = at(h);
		Map<String, Object> data;
		try {
			data = (Map<String, Object>) Store.read(new File(file));
		} catch (IOException | RuntimeException e) {
			return 0;
		}
		split(m, file);
		m.layers.clear();
		m.unopened.clear();
		m.decode(data);
		m.stored = Store.text(m.encode());
		m.opened = true;
		return 1;
	}
	static void _Save(long h) { at(h).save(); }
	static void _SaveMapAs(long h, String file) {
		split(at(h), file);
		at(h).stored = null;
		at(h).save();
	}
	/** Closes the map; its file is written only if the map differs from it. */
	static void _CloseMap(long h) {
		IEMap m = at(h);
		if (m.opened)
			m.save();
		for (IELayer l : m.layers)
			if (l.fc != null)
				l.fc.close();
		m.opened = false;
		m.layers.clear();
	}
	static int _IsOpend(long h) { return at(h).opened ? 1 : 0; }
	static int _IsEmpty(long h) { return at(h).layers.isEmpty() ? 1 : 0; }
	static int _GetPrecision(long h) { return at(h).precision(); }
	static String _GetMapName(long h) { return at(h).name; }
	static String _GetMapPath(long h) { return at(h).path; }
	static void _GetMapRange64(long h, long r) { Rec.of(r).assign(at(h).range()); }
	static void _GetMapRange(long h, long r) { Rec.of(r).assign(toLp(at(h).range(), at(h).precision())); }
	static int _SetMapRange64(long h, long r) {
		at(h).range = r == 0 ? null : Rec.of(r).copy();
		return 1;
	}
	static int _SetMapRange(long h, long r) {
		at(h).range = r == 0 ? null : toData(Rec.of(r), at(h).precision());
		return 1;
	}
	static long _AddLayerREFFIELayer(long h, long fc, int[] flag) {
		IELayer l = fc == 0 ? null : at(h).add(IEFeatureClass.at(fc));
		flag[0] = l == null ? 0 : 2;
		return Native.put(l);
	}
	static long _AddLayerREFFIELayer(long h, String file, int[] flag) {
		IELayer l = at(h).open(file);
		flag[0] = l == null ? 0 : 2;
		return Native.put(l);
	}
	static int _GetLayerNum(long h) { return at(h).layers.size(); }
	static long _GetLayerByNoREFFIELayer(long h, int i) {
		List<IELayer> ls = at(h).layers;
		return i >= 0 && i < ls.size() ? Native.put(ls.get(i)) : 0;
	}
	static long _GetLayerByNameREFFIELayer(long h, String name, boolean full) { return Native.put(at(h).find(name, full)); }
	static long _GetFirstLayerREFFIELayer(long h) {
		at(h).cursor = 0;
		return _GetLayerByNoREFFIELayer(h, 0);
	}
	static long _GetNextLayerREFFIELayer(long h) { return _GetLayerByNoREFFIELayer(h, ++at(h).cursor); }
	static int _RemoveLayer(long h, String name) { return at(h).layers.remove(at(h).find(name, false)) ? 1 : 0; }
	static int _RemoveLayer(long h, long l) { return at(h).layers.remove(IELayer.at(l)) ? 1 : 0; }
	static void _MoveLayerUp(long h, String name) { move(at(h), name, 1); }
	static void _MoveLayerDown(long h, String name) { move(at(h), name, -1); }
	static void move(IEMap m, String name, int by) {
		int i = m.layers.indexOf(m.find(name, false));
		if (i >= 0 && i + by >= 0 && i + by < m.layers.size())
			m.layers.add(i + by, m.layers.remove(i));
	}
	static int _IsLayerValid(long h, long l) { return at(h).layers.contains(Native.get(l)) ? 1 : 0; }
	static double _GetScale(long h) { return at(h).scale; }
	static void _SetScale(long h, double s) { at(h).scale = s; }
	static void _GetCurMapRect64(long h, long r) { if (r != 0) Rec.of(r).assign(at(h).cur); }
	static void _SetCurMapRect64(long h, long r) { at(h).cur.assign(Rec.of(r)); }
	static void _GetCurMapRect(long h, long r) { if (r != 0) Rec.of(r).assign(toLp(at(h).cur, at(h).precision())); }
	static int _SetCurMapRect(long h, long r) {
		at(h).cur.assign(toData(Rec.of(r), at(h).precision()));
		return 1;
	}
	static int _GetModifyFlag(long h) {
		for (IELayer l : at(h).layers)
			if (l.fc != null && l.fc.d.table.modified)
				return 2;
		return 0;
	}
	static void _GetSpatialRef(long h, long sp) { Rec.of(sp).assign(at(h).sp); }
	static void _SetSpatialRef(long h, long sp) { at(h).sp = Rec.of(sp).copy(); }
	static long _GetLicenceREFFIELicence(long h) { return Native.put(at(h).licence); }
	static long _GetTranslatorREFFIEPJTranslator(long h) { return Native.put(at(h).translator); }
	static long _GetSymbolManagerREFFIESymbolManager(long h) { return Native.put(at(h).symbols); }
	static long _GetRendererManagerREFFIERendererManager(long h) { return Native.put(at(h).renderers); }
	static boolean _GetSymbolLibEnabled(long h) { return at(h).symbolLib; }
	static void _SetSymbolLibEnabled(long h, boolean b) { at(h).symbolLib = b; }
	/** A length in data units in metres, by the unit of the spatial reference. */
	static double _Data2Meter(long h, double d) {
		switch (at(h).sp.i("coorUnit")) {
		case 1: return d * Math.PI / 180 * 6378137;
		case 2: return d * 6378137;
		case 4: return d / 100;
		case 5: return d / 1000;
		default: return d;
		}
	}
}
