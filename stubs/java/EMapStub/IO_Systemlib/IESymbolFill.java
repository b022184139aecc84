package EMapStub.IO_Systemlib;

/** Stand-in for the engine's fill symbol: an IESymbol record of type 3. */
public class IESymbolFill extends IESymbol {
	static long Construct() { return construct(3); }
	static void Destruct(long h) { destruct(h); }
	static long _GetFillPartREFFIEFillPart(long h, int i) { return part(h, i); }
	static void _AddFillPart(long h, long p) { add(h, p); }
}
