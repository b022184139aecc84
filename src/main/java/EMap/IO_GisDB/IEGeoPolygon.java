/*
 * Wraps a native polygon handle in priv, and each method passes that handle to a static JNI call.
 * The no-argument and single-handle constructors leave ref null, so finalize destroys the handle;
 * the (ref, hd) constructor records a referrer, and finalize then only clears the fields. Rings
 * returned by GetCircleData are wrapped with this polygon as their referrer.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

/**
 * @brief 表示多边形几何类型(面)
 *        封装IEGeometry实现方式相同 继承几何基类 需要单独实现一套Native
 */
public class IEGeoPolygon extends IEGeometry {
	/**
	 * @brief 构造
	 */
	public IEGeoPolygon() {
		priv = Construct();
	}

	// 由句柄构造,本对象负责释放
	public IEGeoPolygon(long hd) {
		if (hd == 0) {
			throw new IllegalArgumentException();
		}

		priv = hd;
		ref = null;
	}

	// 由句柄构造,引用对象持有句柄,本对象不释放
	public IEGeoPolygon(Object ref, long hd) {
		if (0 == hd || null == ref) {
			throw new IllegalArgumentException();
		}

		this.priv = hd;
		this.ref = ref;
	}

	/**
	 * @brief JNI接口
	 */
	private native static long Construct();
	private native static void Destruct(long hd);

	private native static int _AddCircleData(long self, long pIHdGeoLine);
	private native static int _GetCircleCount(long self);
	private native static int _GetPointCount(long self);
	private native static long _GetCircleDataREFFIEGeoLine(long self, int nNo);
	private native static int _GetCenter(long self, long center);

	// 释放
	@Override
	protected void finalize() {
		// Only handles without a referrer are destroyed, and zeroing priv afterwards stops a
		// repeated finalize from destroying the handle twice.
		if (ref == null && 0 != priv) {
			Destruct(priv);
		}

		priv = 0;
		ref = null;
	}

	// API
	/**
	 * @brief 增加圆
	 */
	public int AddCircleData(IEGeoLine pIHdGeoLine) {
		int ret = 0;
		// A null line throws NullPointerException here, before the native call.
		ret = _AddCircleData(priv, pIHdGeoLine.Priv());
		return ret;
	}

	/**
	 * @brief 获取圆个数
	 */
	public int GetCircleCount() {
		int ret = 0;
		ret = _GetCircleCount(priv);
		return ret;
	}

	/**
	 * @brief 获取指定的圆
	 */
	public IEGeoLine GetCircleData(int nNo) {
		IEGeoLine ret = null;

		ret = new IEGeoLine(this, _GetCircleDataREFFIEGeoLine(priv, nNo));

		return ret;
	}

	/**
	 * @brief 获取节点个数
	 */
	public int GetPointCount() {
		int ret = 0;
		ret = _GetPointCount(priv);
		return ret;
	}

	/**
	 * @brief 获取中心点坐标
	 */
	public int GetCenter(IEStruct.f64Point center) {
		long _center = 0;

		// With a null center, handle 0 is passed to the native call.
		if (null != center) {
			_center = center.Priv();
		}

		int ret = 0;
		ret = _GetCenter(priv, _center);
		return ret;
	}
}
