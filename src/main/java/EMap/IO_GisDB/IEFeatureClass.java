/*
 * Base wrapper for a native feature class handle in priv: getters and setters forward priv and
 * their arguments to static native calls, converting file types through E_FILE_TYPE and passing
 * struct arguments by their handles. As gives a typed view of the same handle. The range and
 * spatial reference getters fill a struct the caller supplies instead of returning a new one, and
 * this class's finalize only clears its fields.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

public class IEFeatureClass {
	protected long priv;
	protected Object ref;
    /**
     * Replaces ref after construction; for a subclass such as IEFeatureClassAnnotation, whose
     * finalize destructs only when ref is null, a non-null ref marks the handle as borrowed.
     */
    public void Ref(Object r)
    {
    	this.ref=r;
    }
    //////////////////////////////////////
    // construction
    public IEFeatureClass() {
        this.priv = 0;
    }
    public IEFeatureClass(long p) {
    	if(p==0) {
    		throw new IllegalArgumentException();
    	}
        this.priv = p;
        this.ref = null;
    }
    public IEFeatureClass(Object r,long p) {
    	if(0==p||r==null) {
    		throw new IllegalArgumentException();
    	}
        this.priv = p;
        this.ref=r;
    }
    /**
     * Makes a new view of the same handle as clazz, through its public (Object, long)
     * constructor, so no native object of its own is built. Setting ref to this keeps the view
     * from destructing the shared handle. Returns null if reflection fails.
     */
    @SuppressWarnings("unchecked")
    public <T extends IEFeatureClass> T As(Class<T> clazz)
    {
    	T ret=null;
        try {
        	ret=clazz.getConstructor(Object.class, long.class).newInstance(this, this.priv);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
        return ret;
    }
    /**
     * Clears the fields without any native call, so a wrapper of this exact class never releases
     * its handle.
     */
    @Override
    protected void finalize()
    {
    	this.priv=0;
    	this.ref=null;
    }
    public long Priv() {
        return priv;
    }
    public Object Ref() {
    	return this.ref;
    }
    //////////////////////////////////////
    // native function
    private static native void _SetFilePath(long this_priv,String filepath);	
    private static native String _GetFilePath(long this_priv);	
    private static native void _SetFileName(long this_priv,String filename);	
    private static native String _GetFileName(long this_priv);	
    private static native void _SetFileType(long this_priv,int type);	
    private static native int _GetFileType(long this_priv);	
    private static native void _SetRange64(long this_priv,long range_priv);	
    private static native void _GetRange64(long this_priv,long range_priv);	
    private static native void _SetRange(long this_priv,long range_priv);	
    private static native void _GetRange(long this_priv,long range_priv);	
    private static native long _GetHandle(long this_priv);	
    private static native int _GetPrecision(long this_priv);	
    private static native int _GetSpatialRef(long this_priv,long pSpatialRef_priv);	
    private static native void _SetSpatialRef(long this_priv,long pSpatialRef_priv);	
    //////////////////////////////////////
    // member function
    public void SetFilePath(String filepath)
    {
    	_SetFilePath(this.priv,filepath);
    }
    public String GetFilePath()
    {
    	String ret=null;
    	ret=_GetFilePath(this.priv);
    	return ret;
    }
    public void SetFileName(String filename)
    {
    	_SetFileName(this.priv,filename);
    }
    public String GetFileName()
    {
    	String ret=null;
    	ret=_GetFileName(this.priv);
    	return ret;
    }
    /**
     * The enum is sent as its native_code, so a null type throws NullPointerException.
     */
    public void SetFileType(IEGisDB_Base.E_FILE_TYPE type)
    {
    	_SetFileType(this.priv,type.native_code);
    }
    public IEGisDB_Base.E_FILE_TYPE GetFileType()
    {
    	int ret=0;
    	ret=_GetFileType(this.priv);
    	return IEGisDB_Base.E_FILE_TYPE.fromInt(ret);
    }
    /**
     * The SetRange and GetRange overloads choose the native call by struct type: an f64Rect goes
     * through the calls named with 64, and an lRect through the plain ones.
     */
    public void SetRange(IEStruct.f64Rect range)
    {
    	_SetRange64(this.priv,range.Priv());
    }
    /**
     * Returns nothing, so the result can come back only through range; range must be non-null
     * because its handle is read first.
     */
    public void GetRange(IEStruct.f64Rect range)
    {
    	_GetRange64(this.priv,range.Priv());
    }
    public void SetRange(IEStruct.lRect range)
    {
    	_SetRange(this.priv,range.Priv());
    }
    public void GetRange(IEStruct.lRect range)
    {
    	_GetRange(this.priv,range.Priv());
    }
    public long GetHandle()
    {
    	long ret=0;
    	ret=_GetHandle(this.priv);
    	return ret;
    }
    public int GetPrecision()
    {
    	int ret=0;
    	ret=_GetPrecision(this.priv);
    	return ret;
    }
    /**
     * Passes pSpatialRef by its handle and returns the native int unchanged; pSpatialRef must be
     * non-null.
     */
    public int GetSpatialRef(IEStruct.Spatial_Ref pSpatialRef)
    {
    	int ret=0;
    	ret=_GetSpatialRef(this.priv,pSpatialRef.Priv());
    	return ret;
    }
    public void SetSpatialRef(IEStruct.Spatial_Ref pSpatialRef)
    {
    	_SetSpatialRef(this.priv,pSpatialRef.Priv());
    }
}
