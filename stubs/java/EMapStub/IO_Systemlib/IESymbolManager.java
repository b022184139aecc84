package EMapStub.IO_Systemlib;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.Store;

/**
 * Stand-in for the engine's symbol library: symbols by id, kept in a symbol file of the
 * stand-in's own format (Store) that Create writes, Open reads and Close writes back when opened
 * for reading and writing. A map's library starts with point, line and region symbols 1, 2, 3.
 */
public class IESymbolManager {
	static final int READONLY = 0x18;
	public final TreeMap<Integer, Rec> symbols = new TreeMap<>();
	String file;
	int mode = 0x38, deleted;
	final int[] cursor = new int[4];

	static IESymbolManager at(long h) {
		return (IESymbolManager) Native.get(h);
	}
	/** A library holding the default point, line and region symbols 1, 2 and 3. */
	public static IESymbolManager defaults() {
		IESymbolManager m = new IESymbolManager();
		m.symbols.put(1, IESymbol.make(1).set("Id", 1).set("Color", 0xA00000).set("Size", 8.0));
		m.symbols.put(2, IESymbol.make(2).set("Id", 2).set("Color", 0x008000).set("Width", 2.0));
		m.symbols.put(3, IESymbol.make(3).set("Id", 3).set("FillColor", 0x96E6FF).set("OutLineColor", 0x646464).set("OutLineWidth", 1.0));
		return m;
	}
	void save() {
		if (file == null || mode == READONLY)
			return;
		try {
			Store.write(new File(file), new ArrayList<>(symbols.values()));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
	int count(int type) {
		int n = 0;
		for (Rec s : symbols.values())
			if (type == 0 || s.i("SymbolType") == type)
				n++;
		return n;
	}
	List<Integer> ids(int type) {
		List<Integer> out = new ArrayList<>();
		for (Map.Entry<Integer, Rec> e : symbols.entrySet())
			if (e.getValue().i("SymbolType") == type)
				out.add(e.getKey());
		return out;
	}
	boolean writable() {
		return mode != READONLY;
	}

	static long Construct() { return Native.put(new IESymbolManager()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static void _Release(long h) {
	}
	static void _CreateSymbolLib(long h, String file, int max) {
		IESymbolManager m = at(h);
		m.symbols.clear();
		m.file = file;
		m.mode = 0x38;
		m.save();
	}
	static void _CreateDefaultMapSymbol(long h, String file, int max) {
		IESymbolManager m = at(h);
		m.symbols.clear();
		m.symbols.putAll(defaults().symbols);
		m.file = file;
		m.mode = 0x38;
		m.save();
	}
	@SuppressWarnings("unchecked")
	static int _OpenSymbolFile(long h, String file, int mode) {
		IESymbolManager m = at(h);
		try {
			List<Rec> ss = (List<Rec>) Store.read(new File(file));
			m.symbols.clear();
			for (Rec s : ss)
				m.symbols.put(s.i("Id"), s);
		} catch (IOException | RuntimeException e) {
			return 0;
		}
		m.file = file;
		m.mode = mode;
		return 1;
	}
	static void _CloseSymbolFile(long h) {
		at(h).save();
		at(h).file = null;
		at(h).symbols.clear();
	}
	static int _GetMarkerSymbolCount(long h) { return at(h).count(1); }
	static int _GetLineSymbolCount(long h) { return at(h).count(2); }
	static int _GetFillSymbolCount(long h) { return at(h).count(3); }
	static int _GetAllSymbolCount(long h) { return at(h).count(0); }
	static int _GetDelSymbolCount(long h) { return at(h).deleted; }
	static int _GetSymbolType(long h, int id) {
		Rec s = at(h).symbols.get(id);
		return s == null ? 0 : s.i("SymbolType");
	}
	static int _AddSymbol(long h, long s) {
		IESymbolManager m = at(h);
		if (!m.writable() || s == 0)
			return 0;
		int id = m.symbols.isEmpty() ? 1 : m.symbols.lastKey() + 1;
		m.symbols.put(id, IESymbol.copy(Rec.of(s)).set("Id", id));
		return id;
	}
	static int _UpdateSymbol(long h, int id, long s) {
		IESymbolManager m = at(h);
		if (!m.writable() || !m.symbols.containsKey(id) || s == 0)
			return 0;
		m.symbols.put(id, IESymbol.copy(Rec.of(s)).set("Id", id));
		return 1;
	}
	static int _RemoveSymbol(long h, int id) {
		IESymbolManager m = at(h);
		if (!m.writable() || m.symbols.remove(id) == null)
			return 0;
		m.deleted++;
		return 1;
	}
	static long _GetSymbolREFFIESymbol(long h, int id) { return Native.put(at(h).symbols.get(id)); }
	static void _ReleaseSymbol(long h, long s) {
	}
	static void _CompressSymbolFile(long h) {
		at(h).deleted = 0;
		at(h).save();
	}
	static int _GetFirstSymbolID(long h, int type) {
		at(h).cursor[type & 3] = 0;
		return _GetNextSymbolID(h, type);
	}
	static int _GetNextSymbolID(long h, int type) {
		List<Integer> ids = at(h).ids(type);
		int i = at(h).cursor[type & 3]++;
		return i < ids.size() ? ids.get(i) : 0;
	}
	static int _GetSymbolIDs(long h, int type, int[] out) {
		List<Integer> ids = at(h).ids(type);
		int n = Math.min(out.length, ids.size());
		for (int i = 0; i < n; i++)
			out[i] = ids.get(i);
		return n;
	}
}
