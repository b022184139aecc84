/*
 * Wraps a native solid line part through the address kept in priv, and every getter and setter
 * hands that address to a matching static native method. The no-argument constructor has the
 * native side create a new part, and the other constructors adopt an address that already exists.
 * A wrapper with ref null frees its native object in finalize. A wrapper built with an owner
 * object keeps that owner reachable and never frees the object.
 */
package EMap.IO_Systemlib;

public class IELinePartSolid extends IELinePart {

	private static native long Construct();
	@Override
	protected void finalize() {
		// Destruct runs only for a wrapper that owns its object (ref null) and has a live address.
		// Views made through As or the two-argument constructor leave the shared object alone.
		if (ref == null && 0 != priv) {
			Destruct(priv);
		}
		priv = 0;
		ref = null;
	}
	private static native void Destruct(long priv);
	private static native void _Release(long priv);
	private static native double _GetPenWidth(long priv);
	private static native int _GetHasArrow(long priv);
	private static native int _GetCapStyle(long priv);
	private static native int _GetJoinStyle(long priv);
	private static native double _GetMiterLimit(long priv);
	private static native void _SetPenWidth(long priv, double penWidth);
	private static native void _SetHasArrow(long priv, int hasArrow);
	private static native void _SetCapStyle(long priv, int capStyle);
	private static native void _SetJoinStyle(long priv, int joinStyle);
	private static native void _SetMiterLimit(long priv, double miter);

	public IELinePartSolid() {
		priv = Construct();
	}
	/**
	 * Adopts an existing address as an owned object, so finalize will destroy it later; a zero
	 * address is rejected.
	 */
	public IELinePartSolid(long priv) {
		if (priv == 0) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = null;
	}
	/**
	 * Builds a non-owning view of an address that obj already controls. Storing obj in ref keeps
	 * it reachable for as long as this view lives. Both arguments must be non-zero and non-null.
	 */
	public IELinePartSolid(Object obj, long priv) {
		if (0 == priv || null == obj) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = obj;
	}
	public void Release() {
		_Release(priv);
	}
	/**线的宽度*/
	public double GetPenWidth() {
		double ret = 0.0d;
		ret = _GetPenWidth(priv);
		return ret;
	}
	/**是否含有箭头*/
	public int GetHasArrow() {
		int ret = 0;
		ret = _GetHasArrow(priv);
		return ret;
	}
	/**末端封闭风格*/
	public int GetCapStyle() {
		int ret = 0;
		ret = _GetCapStyle(priv);
		return ret;
	}
	/**接头封闭风格*/
	public int GetJoinStyle() {
		int ret = 0;
		ret = _GetJoinStyle(priv);
		return ret;
	}
	/**斜角*/
	public double GetMiterLimit() {
		double ret = 0.0d;
		ret = _GetMiterLimit(priv);
		return ret;
	}
	/**线的宽度*/
	public void SetPenWidth(double penWidth) {
		_SetPenWidth(priv, penWidth);
	}
	/**是否含有箭头*/
	public void SetHasArrow(int hasArrow) {
		_SetHasArrow(priv, hasArrow);
	}
	/**末端封闭风格*/
	public void SetCapStyle(int capStyle) {
		_SetCapStyle(priv, capStyle);
	}
	/**接头封闭风格*/
	public void SetJoinStyle(int joinStyle) {
		_SetJoinStyle(priv, joinStyle);
	}
	/**斜角*/
	public void SetMiterLimit(double miter) {
		_SetMiterLimit(priv, miter);
	}
}
