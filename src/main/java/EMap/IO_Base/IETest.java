/*
 * Wraps a native handle in priv and exposes two native calls that each return an lPoint handle;
 * the point from fun2 keeps this object as its ref, while the one from fun1 carries none.
 */
package EMap.IO_Base;

public class IETest {
	protected long priv;
	protected Object ref;
    //////////////////////////////////////
    // construction
    public IETest() {
        this.priv = 0;
    }
    /**
     * Rejects a zero handle, so a wrapper built this way holds a real one; only the no-argument
     * constructor leaves priv at 0.
     */
    public IETest(long p) {
    	if(p==0) {
    		throw new IllegalArgumentException();
    	}
        this.priv = p;
        this.ref = null;
    }
    public IETest(Object r,long p) {
    	if(0==p||r==null) {
    		throw new IllegalArgumentException();
    	}
        this.priv = p;
        this.ref=r;
    }
    /**
     * Only clears the fields; no native release is made here.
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
    private static native long _fun1TCURTSlPoint_t(long this_priv,int mode,String filename,int[] out_i,long pt_priv,long ppt_priv);    
    private static native long _fun2REFFlPoint_t(long this_priv);
    //////////////////////////////////////
    // member function
    public IEStruct.lPoint fun1(int mode,String filename,int[] out_i,IEStruct.lPoint pt,IEStruct.lPoint ppt)
    {
    	IEStruct.lPoint ret=null;
    	// pt and ppt are dereferenced for their handles, so both must be non-null; out_i goes to
    	// native code as is.
    	ret=new IEStruct.lPoint(_fun1TCURTSlPoint_t(this.priv,mode,filename,out_i,pt.Priv(),ppt.Priv()));
    	return ret;
    }
    public IEStruct.lPoint fun2()
    {
    	IEStruct.lPoint ret=null;
    	ret=new IEStruct.lPoint(this,_fun2REFFlPoint_t(this.priv));
    	return ret;
    }
    //////////////////////////////////////
    // static function
	public static String getTime() {
		return String.valueOf(System.currentTimeMillis());
	}
}
