/*
 * Wraps a native coordinate translator held as a long handle. Paired Set/Get calls configure the
 * source and destination earth type, coordinate system and unit, projection type and parameters,
 * spatial reference, and four- or seven-parameter settings. Translator and TranslatorReverse then
 * convert 2D or 3D points into a caller-supplied IEStruct point. Setters turn enums into ints with
 * toInt and getters map native ints back with fromInt. Struct arguments travel as their Priv()
 * handles, with null sent as 0. GetData and SetData move data in and out as a byte buffer.
 */
package EMap.IO_Gps;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEGisDB_Base;

public class IEPJTranslator 
{
	protected long priv;
	/**
	 * Non-null marks a borrowed handle: finalize then leaves it alone, and the reference keeps
	 * owner reachable as long as this wrapper is.
	 */
	protected Object ref;
	
	public IEPJTranslator()
	{
		priv = Construct();
	}

	public IEPJTranslator(long hdl)
	{
		// This constructor takes ownership: ref stays null, so finalize will Destruct hdl. Handing
		// the same handle to two owning wrappers would make both destroy it.
		if(0 == hdl)
		{
			throw new IllegalArgumentException();
		}
		priv = hdl;
		ref = null;
	}
	
	public IEPJTranslator(Object owner, long hdl)
	{
		// Borrowing needs both a real handle and an owner; either missing throws
		// IllegalArgumentException.
		if((0 == hdl) || (null == owner))
		{
			throw new IllegalArgumentException();
		}
		
		priv = hdl;
		ref = owner;
	}
	
	@Override
	protected void finalize()
	{
		// Only an owned handle that is still set is destroyed. Zeroing priv afterwards makes a
		// repeated call a no-op.
		if((null == ref) && (0 != priv))
		{
			Destruct(priv);
		}
		priv = 0;
		ref = null;
	}

	/**
	 * The raw handle is exposed so that this object can be passed to other native calls, the way
	 * this class passes its own struct arguments by Priv().
	 */
	public long Priv()
	{
		return priv;
	}
	
	public Object Ref()
	{
		return ref;
	}

	//创建对象
	private static native long Construct();
	/**
	 * Only finalize calls this, and only for handles this wrapper owns.
	 */
	private static native void Destruct(long hdl);

	//设置/获取源椭球体
	private static native int _SetSrcEarthType(long hdl, int type);
	private static native int _GetSrcEarthType(long hdl);

	//设置/获取源坐标系统类型。
	private static native int _SetSrcCoorSysType(long hdl, int type);
	//设置/获取源坐标单位类型
	private static native int _SetSrcCoorSysUnit(long hdl, int unit);
	private static native int _GetSrcCoorSysType(long hdl);
	private static native int _GetSrcCoorSysUnit(long hdl);

	//设置/获取源投影类型
	private static native int _SetSrcPorjectType(long hdl, int type);
	//设置/获取源投影参数
	private static native int _SetSrcPorjectParam(long hdl, long ProjPars);
	private static native int _GetSrcPorjectType(long hdl);
	private static native int _GetSrcPorjectParam(long hdl, long ProjPars);

	private static native int _SetSrcSpatialRef(long hdl, long SpatialRef);
	private static native int _GetSrcSpatialRef(long hdl, long SpatialRef);

	//设置/获取目标椭圆体
	private static native int _SetDstEarthType(long hdl, int type);
	private static native int _GetDstEarthType(long hdl);

	//设置/获取目标坐标系类型及单位类型
	private static native int _SetDstCoorSysType(long hdl, int type);
	private static native int _SetDstCoorSysUnit(long hdl, int unit);
	private static native int _GetDstCoorSysType(long hdl);
	private static native int _GetDstCoorSysUnit(long hdl);

	//设置/获取目标投影类型
	private static native int _SetDstPorjectType(long hdl, int type);
	//设置/获取目标投影参数。
	private static native int _SetDstPorjectParam(long hdl, long ProjPars);
	private static native int _GetDstPorjectType(long hdl);
	private static native int _GetDstPorjectParam(long hdl, long ProjPars); 

	//设置/获取目标空间参考
	private static native int _SetDstSpatialRef(long hdl, long SpatialRef);
	private static native int _GetDstSpatialRef(long hdl, long SpatialRef);

	//设置/获取四参数和七参数
	private static native int _SetFourParam(long hdl, int src_dst, long FourParam);
	private static native int _SetSevenParam(long hdl, int  src_dst, long SevenParam);
	/**
	 * The int selects which stored conversion type is read; the two public getters below pass 1
	 * and 0.
	 */
	private static native int _GetConvertType(long hdl, int SrcDstBackCType);
	private static native int _GetFourParam(long hdl, long FourParam);
	private static native int _GetSevenParam(long hdl, long SevenParam);

