package EMap.IO_Systemlib;

/**
 * 二维点符号类。提供给用户对二维点符号的管理功能，包括构建、释放资源、颜色、尺寸等。
 * 
 */
public class IESymbolMarker extends IESymbol {
	
	/**
	 * The inherited constructor runs first. The handle it sets is then replaced by the marker's
	 * own native object, which this instance owns.
	 */
	public IESymbolMarker() {
		super();
		priv = Construct();
	}

	/**
	 * Zero is rejected because the native methods dereference priv. With ref null, this wrapper
	 * owns the handle and destroys it in finalize.
	 */
	public IESymbolMarker(long internal) {
		if (internal == 0)
			throw new IllegalArgumentException();
		priv = internal;
		ref = null;
	}

	/**
	 * Use this for a marker part of another object. The handle is not destroyed here, and ref
	 * keeps the owner alive.
	 */
	public IESymbolMarker(Object ref, long internal) {
		if ((0 == internal) || (ref == null))
			throw new IllegalArgumentException();

		this.priv = internal;
		this.ref = ref;
	}

	@Override
	protected void finalize() {
		// Only an owned handle (ref is null) is destroyed. Zeroing afterwards prevents a second
		// Destruct.
		if (this.ref == null && (0 != priv))
			Destruct(priv);

		priv = 0;
		ref = null;
	}

	private static native long Construct();

	private static native void Destruct(long priv);

	// 点符号接口
	/**
	 * Releases a point symbol
	 */
	private static native void _Release(long priv);

	/**
	 * Gets the marker part symbol contained in point symbol
	 * 
	 * @param partIndex
	 *            the index of marker part
	 * 
	 * @return a marker part symbol which extends IESymbolPart
	 */
	private static native long _GetMarkerPartREFFIEMarkerPart(long priv,
			int partIndex);

	/**
	 * Adds a marker part symbol to point symbol
	 * 
	 * @param markerpart
	 *            a object extending IESymbolPart
	 */
	private static native void _AddMarkerPart(long priv, long markerpart);

	/**
	 * Returns the color value of a point symbol
	 * 
	 * @return an integer color value
	 */
	private static native int _GetColor(long priv);

	/**
	 * Gets the length of a point symbol
	 * 
	 * @return the length
	 */
	private static native double _GetSize(long priv);

	/**
	 * Sets the color for point symbol
	 * 
	 * @param nColor
	 *            an integer color value
	 */
	private static native int _SetColor(long priv, int nColor);

	/**
	 * Sets length of point symbol
	 * 
	 * @param size
	 *            the length
	 */
	private static native int _SetSize(long priv, double size);

	@Override
	public void Release() {
		
		// priv is not cleared, so an owned marker is still destroyed by finalize afterwards.
		_Release(priv);
	}

	/**
	 * 获取点符号的部件
	 * 
	 * @param index
	 *            部件ID值
	 * @return 返回IEMarkerPart对象,如果错误,则为null
	 */
	public IEMarkerPart GetMarkerPart(int index) {
		IEMarkerPart result = null;
		// A zero handle means the index is out of range or failed, so null is returned.
		long markerpart = _GetMarkerPartREFFIEMarkerPart(priv, index);
		if (markerpart == 0)
			return null;

		// The part borrows its handle from this marker, and holding the marker as ref keeps it
		// reachable while the part is in use.
		result = new IEMarkerPart(this, markerpart);
		return result;
	}

	/**
	 * 添加部件，符号类型要一致
	 * 
	 * @param markerpart
	 *            部件对象
	 */
	public void AddMarkerPart(IEMarkerPart markerpart) {
		// A null part is sent to native code as handle 0.
		long partPriv = 0;
		if (markerpart != null)
			partPriv = markerpart.Priv();
		
		_AddMarkerPart(priv, partPriv);
	}

	/**
	 * 获取颜色
	 * 
	 * @return int 颜色值
	 */
	public int GetColor() {
		int retval = 0;
		retval = _GetColor(priv);
		// Native code stores colors in 0x00BBGGRR order. This call converts to an Android ARGB
		// value that is always fully opaque.
		retval=IESymbol_base.getAndroidColorFromCommonColor(retval);
		return retval;

	}

	/**
	 * 获取尺寸
	 * 
	 * @return double 尺寸
	 */
	public double GetSize() {
		double retval = 0.0;
		retval = _GetSize(priv);
		return retval;

	}

	/**
	 * 设置颜色
	 * 
	 * <pre>
	 * Tips:
	 * 1,以读写方式打开才有效
	 * </pre>
	 * 
	 * @param color
	 *            颜色
	 * 
	 * @return int 1:success 0:fail
	 */
	public int SetColor(int color) {
		int retval = 0;
		// The color is reordered into 0x00BBGGRR and its alpha is dropped, so transparency is not
		// stored.
		color=IESymbol_base.convertAndroidColorToCommonColor(color);
		retval = _SetColor(priv, color);
		return retval;

	}

	/**
	 * 设置尺寸
	 * 
	 * <pre>
	 * Tips:
	 * 1,以读写方式打开才有效
	 * </pre>
	 * 
	 * @param size
	 *            尺寸,单位像素/毫米
	 * 
	 * @return int 1:success 0:fail
	 */
	public int SetSize(double size) {
		int retval = 0;
		retval = _SetSize(priv, size);
		return retval;

	}
}
