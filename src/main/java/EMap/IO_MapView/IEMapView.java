/*
 * Wraps a native map view object behind the handle in priv and forwards each public call to a
 * static native method, with that handle as the first argument. A view either creates its own
 * native object or adopts an existing handle, with or without an owner object. finalize frees the
 * native object only when no owner is held. Callers bind a map with SetMap, then drive the view
 * with actions, scale, center and range setters, and pointer events. They also convert points
 * among Lp, Dp and Wp, whose results come back through one-element arrays that the native side
 * fills.
 */
package EMap.IO_MapView;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IEStruct;
import EMap.IO_Map.IELayerRasterWeb;
import EMap.IO_Map.IEMap;

import android.graphics.Canvas;

public class IEMapView
{
	/**
	 * Native handle passed to every native call; finalize resets it to zero.
	 */
	protected long priv;
	/**
	 * Owner of priv when the handle is borrowed. Non-null means finalize leaves the native object
	 * alone, and holding it keeps the owner reachable as long as this view is.
	 */
	protected Object ref;
	/**
	 * Map last accepted by SetMap; stays null until a SetMap call gets a nonzero native result.
	 */
	protected IEMap mMap;
	/**
	 * Last center passed to SetCenterD, read back by the getters; both stay -1 until then, and
	 * SetCenterI does not change them.
	 */
	private double centerX = -1,centerY = -1;
	
	public double getCenterX(){
		return centerX;
	}
	
	public double getCenterY(){
		return centerY;
	}
	
	/**
	 * Creates a fresh native view; ref stays null, so this instance owns the handle and finalize
	 * destroys it.
	 */
	public IEMapView()
	{
		priv = Construct();
		mMap = null;
	}

	/**
	 * Adopts an existing handle with no owner, so finalize will destroy it; a zero handle is
	 * rejected.
	 */
	public IEMapView(long oth)
	{
		if(0 == oth)
			throw(new IllegalArgumentException());
		priv = oth;
		ref = null;
	}

	/**
	 * Borrows a handle that belongs to o, so finalize will not destroy it. A zero handle or a null
	 * owner is rejected.
	 */
	public IEMapView(Object o, long oth)
	{
		if((0 == oth) || (null == o) )
			throw(new IllegalArgumentException());
		priv = oth;
		ref = o;
	}

