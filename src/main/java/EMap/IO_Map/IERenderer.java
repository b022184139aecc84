package EMap.IO_Map;

/** 
 * 图层符号渲染器对象，用于地图上已存在图层的渲染
 */
public class IERenderer{
	protected long priv;
	protected Object ref;
	/**
	 * Leaves priv at 0.
	 */
	public IERenderer(){
		priv = 0;
	}
    public IERenderer(long pRenderer){
    	if(pRenderer == 0) throw new IllegalArgumentException();
    	priv = pRenderer;
    	ref = null;
    }
    public IERenderer(Object r,long p){
    	if(0 == p || r ==null) throw new IllegalArgumentException();
    	priv = p;
    	ref = r;
    }	
    
    /**
     * Returns a view of the same native renderer as type T. Its ref points here, so this object
     * stays reachable for as long as the view is used. On reflection failure it prints the stack
     * trace and returns null.
     */
    public <T extends IERenderer>T As(Class<T> clazz){
    	T	ret = null;
		try {
			// T needs a public (Object, long) constructor.
			ret  = clazz.getConstructor(Object.class, long.class).newInstance(this, this.priv);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}		
		return ret;
    }
	/**
	 * Never frees native memory, whatever the constructor used, so lifetime belongs to the native
	 * side.
	 */
	protected void finalize() {
		priv = 0;
		ref = null;
	}
	public long Priv(){return priv;}
	public Object Ref(){return ref;}
	
	/*----------------------------------------------------------------*/
	/* 设置图层名*/
	private native static int _SetLayerName(long priv,String szLayerName);
	/* 获取图层名*/
	private native static String _GetLayerName(long priv);
	/* 设置渲染器类型*/
	private native static int _SetRendererType(long priv,int nRendererType);
	/* 获取渲染器类型*/
	private native static int _GetRendererType(long priv);
	/* 设置字段类型*/
	private native static int _SetFieldType(long priv,int nFieldType);
	/* 获取字段类型*/
	private native static int _GetFieldType(long priv);
	/* 设置字段名*/
	private native static int _SetFieldName(long priv,String szFieldName);
	/* 获取字段名*/
	private native static String _GetFieldName(long priv);
	/* 设置标志*/
	private native static int _SetEnable(long priv,int nEnable);
	/* 获取标志*/
	private native static int _GetEnable(long priv);
	/* 克隆渲染器，返回其地址*/
	private native static long _CloneREFFIERenderer(long priv);
	/*----------------------------------------------------------------*/
	
	/*----------------------------------------------------------------*/
	/* 设置图层名*/
	/*----------------------------------------------------------------*/
	/*	@param [in]szLayerName																		*/
	/*	@return int result																			*/
	/*	@remark for a new undefined renderer																	*/
	/*----------------------------------------------------------------*/
	public int SetLayerName( String szLayerName){
		int ret = 0;
		// Called with whatever priv holds, including 0 from the no-argument constructor.
		ret = _SetLayerName(priv,szLayerName); 
		return ret;
	}
	/*----------------------------------------------------------------*/
	/* 获取图层名*/
	/*----------------------------------------------------------------*/
	/*	@return String szLayerName																		*/
	/*	@remark for a new undefined renderer																	*/
	/*----------------------------------------------------------------*/
	public String GetLayerName(){
		return _GetLayerName(priv);		
	}	
	/*----------------------------------------------------------------*/
	/* 设置渲染器类型*/
	/*----------------------------------------------------------------*/
	/*	@param [In]nRendererType																		*/
	/*	@return int result																			*/
	/*	@remark for a new undefined renderer																	*/
	/*----------------------------------------------------------------*/
	public int SetRendererType(int nRendererType){
		int ret = 0;
		ret = _SetRendererType(priv,nRendererType); 
		return ret;
	}
	/*----------------------------------------------------------------*/
	/* 获取渲染器类型*/
	/*----------------------------------------------------------------*/
	/*	@return int nRendererType																		*/
	/*----------------------------------------------------------------*/	
	public int GetRendererType(){
		int ret = 0;
		ret = _GetRendererType(priv);
		return ret;		
	}
	/*----------------------------------------------------------------*/
	/* 设置字段类型*/
	/*----------------------------------------------------------------*/
	/*	@param [In]nFieldType																		*/
	/*	@return int result																			*/
	/*	@remark for a new undefined renderer																	*/
	/*----------------------------------------------------------------*/
	public int SetFieldType(int nFieldType){
		int ret = 0;
		ret = _SetFieldType(priv,nFieldType);
		return ret;		
	}
	/*----------------------------------------------------------------*/
	/* 获取字段类型*/
	/*----------------------------------------------------------------*/
	/*	@return int nFieldType																		*/
	/*	@remark for a new undefined&simple renderer																	*/
	/*----------------------------------------------------------------*/
	public int GetFieldType(){
		int ret = 0;
		ret = _GetFieldType(priv);
		return ret;		
	}
	/*----------------------------------------------------------------*/
	/* 设置字段名*/
	/*----------------------------------------------------------------*/
	/*	@param [In]szFieldName																		*/
	/*	@return int result																			*/
	/*	@remark for a new undefined renderer																	*/
	/*----------------------------------------------------------------*/
	public int SetFieldName(String szFieldName){
		int ret = 0;
		ret = _SetFieldName(priv,szFieldName); 
		return ret;
	}
	/*----------------------------------------------------------------*/
	/* 获取字段名*/
	/*----------------------------------------------------------------*/
	/*	@return String szFieldName																		*/
	/*	@remark for a new undefined renderer																	*/
	/*----------------------------------------------------------------*/
	public String GetFieldName(){
		return _GetFieldName(priv);		
	}
	/*----------------------------------------------------------------*/
	/* 设置标志*/
	/*----------------------------------------------------------------*/
	/*	@param [In]nEnable																		*/
	/*	@return int result																			*/
	/*	@remark for a new undefined renderer																	*/
	/*----------------------------------------------------------------*/
	public int SetEnable(int nEnable){
		int ret = 0;
		ret = _SetEnable(priv,nEnable);
		return ret;		
	}
	/*----------------------------------------------------------------*/
	/* 获取标志*/
	/*----------------------------------------------------------------*/
	/*	@return int nEnable																		*/
	/*----------------------------------------------------------------*/
	public int GetEnable(){
		int ret = 0;
		ret = _GetEnable(priv);
		return ret;		
	}
	/*----------------------------------------------------------------*/
	/* 克隆渲染器*/
	/*----------------------------------------------------------------*/
	/*	@return    IERenderer pRenderer																	*/
	/*	@remark Clone Renderer, return a pointer.If failure ,will return null																	*/
	/*----------------------------------------------------------------*/
	public IERenderer Clone(){
		IERenderer ret = null;
		long retPriv = 0;
		retPriv = _CloneREFFIERenderer(priv);
		// A 0 result means the clone failed and gives null.
		if(retPriv == 0 )return null;
		// The clone is wrapped with this renderer as ref, so the native object is not freed from
		// Java.
		ret = new IERenderer(this,retPriv);
		return ret;
	}
}
