/*
 * Wraps a native line symbol made of line parts, with a line color and a width, and adds a helper
 * that finds or creates a direction marker part. Parts are fetched by index as IELinePart wrappers
 * that hold this symbol as ref, and parts are added by native address. getIELineDirection brings
 * these together. It scans indexes 0 to GetPartCount, narrows font parts with As and matches on
 * the font name, adding a new IELineDirection when nothing matches.
 */
package EMap.IO_Systemlib;

public class IESymbolLine extends IESymbol {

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
	private static native long _GetLinePartREFFIELinePart(long priv, int id);
	private static native void _AddLinePart(long priv, long priv2);
	private static native int _GetColor(long priv);
	private static native double _GetWidth(long priv);
	private static native int _SetColor(long priv, int color);
	private static native int _SetWidth(long priv, double width);

	public IESymbolLine() {
		priv = Construct();
	}
	public IESymbolLine(long priv) {
		if (priv == 0) {
			throw new java.lang.IllegalArgumentException();
		}
		this.priv = priv;
		ref = null;
	}
	public IESymbolLine(Object obj, long priv) {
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
	 * A zero address for the id returns null; otherwise the part wrapper keeps this symbol as its
	 * ref.
	 */
	public IELinePart GetLinePart(int id) {
		IELinePart ret = null;
		long priv = _GetLinePartREFFIELinePart(this.priv, id);
		if (0 == priv) return null;
		ret = new IELinePart(this, priv);
    return ret;
	}
	/**
	 * Only the part's address is sent, with null sent as 0; the part count is read from native
	 * code afterwards and is not tracked here.
	 */
	public void AddLinePart(IELinePart part) {
		long priv = 0;
		if (part != null) {
			priv = part.Priv();
		}
		_AddLinePart(this.priv, priv);
	}
	/**线颜色*/
	public int GetColor() {
		int ret = 0;
		ret = _GetColor(priv);
		ret = IESymbol_base.getAndroidColorFromCommonColor(ret);
		return ret;
	}
	/**线宽*/
	public double GetWidth() {
		double ret = 0.0d;
		ret = _GetWidth(priv);
		return ret;
	}
	/**线颜色*/
	public int SetColor(int color) {
		int ret = 0;
		// The caller's color is converted to the native form before storing, and the native int
		// result is returned unchanged.
		color = IESymbol_base.convertAndroidColorToCommonColor(color);
		ret = _SetColor(priv, color);
		return ret;
	}
	/**线宽*/
	public int SetWidth(double width) {
		int ret = 0;
		ret = _SetWidth(priv, width);
		return ret;
	}
	/**得到方向标，没有则新建并添加**/
	public IELineDirection getIELineDirection(){
		// Part ids are used as indexes from 0 to GetPartCount()-1. A match must report the font
		// style and carry the exact font name "lineDirction". The first match is retyped to
		// IELineDirection through As, sharing the part's native object, and it ends the scan.
		int partCount = GetPartCount();
		IELineDirection dirction = null;
		for(int i=0;i<partCount;i++){
			IELinePart part = GetLinePart(i);
			if(part.GetPartStyle() == IESymbol_base.LIN_SYMBOL_TYPE.LIN_SYMBOL_PART_FONT){
				IELinePartFont font = part.As(IELinePartFont.class);
				if(font.GetFontName().equals("lineDirction")){
					dirction = font.As(IELineDirection.class);
					break;
				}
			}
		}
		// After adding, the search runs again over the new part count, so the result wraps the
		// part the symbol now holds.
		if(dirction==null){
			// If the second scan finds no match, the method returns the newly constructed
			// IELineDirection object itself.
			dirction = new IELineDirection();
			AddLinePart(dirction);
			for(int i=0;i<GetPartCount();i++){
				IELinePart part = GetLinePart(i);
				if(part.GetPartStyle() == IESymbol_base.LIN_SYMBOL_TYPE.LIN_SYMBOL_PART_FONT){
					IELinePartFont font = part.As(IELinePartFont.class);
					if(font.GetFontName().equals("lineDirction")){
						dirction = font.As(IELineDirection.class);
						return dirction;
					}
				}
			}
		}
		return dirction;
	}
	
}