	//进行两种坐标系的转换
	private static native int _Translator(long hdl, double inX, double inY, long retPt);
	private static native int _TranslatorReverse(long hdl, double inX, double inY, long retPt);
	//三维坐标转换
	private static native int _Translator(long hdl, double inX, double inY, double inZ, long retPt);
	private static native int _TranslatorReverse(long hdl, double inX, double inY, double inZ, long retPt);

	//数据保存与加载
	private static native int _SaveData(long hdl, byte[] DataBuf, int size);
	/**
	 * The buffer is passed together with its size, so the native side is bounded by the length
	 * given here.
	 */
	private static native int _LoadData(long hdl, byte[] DataBuf, int size);
	
	public int SetSrcEarthType(IEGisDB_Base.E_EARTH_TYPE EarthType)				// 设置源椭球体
	{
		int ret = 0;
		
		// A null EarthType throws NullPointerException at toInt, before any native call is made.
		ret = _SetSrcEarthType(priv, EarthType.toInt());
		
		return ret;
	}

	public IEGisDB_Base.E_EARTH_TYPE GetSrcEarthType()							// 获取源椭球体
	{
		int ret = 0;
		
		ret = _GetSrcEarthType(priv);
		
		// The raw native int is converted back to the enum through fromInt.
		return IEGisDB_Base.E_EARTH_TYPE.fromInt(ret);
	}
	
	public int SetSrcCoorSysType(IEGisDB_Base.E_COOR_SYSTEM_TYPE CoorType)		// 设置源坐标系统类型。
	{
		int ret = 0;
		
		ret = _SetSrcCoorSysType(priv, CoorType.toInt());
		
		return ret;
	}

	public int SetSrcCoorSysUnit(IEGisDB_Base.E_COOR_UNIT_TYPE Unit)
	{
		int ret = 0;
		
		ret = _SetSrcCoorSysUnit(priv, Unit.toInt());
		
		return ret;
	}

	public IEGisDB_Base.E_COOR_SYSTEM_TYPE GetSrcCoorSysType()
	{
		int ret = 0;
		
		ret = _GetSrcCoorSysType(priv);
		
		return IEGisDB_Base.E_COOR_SYSTEM_TYPE.fromInt(ret);
	}

	public IEGisDB_Base.E_COOR_UNIT_TYPE GetSrcCoorSysUnit() 
	{ 
		int ret = 0;
		
		ret = _GetSrcCoorSysUnit(priv);
		
		return IEGisDB_Base.E_COOR_UNIT_TYPE.fromInt(ret);
	}					// 获取源坐标单位类型

	public int SetSrcPorjectType(IEGisDB_Base.E_PROJECT_TYPE PrjType)			// 设置源投影类型
	{
		int ret = 0;
		
		ret = _SetSrcPorjectType(priv, PrjType.toInt());
		
		return ret;
	}

	public int SetSrcPorjectParam(IEStruct.E_PJTProjPars Param)		// 设置源投影参数
	{
		// A null Param is not rejected here; it goes to the native side as handle 0.
		long ParamPriv = 0;
		if(Param != null)
			ParamPriv = Param.Priv();

		int ret = 0;

		ret = _SetSrcPorjectParam(priv, ParamPriv);

		return ret;
	}

	public IEGisDB_Base.E_PROJECT_TYPE GetSrcPorjectType()							// 获取源投影类型
	{
		int ret = 0;
		
		ret = _GetSrcPorjectType(priv);
		
		return IEGisDB_Base.E_PROJECT_TYPE.fromInt(ret);
	}

	public int GetSrcPorjectParam(IEStruct.E_PJTProjPars Param)		// 获取源投影参数
	{
		long ParamPriv = 0;
		if(Param != null)
			ParamPriv = Param.Priv();

		int ret = 0;

		// The struct is reached only through its handle, and ret is returned as the status.
		ret = _GetSrcPorjectParam(priv, ParamPriv);

		return ret;
	}

	public int SetSrcSpatialRef(IEStruct.Spatial_Ref pSpatialRef)	// 设置源空间参考
	{
		long pSpatialRefPriv = 0;
		if(pSpatialRef != null)
			pSpatialRefPriv = pSpatialRef.Priv();

		int ret = 0;

		// As with the other struct setters, a null spatial reference is sent as handle 0.
		ret = _SetSrcSpatialRef(priv, pSpatialRefPriv);

		return ret;
	}

