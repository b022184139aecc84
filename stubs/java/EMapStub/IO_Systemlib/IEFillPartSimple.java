package EMapStub.IO_Systemlib;

/** Stand-in for the engine's FillPartSimple (PartStyle 1): see Parts. */
public class IEFillPartSimple extends IEFillPart {
	static long Construct() { return construct(1); }
	static void Destruct(long h) { destruct(h); }
}
