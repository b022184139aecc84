/*
 * Base wrapper for a native marker part, holding its address in priv and an optional owner in ref;
 * every accessor passes priv to a static native method. The no-argument constructor leaves priv at
 * 0, so a usable instance comes only from a subclass that creates a native object or from the
 * constructors that take an address. As turns the same native object into a subclass wrapper, and
 * the base finalize only clears the fields without freeing anything.
 */
package EMap.IO_Systemlib;

public class IEMarkerPart  {

	/**
	 * Native address of the part; 0 means no object is attached.
	 */
	protected long priv = 0;
	/**
	 * Owner object held so that it stays reachable; a non-null value marks the wrapper as one that
	 * the subclasses' finalize does not destroy.
	 */
	protected Object ref;
	public long Priv() {
		return priv;
	}
	public Object Ref() {
		return ref;
	}

	@SuppressWarnings("unchecked")
	public <T extends IEMarkerPart> T As(Class<T> clazz) {
		T ret = null;
		try {
			ret = clazz.getConstructor(Object.class, long.class).newInstance(this, priv);
		} catch (java.lang.ReflectiveOperationException e){
			e.printStackTrace();
		}
		return ret;
	}
	protected void finalize() {
		priv = 0;
		ref = null;
	}
	private static native void _Release(long priv);
	private static native int _GetID(long priv);
	private static native int _GetPartStyle(long priv);
	private static native double _GetAngle(long priv);
	private static native double _GetOffsetX(long priv);
	private static native double _GetOffsetY(long priv);
	private static native void _SetID(long priv, int id);
	private static native void _SetAngle(long priv, double angle);
	private static native void _SetOffsetX(long priv, double offsetx);
	private static native void _SetOffsetY(long priv, double offsety);

	public IEMarkerPart() {
		priv = 0;
	}
	public IEMarkerPart(long priv) {
		if (priv == 0) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = null;
	}
	public IEMarkerPart(Object obj, long priv) {
		if (0 == priv || null == obj) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = obj;
	}
	public void Release() {
		_Release(priv);
	}
	/**序号：用来修改对应的part或子Symbol的*/
	public int GetID() {
		int ret = 0;
		ret = _GetID(priv);
		return ret;
	}
	/**
	 * The native integer is turned into the enum by PNT_SYMBOL_TYPE.fromInt.
	 */
	public IESymbol_base.PNT_SYMBOL_TYPE GetPartStyle() {
		int ret = 0;
		ret = _GetPartStyle(priv);
		return IESymbol_base.PNT_SYMBOL_TYPE.fromInt(ret);
	}
	/**旋转角度*/
	public double GetAngle() {
		double ret = 0.0d;
		ret = _GetAngle(priv);
		return ret;
	}
	/**偏移量*/
	public double GetOffsetX() {
		double ret = 0.0d;
		ret = _GetOffsetX(priv);
		return ret;
	}
	/**偏移量*/
	public double GetOffsetY() {
		double ret = 0.0d;
		ret = _GetOffsetY(priv);
		return ret;
	}
	/**序号：用来修改对应的part或子Symbol的*/
	public void SetID(int id) {
		_SetID(priv, id);
	}
	/**旋转角度*/
	public void SetAngle(double angle) {
		_SetAngle(priv, angle);
	}
	/**偏移量*/
	public void SetOffsetX(double offsetx) {
		_SetOffsetX(priv, offsetx);
	}
	/**偏移量*/
	public void SetOffsetY(double offsety) {
		_SetOffsetY(priv, offsety);
	}
}