	public int GetSrcSpatialRef(IEStruct.Spatial_Ref pSpatialRef)		// 获取源空间参考
	{
		long pSpatialRefPriv = 0;
		if(pSpatialRef != null)
			pSpatialRefPriv = pSpatialRef.Priv();

		int ret = 0;

		ret = _GetSrcSpatialRef(priv, pSpatialRefPriv);

		return ret;
	}

	//设置/获取目标椭圆体
	public int SetDstEarthType(IEGisDB_Base.E_EARTH_TYPE EarthType)				// 设置目标椭球体
	{
		int ret = 0;
		
		// Destination setters mirror the source ones and differ only in which native entry they
		// call.
		ret = _SetDstEarthType(priv, EarthType.toInt());
		
		return ret;
	}

	public IEGisDB_Base.E_EARTH_TYPE GetDstEarthType()							// 获取目标椭球体
	{
		int ret = 0;
		
		ret = _GetDstEarthType(priv);
		
		return IEGisDB_Base.E_EARTH_TYPE.fromInt(ret);
	}

	public int SetDstCoorSysType(IEGisDB_Base.E_COOR_SYSTEM_TYPE CoorType)		// 设置目标坐标系统类型
	{
		int ret = 0;
		
		ret = _SetDstCoorSysType(priv, CoorType.toInt());
		
		return ret;
	}

	public int SetDstCoorSysUnit(IEGisDB_Base.E_COOR_UNIT_TYPE Unit)	
	{
		int ret = 0;
		
		ret = _SetDstCoorSysUnit(priv, Unit.toInt());
		
		return ret;
	}

	public IEGisDB_Base.E_COOR_SYSTEM_TYPE GetDstCoorSysType()
	{
		int ret = 0;
		
		ret = _GetDstCoorSysType(priv);
		
		return IEGisDB_Base.E_COOR_SYSTEM_TYPE.fromInt(ret);
	}

	public IEGisDB_Base.E_COOR_UNIT_TYPE GetDstCoorSysUnit()
	{
		int ret = 0;
		
		ret = _GetDstCoorSysUnit(priv);
		
		return IEGisDB_Base.E_COOR_UNIT_TYPE.fromInt(ret);
	}

	public int SetDstPorjectType(IEGisDB_Base.E_PROJECT_TYPE PrjType)			// 设置目标投影类型
	{
		int ret = 0;
		
		ret = _SetDstPorjectType(priv, PrjType.toInt());
		
		return ret;
	}

	public int SetDstPorjectParam(IEStruct.E_PJTProjPars Param)		// 设置目标投影参数
	{
		long ParamPriv = 0;
		if(Param != null)
			ParamPriv = Param.Priv();

		int ret = 0;

		// A null Param again becomes handle 0.
		ret = _SetDstPorjectParam(priv, ParamPriv);

		return ret;
	}

	public IEGisDB_Base.E_PROJECT_TYPE GetDstPorjectType()
	{
		int ret = 0;
		
		ret = _GetDstPorjectType(priv);
		
		return IEGisDB_Base.E_PROJECT_TYPE.fromInt(ret);
	}
	public int GetDstPorjectParam(IEStruct.E_PJTProjPars Param)		// 获取目标投影参数
	{
		long ParamPriv = 0;
		if(Param != null)
			ParamPriv = Param.Priv();

		int ret = 0;

		ret = _GetDstPorjectParam(priv, ParamPriv);

		return ret;
	}

	public int SetDstSpatialRef(IEStruct.Spatial_Ref pSpatialRef)		// 设置目标空间参考
	{ 
		long pSpatialRefPriv = 0;
		if(pSpatialRef != null)
			pSpatialRefPriv = pSpatialRef.Priv();

		int ret = 0;

		ret = _SetDstSpatialRef(priv, pSpatialRefPriv);

		return ret; 
	}

	public int GetDstSpatialRef(IEStruct.Spatial_Ref pSpatialRef)		// 获取目标空间参考
	{ 
		long pSpatialRefPriv = 0;
		if(pSpatialRef != null)
			pSpatialRefPriv = pSpatialRef.Priv();

		int ret = 0;

		ret = _GetDstSpatialRef(priv, pSpatialRefPriv);

		return ret;
	}

	//四参数
	public int SetFourParam(IEGisDB_Base.E_CONVERT_TYPE ConvertType,IEStruct.E_PJTFourPar Param)	// 设置四参数
	{
		long ParamPriv = 0;
		if(Param != null)
			ParamPriv = Param.Priv();

		int ret = 0;

		// ConvertType becomes the native src_dst argument, which chooses the side the four
		// parameters apply to.
		ret = _SetFourParam(priv, ConvertType.toInt(), ParamPriv);

		return ret;
	}

