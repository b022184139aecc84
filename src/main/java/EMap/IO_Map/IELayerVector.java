/*
 * Wraps a native vector map layer. Each public method forwards the stored peer handle, plus the
 * handles of any wrapper arguments, to a static native function and returns the native result. A
 * null wrapper argument is sent as handle 0. A native call that returns a handle becomes a new
 * wrapper built with this layer as its ref, or null when the handle is 0. Symbols, labels,
 * renderer, feature class and selection are all held on the native side; the Java object keeps
 * only the handle and the ref.
 */
package EMap.IO_Map;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeatureClassVector;
import EMap.IO_GisDB.IEFeatureSet;
import EMap.IO_GisDB.IEGisDB_Base;
import EMap.IO_Systemlib.IESymbol;

import java.util.Arrays;

public class IELayerVector extends IELayer
{
	/**
	 * Leaves the handle at 0 and creates no native peer, so native calls made through this
	 * instance receive handle 0.
	 */
	public IELayerVector()
	{
		this.priv = 0;
	}
	
	/**
	 * Construct IELayerVector from a jobject pointer of native peer
	 * @param priv the pointer to the native peer of IELayerVector
	 */
	public IELayerVector(long priv)
	{
		// A zero handle is rejected because every method forwards priv without checking it; ref
		// stays null, which the subclass finalizers read as "not held by another object".
		if(priv == 0) 
			throw new IllegalArgumentException();
		this.priv = priv;
		this.ref = null;
	}

	/**
	 * Construct IELayerVector from a jobject pointer of native peer
	 * @param ref java object that holds reference to jobject above.
	 * @param priv the pointer to the native peer of IELayerVector
	 */
	public IELayerVector(Object ref, long priv)
	{
		// Both the handle and the holding object are required; keeping ref here keeps that object
		// reachable for as long as this wrapper is.
		if(priv == 0L || ref == null) 
			throw new IllegalArgumentException();
		this.priv = priv;
		this.ref = ref;
	}
	//自动调用资源释放函数
	@Override
	protected void finalize()
	{
		// Only clears the fields and calls no native release, unlike the subclasses that Destruct
		// a peer they created.
		this.priv = 0;
		this.ref = null;
	}
	/**
	 * Returns a jobject pointer to the native peer of IELayerVector
	 * @return jobject pointer to the native peer of IELayerVector
	 */
	@Override
	public long Priv()
	{
		return this.priv;
	}
	/**
	 * Returns a java object holds reference to jobject pointer of native peer, or null
	 * @return java object holds reference to jobject pointer
	 */
	@Override
	public Object Ref()
	{
		return this.ref;
	}
	/**
	 * Every native here is static and takes the peer handle first; int results reach the caller
	 * unchanged, and a long result is a peer handle where 0 means none.
	 */
	private native static int	_IsOpend(long obj);
	private native static int _GetFillMode(long obj);
	private native static int _GetSymbolId(long obj);
	private native static long _GetSymbolREFFIESymbol(long obj);
	private native static int _SetFillMode(long obj,int mode);
	private native static int _SetSymbolId(long obj,int symbolId);
	private native static int _SetSymbol(long obj,long symbol);
	private native static int _IsEqual(long obj,long layer);
    private native static int _SetModifyFlag(long obj,int flag);
    private native static long _GetSelectSymbolREFFIESymbol(long obj);
    private native static int _SetSelectSymbol(long obj,long symbol);
    private native static int _SetLabelField(long obj,int fdno);
	private native static int _GetLabelField(long obj);
	private native static int _SetLabelFields(long obj,int[] ids, int count);
	private native static int _GetLabelFields(long obj,int[] ids, int count);
	private native static void _SetLableVisible(long obj,int visible);
	private native static int _GetLableVisible(long obj);
	private native static void _SetLabelFontInfo(long obj,long fontInfo);
	private native static void _GetLabelFontInfo(long obj,long fontInfo);
	private native static void _DefaultLabelFontInfo(long obj);
	private native static long	_GetFeatureClassREFFIEFeatureClassVector(long obj);
	private native static int _SetFeatureClass(long obj,long featureClass);
	private native static long	_QueryREFFIEFeatureSet(long obj,long rect);
	private native static long	_QueryREFFIEFeatureSet(long obj,String subSql);
	private native static long	_GetSelectFeatureSetREFFIEFeatureSet(long obj);
    private native static int _ClearSelectFeatureSet(long obj);
    private native static int _GetLayerGeoType(long obj);
    private native static int _SetRenderer(long obj,long renderer);
    private native static long	_GetRendererREFFIERenderer(long obj);

