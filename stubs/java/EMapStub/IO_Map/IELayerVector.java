package EMapStub.IO_Map;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_GisDB.IEFeatureClassVector;
import EMapStub.IO_GisDB.IEFeatureSet;

/**
 * Stand-in for the engine's vector layer: symbol, fill mode, labels and renderer, over a vector
 * feature class whose selection set is the layer's.
 */
public class IELayerVector extends IELayer {
	public int symbolId, fillMode = 3, labelField = -1;
	public Object symbol, selectSymbol, renderer;
	public int[] labelFields = new int[0];
	public boolean labelVisible;
	public final Rec font = new Rec();

	public IELayerVector() {
		defaultFont();
	}
	void defaultFont() {
		font.f.clear();
		font.set("FontSize", 16.0).set("FontColor", 0).set("FontName", "");
	}
	public IEFeatureClassVector fc() {
		return (IEFeatureClassVector) fc;
	}
	/** The symbol set on the layer, else the map's symbol of its id. */
	public Object symbol() {
		return symbol != null ? symbol : map == null ? null : map.symbol(symbolId);
	}
	public static IELayerVector at(long h) {
		return (IELayerVector) Native.get(h);
	}

	static int _IsOpend(long h) { return at(h).fc != null && at(h).fc.opened ? 1 : 0; }
	static int _GetFillMode(long h) { return at(h).fillMode; }
	static int _SetFillMode(long h, int m) { at(h).fillMode = m; return 1; }
	static int _GetSymbolId(long h) { return at(h).symbolId; }
	static int _SetSymbolId(long h, int id) { at(h).symbolId = id; return 1; }
	static long _GetSymbolREFFIESymbol(long h) { return Native.put(at(h).symbol()); }
	static int _SetSymbol(long h, long s) { at(h).symbol = Native.get(s); return 1; }
	static long _GetSelectSymbolREFFIESymbol(long h) { return Native.put(at(h).selectSymbol); }
	static int _SetSelectSymbol(long h, long s) { at(h).selectSymbol = Native.get(s); return 1; }
	static int _IsEqual(long h, long other) { return other != 0 && at(h).fc == IELayer.at(other).fc ? 1 : 0; }
	static int _SetModifyFlag(long h, int flag) {
		if (at(h).fc != null)
			at(h).fc.d.table.modified = flag != 0;
		return 1;
	}
	static int _SetLabelField(long h, int f) { at(h).labelField = f; return 1; }
	static int _GetLabelField(long h) { return at(h).labelField; }
	static int _SetLabelFields(long h, int[] ids, int n) {
		at(h).labelFields = java.util.Arrays.copyOf(ids, Math.max(0, Math.min(Math.min(n, ids.length), 8)));
		return 1;
	}
	static int _GetLabelFields(long h, int[] ids, int n) {
		int[] f = at(h).labelFields;
		int k = Math.min(Math.min(n, ids.length), f.length);
		System.arraycopy(f, 0, ids, 0, k);
		return k;
	}
	static void _SetLableVisible(long h, int v) { at(h).labelVisible = v != 0; }
	static int _GetLableVisible(long h) { return at(h).labelVisible ? 1 : 0; }
	static void _SetLabelFontInfo(long h, long f) { if (f != 0) at(h).font.assign(Rec.of(f)); }
	static void _GetLabelFontInfo(long h, long f) { if (f != 0) Rec.of(f).assign(at(h).font); }
	static void _DefaultLabelFontInfo(long h) { at(h).defaultFont(); }
	static long _GetFeatureClassREFFIEFeatureClassVector(long h) { return Native.put(at(h).fc); }
	static int _SetFeatureClass(long h, long fc) {
		at(h).fc = fc == 0 ? null : IEFeatureClassVector.at(fc);
		return 1;
	}
	static long _QueryREFFIEFeatureSet(long h, long rect) { return at(h).fc == null ? 0 : at(h).fc().querySet(rect, false); }
	static long _QueryREFFIEFeatureSet(long h, String sql) { return at(h).fc == null ? 0 : at(h).fc().querySet(sql); }
	static long _GetSelectFeatureSetREFFIEFeatureSet(long h) {
		IEFeatureClassVector fc = at(h).fc();
		return fc == null ? 0 : Native.put(fc.selection);
	}
	static int _ClearSelectFeatureSet(long h) {
		IEFeatureSet s = at(h).fc() == null ? null : at(h).fc().selection;
		if (s != null)
			s.features.clear();
		return 1;
	}
	static int _GetLayerGeoType(long h) { return at(h).fc == null ? 0 : at(h).fc.d.geoType; }
	static int _SetRenderer(long h, long r) { at(h).renderer = Native.get(r); return 1; }
	static long _GetRendererREFFIERenderer(long h) { return Native.put(at(h).renderer()); }

	/** The renderer set on the layer, else the map's renderer of its name. */
	public Object renderer() {
		return renderer != null ? renderer : map == null ? null : map.renderer(name());
	}
}
