package EMapStub.IO_Systemlib;

/** Stand-in for the engine's FillPartPic (PartStyle 5): see Parts. */
public class IEFillPartPic extends IEFillPart {
	static long Construct() { return construct(5); }
	static void Destruct(long h) { destruct(h); }
}
