/*
 * Fronts a native display manager. It converts between floating-point and integer point types,
 * reports display parameters and rectangles, and walks the displayed layers one at a time. No
 * constructor here creates a native object: the wrapper holds either 0 or a handle supplied by the
 * caller. Point conversion comes in two forms. One takes arrays of struct wrappers, passed to
 * native code as arrays of handles. The other takes IEStruct.Array buffers, passed as a single
 * base pointer. GetNextDispLayer takes no position argument, so the point where it resumes is held
 * natively.
 */
package EMap.IO_MapView;

import EMap.IO_Base.IEStruct;
import EMap.IO_Map.IELayer;
import EMap.IO_Map.IEMap;

public class IEDispManager
{
	public IEDispManager()
	{	
		priv = 0;
	}
	public IEDispManager(long handle)
	{
		if(handle==0)
		{
			throw new IllegalArgumentException(); 
		}
		priv = handle;
		ref = null;
	}
	public IEDispManager(Object ref,long handle)
	{
		
		if(0==handle||null==ref)throw new IllegalArgumentException();
		priv = handle; 
		this.ref = ref; 
	}
	protected void finalize()
	{	

		// Only clears fields. The native object is never destroyed through this wrapper, whichever
		// constructor set the handle.
		priv = 0;
		ref=null;
	}
	protected long priv;
	protected Object ref;
	public long Priv(){return priv;};
	public Object Ref(){return ref;};
private static native int _Valid(long priv);
private static native int _IsValid(long priv);
private static native void _Update(long priv);
private static native int _Convertf64Points(long priv,long[] dPoints, int count, long[] lPoints);
private static native int _ConvertlPoints(long priv,long[] lPoints, int count, long[] dPoints);
private static native int _Convertf64Points1(long priv,long pdPoints, int count, long plPoints);
private static native int _ConvertlPoints1(long priv,long pdPoints, int count, long plPoints);
private static native void _GetDispParam(long priv,long paramPriv);
private static native long _GetFirstDispLayerREFFIELayer(long priv);
private static native long _GetNextDispLayerREFFIELayer(long priv);
private static native void _GetDispRect(long priv,long rcPriv);
private static native void _GetVDispRect(long priv,long rcPriv);
private static native int _SetMap(long priv,long mapPriv);

public int Valid() 
{
	int ret=0;
	 ret = _Valid(priv);
	return ret;
}
public boolean IsValid() 
{
	int ret=0;
	ret = _IsValid(priv);
	// Any nonzero native result counts as valid, so 1 and -1 both give true.
	if(ret!=0)return true;
	return false;
}
public void Update() 
{
	_Update(priv);
}
public IEStruct.lPoint[] Convertf64Points(IEStruct.f64Point[] points) 
{
	// Null or empty input returns null, not an empty array.
	if(points==null) return null;
	int count = points.length;
	if(count<=0)return null;
	
	long[] pDPoints = new long[count];
	
	IEStruct.lPoint[] lPoints=new IEStruct.lPoint[count];
	long[] pLPoint = new long[count];
	// Output structs are allocated first so their handles can be given to native code, which
	// writes the converted values into them. Input and output handles are paired by index, so
	// element i of the result matches points[i].
	for(int i=0;i<count;i++)
	{
		lPoints[i] = new IEStruct.lPoint();
		pLPoint[i] = lPoints[i].Priv();
		pDPoints[i] = points[i].Priv();
	}
	// The native int result is not checked, and the filled lPoints are returned either way.
	_Convertf64Points(priv,pDPoints,count,pLPoint);
	return lPoints;
}
public IEStruct.f64Point[] ConvertlPoints( IEStruct.lPoint[] points) 
{
	if(points==null) return null;
	int count = points.length;
	if(count<=0)return null;
	
	long[] pDPoints = new long[count];
	
	IEStruct.f64Point[] dPoints=new IEStruct.f64Point[count];
	long[] pLPoint = new long[count];
	for(int i=0;i<count;i++)
	{
		dPoints[i] = new IEStruct.f64Point();
		pLPoint[i] = points[i].Priv();
		pDPoints[i] = dPoints[i].Priv();
	}
	_ConvertlPoints(priv,pLPoint,count,pDPoints);
	return dPoints;
}
public IEStruct.Array<IEStruct.lPoint> Convertf64Points(IEStruct.Array<IEStruct.f64Point> points) 
{
	if(points==null) return null;
	int count = points.Length();
	if(count<=0)return null;
	
	// The output buffer is sized to count so native code can write count elements from its base
	// pointer.
	IEStruct.Array<IEStruct.lPoint> lPoints=new IEStruct.Array<IEStruct.lPoint>(IEStruct.lPoint.class,count);
	
	long plPoints = lPoints.GetArrayPtr();
	long pdPoints = points.GetArrayPtr();

	_Convertf64Points1(priv,pdPoints,count,plPoints);
	return lPoints;
}
public IEStruct.Array<IEStruct.f64Point> ConvertlPoints( IEStruct.Array<IEStruct.lPoint> points) 
{
	if(points==null) return null;
	int count = points.Length();
	if(count<=0)return null;

	IEStruct.Array<IEStruct.f64Point> dPoints=new IEStruct.Array<IEStruct.f64Point>(IEStruct.f64Point.class,count);

	long plPoints = points.GetArrayPtr();
	long pdPoints = dPoints.GetArrayPtr();

	// Arguments follow the native order, double buffer first and integer buffer second, even
	// though data flows from points into dPoints.
	_ConvertlPoints1(priv,pdPoints,count,plPoints);
	return dPoints;
}
public IEStruct.EDisp_Param GetDispParam() 
{
	IEStruct.EDisp_Param dParam=new IEStruct.EDisp_Param();
	_GetDispParam(priv, dParam.Priv());
	return dParam;
}
public IELayer GetFirstDispLayer() 
{
	IELayer ret=null;
	long retPriv = 0;
	retPriv=_GetFirstDispLayerREFFIELayer(this.priv);	
	if(retPriv==0) return null;
	// Each layer wrapper takes this manager as its ref, which keeps the manager reachable while
	// the layer is in use.
	ret = new IELayer(this,retPriv);
	return ret;
}
public IELayer GetNextDispLayer() 
{
	IELayer ret=null;
	long retPriv = 0;
	retPriv=_GetNextDispLayerREFFIELayer(this.priv);	
	if(retPriv==0) return null;
	ret = new IELayer(this,retPriv);
	return ret;
}
public void GetDispRect( IEStruct.lRect disp_rc) 
{
	// The caller supplies a non-null rectangle, which native code fills in place.
	_GetDispRect(priv,disp_rc.Priv());
}
public void GetVDispRect( IEStruct.lRect vdisp_rc) 
{
	_GetVDispRect(priv,vdisp_rc.Priv());
}
public int SetMap( IEMap pMap) 
{
	int ret=0;
	// pMap must be non-null because its handle is read directly. The native status is returned
	// unchanged.
	ret = _SetMap(priv,pMap.Priv());
	return ret;
}
};