	public int IsOpend()
	{
		int ret = 0;
		ret =	_IsOpend(this.priv);
		return ret;		
	}
	/**
	 * A null layer is sent as handle 0; the native result comes back as an int, not a boolean.
	 */
	public int IsEqual(IELayer pLayer)
	{
		long pLayerPriv = 0;
		if(pLayer != null)
			pLayerPriv = pLayer.Priv();
		int ret = 0;
		ret =	_IsEqual(this.priv, pLayerPriv);
		return ret;			
	}
	public int GetFillMode()
	{
		int ret = 0;
		ret =	_GetFillMode(this.priv);
		return ret;		
	}
	public int GetSymbolId()
	{
		int ret = 0;
		ret =	_GetSymbolId(this.priv);
		return ret;		
	}
	/**
	 * A zero handle from native code yields null; otherwise the symbol wrapper gets this layer as
	 * its ref.
	 */
	public IESymbol GetSymbol()
	{
		IESymbol ret = null;
		long retPriv = _GetSymbolREFFIESymbol(this.priv);
		if(retPriv == 0)
			return null;
		ret = new IESymbol(this, retPriv);
		return ret;
	}
	/**
	 * The argument, though named symbolId, is forwarded as the fill mode.
	 */
	public int SetFillMode(int symbolId)
	{
		int ret = 0;
		ret =	_SetFillMode(this.priv, symbolId);
		return ret;				
	}
	public int SetModifyFlag(int flag)
	{
		int ret = 0;
		ret =	_SetModifyFlag(this.priv, flag);
		return ret;			
	}
	public int SetSymbolId(int symbolId)
	{
		int ret = 0;
		ret =	_SetSymbolId(this.priv, symbolId);
		return ret;				
	}
	/**
	 * Passing null sends handle 0 to the native setter.
	 */
	public int SetSymbol(IESymbol Symbol)
	{
		long SymbolPriv = 0;
		if(Symbol != null)
			SymbolPriv = Symbol.Priv();
		int ret = 0;
		ret =	_SetSymbol(this.priv, SymbolPriv);
		return ret;			
	}
	public IESymbol GetSelectSymbol()
	{
		IESymbol ret = null;
		long retPriv = _GetSelectSymbolREFFIESymbol(this.priv);
		if(retPriv == 0)
			return null;
		ret = new IESymbol(this, retPriv);
		return ret;
	}
	public int SetSelectSymbol(IESymbol SelectSymbol)
	{
		long SelectSymbolPriv = 0;
		if(SelectSymbol != null)
			SelectSymbolPriv = SelectSymbol.Priv();
		int ret = 0;
		ret =	_SetSelectSymbol(this.priv, SelectSymbolPriv);
		return ret;			
	}
	public int SetLabelField(int fdno)
	{
		int ret = 0;
		ret =	_SetLabelField(this.priv, fdno);
		return ret;			
	}
	public int GetLabelFieldID()
	{
		int ret = 0;
		ret =	_GetLabelField(this.priv);
		return ret;			
	}
	
