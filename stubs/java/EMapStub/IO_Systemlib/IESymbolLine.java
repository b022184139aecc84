package EMapStub.IO_Systemlib;

/** Stand-in for the engine's line symbol: an IESymbol record of type 2. */
public class IESymbolLine extends IESymbol {
	static long Construct() { return construct(2); }
	static void Destruct(long h) { destruct(h); }
	static long _GetLinePartREFFIELinePart(long h, int i) { return part(h, i); }
	static void _AddLinePart(long h, long p) { add(h, p); }
}
