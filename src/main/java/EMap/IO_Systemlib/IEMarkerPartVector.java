/*
 * Wraps a native vector marker part with fill and pen colors, a pen width, a vector type and a
 * list of f64Point points. Colors are converted in both directions through the IESymbol_base
 * helpers. The point list comes back as an IEStruct.Array built on the address the native part
 * returns. GetPoints sizes that array from the stored point count, while SetPoints and
 * SetPointCount are separate native calls, so the count and the point list are changed
 * independently. Instances from the no-argument or bare-address constructor own and destroy their
 * native object, and those built with an owner do not.
 */
package EMap.IO_Systemlib;

import EMap.IO_Base.IEStruct;

public class IEMarkerPartVector extends IEMarkerPart {

	private static native long Construct();
	@Override
	protected void finalize() {
		// Native cleanup runs only for an owning wrapper with a live address, and the fields are
		// cleared afterwards either way.
		if (ref == null && 0 != priv) {
			Destruct(priv);
		}
		priv = 0;
		ref = null;
	}
	private static native void Destruct(long priv);
	private static native void _Release(long priv);
	private static native int _GetFillColor(long priv);
	private static native int _GetPenColor(long priv);
	private static native double _GetPenWidth(long priv);
	private static native int _GetVectorType(long priv);
	private static native int _GetPointCount(long priv);
	private static native long _GetPointsREFFf64Point_t(long priv);
	private static native void _SetFillColor(long priv, int fillColor);
	private static native void _SetPenColor(long priv, int penColor);
	private static native void _SetPenWidth(long priv, double penWidth);
	private static native void _SetVectorType(long priv, int vectorType);
	private static native void _SetPointCount(long priv, int pointCount);
	private static native void _SetPoints(long priv, long priv2);

	public IEMarkerPartVector() {
		priv = Construct();
	}
	public IEMarkerPartVector(long priv) {
		if (priv == 0) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = null;
	}
	public IEMarkerPartVector(Object obj, long priv) {
		if (0 == priv || null == obj) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = obj;
	}
	public void Release() {
		_Release(priv);
	}
	/**填充颜色*/
	public int GetFillColor() {
		int ret = 0;
		ret = _GetFillColor(priv);
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}
	/**画笔颜色*/
	public int GetPenColor() {
		int ret = 0;
		ret = _GetPenColor(priv);
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}
	/**画笔宽度*/
	public double GetPenWidth() {
		double ret = 0.0d;
		ret = _GetPenWidth(priv);
		return ret;
	}
	/**填充类型--见类型定义*/
	public int GetVectorType() {
		int ret = 0;
		ret = _GetVectorType(priv);
		return ret;
	}
	/**点的个数*/
	public int GetPointCount() {
		int ret = 0;
		ret = _GetPointCount(priv);
		return ret;
	}
	/**点列*/
	public IEStruct.Array<IEStruct.f64Point> GetPoints() {
		// The local priv shadows the field: this.priv is the part, and the local holds the address
		// of its point list, with zero returning null. The array length is taken from
		// _GetPointCount, so a stored count of 4 gives a four-element array. This part is passed
		// to the array as its first argument.
		long priv = _GetPointsREFFf64Point_t(this.priv);
		if (0 == priv) return null;
		return new IEStruct.Array<IEStruct.f64Point>(this, IEStruct.f64Point.class, _GetPointCount(this.priv), priv);
	}
	/**点列*/
	public void SetPoints(IEStruct.Array<IEStruct.f64Point> points) {
		// A null array is sent as address 0. This call leaves the point count unchanged, so
		// SetPointCount has to set it separately.
		long priv2 = 0;
		if (points != null) {
			priv2 = points.Priv();
		}
		_SetPoints(priv, priv2);
	}
	/**填充颜色*/
	public void SetFillColor(int fillColor) {
		// The caller's color is converted to the native form before storing, the reverse of what
		// GetFillColor and GetPenColor apply when reading.
		fillColor = IESymbol_base.convertAndroidColorToCommonColor(fillColor);
		_SetFillColor(priv, fillColor);
	}
	/**画笔颜色*/
	public void SetPenColor(int penColor) {
		penColor = IESymbol_base.convertAndroidColorToCommonColor(penColor);
		_SetPenColor(priv, penColor);
	}
	/**画笔宽度*/
	public void SetPenWidth(double penWidth) {
		_SetPenWidth(priv, penWidth);
	}
	/**填充类型--见类型定义*/
	public void SetVectorType(int vectorType) {
		_SetVectorType(priv, vectorType);
	}
	/**点的个数*/
	public void SetPointCount(int pointCount) {
		_SetPointCount(priv, pointCount);
	}
}
