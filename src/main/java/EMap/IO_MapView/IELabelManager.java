/*
 * Wraps a native label-node list held through the handle in priv. Construct allocates that list,
 * and finalize frees it only when no ref object is held, so a wrapper built with a ref borrows a
 * handle owned elsewhere. Callers add nodes with a key string, a size, points and a geometry type,
 * then walk them with FirstNode and repeated NextNode until null. Every method passes priv
 * straight to native code.
 */
package EMap.IO_MapView;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEGisDB_Base;

/**
 * Simple encapsulation of Label Node struct for rapidly drawing label,choice them.
 */

public class IELabelManager
{

    private static native long Construct();

    private static native void Destruct(long priv);

    private static native long _FirstNodeREFFELabel_T(long priv);

    private static native long _NextNodeREFFELabel_T(long priv);

    private static native int _GetNodeNum(long priv);

    private static native void _SetLatestNote(long priv,String key_value);

    private static native void _Rewind(long priv,int width,int height);

    private static native int _Add(long priv,String key_value, int w, int h, long ptArray, int pt_count, int label_type);

    private static native int _Add(long priv,String key_value, int w, int h, int[] ptArray, int pt_count, int label_type);

    private static native void _ClearAll(long priv);

    private static native void _Release(long priv);



    // <<Priv>>
    protected long priv;
    protected Object ref;


    //////////////////////////////////////////////////////////////////////
    //  construct/destruct: 构造/析构函数
    //////////////////////////////////////////////////////////////////////

    // public Constructors: 构造函数
    public IELabelManager()
    {
        priv = Construct();
    }

    public IELabelManager(long priv_ptr)
    {
        if(priv_ptr == 0)
        {
            // A 0 handle is rejected so wrapped calls never get a null pointer; a wrapper made
            // this way has no ref, so it frees the handle in finalize.
            throw new IllegalArgumentException();
        }
        priv = priv_ptr;
        ref = null;
    }

    public IELabelManager(Object refObj, long priv_ptr)
    {
        if(0 == priv_ptr || refObj == null)
        {
            // A null ref is rejected too, because with no ref finalize would destroy a handle this
            // wrapper only borrows.
            throw new IllegalArgumentException();
        }
        priv = priv_ptr;
        ref = refObj;
    }

    protected void finalize()
    {
        if(ref == null)
        {
            // Only a wrapper without a ref owns priv and may destroy it.
            if(0 != priv)   Destruct(priv);
        }

        // Zeroing priv stops a second Destruct if finalize runs again.
        priv = 0;
        ref = null;
    }

    //////////////////////////////////////////////////////////////////////
    //  operations: 操作
    //////////////////////////////////////////////////////////////////////

    public long Priv() { return priv; }

    public Object Ref() { return ref; }

    //////////////////////////////////////////////////////////////////////
    //  attributes: 属性
    //////////////////////////////////////////////////////////////////////

    //get first label node
    public IEStruct.ELabel FirstNode(){
        IEStruct.ELabel retObj = null;
        long retPriv = 0;
        retPriv = _FirstNodeREFFELabel_T(priv);
        if(retPriv == 0){return null;}
        // The node gets this manager as its ref, so it is built as a borrower of the manager's
        // native data.
        retObj = new IEStruct.ELabel(this,retPriv);
        return retObj;
    }

    //get next label node
    public IEStruct.ELabel NextNode(){
        IEStruct.ELabel retObj = null;
        long retPriv = 0;
        // The position comes from the native side, so FirstNode must start the walk; a 0 pointer
        // ends it.
        retPriv = _NextNodeREFFELabel_T(priv);
        if(retPriv == 0){return null;}
        retObj = new IEStruct.ELabel(this,retPriv);
        return retObj;
    }

    //get count of label node
    public int GetNodeNum(){
        int nRet = 0;
        nRet = _GetNodeNum(priv);
        return nRet;
    }

    //set lable for the paramater's label node
    public void SetLatestNote(String key_value){
        _SetLatestNote(priv,key_value);
    }

    //clear all label node,for the next label
    public void Rewind(int width,int height){
        _Rewind(priv,width,height);
    }

    //add a label node
    public int Add(String key_value, int w, int h, int[] ptArray, int pt_count, IEGisDB_Base.E_GEO_TYPE label_type){
        int nRet = 0;
        // pt_count is passed as given, not taken from ptArray.length, and the geometry type is
        // sent as its toInt code.
        nRet = _Add(priv,key_value,w,h,ptArray,pt_count,label_type.toInt());
        return nRet;
    }

    public int Add(String key_value, int w, int h, IEStruct.Array<IEStruct.lPoint> ptArray, int pt_count, IEGisDB_Base.E_GEO_TYPE label_type){
        int nRet = 0;
        // Passes the native pointer behind the point array rather than Java ints.
        nRet = _Add(priv, key_value, w, h, ptArray.GetArrayPtr(), pt_count, label_type.toInt());
        return nRet;
    }

    //clear all label node
    public void ClearAll(){
        _ClearAll(priv);
    }

    //release all label node
    public void Release(){
        _Release(priv);
    }
}
