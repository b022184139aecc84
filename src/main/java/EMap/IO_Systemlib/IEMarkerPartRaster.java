/*
 * Wraps a native raster marker part whose bitmap moves in two forms: a byte buffer sized by
 * GetBitmapBitsCount, and one int per pixel through the _8888 methods. Readers allocate the array
 * themselves, sized from the count or from the width and height getters, and pass it in to be
 * filled. Writers hand over the array together with its length and the pixel dimensions. Cleanup
 * follows the ref rule of the other parts, so only a wrapper with ref null destroys its native
 * object.
 */
package EMap.IO_Systemlib;

public class IEMarkerPartRaster extends IEMarkerPart {

	private static native long Construct();
	@Override
	protected void finalize() {
		if (ref == null && 0 != priv) {
			Destruct(priv);
		}
		priv = 0;
		ref = null;
	}
	private static native void Destruct(long priv);
	private static native void _Release(long priv);
	private static native int _GetBitmapWidth(long priv);
	private static native int _GetBitmapHeight(long priv);
	private static native int _GetBitmapBitsCount(long priv);
	private static native void _GetBitmapBits(long priv, byte[] data);
	private static native void _SetBitmapBits(long priv, byte[] data, int length, int wid, int hei);
	private static native int _GetBitmapBitsCount_8888(long priv);
	private static native void _GetBitmapBits_8888(long priv, int[] data);
	private static native void _SetBitmapBits_8888(long priv, int[] data, int length, int wid, int hei);

	public IEMarkerPartRaster() {
		priv = Construct();
	}
	public IEMarkerPartRaster(long priv) {
		if (priv == 0) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = null;
	}
	public IEMarkerPartRaster(Object obj, long priv) {
		if (0 == priv || null == obj) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = obj;
	}
	public void Release() {
		_Release(priv);
	}
	/**位图的宽度*/
	public int GetBitmapWidth() {
		int ret = 0;
		ret = _GetBitmapWidth(priv);
		return ret;
	}
	/**位图的高度*/
	public int GetBitmapHeight() {
		int ret = 0;
		ret = _GetBitmapHeight(priv);
		return ret;
	}
	/**位图的字节数*/
	public int GetBitmapBitsCount() {
		int ret = 0;
		ret = _GetBitmapBitsCount(priv);
		return ret;
	}
	/**位图存的数据*/
	public boolean GetBitmapBits(byte[] data) {
		// A null buffer returns false without any native call.
		if (null == data) {
			return false;
		}
		_GetBitmapBits(priv, data);
		return true;
	}
	/**位图存的数据*/
	public void SetBitmapBits(byte[] data, int wid, int hei) {
		// The length sent is data.length, so a null array throws NullPointerException here before
		// native code runs.
		_SetBitmapBits(priv,  data, data.length,wid, hei);
	}
	/**位图的字节数*/
	public int GetBitmapBitsCount_8888() {
		int ret = 0;
		ret = _GetBitmapBitsCount_8888(priv);
		return ret;
	}
	/**位图存的数据*/
	public boolean GetBitmapBits_8888(int[] data) {
		if (null == data) {
			return false;
		}
		//返回的图片上下翻转了，这里逐行纠正
		int w = GetBitmapWidth();
		int h = GetBitmapHeight();
		int[] tmpData = new int[w*h];
		_GetBitmapBits_8888(priv, tmpData);
		
		for(int i=0;i<h;i++){
			for(int j=0;j<w;j++){
				data[i*w+j]=tmpData[(h-i-1)*w+j];
			}
		}
		return true;
	}
	/**位图存的数据*/
	public void SetBitmapBits_8888(int[] data, int wid, int hei) {
		// The length sent is data.length, and wid and hei give the pixel grid; this path does no
		// row flip.
		_SetBitmapBits_8888(priv,  data, data.length,wid, hei);
	}
}
