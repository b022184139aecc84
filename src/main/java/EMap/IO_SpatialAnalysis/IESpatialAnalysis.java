/*
 * Exposes geometric measurement, containment, intersection, clipping and union operations as
 * static methods backed by one native engine object. The class initializer first runs
 * IECore.init(); the no-argument constructor then creates the engine handle once and stores it in
 * a static field, which each static method passes to native code along with the handles of its
 * arguments. Each null argument becomes handle 0, and the native double or int result is returned
 * unchanged. The two handle-taking constructors overwrite that shared handle for all later calls,
 * not just for the new instance.
 */
package EMap.IO_SpatialAnalysis;

import EMap.IO_Base.IECore;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeatureClass;
import EMap.IO_GisDB.IEGeoLine;
import EMap.IO_GisDB.IEGeoPoint;
import EMap.IO_GisDB.IEGeoPolygon;

public class IESpatialAnalysis {
	//构造
	public IESpatialAnalysis()
	{
		if (priv == 0)	// one engine object serves every instance and static call
			priv = Construct();
	}

	//以指针的形式构造
	public IESpatialAnalysis(long priv)
	{
		if(priv == 0)
		{
			throw new IllegalArgumentException();
		}
		// Writing the static field replaces the engine handle used by every caller, including
		// static calls made without this instance; ref is cleared at the same time.
		this.priv = priv;
        ref = null;
	}
	
	//以对象及指针的形式构造
    public IESpatialAnalysis(Object object, long priv)
    {
    	//priv为0或者object为null
	    if(0==priv || object==null)
	    {
	    	throw new IllegalArgumentException();
	    }
    	// The shared handle and reference are both replaced, so the last constructor to run
    	// decides which engine all static methods use.
    	this.priv = priv;
	    ref = object;
    }
	
	//构析
	@Override
	protected void finalize()
	{
		// The fields are static: the handle belongs to the class, which every instance and every
		// static call uses, so a collected instance neither destroys nor clears it.
	}
	
	/**
	 * Returns the class-wide handle, so every instance reports the same value.
	 */
	public long Priv()
	{
		return priv;
	}
	
	public Object Ref()
	{
		return ref;
	}
	
	static      //当调用该类中的任何一个方法之前会首先初始化一次IECore.init()。
	{
		// Runs once, when the class is initialized, before any constructor or static method body.
		IECore.init();
	}
	/**
	 * These fields are static: one handle that all callers share. Until a constructor runs, the
	 * handle is 0 and the static methods pass 0 to native code.
	 */
	protected static long priv;        //私有指针。
	protected static Object ref; 	   //管理对象的引用
	
	//构造
	private static native long Construct();
	//析构
	private static native void Destruct(long priv);
	
	//接口
	private static native double _Dist_PointToPoint(long priv, long Point1, long Point2);
	private static native double _Dist_PointToLine(long priv, long Point, long Line, long VTPoint);
	private static native double _GetLineLength(long priv, long Line);
	private static native double _GetPolygonLength(long priv, long Polygon); 
	private static native double _GetPolygonArea(long priv, long Polygon); 
	private static native int _IsPointInRect(long priv, long Point, long Rect);
	private static native int _IsPointInPolygon(long priv, long Point, long Polygon);
	private static native int _IsLineIntersectRect(long priv, long Line, long Rect);
	private static native int _IsLineIntersectPolygon(long priv, long Line, long ClipPolygon);
	private static native int _IsPolygonIntersectRect(long priv, long Polygon, long Rect);
	private static native int _IsPolygonIntersectPolygon(long priv, long Polygon, long ClipPolygon);
	private static native int _ClipLineByRect(long priv, long SrcLine, long ClipRect, long RetLine);
	private static native int _ClipLineByPolygon(long priv, long SrcLine, long ClipPolygon, long RetLine);
	private static native int _ClipPolygonByRect(long priv, long SrcPolygon, long ClipRect, long RetPolygon);
	private static native int _ClipPolygonByPolygon(long priv, long SrcPolygon, long ClipPolygon, long RetPolygon);
	private static native int _ClipFeatureClass(long priv, long pSrcFeClass, long pClipFeClass, long pDstFeClass);
	private static native int _UnionPolygon(long priv, long SrcPolygon1, long SrcPolygon2, long RetPolygon);
	
	
	/*计算两点间的距离。*/
	public static double Dist_PointToPoint(IEGeoPoint Point1, IEGeoPoint Point2)
	{
		// Both point handles go to native code with the shared engine handle; a null point sends 0
		// and the native double comes back unchanged.
		double ret = 0.0;
		
		long Point1Priv = (Point1==null)?0:Point1.Priv();
		long Point2Priv = (Point2==null)?0:Point2.Priv();
		
		ret = _Dist_PointToPoint(priv, Point1Priv, Point2Priv);
		
		return ret;
	}
	
