package EMapStub.IO_Systemlib;

/** Stand-in for the engine's MarkerPartRaster (PartStyle 2): see Parts. */
public class IEMarkerPartRaster extends IEMarkerPart {
	static long Construct() { return construct(2); }
	static void Destruct(long h) { destruct(h); }
}
