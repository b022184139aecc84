/*
 * Wraps a native renderer object behind a long handle, and each getter or setter passes that
 * handle to a static native method and returns its int or String result unchanged. Ownership
 * depends on the constructor. The no-argument form creates and owns a native object, and the
 * handle-only form adopts an existing handle and also owns it. The ref form borrows a handle whose
 * lifetime belongs to ref. Finalization releases the native object only for owned wrappers.
 */
package EMap.IO_Map;

public class IERendererMultiValue extends IERenderer
{
	public IERendererMultiValue()
	{	
		
		
		priv = Construct();		
	}
	public IERendererMultiValue(long handle)
	{	
	
		
		// A zero handle is rejected so native calls never receive 0. With ref left null, this
		// wrapper owns the handle and will Destruct it when finalized.
		if(handle==0)
		{
			throw new IllegalArgumentException(); 
		}
		priv = handle;
		ref = null;
	}
	public IERendererMultiValue(Object ref,long handle)
	{
		
		
		// A borrowed handle needs a non-null ref. Holding ref marks the wrapper as non-owning and
		// keeps the owner reachable while this wrapper lives.
		if(0==handle||null==ref)throw new IllegalArgumentException();
		priv = handle; 
		this.ref = ref;
	}
	protected void finalize()
	{	
	
						 
		// Only owned handles are destroyed. Zeroing priv afterwards means a repeated call finds 0
		// and skips Destruct.
		if(this.ref==null&&0!=priv)Destruct(priv);
		priv = 0;
		ref=null;
	}
private static native long Construct();
private static native void Destruct(long priv);

private static native int _SetLayerName(long priv,String layerName);
private static native String _GetLayerName(long priv);
private static native int _SetRendererType(long priv,int rendererType);
private static native int _GetRendererType(long priv);
private static native int _SetFieldType(long priv,int fieldType);
private static native int _GetFieldType(long priv);
private static native int _SetFieldName(long priv,String fieldName);
private static native String _GetFieldName(long priv);
private static native int _SetEnable(long priv,int enable);
private static native int _GetEnable(long priv);
private static native long _CloneREFFIERenderer(long priv);

public int SetLayerName( String layerName) 
{
	int ret=0;
	ret = _SetLayerName(this.priv,layerName);
	return ret;	
}
public String GetLayerName() 
{
	 
	return _GetLayerName(this.priv);	
}
public int SetRendererType( int rendererType) 
{
	int ret=0;
	ret = _SetRendererType(this.priv,rendererType);
	return ret;
}
public int GetRendererType() 
{
	int ret=0;
	ret = _GetRendererType(this.priv);
	return ret;
}
public int SetFieldType( int fieldType) 
{
	int ret=0;
	ret = _SetFieldType(this.priv,fieldType);
	return ret;
}
public int GetFieldType() 
{
	int ret=0;
	ret = _GetFieldType(this.priv);
	return ret;
}
public int SetFieldName( String fieldName) 
{
	int ret=0;
	ret = _SetFieldName(this.priv,fieldName);
	return ret;
}
public String GetFieldName() 
{
	 
	return _GetFieldName(this.priv);	
}
public int SetEnable( int enable) 
{
	int ret=0;
	ret = _SetEnable(this.priv,enable);
	return ret;
}
public int GetEnable() 
{
	int ret=0;
	ret = _GetEnable(this.priv);
	return ret;
}
public IERenderer Clone() 
{ 
	IERenderer ret=null;
	long retPriv = 0;
	retPriv=_CloneREFFIERenderer(this.priv);	
	// A zero handle from the native clone yields null instead of a wrapper around 0. Otherwise the
	// clone is wrapped as a plain IERenderer with this renderer as its ref.
	if(retPriv==0) return null;
	ret = new IERenderer(this,retPriv);
	return ret;
}
};
