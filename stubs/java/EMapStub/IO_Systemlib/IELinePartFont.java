package EMapStub.IO_Systemlib;

/** Stand-in for the engine's LinePartFont (PartStyle 3): see Parts. */
public class IELinePartFont extends IELinePart {
	static long Construct() { return construct(3); }
	static void Destruct(long h) { destruct(h); }
}
