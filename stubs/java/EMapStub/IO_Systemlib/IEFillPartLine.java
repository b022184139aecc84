package EMapStub.IO_Systemlib;

/** Stand-in for the engine's FillPartLine (PartStyle 3): see Parts. */
public class IEFillPartLine extends IEFillPart {
	static long Construct() { return construct(3); }
	static void Destruct(long h) { destruct(h); }
}
