package EMapStub.IO_Systemlib;

/** Stand-in for the engine's LinePartDash (PartStyle 2): see Parts. */
public class IELinePartDash extends IELinePart {
	static long Construct() { return construct(2); }
	static void Destruct(long h) { destruct(h); }
}