	/**
	 * Destroys the native object only for owned handles, then clears both fields, so a repeated
	 * call finds priv zero and does nothing.
	 */
	protected void finalize()
	{
		if((null == ref)&&(0 != priv)) 
			IEMapView.Destruct(priv);
		priv = 0;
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
	private static native void Destruct(long priv);

	private static native int _Create(long priv, int param0, int param1, int w, int h);

	private static native void _Destroy(long priv);

	private static native int _GetCoordHandle(long priv);

	private static native int _SetMap(long priv, long map_handle);

	private static native int _SetAction(long priv, int native_act);

	private static native double _GetScale(long priv);

	private static native void _SetScale(long priv, double scale);

	private static native void _SetCenter(long priv, double x, double y);

	private static native void _SetCenter(long priv, int x, int y);

	private static native void _GetViewRange(long priv, long irc);

	private static native void _SetViewRange(long priv, long irc);

	private static native void _OnLButtonDown(long priv, int nFlags, long lpoint);

	private static native void  _OnMouseMove(long priv, int nFlags, long lpoint);

	private static native void  _OnLButtonUp(long priv, int nFlags, long lpoint);

	private static native void  _Lp2Dp(long priv, double x, double y, int[] devX, int[] devY);

	private static native void  _Dp2Lp(long priv, int devX, int devY, double[] mapX, double[] mapY);

	private static native void  _Lp2Wp(long priv, double x, double y, int[] wallX, int[] wallY);

	private static native void  _Wp2Lp(long priv, int wallX, int wallY, double[] mapX, double[] mapY);

	private static native void  _Wp2Dp(long priv, int wallX, int wallY, int[] devX, int[] devY);

	private static native void  _Dp2Wp(long priv, int devX, int devY, int[] wallX, int[] wallY);

	private static native long _GetDispManagerREFFIEDispManager(long priv);

	private static native void _GetOperData(long priv, long Obj);

	private static native void _SetDrawMode(long priv, int dMode);

	private static native int  _GetDrawMode(long priv);

	private static native void _SetOperStart(long priv, long start);

	private static native void _SetOperEnd(long priv, long end);

	private static native int _DoPrevView(long priv);

	private static native int _DoNextView(long priv);
	
	private static native void _ShowShowRasterWeb(long priv,Object canvas,long LayerHandle,long mCoord,double min_x,double max_x);
	
	public int Create(int param0, int param1, int w, int h)
	{
		int ret = 0;
		ret = _Create(priv, param0, param1, w, h);
		return ret;
	}

	public void Destroy()
	{
		_Destroy(priv);
	}

	/**
	 * Passes this view as the owner argument of the coordinate wrapper built around the native
	 * handle.
	 */
	public IEStruct.emap_coord GetCoord()
	{
		long ret = _GetCoordHandle(priv);
		return new IEStruct.emap_coord(this, ret);
	}

	/**
	 * Only a nonzero native result records pMap in mMap; a zero result keeps the previous map. A
	 * null pMap throws NullPointerException before the native call.
	 */
	public int SetMap(IEMap pMap)
	{
		int ret = 0;
		ret = _SetMap(priv, pMap.Priv());
		if(0 != ret)
			mMap = pMap;
		return ret;
	}

	public IEMap GetMap()
	{
		return mMap;
	}

	public int SetAction(IEMapView_Base.EMAP_ACTION act)
	{
		int ret = 0;
		ret = _SetAction(priv, act.toInt());
		return ret;
	}

	public double GetScale()
	{
		double ret = 0.0;
		ret = _GetScale(priv);
		return ret;
	}

	public void SetScale(double newscale)
	{
		_SetScale(priv, newscale);
	}

	/**
	 * Stores the double center in the Java fields before forwarding it, so getCenterX and
	 * getCenterY reflect this call.
	 */
	public void SetCenterD(double x, double y)
	{
		centerX = x;
		centerY = y;
		_SetCenter(priv, x, y);
	}
	
	/**
	 * Uses the int overload of _SetCenter; centerX and centerY keep their earlier values.
	 */
	public void SetCenterI(int x, int y)
	{
		_SetCenter(priv, x, y);
	}

	public void GetViewRange(IEStruct.f64Rect drect)
	{
		_GetViewRange(priv, drect.Priv());
	}

	public void SetViewRange(IEStruct.f64Rect rect)
	{
		_SetViewRange(priv, rect.Priv());
	}

	/**
	 * Copies the device position into a new native lPoint for each event and passes its handle
	 * with the flags; OnMouseMove and OnLButtonUp follow the same pattern.
	 */
	public void OnLButtonDown(int nFlags, int x, int y)
	{
		IEStruct.lPoint point = new IEStruct.lPoint();
		point.x(x);
		point.y(y);

		_OnLButtonDown(priv, nFlags, point.Priv());
	}

	public void OnMouseMove(int nFlags, int x, int y)
	{
		IEStruct.lPoint point = new IEStruct.lPoint();
		point.x(x);
		point.y(y);

		_OnMouseMove(priv, nFlags, point.Priv());
	}

	public void OnLButtonUp(int nFlags, int x, int y)
	{
		IEStruct.lPoint point = new IEStruct.lPoint();
		point.x(x);
		point.y(y);

		_OnLButtonUp(priv, nFlags, point.Priv());
	}

	/**
	 * The native side writes index 0 of each one-element array, and those values are copied into a
	 * new lPoint_t; the other conversions work the same way.
	 */
	public IEBase.lPoint_t Lp2Dp(double mapX, double mapY)
	{
		IEBase.lPoint_t point = new IEBase.lPoint_t();
		int[] devX = new int[1];
		int[] devY = new int[1];
		_Lp2Dp(priv, mapX, mapY, devX, devY);
		point.x = devX[0];
		point.y = devY[0];
		return point;
	}

	public IEBase.f64Point_t Dp2Lp(int devX, int devY)
	{
		IEBase.f64Point_t point = new IEBase.f64Point_t();
		double[] mapX = new double[1];
		double[] mapY = new double[1];
		_Dp2Lp(priv, devX, devY, mapX, mapY);
		point.x = mapX[0];
		point.y = mapY[0];
		return point;
	}

	public IEBase.lPoint_t Lp2Wp(double mapX, double mapY)
	{
		IEBase.lPoint_t point = new IEBase.lPoint_t();
		int[] wallX = new int[1];
		int[] wallY = new int[1];
		_Lp2Wp(priv, mapX, mapY, wallX, wallY);
		point.x = wallX[0];
		point.y = wallY[0];
		return point;
	}

	/**
	 * Fills a caller-supplied point instead of allocating one. Returns false without any native
	 * call when point is null, and true otherwise.
	 */
	public boolean Lp2Wp(double mapX, double mapY, IEBase.lPoint_t point)
	{
		if(null == point)
			return false;
		int[] wallX = new int[1];
		int[] wallY = new int[1];
		_Lp2Wp(priv, mapX, mapY, wallX, wallY);
		point.x = wallX[0];
		point.y = wallY[0];
		return true;
	}

	public IEBase.f64Point_t Wp2Lp(int wallX, int wallY)
	{
		IEBase.f64Point_t point = new IEBase.f64Point_t();
		double[] mapX = new double[1];
		double[] mapY = new double[1];
		_Wp2Lp(priv, wallX, wallY, mapX, mapY);
		point.x = mapX[0];
		point.y = mapY[0];
		return point;
	}

	/**
	 * Writes into pt instead of allocating; a null pt throws NullPointerException after the native
	 * call has run.
	 */
	public void Wp2Lp(int x, int y, IEBase.f64Point_t pt)
	{
		double[] px = new double[1];
		double[] py = new double[1];
		_Wp2Lp(priv, x, y, px, py);
		pt.x = px[0];
		pt.y = py[0];
	}

	/**
	 * Overload for the native-backed f64Point, which is set through its accessor methods rather
	 * than through fields.
	 */
	public void Wp2Lp(int x, int y, IEStruct.f64Point pt)
	{
		double[] px = new double[1];
		double[] py = new double[1];
		_Wp2Lp(priv, x, y, px, py);
		pt.x(px[0]);
		pt.y(py[0]);
	}

	public IEBase.lPoint_t Wp2Dp(int wallX, int wallY)
	{
		IEBase.lPoint_t point = new IEBase.lPoint_t();
		int[] devX = new int[1];
		int[] devY = new int[1];
		_Wp2Dp(priv, wallX, wallY, devX, devY);
		point.x = devX[0];
		point.y = devY[0];
		return point;
	}

	public IEBase.lPoint_t Dp2Wp(int devX, int devY)
	{
		IEBase.lPoint_t point = new IEBase.lPoint_t();
		int[] wallX = new int[1];
		int[] wallY = new int[1];
		_Dp2Wp(priv, devX, devY, wallX, wallY);
		point.x = wallX[0];
		point.y = wallY[0];
		return point;
	}

	/**
	 * Each call builds a new IEDispManager around the native handle, passing this view as owner.
	 */
	public IEDispManager GetDispManager()
	{
		IEDispManager ret = null;
		ret = new IEDispManager(this, _GetDispManagerREFFIEDispManager(priv));
		return ret;
	}

	/**
	 * Fills an existing EOper_Data; a null object or one with a zero handle is rejected before the
	 * native call.
	 */
	public void GetOperData(IEStruct.EOper_Data Oper)
	{
		if((Oper == null) || (0 == Oper.Priv()))
			throw(new IllegalArgumentException());
		_GetOperData(priv, Oper.Priv());
	}

	/**
	 * Allocates a new EOper_Data and lets the native side fill it.
	 */
	public IEStruct.EOper_Data GetOperData()
	{
		IEStruct.EOper_Data Oper = new IEStruct.EOper_Data();
		_GetOperData(priv, Oper.Priv());
		return Oper;
	}

	public void SetDrawMode(int dmode)
	{
		_SetDrawMode(priv, dmode);
	}

	public int GetDrawMode()
	{
		int ret = 0;
		ret = _GetDrawMode(priv);
		return ret;
	}

	public void SetOperStart(IEStruct.lPoint start)
	{
		_SetOperStart(priv, start.Priv());
	}

	/**
	 * Copies the plain lPoint_t into a temporary native lPoint, because the native call takes a
	 * handle; SetOperEnd(lPoint_t) does the same.
	 */
	public void SetOperStart(IEBase.lPoint_t start)
	{
		IEStruct.lPoint pt = new IEStruct.lPoint();
		pt.x(start.x);
		pt.y(start.y);
		_SetOperStart(priv, pt.Priv());
	}

	public void SetOperEnd(IEStruct.lPoint end)
	{
		_SetOperEnd(priv, end.Priv());
	}

	public void SetOperEnd(IEBase.lPoint_t end)
	{
		IEStruct.lPoint pt = new IEStruct.lPoint();
		pt.x(end.x);
		pt.y(end.y);
		_SetOperEnd(priv, pt.Priv());
	}

	public int PrevView()
	{
		int ret = 0;
		ret = _DoPrevView(priv);
		return ret;
	}

	public int NextView()
	{
		int ret = 0;
		ret = _DoNextView(priv);
		return ret;
	}
	
	/**
	 * Hands the Android Canvas object itself to native code, together with the raster layer and
	 * coordinate handles and the min_x and max_x values. A null layer or coordinate argument
	 * throws NullPointerException.
	 */
	public void ShowShowRasterWeb(Canvas canvas,IELayerRasterWeb LayerRasterWeb,IEStruct.emap_coord mCoord,double min_x,double max_x){
		_ShowShowRasterWeb(priv,canvas,LayerRasterWeb.Priv(),mCoord.Priv(),min_x,max_x);
	}
	
}
