/*
 * Font fill part: wraps a native object holding a character index, font name, font color, size,
 * angle, offsets and spacing, each read and written through a static native call on the handle in
 * priv. The no-argument constructor creates the native object, and the wrapper then owns it. The
 * handle constructor also leaves ref null, so the wrapper owns the handle it is given, while the
 * owner constructor only borrows one. Inherited IEFillPart methods such as GetID and
 * SetOutLineColor work on the same handle.
 */
package EMap.IO_Systemlib;

public class IEFillPartFont extends IEFillPart
{
	/**
	 * IEFillPart() runs first and sets priv to 0; this line then replaces it with the newly
	 * constructed native handle.
	 */
	public IEFillPartFont(){	priv = Construct();	}
	public IEFillPartFont(long handle0)
	{	if (handle0 == 0) throw new IllegalArgumentException();
		priv = handle0; ref = null;
	}
	public IEFillPartFont(Object ownerObj, long handle0)
	{	if (0 == handle0 || ownerObj == null) throw new IllegalArgumentException();
		priv = handle0; ref = ownerObj;
	}	
	protected void finalize()
	{
		// Frees the native object only for wrappers that own it. Views made by As or with an owner
		// keep ref non-null and skip Destruct, and a zero handle is never passed.
		if(ref==null&&0!=priv)Destruct(priv);
		priv = 0; ref = null;
	}
	
	private native static long Construct();
	private native static void Destruct(long handle);
	
	private native static void _Release(long handle);
	/**
	 * Overrides the base Release so that this class's own native _Release is called for the
	 * handle.
	 */
	public void Release()
	{
		_Release(priv);
	}
	private native static int _GetCharIndex(long handle );
	public int GetCharIndex()
	{
		int ret = 0;
		ret = _GetCharIndex( priv );
		return ret;
	}
	private native static int _GetFontColor(long handle );
	public int GetFontColor()
	{
		int ret = 0;
		ret = _GetFontColor( priv );
		// The native value is converted before it is returned. Callers get the form SetFontColor
		// takes, and SetFontColor applies the reverse conversion.
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}	
	private native static double _GetAngle(long handle );
	public double GetAngle()
	{
		double ret = 0;
		ret = _GetAngle( priv );
		return ret;
	}
	private native static double _GetSize(long handle );
	public double GetSize()
	{
		double ret = 0;
		ret = _GetSize( priv );
		return ret;
	}
	private native static double _GetOffsetX(long handle );
	public double GetOffsetX()
	{
		double ret = 0;
		ret = _GetOffsetX( priv );
		return ret;
	}

    private native static double _GetOffsetY(long handle);
    public double GetOffsetY() {
        double ret = 0;
        ret = _GetOffsetY(priv);
        return ret;
    }

    private native static double _GetSpaceX(long handle);

    public double GetSpaceX() {
        double ret = 0;
        ret = _GetSpaceX(priv);
        return ret;
    }

    private native static double _GetSpaceY(long handle);

    public double GetSpaceY() {
        double ret = 0;
        ret = _GetSpaceY(priv);
        return ret;
    }

	
	private native static int _GetFontNameLen(long handle );
	public int GetFontNameLen()
	{
		int ret = 0;
		ret = _GetFontNameLen( priv );
		return ret;
	}
	
	private native static String _GetFontName(long handle);
	public String GetFontName()
	{
		return _GetFontName(priv);
	}
	
	 
	private native static void _SetCharIndex(long handle, int charindex);
	public void SetCharIndex(int charindex)
	{
		_SetCharIndex(priv, charindex);
	}	
	
	private native static void _SetFontColor(long handle, int fontcolor);
	public void SetFontColor(int fontcolor)
	{
		fontcolor = IESymbol_base.convertAndroidColorToCommonColor(fontcolor);		
		_SetFontColor(priv, fontcolor);
	}
	private native static void _SetAngle(long handle,double angle);
	public void SetAngle(double angle)
	{
		_SetAngle(priv, angle);
	}
	private native static void _SetSize(long handle, double size);
	public void SetSize(double size)
	{
		_SetSize(priv, size);
	}
	private native static void _SetOffsetX(long handle, double offsetx);
	public void SetOffsetX(double offsetx)
	{
		_SetOffsetX(priv,offsetx);
	}

    private native static void _SetOffsetY(long handle, double offsety);
    public void SetOffsetY(double offsety) {
        _SetOffsetY(priv, offsety);
    }

    private native static void _SetSpaceX(long handle, double spacex);

    public void SetSpaceX(double spacex) {
        _SetSpaceX(priv, spacex);
    }

    private native static void _SetSpaceY(long handle, double spacey);

    public void SetSpaceY(double spacey) {
        _SetSpaceY(priv, spacey);
    }

	
	
	private native static void _SetFontName(long handle, String fontname);
	/**
	 * The String goes to native as given, with no null check on the Java side.
	 */
	public void SetFontName(String fontname)
	{
		_SetFontName(priv, fontname);
	}

}
