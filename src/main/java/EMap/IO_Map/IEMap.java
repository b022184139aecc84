/*
 * Wraps one native vector map, addressed by the handle in priv, and passes each map operation to a
 * static native method together with that handle. Results come back as int codes, booleans made
 * from non-zero ints, strings, or raw handles. Non-zero handles are wrapped in IELayer,
 * IESymbolManager, IEPJTranslator, IERendererManager or IELicence objects that receive this map as
 * their owner. Rectangles and spatial references go the other way as handles taken from IEStruct
 * objects, which the native side reads or fills. In finalize, only a map with no owner object
 * destroys its native handle.
 */
package EMap.IO_Map;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeatureClass;
import EMap.IO_Gps.IEPJTranslator;
import EMap.IO_Licence.IELicence;
import EMap.IO_Systemlib.IESymbolManager;

/** 
 * 矢量地图，主要用于矢量的输入输出（地图图层）
 */
public class IEMap{
	/**
	 * Native map handle. The handle-taking constructors reject 0, and it returns to 0 only in
	 * finalize.
	 */
	protected long priv;
	/**
	 * Owner of the native handle. While it is non-null, finalize leaves the handle alone, and this
	 * field keeps the owner reachable for as long as this wrapper is.
	 */
	protected Object ref;
    public IEMap(){
    	// Allocates a new native map. ref stays null, so this wrapper owns the handle and destroys
    	// it in finalize.
    	priv = Construct();
    }
    public IEMap(long p){
    	// With no owner given, this wrapper takes ownership: finalize will call Destruct on p. A
    	// handle that something else also frees should go through the (Object, long) constructor
    	// instead.
    	if(p == 0) throw new IllegalArgumentException();
    	priv = p;
    	ref = null;
    }
    public IEMap(Object r,long p){
    	// A null owner is refused because a null ref would make finalize destroy a handle that
    	// belongs to r.
    	if(0 == p || r ==null) throw new IllegalArgumentException();
    	priv = p;
    	ref = r;
    }
	protected void finalize() {
		if(ref != null) {
		} else {
			// Destroys only an owned, non-zero handle. Zeroing priv afterwards makes a second
			// finalize call do nothing.
			if(0 != priv) Destruct(priv);
		}
		priv = 0;
		ref = null;
	}
	public long Priv(){return priv;}
	public Object Ref(){return ref;}
    //构造函数,析构函数
	private native static long Construct();
	/**
	 * Frees the native map. It is called only from finalize and only for a wrapper without an
	 * owner.
	 */
	private native static void Destruct(long priv);
    //创建新地图
    private native static int _CreateMap(long priv,String mapName,int modeParam);
    //打开指定地图
    private native static int _OpenMap(long priv,String mapName,int modeParam);
    //保存并关闭地图
    private native static void _CloseMap(long priv);
    //地图数据另存为
    private native static void _SaveMapAs(long priv,String mapName);
    //地图数据保存
    private native static void _Save(long priv);
    //地图是否已经打开
    private native static int _IsOpend(long priv);
    //地图是否为空
    private native static int _IsEmpty(long priv);    
    //获取地图精度
    private native static int _GetPrecision(long priv);
    //获取当前地图名称
    private native static String _GetMapName(long priv);
    //获取当前地图路径
    private native static String _GetMapPath(long priv);
    //获取地图范围
    private native static void _GetMapRange(long priv,long prect);
    //获取地图范围，双精度量
    private native static void _GetMapRange64(long priv,long prect);
    //保存地图范围数据
    private native static int _SetMapRange(long priv,long prect);
    //保存地图范围数据，双精度量
    private native static int _SetMapRange64(long priv,long prect);
    //增加图层
    private native static long _AddLayerREFFIELayer(long priv,String layerFile, /*output*/int[] pRetFlag);
    //增加图层
    private native static long _AddLayerREFFIELayer(long priv,long pFeatureClass, /*output*/int[] pRetFlag);
    //获取图层个数
    private native static int _GetLayerNum(long priv);
    //按序号取图层
    private native static long _GetLayerByNoREFFIELayer(long priv,int no);
    //按名称取图层
    private native static long _GetLayerByNameREFFIELayer(long priv,String layerName,boolean isFull);
    //取地图第一个图层
    private native static long _GetFirstLayerREFFIELayer(long priv);
    //取地图下一个图层
    private native static long _GetNextLayerREFFIELayer(long priv);
    //按名称移除图层
    private native static int _RemoveLayer(long priv,String LayerName);
    //按地址移除图层
    private native static int _RemoveLayer(long priv,long pLayer);
    //上移图层
    private native static void _MoveLayerUp(long priv,String LayerName);
    //下移图层
    private native static void _MoveLayerDown(long priv,String LayerName);
    //获取指定地图的比例尺
    private native static double _GetScale(long priv);
	//设置比例尺
    private native static void _SetScale(long priv,double dWantScale);
    //获取当前显示视图矩形：地图坐标
    private native static void _GetCurMapRect64(long priv,long rect);
    //设置当前显示视图矩形
    private native static void _SetCurMapRect64(long priv,long rect);
    //获取当前图形显示视图矩形：屏幕坐标
    private native static void _GetCurMapRect(long priv,long rect);
    //设置当前图形显示视图矩形：屏幕坐标
    private native static int _SetCurMapRect(long priv,long rect);
    //获取修改标志位 =0 无修改，=1 地图中无可编辑图层，=2 当前地图可编辑图层被修改
    private native static int _GetModifyFlag(long priv);
    //获取地图坐标系统
    private native static void _GetSpatialRef(long priv,long psf);
    //设置地图坐标系统
    private native static void _SetSpatialRef(long priv,long sf);
    //获取符号库是否生效
    private native static boolean _GetSymbolLibEnabled(long priv);
    //设置符号库生效或失效
    private native static void _SetSymbolLibEnabled(long priv,boolean bset);
    //转换数据值为地图上的长度(米)，用于高程
    private native static double _Data2Meter(long priv,double dData);
    //获得符号库管理器
    private native static long _GetSymbolManagerREFFIESymbolManager(long priv);    
    //图层地址是否有效
    private native static int _IsLayerValid(long priv,long pLayer);
	//获取地图投影转换器
    private native static long _GetTranslatorREFFIEPJTranslator(long priv);
	//获取符号库渲染管理器
    private native static long _GetRendererManagerREFFIERendererManager(long priv);
	//获取地图绑定的证书文件对象
    private native static long _GetLicenceREFFIELicence(long priv);
    /*===================================================================================================*/
    /*===================================================================================================*/
    /*===================================================================================================*/
    //创建新地图
	/*----------------------------------------------------------------*/
	/*	@param [In]   mapName															  */	
	/*	@param [In]   param															  */	
	/*	@return  成功非0, 失败0															  */	
	/*----------------------------------------------------------------*/
    public int CreateMap(String mapName,IEMap_Base.FILE_PARAM param){
    	int ret = 0;
    	// A null param throws NullPointerException before the native call. Only one FILE_PARAM
    	// value fits, so read-plus-write is passed as E_RDWR, whose 0x30 equals E_READ 0x10 plus
    	// E_WRITE 0x20.
    	ret = _CreateMap(priv,mapName,param.toInt());
    	return ret;    	
    }
    //打开指定地图
	/*----------------------------------------------------------------*/
	/*	@param [In]  mapName															  */	
	/*	@param [In]  param															  */	
	/*	@return  成功非0, 失败0															  */	
	/*----------------------------------------------------------------*/
    public int OpenMap(String mapName,IEMap_Base.FILE_PARAM param){
    	int ret = 0;
    	// Same mode mapping as CreateMap: param.toInt() gives the native code, for example E_READ
    	// gives 0x10.
    	ret = _OpenMap(priv,mapName,param.toInt());
    	return ret;
    }
    //保存并关闭地图
    /*----------------------------------------------------------------*/    
    /*	@return  void													  */	
    /*	@remark  程序结束时一定要调用，否则可能导致地图查询、				  */	
    /*	数据库连接等句柄资源不释放										  */	
    /*----------------------------------------------------------------*/
    public void CloseMap(){
    	// Per the remark above, run this before the program ends so native query and database
    	// handles are released. Dropping the wrapper alone only reaches Destruct through finalize.
    	_CloseMap(priv);    	
    }    
    //地图数据另存为
	/*----------------------------------------------------------------*/
	/*	@param [In]  mapName															  */	
	/*----------------------------------------------------------------*/
    public void SaveMapAs(String mapName){
    	// Writes the map's data under mapName.
    	_SaveMapAs(priv,mapName);
    }    
    //地图数据保存
    /*----------------------------------------------------------------*/
    /*	@return  void													  */	
    /*----------------------------------------------------------------*/
    public void Save(){
    	_Save(priv);
    }
    //判断地图对象是否已经打开
	/*----------------------------------------------------------------*/
	/*	@return  成功true,失败false												  */	
	/*----------------------------------------------------------------*/
    public boolean IsOpend(){
    	int ret = 0;
    	ret = _IsOpend(priv);
    	// Any non-zero native result counts as open, not just 1.
    	if(0 != ret) return true;
    	return false;
    }    
    //判断地图对象是否存在数据对象
    /*----------------------------------------------------------------*/    
    /*	@return  iDataSet为空true,不为空false									  */	
    /*----------------------------------------------------------------*/
    public boolean IsEmpty(){
    	int ret = 0;
    	ret = _IsEmpty(priv);
    	// Any non-zero native result counts as empty.
    	if(0 != ret) return true;
    	return false;
    }    
	//获取当前地图精度
    /*---------------------------------------------------------*/    
    /*	@return  成功当前地图精度,失败-1						  */	
    /*---------------------------------------------------------*/
    public int GetPrecision(){
    	int ret = 0;
    	ret = _GetPrecision(priv);
    	return ret;
    }    
    //获取当前地图名称
    /*---------------------------------------------------------*/
    /*	@return [Out] 当前地图名称			  */
    /*---------------------------------------------------------*/
	public String GetMapName(){
		return _GetMapName(priv);
	}    
    //获取当前地图路径
    /*---------------------------------------------------------*/
    /*	@return [Out] 当前地图路径			  */
    /*---------------------------------------------------------*/
	public String GetMapPath(){
		return _GetMapPath(priv);
	}
	//获取地图范围
	/*----------------------------------------------------------*/	
	/*	@param [out] pMapRect	  								  */
	/*----------------------------------------------------------*/
    public void GetMapRange(IEStruct.lRect pMapRect){
    	// pMapRect must be non-null here, because Priv() is called on it directly. The native side
    	// fills the struct that this handle points to.
    	_GetMapRange(priv,pMapRect.Priv());
    }
    /**
    	*	获取地图范围，双精度量
    	*	@param [out]  指定范围地址
    	*	@return  空
    */
    public void GetMapRange(IEStruct.f64Rect pMapRect){
    	// Same as the lRect overload, but it fills a double-precision rectangle through the 64-bit
    	// native call.
    	_GetMapRange64(priv,pMapRect.Priv());
    }
    //保存地图范围数据
	/*---------------------------------------------------------*/
	/*	@param [In] pMapRect	  								  */
	/*	@return     错误代码									  */
	/*---------------------------------------------------------*/
    public int SetMapRange(IEStruct.lRect pMapRect){
    	int ret = 0;
    	long mr = 0;
    	// A null rectangle is not rejected; handle 0 is passed on to the native call instead.
    	if(null != pMapRect) 
    		mr = pMapRect.Priv();
    	ret = _SetMapRange(priv,mr);
    	return ret;
    }
    //保存地图范围数据，双精度量
	/*----------------------------------------------------------*/    
	/*	@param [In]  pMapRange											  */	
	/*	@return     错误代码									  */	
	/*----------------------------------------------------------*/
    public int SetMapRange(IEStruct.f64Rect pMapRange){
    	int ret = 0;
    	long mr = 0;
    	// As in the lRect overload, a null range is sent as handle 0.
    	if(null != pMapRange) 
    		mr = pMapRange.Priv();
    	ret = _SetMapRange64(priv,mr);
    	return ret;
    }
    //增加图层
    /*----------------------------------------------------------*/    
    /*	@param [In]  layerFile											  */	
	/*	@param [Out] nRetFlag 	== 2 为添加图层返回成功	  */
	/*	@return 	 pILayer										  */	
	/*----------------------------------------------------------*/
    public IELayer AddLayer(String layerFile, int[] nRetFlag){
    	IELayer ret = null;
    	// The native call writes its status into nRetFlag[0]. The caller must pass an array of at
    	// least one element, or the read below throws.
    	long retPtr = _AddLayerREFFIELayer(priv,layerFile,nRetFlag);
    	// A layer is returned only when the flag is 2 and the handle is non-zero. For example,
    	// flag 1 with a non-zero handle still gives null.
    	if(nRetFlag[0] == 2 && retPtr != 0)
    		return IELayer.staticGetLayer(this, retPtr);
    	return ret;
    }
    //增加图层
    /*----------------------------------------------------------*/    
    /*	@param [In]  pFeatureClass											  */	
	/*	@param [Out] nRetFlag 	== 2 为添加图层返回成功	  */
	/*	@return 		 pILayer									  */	
	/*----------------------------------------------------------*/
    public IELayer AddLayer(IEFeatureClass pFeatureClass, int[]nRetFlag){
        // Calls Ref(this) on the feature class before its handle goes to native code. A null
        // pFeatureClass throws NullPointerException here, before any native call.
        pFeatureClass.Ref(this);
    	long retPtr = _AddLayerREFFIELayer(priv,pFeatureClass.Priv(),nRetFlag);
    	if(nRetFlag[0] == 2 && retPtr != 0)
    		return IELayer.staticGetLayer(this, retPtr);
    	return null;
    }    
    //获取图层个数
    /*----------------------------------------------------------*/    
    /*	@return    其图层个数									  */	
    /*----------------------------------------------------------*/
    public int GetLayerNum(){
    	int ret = 0;
    	ret = _GetLayerNum(priv);
    	return ret;
    }    
    //按序号取图层
    /*--------------------------------------------------------*/    
    /*	@param [In]LayerNo											  */	
    /*	@return    pILayer，图层不存在返回空指针									  */	
    /*	@remark  序号取值范围：0~layernum-1						  */	
    /*--------------------------------------------------------*/
    public IELayer GetLayerByNo(int LayerNo){
    	// The handle goes to IELayer.staticGetLayer without the zero check that GetFirstLayer
    	// makes. Valid numbers run from 0 to GetLayerNum()-1.
    	long retPtr = _GetLayerByNoREFFIELayer(priv,LayerNo);
    	return IELayer.staticGetLayer(this, retPtr);            
    }    
    //按名称取图层
    /*--------------------------------------------------------*/    
    /*	@param [In] LayerName 										  */	
    /*	@param [In] bFullPath											  */	
    /*	@return     IELayer						  */	
    /*--------------------------------------------------------*/
    public IELayer GetLayerByName(String LayerName,boolean bFullPath){
    	// bFullPath is passed through as the native isFull flag, which selects how LayerName is
    	// matched.
    	long retPtr = _GetLayerByNameREFFIELayer(priv,LayerName,bFullPath);
    	return IELayer.staticGetLayer(this, retPtr);
    }    
    //取地图第一个图层
    /*--------------------------------------------------------*/    
    /*	@return     IELayer，不存在返回null	  									  */
    /*--------------------------------------------------------*/
    public IELayer GetFirstLayer(){
    	// The native iterator takes only the map handle, so its position lives in the native map.
    	// Call this first, then GetNextLayer until it returns null. Two loops over the same map
    	// share that position.
    	long retPtr =  _GetFirstLayerREFFIELayer(priv);
    	// A map with no layers gives handle 0, which is returned as null.
    	if(retPtr == 0) return null;
    	return IELayer.staticGetLayer(this, retPtr);
    }    
    //取地图下一个图层
    /*--------------------------------------------------------*/    
    /*	@return     IELayer									  */	
    /*--------------------------------------------------------*/
    public IELayer GetNextLayer(){
    	IELayer ret = null;
    	// Advances the cursor set up by GetFirstLayer. A handle of 0 ends the iteration with null.
    	long ptr = _GetNextLayerREFFIELayer(priv);
    	if(ptr != 0)
    		ret = new IELayer(this,ptr);
    	return ret;
    }
    //移除图层
    /*--------------------------------------------------------*/
    /*	@param [in]  layerName									  */	
    /*	@return     int，layerName为null时返回0										  */	
    /*--------------------------------------------------------*/
    public int RemoveLayer(String layerName){
    	int ret = 0;
    	// A null name returns 0 without calling native code.
    	if(layerName == null) return 0;
    	ret = _RemoveLayer(priv,layerName);
    	return ret;
    }    
    //移除图层
    /*--------------------------------------------------------*/
    /*	@param [in]  pILayer									  */	
    /*	@return     int										  */	
    /*--------------------------------------------------------*/
    public int RemoveLayer(IELayer pILayer){
    	int ret = 0;
    	// pILayer must be non-null, because Priv() is called on it directly. Afterwards
    	// IsLayerValid can tell whether an old layer handle still points to a live layer.
    	ret = _RemoveLayer(priv,pILayer.Priv());
    	return ret;
    }    
    //上移图层
    /*--------------------------------------------------------*/    
    /*	@param [In]  LayerName									  */	
    /*--------------------------------------------------------*/
    public void MoveLayerUp(String LayerName){
    	// Reorders the named layer one step within the map's layer list.
    	_MoveLayerUp(priv,LayerName);
    }    
    //下移图层
    /*--------------------------------------------------------*/    
    /*	@param [In]  LayerName									  */	
    /*--------------------------------------------------------*/
    public void MoveLayerDown(String LayerName){
    	_MoveLayerDown(priv,LayerName);
    }
    //获取指定地图的比例尺
    /*--------------------------------------------------------*/
    /*	@return     Double										  */	
    /*--------------------------------------------------------*/
    public double GetScale(){
    	double ret = 0;
    	// Returns the native scale as is; nothing is checked on the Java side.
    	ret = _GetScale(priv);
    	return ret;
    }    
    // 设置比例尺
    /*--------------------------------------------------------*/
    /*	@param [In]  Scale										  */	
    /*--------------------------------------------------------*/
   public void SetScale(double scale){
    	// The value is not checked in Java; zero or negative scales go straight to native code.
    	_SetScale(priv,scale);
   }
	//获取当前显示视图矩形
    /*--------------------------------------------------------*/    
    /*	@param [out] rect									  */	
    /*--------------------------------------------------------*/
    public void GetCurMapRect(IEStruct.f64Rect rect){
    	// Uses the same native call as GetCurMapRect64 but dereferences rect without a null check.
    	_GetCurMapRect64(priv,rect.Priv());
    }    
	//设置当前显示视图矩形：地图坐标
    /*--------------------------------------------------------*/    
    /*	@param [In] rect									  */	
    /*--------------------------------------------------------*/
    public void SetCurMapRect64(IEStruct.f64Rect rect){
    	// rect must be non-null. It is read as a map-coordinate view rectangle.
    	_SetCurMapRect64(priv,rect.Priv());
    }   
    //获取当前显示视图矩形：地图坐标
    /*--------------------------------------------------------*/
    /*	@param [out] rect									  */	
    /*--------------------------------------------------------*/
    public void GetCurMapRect64(IEStruct.f64Rect rect){
    	long r = 0;
    	// Null is passed on as handle 0, unlike the f64Rect GetCurMapRect overload, which would
    	// throw.
    	if(rect != null) r = rect.Priv();
    	_GetCurMapRect64(priv, r);
    }
    //获取当前图形显示视图矩形：屏幕坐标
	/*----------------------------------------------------------*/
	/*	@param [Out] lastRect	  								  */	
	/*----------------------------------------------------------*/
    public void GetCurMapRect(IEStruct.lRect lastRect){
    	long r = 0;
    	// The lRect overload reads the screen-coordinate rectangle, not the map-coordinate one;
    	// null becomes handle 0.
    	if(null!=lastRect) r = lastRect.Priv();
    	_GetCurMapRect(priv,r);
    }    
    //设置当前图形显示视图矩形：屏幕坐标
	/*----------------------------------------------------------*/
	/*	@param [In] lastRect	  								  */	
	/*	@return     int											  */	
	/*----------------------------------------------------------*/
    public int SetCurMapRect(IEStruct.lRect lastRect){
    	int ret = 0;
    	long r = 0;
    	if(null!=lastRect) r = lastRect.Priv();
    	// Returns the native result code unchanged.
    	ret = _SetCurMapRect(priv,r);
    	return ret;
    }    
    /**
	*	获取修改标志位
	*	@return  	 修改标志位
	*	@remark 	 =0 无修改 =1 地图中无可编辑图层 =2 当前地图可编辑图层被修改
	*/
    public int GetModifyFlag(){
    	int ret = 0;
    	// The flag is not mapped to an enum; callers compare it with 0, 1 and 2 directly.
    	ret = _GetModifyFlag(priv);
    	return ret;
    }
	/**
	*	获取地图坐标系统
	*	@param [out]  sf 坐标系统
	*	@return  	 Void
	*	@remark  Spatial_Ref 
	*/    
    public void GetSpatialRef(IEStruct.Spatial_Ref sf){
    	// sf must be non-null; the native side fills the Spatial_Ref behind its handle.
    	_GetSpatialRef(priv,sf.Priv());
    }
    /**
	*	设置地图坐标系统
	*	@param [in]  sf 坐标系统
	*	@return  	 Void
	*	@remark  Spatial_Ref 
	*/    
    public void SetSpatialRef(IEStruct.Spatial_Ref sf){
    	// sf must be non-null; its handle is read as the new coordinate system.
    	_SetSpatialRef(priv,sf.Priv());
    }
    /**
	*	获取符号库是否生效
	*	@return  	 true:生效 false:不生效
	*/    
    public boolean GetSymbolLibEnabled(){
    	boolean ret = false;
    	// Native boolean; there is no int-to-boolean step as in IsOpend.
    	ret = _GetSymbolLibEnabled(priv);
    	return ret;
    }
    /**
	*	设置符号库生效或失效
	*	@param [in]  bEnable
	*	@return  	 Void
	*	@remark  	true:生效 false:不生效
	*/    
    public void SetSymbolLibEnabled(boolean bEnable){
    	_SetSymbolLibEnabled(priv,bEnable);
    }    
    /**
	*	转换数据值为地图上的长度(米)，用于高程
	*	@param [in]  dData
	*	@return  	double
	*/    
    public double Data2Meter(double dData){
    	double ret = 0;
    	// Converts one stored data value into a length in metres for elevation; the factor comes
    	// from the native map.
    	ret = _Data2Meter(priv,dData);
    	return ret;
    }
    /**
	*	获得符号库管理器
	*	@return  	IESymbolManager 可能为null
	*/    
    public IESymbolManager GetSymbolManager(){
    	IESymbolManager ret = null;
    	// A handle of 0 means there is no symbol manager, and the method returns null.
    	long retPriv = _GetSymbolManagerREFFIESymbolManager(priv);
    	if(retPriv == 0) return null;
    	// The manager gets this map as its owner object.
    	ret = new IESymbolManager(this,retPriv);
    	return ret;
    }
    /**
	*	图层地址是否有效，如果图层被删除，则无效
	*	@return  	true 有效  false 无效
	*	@remark  删除图层时地址不能用
	*/    
    public boolean IsLayerValid(IELayer layer){
    	long layerPriv = 0;
    	// A null layer is reported as invalid without calling native code.
    	if(layer == null) return false;
    	layerPriv = layer.Priv();
    	int ret = 0 ;
    	ret = _IsLayerValid(priv,layerPriv);
    	// Any non-zero native result counts as valid.
    	if(ret != 0) return true;
    	return false;
    }
    /**
	*	获取地图投影转换器，用于两套投影系统下的转换工作
	*	@return  	IEPJTranslator地址
	*/    
    public IEPJTranslator GetTranslator(){
    	IEPJTranslator ret = null;
    	// A handle of 0 means no translator and gives null.
    	long retPriv = _GetTranslatorREFFIEPJTranslator(priv);
    	if(retPriv == 0) return null;
    	ret = new IEPJTranslator(this,retPriv);
    	return ret;    	
    }
    /**
	*	获取符号库渲染管理器
	*	@return  	IERendererManager地址
	*/
    public IERendererManager GetRendererManager(){
    	IERendererManager ret = null;
    	long retPriv = _GetRendererManagerREFFIERendererManager(priv);
    	if(retPriv == 0) return null;
    	// IERendererManager stores this map in ref, so its finalize never destroys the handle, and
    	// the map stays reachable while the manager is in use.
    	ret = new IERendererManager(this,retPriv);
    	return ret;    	    	
    }
    /**
	*	获取地图绑定的证书文件对象
	*	@return  	IELicence地址
	*/    
    public IELicence GetLicence(){
    	IELicence ret = null;
    	// A handle of 0 means no licence is bound and gives null.
    	long retPriv = _GetLicenceREFFIELicence(priv);
    	if(retPriv == 0) return null;
    	ret = new IELicence(this,retPriv);
    	return ret;    	    	
    }    
}
