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

/**
 * Stand-in for the engine's renderer manager: copies of renderers by layer name, kept in a
 * renderer file of the stand-in's own format (Store).
 */
public class IERendererManager {
	public final Map<String, Rec> renderers = new LinkedHashMap<>();
	String file;

	static IERendererManager at(long h) {
		return (IERendererManager) Native.get(h);
	}
	int save() {
		if (file == null)
			return 0;
		try {
			Store.write(new File(file), new ArrayList<>(renderers.values()));
			return 1;
		} catch (IOException e) {
			return 0;
		}
	}

	static long Construct() { return Native.put(new IERendererManager()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _CreateMapRenderer(long h, String file) {
		at(h).renderers.clear();
		at(h).file = file;
		return at(h).save();
	}
	@SuppressWarnings("unchecked")
	static int _OpenMapRenderer(long h, String file) {
		IERendererManager m = at(h);
		try {
			m.renderers.clear();
			for (Rec r : (List<Rec>) Store.read(new File(file)))
				m.renderers.put(r.s("LayerName"), r);
		} catch (IOException | RuntimeException e) {
			return 0;
		}
		m.file = file;
		return 1;
	}
	static int _CloseMapRenderer(long h) {
		int r = at(h).save();
		at(h).file = null;
		at(h).renderers.clear();
		return r;
	}
	static int _IsOpend(long h) { return at(h).file != null ? 1 : 0; }
	static int _AddRenderer(long h, long r) {
		if (r == 0)
			return 0;
		at(h).renderers.put(Rec.of(r).s("LayerName"), Rec.of(r).copy());
		return 1;
	}
	static int _UpdateRenderer(long h, String layer, long r) {
		if (r == 0 || !at(h).renderers.containsKey(layer))
			return 0;
		at(h).renderers.put(layer, Rec.of(r).copy().set("LayerName", layer));
		return 1;
	}
	static int _DeleteRenderer(long h, String layer) { return at(h).renderers.remove(layer) != null ? 1 : 0; }
	static int _GetRendererCount(long h) { return at(h).renderers.size(); }
	static int _GetRenderer(long h, String layer, long out) {
		Rec r = at(h).renderers.get(layer);
		if (r == null || out == 0)
			return 0;
		Rec.of(out).assign(r);
		return 1;
	}
	static long _GetRendererREFFIERenderer(long h, String layer) { return Native.put(at(h).renderers.get(layer)); }
}
