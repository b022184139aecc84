/*
 * Wraps one native renderer manager handle, with the same ownership rule as IEMap. When ref is
 * null, finalize destroys the handle; when an owner is set, it does not. Each method passes the
 * handle and its arguments to a static native method and returns the native int code unchanged.
 * Renderers are passed in as handles, with null sent as 0. GetRenderer(String) wraps a returned
 * handle in an IERenderer owned by this manager.
 */
package EMap.IO_Map;

/**
*
* 符号渲染管理器，管理符号库渲染相关内容
*/
public class IERendererManager{
	protected long priv;
	protected Object ref;
	public IERendererManager(){
		// Allocates a new native manager that this wrapper owns and later destroys in finalize.
		priv = Construct();
	}
    public IERendererManager(long pRenderer){
    	if(pRenderer == 0) throw new IllegalArgumentException();
    	priv = pRenderer;
    	ref = null;
    }
    public IERendererManager(Object r,long p){
    	// Rejects a null owner, because with ref null finalize would destroy a handle owned by r.
    	if(0 == p || r ==null) throw new IllegalArgumentException();
    	priv = p;
    	ref = r;
    }
	protected void finalize() {
		if(ref != null) {
		} else {
			// Destroys only an owned, non-zero handle; zeroing priv afterwards makes repeat calls
			// do nothing.
			if(0 != priv) Destruct(priv);
		}
		priv = 0;
		ref = null;
	}
	public long Priv(){return priv;}
	public Object Ref(){return ref;}	
	/*----------------------------------------------------------------*/
	/**
	 *	构造函数
	 *	@return 渲染管理器地址
	 */ 
	private native static long Construct();
		
	/**
	 *	析构函数
	 */ 
	private native static void Destruct(long iman);
	
	/*	创建渲染文件*/
	private native static int _CreateMapRenderer(long iman, String szRendererFile);
	
	/*	打开渲染文件*/
	private native static int _OpenMapRenderer(long iman, String szRendererFile);	
	
	/*	关闭渲染文件*/
	private native static int _CloseMapRenderer(long iman);
	
	/*	判断渲染文件是否打开*/
	private native static int _IsOpend(long iman);
	
	/*	添加渲染值*/
	private native static int _AddRenderer(long iman, long pRenderer);
	
	/*	更新渲染值*/
	private native static int _UpdateRenderer(long iman, String szLayerName, long pRenderer);
	
	/*	删除渲染值*/
	private native static int _DeleteRenderer(long iman, String szLayerName);
	
	/*	获得渲染值的个数*/
	private native static int _GetRendererCount(long iman);
	
	/*	获取渲染值对象*/
	private native static int _GetRenderer(long iman, String szLayerName, long pRenderer);
	
	/*	获取渲染值对象地址*/
	private native static long _GetRendererREFFIERenderer(long iman, String szLayerName);	
	/*----------------------------------------------------------------*/	
	/**
	 *	创建符号库渲染器文件
	 *	@param	szRendererFile   符号库渲染器文件名
	 *	@return	成功创建以及创建失败
	 */
	public int CreateMapRenderer(String szRendererFile){
		int ret = 0;
		ret = _CreateMapRenderer(priv,szRendererFile);
		return ret;
	}	
	
	/**
	 *	打开符号库渲染器文件
	 *	@param	szRendererFile   符号库渲染器文件名
	 *	@return	成功打开以及打开失败
	 */
	public int OpenMapRenderer(String szRendererFile){
		int ret = 0;
		ret = _OpenMapRenderer(priv,szRendererFile);
		return ret;
	}	
	
	/**
	 *	关闭符号库渲染器文件
	 *	@return	成功关闭以及关闭失败
	 */
	public int CloseMapRenderer(){
		int ret = 0;
		ret = _CloseMapRenderer(priv);
		return ret;
	}	
	
	/**
	 *	判断符号库渲染器文件是否打开
	 *	@return	0：没打开   1：打开
	 */
	public int IsOpend(){
		int ret = 0;
		ret = _IsOpend(priv);
		return ret;
	}
	
	/**
	 *	添加渲染值，pRenderer为null时传空地址
	 */
	public int AddRenderer(IERenderer pRenderer){
		int ret = 0;
		long hRenderer = 0;
		// A null renderer is sent as handle 0.
		if(pRenderer != null )
			hRenderer = pRenderer.Priv();
		ret = _AddRenderer(priv,hRenderer);
		return ret;
	}
	
	/**
	 *	更新指定图层的渲染值
	 */
	public int UpdateRenderer(String szLayerName, IERenderer pRenderer){
		int ret = 0;
		long hRenderer = 0;
		if(pRenderer != null )
			hRenderer = pRenderer.Priv();
		// Targets the entry stored under szLayerName; a null pRenderer goes out as handle 0.
		ret = _UpdateRenderer(priv,szLayerName,hRenderer);
		return ret;
	}
	
	/**
	 *	删除指定图层的渲染值
	 */
	public int DeleteRenderer(String szLayerName){
		int ret = 0;
		ret = _DeleteRenderer(priv,szLayerName);
		return ret;
	}
	
	/**
	 *	获得渲染值的个数
	 */
	public int GetRendererCount(){
		int ret = 0;
		ret = _GetRendererCount(priv);
		return ret;
	}
	
	/**
	 *	获取指定图层的渲染值，写入pRenderer
	 */
	public int GetRenderer(String szLayerName, IERenderer pRenderer){
		int ret = 0;
		long hRenderer = 0;
		if(pRenderer != null )
			hRenderer = pRenderer.Priv();
		// Fills the caller's existing renderer through its handle. The String-only overload
		// returns a new wrapper instead.
		ret = _GetRenderer(priv,szLayerName,hRenderer);
		return ret;
	}
	
	/**
	 *	获取指定图层的渲染值对象，不存在返回null
	 */
	public IERenderer GetRenderer(String szLayerName){
		IERenderer ret = null;
		long retPriv = 0;
		retPriv = _GetRendererREFFIERenderer(priv,szLayerName);
		if(retPriv == 0 )return null;
		// The new IERenderer stores this manager as ref. Its finalize only clears fields, so the
		// native renderer is never freed from Java.
		ret = new IERenderer(this,retPriv);
		return ret;
	}
}
