package EMapStub.IO_Systemlib;

/** Stand-in for the engine's MarkerPartFont (PartStyle 3): see Parts. */
public class IEMarkerPartFont extends IEMarkerPart {
	static long Construct() { return construct(3); }
	static void Destruct(long h) { destruct(h); }
}