	/**
	 * ids must not be null, since its length is read first; the whole array is sent with its
	 * length as the count.
	 */
	public int SetLabelFields(int[] ids)
	{
		int ret = 0;
		ret = _SetLabelFields(this.priv, ids, ids.length);
		return ret;			
	}
	/**
	 * Native code gets an 8-slot buffer and returns a count; a count of 0 or less yields null,
	 * otherwise the first count entries are copied out, e.g. a return of 3 gives a 3-element
	 * array.
	 */
	public int[] GetLabelFieldIDs()
	{
		int ret = 0;
		int [] ids = new int[8];
		ret = _GetLabelFields(this.priv, ids, 8);
		if(ret <= 0)
			return null;
		return Arrays.copyOf(ids, ret);
	}
	public void SetLableVisible(boolean Visible)
	{
		// The boolean is sent as 1 for true and 0 for false.
		_SetLableVisible(this.priv, Visible == true ? 1 : 0);
	}
	public boolean GetLableVisible()
	{
		int ret = 0;
		ret =	_GetLableVisible(this.priv);
		// Any nonzero native value reads as visible, e.g. 2 returns true.
		if(0 == ret)
			return false;
		return true;						
	}
	public void SetLabelFontInfo(IEStruct.FONT_INFO font_info)
	{
		long font_infoPriv = 0;
		if(font_info != null)
			font_infoPriv = font_info.Priv();
		_SetLabelFontInfo(this.priv, font_infoPriv);
	}
	/**
	 * Returns nothing itself; only the struct's handle, or 0 for null, is passed to native code.
	 */
	public void GetLabelFontInfo(IEStruct.FONT_INFO font_info)
	{
		long font_infoPriv = 0;
		if(font_info != null)
			font_infoPriv = font_info.Priv();
		_GetLabelFontInfo(this.priv, font_infoPriv);		
	}
	public void DefaultLabelFontInfo()
	{
		_DefaultLabelFontInfo(this.priv);		
	}
	public IEFeatureClassVector	GetFeatureClass()
	{
		IEFeatureClassVector ret = null;
		long retPriv = _GetFeatureClassREFFIEFeatureClassVector(this.priv);
		if(retPriv == 0)
			return null;
		ret = new IEFeatureClassVector(this, retPriv);
		return ret;
	}
	public int SetFeatureClass(IEFeatureClassVector pFeatureClass)
	{
		long pFeatureClassPriv = 0;
		if(pFeatureClass != null)
			pFeatureClassPriv = pFeatureClass.Priv();
		int ret = 0;
		ret =	_SetFeatureClass(this.priv, pFeatureClassPriv);
		return ret;			
	}
	/**
	 * A null rectangle is sent as handle 0; a zero result handle yields null rather than an empty
	 * set.
	 */
	public IEFeatureSet Query(IEStruct.f64Rect rect)
	{
		long rectPriv = 0;
		if(rect != null)
			rectPriv = rect.Priv();		
		IEFeatureSet ret = null;
		long retPriv = _QueryREFFIEFeatureSet(this.priv, rectPriv);
		if(retPriv == 0)
			return null;
		ret = new IEFeatureSet(this, retPriv);
		return ret;
	}
	/**
	 * The string goes to a separate native overload, chosen by its parameter type.
	 */
	public IEFeatureSet Query( String subSql)
	{
		IEFeatureSet ret = null;
		long retPriv = _QueryREFFIEFeatureSet(this.priv, subSql);
		if(retPriv == 0)
			return null;
		ret = new IEFeatureSet(this, retPriv);
		return ret;
	}
	public IEFeatureSet GetSelectFeatureSet()
	{
		IEFeatureSet ret = null;
		long retPriv = _GetSelectFeatureSetREFFIEFeatureSet(this.priv);
		if(retPriv == 0)
			return null;
		ret = new IEFeatureSet(this, retPriv);
		return ret;
	}
	public int ClearSelectFeatureSet()
	{
		int ret = 0;
		ret =	_ClearSelectFeatureSet(this.priv);
		return ret;			
	}
	/**
	 * The native int is mapped through E_GEO_TYPE.fromInt, so the code-to-value mapping lives
	 * there.
	 */
	public IEGisDB_Base.E_GEO_TYPE GetLayerGeoType()
	{
		int ret = 0;
		ret = _GetLayerGeoType(this.priv);
		return IEGisDB_Base.E_GEO_TYPE.fromInt(ret);
	}
	public IERenderer GetRenderer()
	{
		IERenderer ret = null;
		long retPriv = _GetRendererREFFIERenderer(this.priv);
		if(retPriv == 0)
			return null;
		// Like every other object this class returns, the renderer wrapper takes this layer as its
		// ref.
		ret = new IERenderer(this, retPriv);
		return ret;
	}
	public int SetRenderer(IERenderer pRenderer)
	{
		long pRendererPriv = 0;
		if(pRenderer != null)
			pRendererPriv = pRenderer.Priv();
		int ret = 0;
		ret =	_SetRenderer(this.priv, pRendererPriv);
		return ret;			
	}
}