	/**计算点到线的距离。**/
	public static double Dist_PointToLine(IEGeoPoint Point, IEGeoLine Line, IEGeoPoint VTPoint)
	{
		// VTPoint is converted the same way as the inputs, so a null VTPoint reaches native code
		// as 0 rather than being rejected here.
		long PointPriv = (Point==null)?0:Point.Priv();
		long LinePriv = (Line==null)?0:Line.Priv();
		long VTPointPriv = (VTPoint==null)?0:VTPoint.Priv();
		
		double ret = 0.0;
		ret = _Dist_PointToLine(priv, PointPriv, LinePriv, VTPointPriv);
		return ret;
	}
	
	/**获取线的长度。**/
	public static double GetLineLength(IEGeoLine Line)
	{
		// Starting at 0 means a null line is sent as handle 0.
		long LinePriv = 0;
		if(Line != null)
		{
			LinePriv = Line.Priv();
		}
		
		double ret = 0.0;
		ret = _GetLineLength(priv, LinePriv);
		
		return ret;
	}
	
	/**获取面的长度。**/
	public static double GetPolygonLength(IEGeoPolygon Polygon)
	{
		long PolygonPriv = 0;
		if(Polygon != null)
		{
			PolygonPriv = Polygon.Priv();
		}
		
		double ret = 0.0;
		ret = _GetPolygonLength(priv, PolygonPriv);
		
		return ret;
	}
	
	/**获取面的面积。**/
	public static double GetPolygonArea(IEGeoPolygon Polygon)
	{
		// Same pattern as the length methods: the polygon handle, or 0 for null, goes to native
		// code with the shared engine handle.
		long PolygonPriv = 0;
		if(Polygon != null)
		{
			PolygonPriv = Polygon.Priv();
		}
		
		double ret = 0.0;
		ret = _GetPolygonArea(priv, PolygonPriv);
		
		return ret;
	}
	
	/**判断点是否在矩形内。**/
	public static int IsPointInRect(IEGeoPoint Point, IEStruct.f64Rect Rect)
	{
		// The rectangle is an IEStruct.f64Rect, not a geometry class, but it is passed the same
		// way through its own Priv() handle.
		int ret = 0;
		long PointPriv = 0;
		long RectPriv = 0;
		if(Point != null)
		{
			PointPriv = Point.Priv();
		}
		
		if(Rect != null)
		{
			RectPriv = Rect.Priv();
		}
		
		ret = _IsPointInRect(priv, PointPriv, RectPriv);
		
		return ret;
	}
	
	/**判断点是否在多边形内。**/
	public static int IsPointInPolygon(IEGeoPoint Point, IEGeoPolygon Polygon)
	{
		long PolygonPriv = 0;
		if (Polygon != null)
		{
			PolygonPriv = Polygon.Priv();
		}
		// The native call still receives the point first and the polygon second, matching the Java
		// parameter order.
		long PointPriv = (Point==null)?0:Point.Priv();
		int ret = 0;
		ret = _IsPointInPolygon(priv, PointPriv, PolygonPriv);
		
		return ret;
	}
	
