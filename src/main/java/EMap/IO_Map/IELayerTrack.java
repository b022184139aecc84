/*
 * Wraps a native track layer holding points, lines and regions, each with add, remove by index or
 * by type, count, first/next iteration and clear, every one passed straight to a native call on
 * priv. The layer owns its handle unless a ref was given, and finalize destroys only owned
 * handles. Items returned by the iterators are wrapped with this layer as their ref.
 */
package EMap.IO_Map;

import EMap.IO_Base.IEStruct;

public class IELayerTrack 
{
	protected long priv;
	protected Object ref;
	
	/**
	 * Creates and owns a new native layer; ref stays null, so finalize destroys it.
	 */
	public IELayerTrack()
	{
		priv = Construct();
	}
	/**
	 * Wraps an existing native handle and takes ownership, as the other wrappers' single-handle
	 * forms do: finalize destroys it. A handle owned elsewhere takes the (ref, handle) form. A
	 * zero handle is rejected.
	 */
	public IELayerTrack(long Priv)
	{
		if (0L == Priv)
			throw new IllegalArgumentException();
		priv = Priv;
		ref = null;
	}
	/**
	 * Borrows a handle kept alive by ref_; finalize never destroys it, and holding ref_ keeps that
	 * owner reachable while this wrapper lives.
	 */
	public IELayerTrack(Object ref_, long Priv)
	{
		if (0L == Priv || null == ref_)
			throw new IllegalArgumentException();
		priv = Priv;
		ref = ref_;
	}
	
	@Override
	protected void finalize()
	{
		// After destroying, both fields are zeroed, so a repeated call does nothing.
		if (null == ref && 0L != priv)
			Destruct(priv);
		priv = 0L;
		ref = null;
	}
	
	public long Priv()
	{
		return priv;
	}
	public Object Ref()
	{
		return ref;
	}
	
	
	private static native long Construct();
	private static native void Destruct(long Priv);
	
	private static native int _AddTrackPnt(long Priv, long pntPriv);
	private static native int _AddTrackLin(long Priv, long linPriv);
	private static native int _AddTrackReg(long Priv, long regPriv);
	private static native int _RemoveTrackPnt(long Priv, int index);
	private static native int _RemoveTrackLin(long Priv, int index);
	private static native int _RemoveTrackReg(long Priv, int index);
	private static native int _RemoveTrackPntByType(long Priv, int type);
	private static native int _RemoveTrackLinByType(long Priv, int type);
	private static native int _RemoveTrackRegByType(long Priv, int type);
	private static native int _GetTrackPntCount(long Priv);
	private static native int _GetTrackLinCount(long Priv);
	private static native int _GetTrackRegCount(long Priv);
	private static native long _GetFirstTrackPntREFFTrackPnt_T(long Priv);
	private static native long _GetNextTrackPntREFFTrackPnt_T(long Priv);
	private static native long _GetFirstTrackLinREFFTrackLin_T(long Priv);
	private static native long _GetNextTrackLinREFFTrackLin_T(long Priv);
	private static native long _GetFirstTrackRegREFFTrackReg_T(long Priv);
	private static native long _GetNextTrackRegREFFTrackReg_T(long Priv);
	private static native void _ClearTrackPnt(long Priv);
	private static native void _ClearTrackLin(long Priv);
	private static native void _ClearTrackReg(long Priv);
	private static native void _ClearTrackAll(long Priv);
	
