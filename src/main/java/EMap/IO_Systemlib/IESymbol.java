/*
 * Base wrapper for a native symbol addressed by priv, with an optional owner in ref. It offers id,
 * part-count and type queries, reordering and removal of parts by id, and cloning. As reuses the
 * same native object under a subclass type, so a symbol held as an IESymbol can be used as a fill
 * or line symbol without a second native object. The base finalize only clears its fields.
 */
package EMap.IO_Systemlib;

public class IESymbol  {

	protected long priv = 0;
	protected Object ref;
	public long Priv() {
		return priv;
	}
	public Object Ref() {
		return ref;
	}

	@SuppressWarnings("unchecked")
	public <T extends IESymbol> T As(Class<T> clazz) {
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
	private static native int _GetId(long priv);
	private static native void _SetId(long priv, int id);
	private static native int _GetPartCount(long priv);
	private static native int _GetSymbolType(long priv);
	private static native void _RemovePart(long priv, int id);
	private static native void _MovePartUp(long priv, int id);
	private static native void _MovePartDown(long priv, int id);
	private static native long _CloneREFFIESymbol(long priv);

	public IESymbol() {
		priv = 0;
	}
	public IESymbol(long priv) {
		if (priv == 0) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = null;
	}
	public IESymbol(Object obj, long priv) {
		if (0 == priv || null == obj) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = obj;
	}
	public void Release() {
		_Release(priv);
	}
	/**获取ID*/
	public int GetId() {
		int ret = 0;
		ret = _GetId(priv);
		return ret;
	}
	/**设置ID*/
	public void SetId(int id) {
		_SetId(priv, id);
	}
	public int GetPartCount() {
		int ret = 0;
		ret = _GetPartCount(priv);
		return ret;
	}
	/**
	 * The native integer is mapped to the enum by SYMBOL_TYPE.fromInt.
	 */
	public IESymbol_base.SYMBOL_TYPE GetSymbolType() {
		int ret = 0;
		ret = _GetSymbolType(priv);
		return IESymbol_base.SYMBOL_TYPE.fromInt(ret);
	}
	/**移除：id--包括子symbol*/
	public void RemovePart(int id) {
		_RemovePart(priv, id);
	}
	/**元素上移：id--包括子symbol*/
	public void MovePartUp(int id) {
		_MovePartUp(priv, id);
	}
	/**元素下移：id--包括子symbol*/
	public void MovePartDown(int id) {
		_MovePartDown(priv, id);
	}
	/**
	 * The local priv shadows the field and holds the address of the native copy, with zero
	 * returning null. The copy is wrapped through the (Object, long) constructor with this symbol
	 * as ref, so the original stays reachable while the returned wrapper does.
	 */
	public IESymbol Clone() {
		IESymbol ret = null;
		long priv = _CloneREFFIESymbol(this.priv);
		if (0 == priv) return null;
		ret = new IESymbol(this, priv);
    return ret;
	}
}
