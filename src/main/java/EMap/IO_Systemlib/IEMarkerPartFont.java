/*
 * Wraps a native font marker part with a character index, color, font name and size, each read and
 * written through a static native call on priv. Colors are converted as they cross the boundary:
 * getters pass the native value through getAndroidColorFromCommonColor, and setters apply
 * convertAndroidColorToCommonColor before storing. An instance made with no arguments or from a
 * bare address owns its native object and destroys it in finalize, but an instance made with an
 * owner object does not.
 */
package EMap.IO_Systemlib;

public class IEMarkerPartFont extends IEMarkerPart {

	private static native long Construct();
	@Override
	protected void finalize() {
		// Only an owning wrapper (ref null) with a non-zero address frees the native part.
		if (ref == null && 0 != priv) {
			Destruct(priv);
		}
		priv = 0;
		ref = null;
	}
	private static native void Destruct(long priv);
	private static native void _Release(long priv);
	private static native int _GetCharIndex(long priv);
	private static native int _GetColor(long priv);
	private static native int _GetFontNameLen(long priv);
	private static native String _GetFontName(long priv);
	private static native double _GetSize(long priv);
	private static native void _SetCharIndex(long priv, int charIndex);
	private static native void _SetColor(long priv, int color);
	private static native void _SetFontName(long priv, String fontName);
	private static native void _SetSize(long priv, double size);

	public IEMarkerPartFont() {
		priv = Construct();
	}
	public IEMarkerPartFont(long priv) {
		if (priv == 0) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = null;
	}
	public IEMarkerPartFont(Object obj, long priv) {
		if (0 == priv || null == obj) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = obj;
	}
	public void Release() {
		_Release(priv);
	}
	/**字体索引*/
	public int GetCharIndex() {
		int ret = 0;
		ret = _GetCharIndex(priv);
		return ret;
	}
	/**颜色*/
	public int GetColor() {
		int ret = 0;
		ret = _GetColor(priv);
		// The raw native value goes through getAndroidColorFromCommonColor before it is returned,
		// which is the counterpart of the conversion SetColor applies.
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}
	/**字体名称字符的宽度，*/
	public int GetFontNameLen() {
		int ret = 0;
		ret = _GetFontNameLen(priv);
		return ret;
	}
	/**字体名称字符*/
	public String GetFontName() {
		// The native string is returned as is, and its length comes from the separate
		// GetFontNameLen call.
		return _GetFontName(priv);
	}
	/**大小*/
	public double GetSize() {
		double ret = 0.0d;
		ret = _GetSize(priv);
		return ret;
	}
	/**字体索引*/
	public void SetCharIndex(int charIndex) {
		_SetCharIndex(priv, charIndex);
	}
	/**颜色*/
	public void SetColor(int color) {
		// The caller's color is converted with convertAndroidColorToCommonColor before the native
		// store.
		color = IESymbol_base.convertAndroidColorToCommonColor(color);
		_SetColor(priv, color);
	}
	/**字体名称*/
	public void SetFontName(String fontName) {
		_SetFontName(priv, fontName);
	}
	/**大小*/
	public void SetSize(double size) {
		_SetSize(priv, size);
	}
}
