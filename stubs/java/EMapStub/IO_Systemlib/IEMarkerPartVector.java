package EMapStub.IO_Systemlib;

/** Stand-in for the engine's MarkerPartVector (PartStyle 1): see Parts. */
public class IEMarkerPartVector extends IEMarkerPart {
	static long Construct() { return construct(1); }
	static void Destruct(long h) { destruct(h); }
	static long _GetPointsREFFf64Point_t(long h) { return points(h); }
	static void _SetPoints(long h, long arr) { setPoints(h, arr); }
}
