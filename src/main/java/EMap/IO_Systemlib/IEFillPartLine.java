/*
 * Line fill part: wraps a native object with the width, color, angle, offset and spacing of the
 * fill lines, and forwards each getter and setter to a static native call on priv. Colors go
 * through IESymbol_base conversions in both directions. Only a wrapper whose ref is null destroys
 * its native object at finalization.
 */
package EMap.IO_Systemlib;

/*
 * 线填充
 */
public class IEFillPartLine extends IEFillPart{
	public IEFillPartLine()
	{
		// Owning constructor: ref stays null, so finalize frees the new native object.
		priv = Construct();
	}
	public IEFillPartLine(long handle0)
	{
		if (handle0 == 0) throw new IllegalArgumentException();
		priv = handle0; ref = null;
	}
	public IEFillPartLine(Object ownerObj, long handle0)
	{
		if (0 == handle0 || ownerObj == null) throw new IllegalArgumentException();
		priv = handle0; ref = ownerObj;		
	}
	
	protected void finalize()
	{
		// A zero handle, or a borrowed one whose ref was set by As or the owner constructor, is
		// left alone.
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
	
	private native static double _GetFillLineWidth(long handle);
	public double GetFillLineWidth()
	{
		double ret = 0;
		ret = _GetFillLineWidth(priv);
		return ret;
	}
	
	private native static int _GetFillLineColor(long handle);
	public int GetFillLineColor()
	{
		int ret = 0;
		ret = _GetFillLineColor(priv);
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);		
		return ret;
	}
	
	private native static double _GetAngle(long handle);
	public double GetAngle()
	{
		double ret = 0;
		ret = _GetAngle(priv);
		return ret;
	}
	
	private native static double _GetOffset(long handle);
	public double GetOffset()
	{
		double ret = 0;
		ret = _GetOffset(priv);
		return ret;
	}
	
	private native static double _GetSpace(long handle);
	public double GetSpace()
	{
		double ret = 0;
		ret = _GetSpace(priv);
		return ret;
	}	
	
	private native static void _SetFillLineWidth(long handle, double width);
	public void SetFillLineWidth(double width)
	{
		_SetFillLineWidth(priv, width);
	}
	
	private native static void _SetFillLineColor(long handle, int color);
	public void SetFillLineColor(int color)
	{
		// The color is converted before it reaches native, mirroring the conversion
		// GetFillLineColor applies on the way out.
		color = IESymbol_base.convertAndroidColorToCommonColor(color);		
		_SetFillLineColor(priv, color);
	}
	
	private native static void _SetAngle(long handle, double angle);
	public void SetAngle(double angle)
	{
		_SetAngle(priv, angle);
	}	
	
	private native static void _SetOffset(long handle, double offset);
	public void SetOffset(double offset)
	{
		_SetOffset(priv, offset);
	}
	
	private native static void _SetSpace(long handle, double space);
	public void SetSpace(double space)
	{
		_SetSpace(priv, space);
	}
}
