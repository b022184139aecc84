package EMapStub.IO_Systemlib;

/** Stand-in for the engine's FillPartPic (PartStyle 5): see Parts. */
public class IEFillPartPic extends IEFillPart {
	static long Construct() { return construct(5); }
	static void Destruct(long h) { destruct(h); }
	static int _GetBitmapBitsCount(long h) { return bits(h).length; }
	static void _GetBitmapBits(long h, byte[] out) { getBits(h, out); }
	static void _SetBitmapBits(long h, byte[] d, int len, int w, int ht) { setBits(h, d, len, w, ht); }
	static int _GetBitmapBitsCount_8888(long h) { return count8888(h); }
	static void _GetBitmapBits_8888(long h, int[] out) { get8888(h, out); }
	static void _SetBitmapBits_8888(long h, int[] d, int len, int w, int ht) { set8888(h, d, len, w, ht); }
}
