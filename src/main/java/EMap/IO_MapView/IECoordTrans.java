/*
 * Converts between window pixel coordinates and map coordinates through a native transform object
 * addressed by priv. A transform is built from a window rectangle and a map rectangle. It can be
 * re-aimed later with Update, SetScale or SetCenter, and then answers ScreenToMap and MapToScreen
 * queries. Rectangles and points move through wrapper structs whose handles the native side reads
 * or fills. Only wrappers without a ref destroy their native object on finalize.
 */
package EMap.IO_MapView;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IEStruct;

public class IECoordTrans
{
	public IECoordTrans()
	{	
		 // No native object is created, so priv stays 0 and any call before a handle is set passes
		 // 0 to native code.
		 priv = 0;
	}
	public IECoordTrans(IEStruct.lRect winrc, IEStruct.lRect maprc)
	{	
		 // Both rectangles must be non-null because their handles are read directly.
		 priv = Construct(winrc.Priv(),maprc.Priv());		
	}
	public IECoordTrans(long handle)
	{	
		
		if(handle==0)
		{
			throw new IllegalArgumentException(); 
		}
		priv = handle;
		ref = null;
	}
	public IECoordTrans(Object ref,long handle)
	{
		
		if(0==handle||null==ref)throw new IllegalArgumentException();
		priv = handle; 
		this.ref = ref; 
	}
	protected void finalize()
	{	 	
		// Borrowed handles (ref set) are left to their owner. Clearing priv prevents a second
		// Destruct of the same handle.
		if(this.ref==null&&0!=priv)Destruct(priv);
		priv = 0;
		ref=null;
	}
	protected long priv;
	protected Object ref;
	public long Priv(){return priv;};
	public Object Ref(){return ref;};
private static native long Construct(long winPriv,long mapPriv);
private static native void Destruct(long priv);

private static native void _Update(long priv,long winRcPriv,long mapRcPriv);
private static native void _GetMapRect(long priv,long rcPriv);
private static native void _GetWinRect(long priv,long rcPriv);
private static native void _SetScale(long priv,double scale);
private static native double _GetScale(long priv);
private static native void _SetCenter(long priv,int x,int y);
private static native void _ScreenToMap(long priv,int x,int y, int[] xout,int[] yout);
private static native void _MapToScreen(long priv,int x,int y, int[] xout,int[] yout);
private static native long _GetCoord(long priv);
public void Update( IEStruct.lRect win_rc, IEStruct.lRect map_rc) 
{
	long win_rcPriv = 0;
	
	// A null rectangle becomes handle 0 instead of throwing, and native code decides how to treat
	// it.
	if(win_rc != null){
		win_rcPriv = win_rc.Priv();
	}
	long map_rcPriv = 0;
	
	if(map_rc != null){
		map_rcPriv = map_rc.Priv();
	}
	
	
	_Update(priv,win_rcPriv,map_rcPriv);
}
public IEStruct.lRect GetMapRect() 
{
	// A new lRect is allocated on each call for native code to fill, so callers never share a
	// result object.
	IEStruct.lRect rc=new IEStruct.lRect();
	_GetMapRect(priv, rc.Priv());
	return rc;
}
public IEStruct.lRect GetWinRect() 
{
	IEStruct.lRect rc=new IEStruct.lRect();
	_GetWinRect(priv, rc.Priv());
	return rc;	
}
public void SetScale( double scale) 
{
	_SetScale(priv, scale);
}
public double GetScale() 
{
	double ret = 0;
	 ret = _GetScale(priv);
	return ret;
}
public void SetCenter( int x, int y) 
{
	_SetCenter(this.priv,x,y);
}
public IEBase.lPoint_t ScreenToMap( int x, int y) 
{
	IEBase.lPoint_t ret=new IEBase.lPoint_t();
	// One-element arrays act as output parameters because Java passes ints by value. Native code
	// writes the converted x and y into slot 0.
	int[] xout = new int[1];
	int[] yout = new int[1];
	_ScreenToMap(priv,x,y,xout,yout);
	ret.x = xout[0];
	ret.y = yout[0];
	return ret;
}
public IEBase.lPoint_t MapToScreen( int x, int y) 
{
	IEBase.lPoint_t ret=new IEBase.lPoint_t();
	int[] xout = new int[1];
	int[] yout = new int[1];
	_MapToScreen(priv,x,y,xout,yout);
	ret.x = xout[0];
	ret.y = yout[0];
	return ret;
}
public IEStruct.emap_coord GetCoord() 
{
	
	// The returned handle is wrapped without a zero check, and this transform is kept as the
	// coord's ref.
	long c= _GetCoord(this.priv);
	return new IEStruct.emap_coord(this, c);
}
};