	//七参数
	public int SetSevenParam(IEGisDB_Base.E_CONVERT_TYPE ConvertType,IEStruct.E_PJTSevenPar Param)	// 设置七参数
	{
		long ParamPriv = 0;
		if(Param != null)
			ParamPriv = Param.Priv();

		int ret = 0;

		// The same src_dst mapping applies as for SetFourParam, but to the seven-parameter set.
		ret = _SetSevenParam(priv, ConvertType.toInt(), ParamPriv);

		return ret;
	}

	public IEGisDB_Base.E_CONVERT_TYPE GetFourParamConvertType() 
	{
		int ret = 0;
		
		// Selector 1 reads the four-parameter conversion type; GetSevenParamConvertType makes the
		// same native call with 0.
		ret = _GetConvertType(priv, 1);
		
		return IEGisDB_Base.E_CONVERT_TYPE.fromInt(ret);
	}		// 获取四参数转换类型

	public IEGisDB_Base.E_CONVERT_TYPE GetSevenParamConvertType() 
	{
		int ret = 0;
		
		ret = _GetConvertType(priv, 0);
		
		return IEGisDB_Base.E_CONVERT_TYPE.fromInt(ret);
	}	// 获取七参数转换类型

	public int GetFourParam(IEStruct.E_PJTFourPar Param)							// 获取四参数参数
	{
		long ParamPriv = 0;
		if(Param != null)
			ParamPriv = Param.Priv();

		int ret = 0;

		ret = _GetFourParam(priv, ParamPriv);

		return ret;
	}

	public int GetSevenParam(IEStruct.E_PJTSevenPar Param)						// 获取七参数参数
	{
		long ParamPriv = 0;
		if(Param != null)
			ParamPriv = Param.Priv();

		int ret = 0;

		// Param is filled through its handle; a null Param sends 0.
		ret = _GetSevenParam(priv, ParamPriv);

		return ret;
	}

	//进行两种坐标系的转换
	public int Translator(double in_x,double in_y,IEStruct.f64Point retPt)
	{
		long retPtPriv = 0;
		if(retPt != null)
			retPtPriv = retPt.Priv();

		// retPt is the only path by which a converted point can come back, through its handle. The
		// native status is returned as-is.
		return _Translator(priv, in_x, in_y, retPtPriv);

	}
	public int TranslatorReverse(double inX,double inY,IEStruct.f64Point retPt) 
	{
		long retPtPriv = 0;
		if(retPt != null)
			retPtPriv = retPt.Priv();

		// The call is the same as in Translator but goes to the reverse native entry; null retPt
		// is again sent as 0.
		return _TranslatorReverse(priv,inX,inY,retPtPriv);

	}

	//三维坐标转换 
	public int Translator3d(double in_x,double in_y,double in_z,IEStruct.f643Point retPt) 
	{
		long retPtPriv = 0;
		if(retPt != null)
			retPtPriv = retPt.Priv();

		// The extra in_z argument selects the native overload with three doubles, so this goes
		// down the 3D path into an f643Point.
		return _Translator(priv,in_x,in_y,in_z,retPtPriv);
	}

	public int TranslatorReverse3d(double in_x,double in_y,double in_z,IEStruct.f643Point retPt)
	{ 
		long retPtPriv = 0;
		if(retPt != null)
			retPtPriv = retPt.Priv();

		// This is the 3D reverse counterpart, and it uses the same null-to-0 rule for retPt.
		return _TranslatorReverse(priv,in_x,in_y,in_z,retPtPriv);
	}
	

	public byte[] GetData()
	{
		// The buffer has a fixed size of 1024 bytes, and the native save is told that limit.
		byte[] DataBuf = new byte[1024];
		int ret = 0;

		ret = _SaveData(priv,DataBuf,1024);

		// A count of 0 or less, or above 1024, yields null. Otherwise the full array is returned,
		// including bytes past the count; for example, ret 300 still gives a length-1024 array.
		if((ret<=0)||(ret>1024)) 
			return null;
		return DataBuf;
	}

	public int SetData(byte[] DataBuf) 
	{ 
		// Null or empty input returns 0 without touching the native object.
		if(DataBuf == null)
			return 0;
		if(DataBuf.length == 0)
			return 0;
		
		int ret = 0;
		// The length is taken from the array, so a buffer obtained from GetData is passed back at
		// its full 1024 bytes.
		ret = _LoadData(priv, DataBuf,DataBuf.length);

		return ret;
	}


}