	/**判断线是否与矩形相交。**/
	public static int IsLineIntersectRect(IEGeoLine Line, IEStruct.f64Rect Rect)
	{
		// The int result comes straight from native code; no value is mapped or checked here.
		int ret = 0;
		long LinePriv = 0;
		long RectPriv = 0;
		
		if(Line != null)
		{
			LinePriv = Line.Priv();
		}
		
		if(Rect != null)
		{
			RectPriv = Rect.Priv();
		}
		ret = _IsLineIntersectRect(priv, LinePriv, RectPriv);
		
		return ret;	
	}
	
	/**判断线是否与多边形相交。**/
	public static int IsLineIntersectPolygon(IEGeoLine Line, IEGeoPolygon ClipPolygon)
	{
		long LinePriv = 0;
		long ClipPolygonPriv = 0;
		int ret = 0;
		
		if(Line != null)
		{
			LinePriv = Line.Priv();
		}
		
		if(ClipPolygon != null)
		{
			ClipPolygonPriv = ClipPolygon.Priv();
		}
		ret = _IsLineIntersectPolygon(priv, LinePriv, ClipPolygonPriv);
		
		return ret;	
	}
	
	/**判断多边形是否与矩形相交。**/
	public static int IsPolygonIntersectRect(IEGeoPolygon Polygon, IEStruct.f64Rect Rect)
	{
		int ret = 0;
		long PolygonPriv = 0;
		long RectPriv = 0;
		
		if (Polygon != null)
		{
			PolygonPriv = Polygon.Priv();
		}
		
		if (Rect != null)
		{
			RectPriv = Rect.Priv();
		}
		
		ret = _IsPolygonIntersectRect(priv, PolygonPriv, RectPriv);
		
		return ret;
	}
	
	/**判断多边形是否与多边形相交。**/
	public static int IsPolygonIntersectPolygon(IEGeoPolygon Polygon, IEGeoPolygon ClipPolygon)
	{
		long PolygonPriv = 0;
		long ClipPolygonPriv = 0;
		
		if (Polygon != null)
		{
			PolygonPriv = Polygon.Priv();
		}
		if (ClipPolygon != null)
		{
			ClipPolygonPriv = ClipPolygon.Priv();
		}
		
		int ret = 0;
		// Both polygons are passed in parameter order; swapping Polygon and ClipPolygon changes
		// which handle fills the ClipPolygon slot of the native call.
		ret = _IsPolygonIntersectPolygon(priv, PolygonPriv, ClipPolygonPriv);
		
		return ret;
	}
	
	/**用矩形裁剪线。**/
	public static int ClipLineByRect(IEGeoLine SrcLine, IEStruct.f64Rect ClipRect, IEGeoLine RetLine)
	{
		// All three handles start at 0; RetLine is converted like the inputs, so the caller
		// supplies it and a null RetLine is sent as 0.
		long  SrcLinePriv = 0;
		long  ClipRectPriv = 0;
		long  RetLinePriv = 0;
		
		if(SrcLine != null)
		{
			SrcLinePriv = SrcLine.Priv();
		}
		
		if(ClipRect != null)
		{
			ClipRectPriv = ClipRect.Priv();
		}
		
		if(RetLine != null)
		{
			RetLinePriv = RetLine.Priv();
		}
		
		int ret = 0;
		// No new line object is created here; the caller's RetLine handle is what native code
		// receives, and its int result is returned as is.
		ret = _ClipLineByRect(priv, SrcLinePriv, ClipRectPriv, RetLinePriv);
		
		return ret;
	}
	
	/**用多边形裁剪线。**/
	public static int ClipLineByPolygon(IEGeoLine SrcLine, IEGeoPolygon ClipPolygon, IEGeoLine RetLine)
	{
		long  SrcLinePriv = 0;
		long  ClipPolygonPriv = 0;
		long  RetLinePriv = 0;
		
		if(SrcLine != null)
		{
			SrcLinePriv = SrcLine.Priv();
		}
		
		if(ClipPolygon != null)
		{
			ClipPolygonPriv = ClipPolygon.Priv();
		}
		
		if(RetLine != null)
		{
			RetLinePriv = RetLine.Priv();
		}
		
		int ret = 0;
		ret = _ClipLineByPolygon(priv, SrcLinePriv, ClipPolygonPriv, RetLinePriv);
		
		return ret;
	}
	
