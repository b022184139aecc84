package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

/**
 * @brief 表示几何图形的基类.
 *        父类打开new构造,子类可以以任意方式构造
 */
public class IEGeometry {
	protected long priv = 0;
	protected Object ref;

	// 公有构造,直接new自己
	public IEGeometry() {
	}

	// 由句柄构造
	public IEGeometry(long hd) {
		if (hd == 0) {
			throw new IllegalArgumentException();
		}

		priv = hd;
		ref = null;
	}

	// 由句柄构造,引用对象持有句柄
	public IEGeometry(Object ref, long hd) {
		if (0 == hd || null == ref) {
			throw new IllegalArgumentException();
		}

		this.priv = hd;
		this.ref = ref;
	}

	/**
	 * @brief 类型转换
	 */
	public <T extends IEGeometry> T As(Class<T> pcls) {
		T ret = null;
		
		try {
			// Requires a public (Object, long) constructor; on failure the exception is printed
			// and null is returned.
			// The result shares this handle and keeps this object as ref; a subclass such as
			// IEGeoPolygon then skips Destruct because ref is set.
			ret = pcls.getConstructor(Object.class, long.class).newInstance(this, this.priv);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	// 控制类释放,置空即可
	@Override
	protected void finalize() {
		// The base class never frees native memory; it only clears its fields, leaving release to
		// subclasses that own handles.
		priv = 0;
		ref = null;
	}

	// 转换
	public long Priv() {
		return priv;
	}
	
	public Object Ref() {
		return ref;
	}

	/**
	 * @brief JNI接口
	 */

	private native static int _GetGeoType(long self);
	private native static int _GetRange(long self, long range);

	private native static double _GetArea(long self);
	private native static double _GetArea(long self, long pSrsRef);
	private native static double _GetLength(long self);
	private native static double _GetLength(long self, long pSrsRef);

	private native static long _CloneREFFIEGeometry(long self);

	// API
	/**
	 * @brief 获取几何对象类型
	 */
	public IEGisDB_Base.E_GEO_TYPE GetGeoType() {
		int ret = 0;
		ret = _GetGeoType(priv);
		return IEGisDB_Base.E_GEO_TYPE.fromInt(ret);
	}

	/**
	 * @brief 获取外接矩形
	 */
	public int GetRange(IEStruct.f64Rect rect) {
		long _rect = 0;

		// A null rect or spatial reference is passed to native code as handle 0.
		if (null != rect) {
			_rect = rect.Priv();
		}

		int ret = 0;
		ret = _GetRange(priv, _rect);
		return ret;
	}

	/**
	 * @brief 获取面积
	 */
	public double GetArea() {
		double ret = 0.0;
		ret = _GetArea(priv);
		return ret;
	}

	/**
	 * @brief 获取面积
	 */
	public double GetArea(IEStruct.Spatial_Ref pSrsRef) {
		long _SrsRef = 0;

		if (null != pSrsRef) {
			_SrsRef = pSrsRef.Priv();
		}

		double ret = 0.0;
		ret = _GetArea(priv, _SrsRef);
		return ret;
	}

	/**
	 * @brief 获取长度
	 */
	public double GetLength() {
		double ret = 0.0;
		ret = _GetLength(priv);
		return ret;
	}

	/**
	 * @brief 获取长度
	 */
	public double GetLength(IEStruct.Spatial_Ref pSrsRef) {
		long _SrsRef = 0;

		if (null != pSrsRef) {
			_SrsRef = pSrsRef.Priv();
		}

		double ret = 0.0;
		ret = _GetLength(priv, _SrsRef);
		return ret;
	}

	/**
	 * @brief 拷贝
	 */
	public IEGeometry Clone() {
		IEGeometry ret = null;

		long _ret = _CloneREFFIEGeometry(priv);
		// A zero handle from the native clone becomes null rather than an object with an invalid
		// handle.
		if (_ret == 0) {
			return null;
		}

		// The type is read from this geometry, assuming the clone keeps the same type as its
		// source.
		IEGisDB_Base.E_GEO_TYPE type = GetGeoType();
		switch (type) {
		case E_GEO_TYPE_PNT:
			// The clone is a new object of its own: its wrapper owns it and destroys it.
			ret = new IEGeoPoint(_ret);
			break;
		case E_GEO_TYPE_LIN:
			ret = new IEGeoLine(_ret);
			break;
		case E_GEO_TYPE_REG:
			ret = new IEGeoPolygon(_ret);
			break;
		case E_GEO_TYPE_MPNT:
			ret = new IEGeoMultiPoint(_ret);
			break;
		case E_GEO_TYPE_MLIN:
			ret = new IEGeoMultiLine(_ret);
			break;
		case E_GEO_TYPE_MREG:
			ret = new IEGeoMultiPolygon(_ret);
			break;

		default:
			ret = new IEGeometry(_ret);
			break;
		}

		return ret;
	}
}
