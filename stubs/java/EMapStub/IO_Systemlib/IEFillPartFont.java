package EMapStub.IO_Systemlib;

/** Stand-in for the engine's FillPartFont (PartStyle 4): see Parts. */
public class IEFillPartFont extends IEFillPart {
	static long Construct() { return construct(4); }
	static void Destruct(long h) { destruct(h); }
}
