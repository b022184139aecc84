/*
 * Wraps a native unique-value renderer handle. It has the same forwarding accessors as its base
 * renderer type, plus a segment list that is read by index and extended with AddSegment. The
 * no-argument and handle-only constructors make an owning wrapper whose finalize calls Destruct.
 * The ref constructor borrows a handle that ref keeps alive. GetSegment wraps each returned
 * segment with this renderer as its ref, which ties the segment wrapper to the renderer that holds
 * its memory.
 */
package EMap.IO_Map;

import EMap.IO_Base.IEStruct;

public class IERendererUniqueValue extends IERenderer
{
	public IERendererUniqueValue()
	{	

		priv = Construct();		
	}
	public IERendererUniqueValue(long handle)
	{
		
		// A zero handle is refused. Because ref stays null, this wrapper owns the handle and
		// destroys it on finalize.
		if(handle==0)
		{
			throw new IllegalArgumentException(); 
		}
		priv = handle;
		ref = null;
	}
	public IERendererUniqueValue(Object ref,long handle)
	{
		// A borrowed handle must come with its owner. A non-null ref also stops finalize from
		// destroying a handle this wrapper does not own.
		if(0==handle||null==ref)	throw new IllegalArgumentException();
		priv = handle; 
		this.ref = ref;
	}
	protected void finalize()
	{	
	
		// Destruct runs only for owned, non-zero handles. Resetting priv to 0 makes any later call
		// a no-op.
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
	// A 0 handle returns null. Otherwise the copy is wrapped as a base IERenderer that refers back
	// to this renderer.
	if(retPriv==0) return null;
	ret = new IERenderer(this,retPriv);
	return ret;
}
private static native int _GetSegmentCount(long priv);
private static native long _GetSegmentREFFHdRenderer_UniqueValue_Segment_T(long priv,int index);
private static native int _AddSegment(long priv,long pSegmentPriv);

public int GetSegmentCount() 
{
	int ret=0;
	ret = _GetSegmentCount(this.priv);
	return ret;
}
public IEStruct.HdRenderer_UniqueValue_Segment GetSegment( int index) 
{
	IEStruct.HdRenderer_UniqueValue_Segment ret=null;
	long retPriv = 0;
	// The index is passed through unchecked, so the valid range is decided natively. A 0 handle
	// comes back to the caller as null, not as a segment wrapper.
	retPriv=_GetSegmentREFFHdRenderer_UniqueValue_Segment_T(this.priv,index);	
	if(retPriv==0) return null;
	ret = new IEStruct.HdRenderer_UniqueValue_Segment(this,retPriv);
	return ret;
}
public int AddSegment( IEStruct.HdRenderer_UniqueValue_Segment pSegment) 
{
	long pSegment_Priv = 0;
	
	// A null segment is sent to native code as handle 0 instead of throwing. The native int status
	// is returned as is.
	if(pSegment != null){
		pSegment_Priv = pSegment.Priv();
	}
	
	int ret=0;
	ret = _AddSegment(this.priv,pSegment_Priv);
	return ret;
}
};
