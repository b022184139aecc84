package EMapStub.IO_Systemlib;

/** Stand-in for the engine's marker symbol: an IESymbol record of type 1. */
public class IESymbolMarker extends IESymbol {
	static long Construct() { return construct(1); }
	static void Destruct(long h) { destruct(h); }
	static long _GetMarkerPartREFFIEMarkerPart(long h, int i) { return part(h, i); }
	static void _AddMarkerPart(long h, long p) { add(h, p); }
}
