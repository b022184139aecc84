/*
 * Base Java wrapper for a native line-symbol part handle, the line counterpart of IEFillPart. ID,
 * color and X/Y offsets are forwarded to static natives on priv, and the part style comes back as
 * an IESymbol_base.LIN_SYMBOL_TYPE. ref holds the owner of a borrowed handle, and subclass
 * finalizers use it to decide whether to destroy that handle.
 */
package EMap.IO_Systemlib;

public class IELinePart
{
	protected long priv;
	protected Object ref;

	public IELinePart()
	{
		priv = 0;
	}

	public IELinePart(long handle0)
	{
		if (handle0 == 0) throw new IllegalArgumentException();
		priv = handle0;
		ref = null;
	}

	public IELinePart(Object ownerObj, long handle0)
	{
		if (0 == handle0 || ownerObj == null) throw new IllegalArgumentException();
		priv = handle0;
		ref = ownerObj;
	}

	/**
	 * Creates a subclass view through its public (Object, long) constructor, with this as the
	 * owner, so the view shares the handle but never destroys it. Any reflection failure,
	 * including that constructor rejecting a zero priv, is printed and null is returned.
	 */
	public <T extends IELinePart> T As(Class<T> clazz)
	{
		T ret = null;
		try
		{
			ret = clazz.getConstructor(Object.class, long.class).newInstance(this, priv);
		} catch (ReflectiveOperationException e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	protected void finalize()
	{
		// The base class only drops its fields and never frees the native object.
		priv = 0;
		ref = null;
	}

	public long Priv()
	{
		return priv;
	}

	public Object Ref()
	{
		return ref;
	}

	private native static void _Release(long handle);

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

	public IESymbol_base.LIN_SYMBOL_TYPE GetPartStyle()
	{
		int ret = 0;
		ret = _GetPartStyle(priv);
		return IESymbol_base.LIN_SYMBOL_TYPE.fromInt(ret);
	}

	private native static int _GetColor(long handle);

	public int GetColor()
	{
		int ret = 0;
		ret = _GetColor(priv);
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}

	private native static double _GetOffsetX(long handle);

	public double GetOffsetX()
	{
		double ret = 0;
		ret = _GetOffsetX(priv);
		return ret;
	}

	private native static double _GetOffsetY(long handle);

	public double GetOffsetY()
	{
		double ret = 0;
		ret = _GetOffsetY(priv);
		return ret;
	}

	private native static void _SetID(long handle, int id);

	public void SetID(int id)
	{
		_SetID(priv, id);
	}

	private native static void _SetColor(long handle, int color);

	public void SetColor(int color)
	{
		color = IESymbol_base.convertAndroidColorToCommonColor(color);
		_SetColor(priv, color);
	}

	private native static void _SetOffsetX(long handle, double offsetx);

	public void SetOffsetX(double offsetx)
	{
		_SetOffsetX(priv, offsetx);
	}

	private native static void _SetOffsetY(long handle, double offsety);

	public void SetOffsetY(double offsety)
	{
		_SetOffsetY(priv, offsety);
	}

}
