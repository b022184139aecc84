/*
 * Solid fill part: wraps a native object whose only own property is the fill color, which is read
 * and written through IESymbol_base color conversions.
 */
package EMap.IO_Systemlib;

/*
 * 简单填充
 */
public class IEFillPartSimple extends IEFillPart
{
	public IEFillPartSimple()	{	priv = Construct();	}
	public IEFillPartSimple(long handle0)
	{		
		if (handle0 == 0) throw new IllegalArgumentException();
		priv = handle0; ref = null;		
	}
	public IEFillPartSimple(Object ownerObj, long handle0)
	{ 
		if (0 == handle0 || ownerObj == null) throw new IllegalArgumentException();
		priv = handle0; ref = ownerObj;		
	}	
	protected void finalize()
	{
		// Destroys the native object only when this wrapper owns it, meaning a nonzero handle and
		// no owner in ref.
		if(ref==null&&0!=priv)Destruct(priv);
		priv = 0; ref = null;
	}
	
	private native static long Construct();
	private native static void Destruct(long handle);
	
	private native static void _Release(long handle);
	public void Release()
	{
		_Release(priv);
	}
	
	
	private native static int _GetFillColor(long handle);
	/**
	 * Shadows IEFillPart.GetFillColor with this class's own native getter on the same handle.
	 */
	public int GetFillColor()
	{		
		int ret = 0;
		ret = _GetFillColor(priv);
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}
	private native static void _SetFillColor(long handle, int fillcolor);
	public void SetFillColor(int fillcolor)
	{
		fillcolor = IESymbol_base.convertAndroidColorToCommonColor(fillcolor);		
		_SetFillColor(priv, fillcolor);
	}	
}
