/*
 * Wraps a native fill symbol built from fill parts, with its own fill color, outline width and
 * outline color. Parts are read back by id as IEFillPart wrappers that hold this symbol as their
 * owner, and parts are added by passing their native address. Colors go through the IESymbol_base
 * conversion helpers in both directions, and the setters return the native call's int result
 * unchanged. A wrapper from the no-argument or bare-address constructor destroys its native symbol
 * in finalize, and one built with an owner does not.
 */
package EMap.IO_Systemlib;

public class IESymbolFill extends IESymbol {

	private static native long Construct();
	@Override
	protected void finalize() {
		if (ref == null && 0 != priv) {
			Destruct(priv);
		}
		priv = 0;
		ref = null;
	}
	private static native void Destruct(long priv);
	private static native void _Release(long priv);
	private static native long _GetFillPartREFFIEFillPart(long priv, int id);
	private static native void _AddFillPart(long priv, long priv2);
	private static native int _GetFillColor(long priv);
	private static native double _GetOutLineWidth(long priv);
	private static native int _GetOutLineColor(long priv);
	private static native int _SetFillColor(long priv, int color);
	private static native int _SetOutLineWidth(long priv, double width);
	private static native int _SetOutLineColor(long priv, int color);

	public IESymbolFill() {
		priv = Construct();
	}
	public IESymbolFill(long priv) {
		if (priv == 0) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = null;
	}
	public IESymbolFill(Object obj, long priv) {
		if (0 == priv || null == obj) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = obj;
	}
	public void Release() {
		_Release(priv);
	}
	/**
	 * A zero address for the id returns null. Otherwise the part is wrapped with this symbol as
	 * ref, which keeps the symbol reachable while the part wrapper is in use.
	 */
	public IEFillPart GetFillPart(int id) {
		IEFillPart ret = null;
		long priv = _GetFillPartREFFIEFillPart(this.priv, id);
		if (0 == priv) return null;
		ret = new IEFillPart(this, priv);
    return ret;
	}
	public void AddFillPart(IEFillPart part) {
		// Only the part's address is passed, with a null part sent as 0. The Java part wrapper is
		// not stored by this symbol.
		long priv = 0;
		if (part != null) {
			priv = part.Priv();
		}
		_AddFillPart(this.priv, priv);
	}
	/**填充颜色*/
	public int GetFillColor() {
		int ret = 0;
		ret = _GetFillColor(priv);
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}
	/**边线线宽*/
	public double GetOutLineWidth() {
		double ret = 0.0d;
		ret = _GetOutLineWidth(priv);
		return ret;
	}
	/**边线颜色*/
	public int GetOutLineColor() {
		int ret = 0;
		ret = _GetOutLineColor(priv);
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}
	/**填充颜色*/
	public int SetFillColor(int color) {
		int ret = 0;
		color = IESymbol_base.convertAndroidColorToCommonColor(color);
		ret = _SetFillColor(priv, color);
		return ret;
	}
	/**边线线宽*/
	public int SetOutLineWidth(double width) {
		// The width goes to native code unconverted, and its int result is returned as is.
		int ret = 0;
		ret = _SetOutLineWidth(priv, width);
		return ret;
	}
	/**边线颜色*/
	public int SetOutLineColor(int color) {
		int ret = 0;
		color = IESymbol_base.convertAndroidColorToCommonColor(color);
		ret = _SetOutLineColor(priv, color);
		return ret;
	}
}