	/**
	 * A null item is passed on as handle 0; the native result is returned unchanged, as in every
	 * method below.
	 */
	public int AddTrackPnt(IEStruct.TrackPnt pnt) {
		long pntPriv = 0;
		if (pnt != null)
			pntPriv = pnt.Priv();
		int ret = 0;
		ret = _AddTrackPnt(priv, pntPriv);
		return ret;
	}
	public int AddTrackLin(IEStruct.TrackLin lin) {
		long linPriv = 0;
		if (lin != null)
			linPriv = lin.Priv();
		int ret = 0;
		ret = _AddTrackLin(priv, linPriv);
		return ret;
	}
	public int AddTrackReg(IEStruct.TrackReg reg) {
		long regPriv = 0;
		if (reg != null)
			regPriv = reg.Priv();
		int ret = 0;
		ret = _AddTrackReg(priv, regPriv);
		return ret;
	}
	/**
	 * The index and type are passed to native code unchecked.
	 */
	public int RemoveTrackPnt(int index) {
		int ret = 0;
		ret = _RemoveTrackPnt(priv, index);
		return ret;
	}
	public int RemoveTrackLin(int index) {
		int ret = 0;
		ret = _RemoveTrackLin(priv, index);
		return ret;
	}
	public int RemoveTrackReg(int index) {
		int ret = 0;
		ret = _RemoveTrackReg(priv, index);
		return ret;
	}
	public int RemoveTrackPntByType(int type) {
		int ret = 0;
		ret = _RemoveTrackPntByType(priv, type);
		return ret;
	}
	public int RemoveTrackLinByType(int type) {
		int ret = 0;
		ret = _RemoveTrackLinByType(priv, type);
		return ret;
	}
	public int RemoveTrackRegByType(int type) {
		int ret = 0;
		ret = _RemoveTrackRegByType(priv, type);
		return ret;
	}
	public int GetTrackPntCount() {
		int ret = 0;
		ret = _GetTrackPntCount(priv);
		return ret;
	}
	public int GetTrackLinCount() {
		int ret = 0;
		ret = _GetTrackLinCount(priv);
		return ret;
	}
	public int GetTrackRegCount() {
		int ret = 0;
		ret = _GetTrackRegCount(priv);
		return ret;
	}
	/**
	 * These calls take no cursor, so the position is held with the native layer: call GetFirst,
	 * then GetNext until null, which a zero handle gives. Each item uses the (ref, handle) form
	 * with this layer as ref.
	 */
	public IEStruct.TrackPnt GetFirstTrackPnt() {
		IEStruct.TrackPnt ret = null;
		long Priv = _GetFirstTrackPntREFFTrackPnt_T(priv);
		if (Priv == 0)
			return null;
		ret = new IEStruct.TrackPnt(this, Priv);
		return ret;
		
	}
	public IEStruct.TrackPnt GetNextTrackPnt() {
		IEStruct.TrackPnt ret = null;
		long Priv = _GetNextTrackPntREFFTrackPnt_T(priv);
		if (Priv == 0)
			return null;
		ret = new IEStruct.TrackPnt(this, Priv);
		return ret;
		
	}
	/**
	 * Same first/next pattern as for points, through separate native calls.
	 */
	public IEStruct.TrackLin GetFirstTrackLin() {
		IEStruct.TrackLin ret = null;
		long Priv = _GetFirstTrackLinREFFTrackLin_T(priv);
		if (Priv == 0)
			return null;
		ret = new IEStruct.TrackLin(this, Priv);
		return ret;
		
	}
	public IEStruct.TrackLin GetNextTrackLin() {
		IEStruct.TrackLin ret = null;
		long Priv = _GetNextTrackLinREFFTrackLin_T(priv);
		if (Priv == 0)
			return null;
		ret = new IEStruct.TrackLin(this, Priv);
		return ret;
		
	}
	/**
	 * Same first/next pattern as for points, through separate native calls.
	 */
	public IEStruct.TrackReg GetFirstTrackReg() {
		IEStruct.TrackReg ret = null;
		long Priv = _GetFirstTrackRegREFFTrackReg_T(priv);
		if (Priv == 0)
			return null;
		ret = new IEStruct.TrackReg(this, Priv);
		return ret;
		
	}
	public IEStruct.TrackReg GetNextTrackReg() {
		IEStruct.TrackReg ret = null;
		long Priv = _GetNextTrackRegREFFTrackReg_T(priv);
		if (Priv == 0)
			return null;
		ret = new IEStruct.TrackReg(this, Priv);
		return ret;
		
	}
	public void ClearTrackPnt() {
		_ClearTrackPnt(priv);
	}
	public void ClearTrackLin() {
		_ClearTrackLin(priv);
	}
	public void ClearTrackReg() {
		_ClearTrackReg(priv);
	}
	/**
	 * A single native call, not the three clears above in turn.
	 */
	public void ClearTrackAll() {
		_ClearTrackAll(priv);
	}
}
