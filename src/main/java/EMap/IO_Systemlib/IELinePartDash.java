/*
 * Dash line part: wraps a native object with pen width, angle, space and length, each forwarded to
 * a static native call on priv. The no-argument constructor creates and owns the native object,
 * while the owner constructor borrows one, and finalize destroys only owned handles.
 */
package EMap.IO_Systemlib;

public class IELinePartDash extends IELinePart
{
	public IELinePartDash()
	{
		// IELinePart() runs first and sets priv to 0; this line then stores the new native handle.
		priv = Construct();
	}

	public IELinePartDash(long handle0)
	{
		if (handle0 == 0) throw new IllegalArgumentException();
		priv = handle0;
		ref = null;
	}

	public IELinePartDash(Object ownerObj, long handle0)
	{
		if (0 == handle0 || ownerObj == null) throw new IllegalArgumentException();
		priv = handle0;
		ref = ownerObj;
	}
	protected void finalize()
	{
		// A non-null ref, as set by As or the owner constructor, means the handle belongs to
		// another object, so Destruct is skipped.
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
	
	private native static double _GetPenWidth(long handle);
	public double GetPenWidth()
	{
		double ret = 0.0;
		ret = _GetPenWidth(priv);
		return ret;
	}

	private native static double _GetAngle(long handle);
	public double GetAngle()
	{
		double ret = 0.0;
		ret = _GetAngle(priv);
		return ret;
	}
	
   private native static double _GetSpace(long handle);
	public double GetSpace()
	{
		double ret = 0.0;
		ret = _GetSpace(priv);
		return ret;
	}
	
	private native static double _GetLength(long handle);
	public double  GetLength()
	{
		double ret = 0.0;
		ret = _GetLength(priv);
		return ret;
	}
	
	private native static void _SetPenWidth(long handle, double width);
	public void SetPenWidth(double width)
	{
		_SetPenWidth(priv, width);
	}	
	
	private native static void _SetAngle(long handle, double angle);
	public void SetAngle(double angle)
	{
		_SetAngle(priv, angle);
	}	

	private native static void _SetSpace(long handle, double space);
	public void SetSpace(double space)
	{
		_SetSpace(priv, space);
	}	
	
	private native static void _SetLength(long handle, double length);
	public void SetLength(double length)
	{
		_SetLength(priv, length);
	}
}
