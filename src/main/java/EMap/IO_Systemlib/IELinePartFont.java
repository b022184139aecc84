/*
 * Font line part: wraps a native object holding a character index, font name, size, angle and
 * space, each forwarded to a static native on priv; IELineDirection builds on it. The no-argument
 * and handle constructors leave ref null, so finalize destroys the native object, while the owner
 * constructor only borrows it.
 */
package EMap.IO_Systemlib;

public class IELinePartFont extends IELinePart{
	public IELinePartFont()
	{
		priv = Construct();
	}
	public IELinePartFont(long handle0)
	{
		if (handle0 == 0) throw new IllegalArgumentException();
		priv = handle0; ref = null;
	}
	
	public IELinePartFont(Object ownerObj, long handle0)
	{
		if (0 == handle0 || ownerObj == null) throw new IllegalArgumentException();
		priv = handle0; ref = ownerObj;
	}
	
	protected void finalize()
	{
		if(ref==null&&0!=priv)Destruct(priv);
		priv = 0; ref = null;
	}
	private native static long Construct();
	private native static void Destruct(long handle);
	
	private native static void _Release(long handle);
	
	/**
	 * Overrides IELinePart.Release so that this class's own native _Release handles the call.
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

	private native static double _GetAngle(long handle );
	public double GetAngle()
	{
		double ret = 0;
		ret = _GetAngle( priv );
		return ret;
	}
	private native static double _GetSpace(long handle );
	public double GetSpace()
	{
		double ret = 0;
		ret = _GetSpace( priv );
		return ret;
	}
	private native static double _GetSize(long handle );
	public double GetSize()
	{
		double ret = 0;
		ret = _GetSize( priv );
		return ret;
	}
	
	private native static int _GetFontNameLen(long handle );
	/**
	 * The name length is queried separately from GetFontName, which returns the name as a Java
	 * String.
	 */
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
	
	
	private native static void _SetCharIndex(long handle, int charIndex);
	public void SetCharIndex(int charIndex)
	{
		_SetCharIndex(priv, charIndex);
	}	

	private native static void _SetAngle(long handle,double angle);
	public void SetAngle(double angle)
	{
		_SetAngle(priv, angle);
	}
	private native static void _SetSpace(long handle,double space);
	public void SetSpace(double space)
	{
		_SetSpace(priv, space);
	}
	private native static void _SetSize(long handle, double size);
	public void SetSize(double size)
	{
		_SetSize(priv, size);
	}

	private native static void _SetFontName(long handle, String fontName);
	/**
	 * IELineDirection's constructor calls this on a freshly constructed object to store its tag
	 * name.
	 */
	public void SetFontName(String fontName)
	{
		_SetFontName(priv, fontName);
	}
}