	/**用矩形裁剪多边形。**/
	public static int ClipPolygonByRect(IEGeoPolygon SrcPolygon, IEStruct.f64Rect ClipRect, IEGeoPolygon RetPolygon)
	{
		long  SrcPolygonPriv = 0;
		long  ClipRectPriv = 0;
		long  RetPolygonPriv = 0;
		
		if(SrcPolygon != null)
		{
			SrcPolygonPriv = SrcPolygon.Priv();
		}
		
		if(ClipRect != null)
		{
			ClipRectPriv = ClipRect.Priv();
		}
		
		if(RetPolygon != null)
		{
			RetPolygonPriv = RetPolygon.Priv();
		}
		
		// Same three-handle pattern as ClipLineByRect, with polygons in place of lines.
		int ret = 0;
		ret = _ClipPolygonByRect(priv, SrcPolygonPriv, ClipRectPriv, RetPolygonPriv);
		
		return ret;
	}
	
	/**用多边形裁剪多边形。**/
	public static int ClipPolygonByPolygon(IEGeoPolygon SrcPolygon, IEGeoPolygon ClipPolygon, IEGeoPolygon RetPolygon)
	{
		long  SrcPolygonPriv = 0;
		long  ClipPolygonPriv = 0;
		long  RetPolygonPriv = 0;
		
		if(SrcPolygon != null)
		{
			SrcPolygonPriv = SrcPolygon.Priv();
		}
		
		if(ClipPolygon != null)
		{
			ClipPolygonPriv = ClipPolygon.Priv();
		}
		
		if(RetPolygon != null)
		{
			RetPolygonPriv = RetPolygon.Priv();
		}
		
		int ret = 0;
		ret = _ClipPolygonByPolygon(priv, SrcPolygonPriv, ClipPolygonPriv, RetPolygonPriv);
		
		return ret;
	}
	
	/**用多边形类裁剪多边形类。**/
	public static int ClipFeatureClass(IEFeatureClass pSrcFeClass, IEFeatureClass pClipFeClass, IEFeatureClass pDstFeClass)
	{
		// Feature classes are passed by handle like single geometries; a null for any of the three
		// sends 0.
		long  pSrcFeClassPriv = 0;
		long  pClipFeClassPriv = 0;
		long  pDstFeClassPriv = 0;
		
		if(pSrcFeClass != null)
		{
			pSrcFeClassPriv = pSrcFeClass.Priv();
		}
		
		if(pClipFeClass != null)
		{
			pClipFeClassPriv = pClipFeClass.Priv();
		}
		
		if(pDstFeClass != null)
		{
			pDstFeClassPriv = pDstFeClass.Priv();
		}
		
		int ret = 0;
		ret = _ClipFeatureClass(priv, pSrcFeClassPriv, pClipFeClassPriv, pDstFeClassPriv);
		
		return ret;
	}
	
	/**合并多边形。**/
	public static int UnionPolygon(IEGeoPolygon SrcPolygon1, IEGeoPolygon SrcPolygon2, IEGeoPolygon RetPolygon)
	{
		long  SrcPolygon1Priv = 0;
		long  SrcPolygon2Priv = 0;
		long  RetPolygonPriv = 0;
		
		if(SrcPolygon1 != null)
		{
			SrcPolygon1Priv = SrcPolygon1.Priv();
		}
		
		if(SrcPolygon2 != null)
		{
			SrcPolygon2Priv = SrcPolygon2.Priv();
		}
		
		if(RetPolygon != null)
		{
			RetPolygonPriv = RetPolygon.Priv();
		}
		
		int ret = 0;
		// Each of the two source polygons and RetPolygon goes through as a handle, 0 for null,
		// together with the shared engine handle.
		ret = _UnionPolygon(priv, SrcPolygon1Priv, SrcPolygon2Priv, RetPolygonPriv);
		
		return ret;
	}
	
}
