package EMapStub.IO_Systemlib;

import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;
import EMapStub.Props;
import EMapStub.Rec;

/**
 * Stand-in for the engine's symbol: a record of properties (SymbolType 1 marker, 2 line, 3 fill;
 * Id, colours as 0x00BBGGRR, sizes, widths) and its parts, each a record of properties too.
 */
public class IESymbol extends Props {
	static Rec make(int type) {
		Rec s = new Rec().set("SymbolType", type).set("Id", 0).set("parts", new ArrayList<Rec>());
		return s.set("Color", 0).set("Size", 4.0).set("Width", 1.0).set("FillColor", 0).set("OutLineColor", 0).set("OutLineWidth", 1.0);
	}
	@SuppressWarnings("unchecked")
	static List<Rec> parts(long h) {
		return (List<Rec>) Rec.of(h).f.get("parts");
	}
	/** A deep copy of symbol s, parts included. */
	@SuppressWarnings("unchecked")
	public static Rec copy(Rec s) {
		Rec c = s.copy();
		List<Rec> ps = new ArrayList<>();
		for (Rec p : (List<Rec>) s.f.get("parts"))
			ps.add(p.copy());
		return c.set("parts", ps);
	}
	static long part(long h, int i) {
		List<Rec> ps = parts(h);
		return i >= 0 && i < ps.size() ? Native.put(ps.get(i)) : 0;
	}
	static void add(long h, long part) {
		if (part != 0)
			parts(h).add(Rec.of(part).copy());
	}
	static long construct(int type) {
		return Native.put(make(type));
	}
	static void destruct(long h) {
		Native.drop(Native.get(h));
	}

	static void _Release(long h) {
	}
	static int _GetPartCount(long h) { return parts(h).size(); }
	static int _GetSymbolType(long h) { return Rec.of(h).i("SymbolType"); }
	static void _RemovePart(long h, int i) {
		if (i >= 0 && i < parts(h).size())
			parts(h).remove(i);
	}
	static void _MovePartUp(long h, int i) {
		if (i > 0 && i < parts(h).size())
			parts(h).add(i - 1, parts(h).remove(i));
	}
	static void _MovePartDown(long h, int i) {
		if (i >= 0 && i + 1 < parts(h).size())
			parts(h).add(i + 1, parts(h).remove(i));
	}
	static long _CloneREFFIESymbol(long h) { return Native.put(copy(Rec.of(h))); }
}
