/*
 * Base Java wrapper around a native fill-symbol part handle. Every getter and setter passes the
 * handle in priv to a static native method, and colors are converted through IESymbol_base in both
 * directions. The constructor used decides ownership: a non-null ref marks the handle as borrowed
 * from an owner, and the subclass finalizers free the native object only when ref is null. As
 * builds a subclass view over the same handle, which gives access to the subclass-specific
 * natives.
 */
package EMap.IO_Systemlib;

//填充符号部件的基类，可通过 As 转换为具体的填充部件类型
public class IEFillPart
{
	/**
	 * Native handle; 0 means no object yet, which is what the no-argument constructor leaves for a
	 * subclass to replace.
	 */
	protected long priv;
	/**
	 * Strong reference to the owner, so the owner stays reachable, and so is not finalized, for as
	 * long as this view is.
	 */
	protected Object ref;
	public IEFillPart() { priv = 0; }
	public IEFillPart(long handle0)
	{ 	if (handle0 == 0) throw new IllegalArgumentException();
		priv = handle0; ref = null; 
	}
	public IEFillPart(Object ownerObj, long handle0)
	{
		if (0 == handle0 || ownerObj == null) throw new IllegalArgumentException();
		priv = handle0; ref = ownerObj;
	}

	/**
	 * Returns a typed view sharing this handle, with ref set to this so the view never destroys
	 * the native object. Returns null if clazz has no public (Object, long) constructor.
	 */
	public <T extends IEFillPart> T As(Class<T>  clazz) 
	{
		T ret = null;
		try {
			// Also yields null when the target constructor itself throws, for example its
			// IllegalArgumentException on a zero priv, since that arrives wrapped in a
			// ReflectiveOperationException.
			ret = clazz.getConstructor(Object.class, long.class).newInstance(this, priv);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
		return ret;
	}
  	@Override
	protected void finalize() { priv = 0; ref = null; }
	public long Priv() {return priv; }
	public Object Ref() { return ref; }

	private native static void _Release(long h);
	public void Release()
	{
		_Release(priv);
	}
	private native static int _GetID(long handle);
	public int GetID()
	{
		int ret = 0;
		ret = _GetID(priv);
		return ret;
	}
	private native static int _GetPartStyle(long handle);
	public IESymbol_base.REG_SYMBOL_TYPE GetPartStyle()
	{
		int ret = 0;
		ret = _GetPartStyle(priv);
		return IESymbol_base.REG_SYMBOL_TYPE.fromInt(ret);
	}
	private native static double _GetOutLineWidth(long handle);
	public double GetOutLineWidth()
	{
		double ret = 0;
		ret = _GetOutLineWidth(priv);
		return ret;
	}
	private native static int _GetOutLineColor(long handle);
	public int GetOutLineColor()
	{
		int ret = 0;
		ret = _GetOutLineColor(priv);
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}	
	private native static int _GetFillColor(long handle);
	public int GetFillColor()
	{
		int ret = 0;
		ret = _GetFillColor(priv);
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}		
	
	private native static void _SetID(long handle, int id);
	public void SetID(int id)
	{
		_SetID(priv, id);
	}
	private native static void _SetOutLineWidth(long handle,double width);
	public void SetOutLineWidth(double width)
	{
		_SetOutLineWidth(priv,width);
	}
	private native static void _SetOutLineColor(long handle, int color);
	public void SetOutLineColor(int color)
	{
		color = IESymbol_base.convertAndroidColorToCommonColor(color);
		_SetOutLineColor(priv, color);
	}
	private native static void _SetFillColor(long handle,int color);
	public void SetFillColor(int color)
	{
		color = IESymbol_base.convertAndroidColorToCommonColor(color);		
		_SetFillColor(priv, color);
	}

}
