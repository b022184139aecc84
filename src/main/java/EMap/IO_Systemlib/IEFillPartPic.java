/*
 * Picture fill part: wraps a native object holding a bitmap plus its angle, offsets and spacing.
 * Pixels move in two forms: a byte array through GetBitmapBits and SetBitmapBits, and an int array
 * of width*height pixels through the _8888 methods, which need the width and height to lay out
 * rows. The wrapper destroys its native object only when ref is null.
 */
package EMap.IO_Systemlib;

/*
 * 图片填充
 */
public class IEFillPartPic extends IEFillPart
{
	public IEFillPartPic() { priv = Construct(); }
	public IEFillPartPic(long handle0)
	{ if (handle0 == 0) throw new IllegalArgumentException();
		priv = handle0; ref = null; }
	public IEFillPartPic(Object ownerObj, long handle0)
	{ if (0 == handle0 || ownerObj == null) throw new IllegalArgumentException();
		priv = handle0; ref = ownerObj; }
	protected void finalize()
	{
		if(ref==null&&0!=priv)Destruct(priv);
		priv = 0; ref = null;
	}
	private native static long Construct();
	private native static void Destruct(long handle);
	private native static void _Release(long handle);
	public void Release()
	{	_Release(priv); }
	
	private native static double _GetAngle(long handle);
	public double GetAngle()
	{	double ret = 0;	ret = _GetAngle(priv); return ret;	}
	
	private native static double _GetOffsetX(long handle);
	public double GetOffsetX()
	{	double ret =0;ret = _GetOffsetX(priv); return ret; }
	
	private native static double _GetOffsetY(long handle );
	public double GetOffsetY()
	{	double ret = 0;	ret = _GetOffsetY(priv);	return ret;	}

	private native static double _GetSpaceX(long handle);
	public double GetSpaceX()
	{	double ret =0;ret = _GetSpaceX(priv); return ret; }
	
	private native static double _GetSpaceY(long handle);
	public double GetSpaceY()
	{	double ret =0;ret = _GetSpaceY(priv); return ret; }
	
	private native static void _SetAngle(long handle, double angle);
	public void SetAngle(double angle)
	{	_SetAngle(priv, angle); }

	private native static void _SetOffsetX(long handle, double offsetx);
	public void SetOffsetX(double offsetx)
	{	_SetOffsetX(priv, offsetx); }

	private native static void _SetOffsetY(long handle, double offsety);
	public void SetOffsetY(double offsety)
	{	_SetOffsetY(priv, offsety);}
	
	private native static void _SetSpaceX(long handle, double spacex);
	public void SetSpaceX(double spacex)
	{	_SetSpaceX(priv, spacex); }
	
	private native static void _SetSpaceY(long handle, double spacey);
	public void SetSpaceY(double spacey)
	{	_SetSpaceY(priv, spacey);}
	

	private native static int _GetBitmapWidth(long handle);
	public int  GetBitmapWidth()
	{	int ret =0; ret = _GetBitmapWidth(priv); return ret;	}
	
	private native static int _GetBitmapHeight(long handle);
	public int  GetBitmapHeight()
	{	int ret =0; ret = _GetBitmapHeight(priv); return ret;	}
	
	private native static int _GetBitmapBitsCount(long handle);
	public int  GetBitmapBitsCount()
	{	int ret =0; ret = _GetBitmapBitsCount(priv); return ret; }
	private native static void _GetBitmapBits(long handle, byte[] data);
	public boolean GetBitmapBits(byte[] data )
	{	if( null == data )	return false; // 没有接收缓冲区时不调用 native
		// Returning true only says that a buffer was supplied; the array goes to native directly,
		// and its length is not checked here.
		_GetBitmapBits(priv, data);
		return true;
	}
	private native static void _SetBitmapBits(long handle, byte[] data,int length, int width, int height);
	public void SetBitmapBits(byte[] data, int wid, int hei)
	{
		// data.length is sent as the buffer length along with the given width and height; a null
		// data throws NullPointerException before any native call.
		_SetBitmapBits(priv, data,data.length, wid, hei);
	}

    private native static int _GetBitmapBitsCount_8888(long handle);

    public int GetBitmapBitsCount_8888() {
        int ret = 0;
        ret = _GetBitmapBitsCount_8888(priv);
        return ret;
    }

    private native static void _GetBitmapBits_8888(long handle, int[] data);

    // native 返回的像素行序与 Java 相反，这里按行上下翻转后再写入 data
    public boolean GetBitmapBits_8888(int[] data) {
        if (null == data) return false; // 没有接收缓冲区时不调用 native
        // Width and height are read first so the scratch buffer holds exactly w*h pixels for the
        // native copy.
        int w = this.GetBitmapWidth();
        int h = this.GetBitmapHeight();
        int data2[] = new int[w * h];
        _GetBitmapBits_8888(priv, data2);
        // Row i of data takes row h-i-1 of data2. With w=2 and h=3, data[0..1] gets data2[4..5]
        // and data[4..5] gets data2[0..1]. data needs at least w*h elements, or the loop throws
        // ArrayIndexOutOfBoundsException. If w or h is 0, nothing is copied and true is still
        // returned.
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                data[i * w + j] = data2[(h - i - 1) * w + j];
            }
        }
        return true;
    }

    private native static void _SetBitmapBits_8888(long handle, int[] data, int length, int width, int height);

    public void SetBitmapBits_8888(int[] data, int wid, int hei) {
        // Unlike the getter, no rows are flipped here; data goes to native as given, with
        // data.length as its length.
        _SetBitmapBits_8888(priv, data, data.length, wid, hei);
    }

}
