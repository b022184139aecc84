package EMapStub.IO_Map;

/** Stand-in for the engine's multi-value renderer: the IERenderer properties alone. */
public class IERendererMultiValue extends IERenderer {
	static long Construct() { return construct(); }
	static void Destruct(long h) { destruct(h); }
}
