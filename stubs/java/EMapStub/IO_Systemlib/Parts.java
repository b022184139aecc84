package EMapStub.IO_Systemlib;

import java.nio.ByteBuffer;

import EMapStub.Native;
import EMapStub.Props;
import EMapStub.Rec;
import EMapStub.Rec.Arr;

/**
 * The engine's symbol parts: records of properties with their PartStyle, the vector marker's
 * points and the raster marker's or picture fill's bitmap, kept bottom row first as the engine
 * hands it out (ARGB_8888 pixels as 4 bytes each).
 */
public class Parts extends Props {
	static void _Release(long h) {
	}
	static int _GetFontNameLen(long h) {
		return Rec.of(h).s("FontName").length();
	}
	static long construct(int style) {
		return Native.put(new Rec().set("PartStyle", style));
	}
	static void destruct(long h) {
		Native.drop(Native.get(h));
	}
	static byte[] bits(long h) {
		Object b = Rec.of(h).f.get("bits");
		return b instanceof byte[] ? (byte[]) b : new byte[0];
	}
	/** The bitmap natives of the raster marker and the picture fill. */
	static int _GetBitmapBitsCount(long h) {
		return bits(h).length;
	}
	static int _GetBitmapBitsCount_8888(long h) {
		return Rec.of(h).i("BitmapWidth") * Rec.of(h).i("BitmapHeight");
	}
	static void _GetBitmapBits(long h, byte[] out) {
		byte[] b = bits(h);
		System.arraycopy(b, 0, out, 0, Math.min(b.length, out.length));
	}
	static void _SetBitmapBits(long h, byte[] data, int len, int w, int ht) {
		byte[] b = new byte[Math.max(0, Math.min(len, data.length))];
		System.arraycopy(data, 0, b, 0, b.length);
		Rec.of(h).set("bits", b).set("BitmapWidth", w).set("BitmapHeight", ht);
	}
	static void _GetBitmapBits_8888(long h, int[] out) {
		ByteBuffer b = ByteBuffer.wrap(bits(h));
		for (int i = 0; i < out.length && b.remaining() >= 4; i++)
			out[i] = b.getInt();
	}
	/** Top row first in, kept bottom row first. */
	static void _SetBitmapBits_8888(long h, int[] data, int len, int w, int ht) {
		ByteBuffer b = ByteBuffer.allocate(4 * w * ht);
		for (int r = ht - 1; r >= 0; r--)
			for (int c = 0; c < w; c++)
				b.putInt(r * w + c < Math.min(len, data.length) ? data[r * w + c] : 0);
		Rec.of(h).set("bits", b.array()).set("BitmapWidth", w).set("BitmapHeight", ht);
	}
	static long points(long h) {
		Rec r = Rec.of(h);
		Arr a = r.arr("points", r.i("PointCount"));
		a.used = r.i("PointCount");
		return Native.put(a);
	}
	static void setPoints(long h, long arr) {
		Arr a = Native.get(arr, Arr.class);
		Rec.of(h).set("points", a == null ? new Arr(0) : a.copy()).set("PointCount", a == null ? 0 : a.used);
	}
}
