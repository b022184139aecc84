package EMapStub.IO_Systemlib;

/** Stand-in for the engine's LinePartSolid (PartStyle 1): see Parts. */
public class IELinePartSolid extends IELinePart {
	static long Construct() { return construct(1); }
	static void Destruct(long h) { destruct(h); }
}
