package EMap.IO_MapView;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IEFeatureSet;
import EMap.IO_GisDB.IERow;
import EMap.IO_Map.IELayerVectorEd2;
import EMap.IO_Map.IEMap;

//Gis Tool
public class IEGisTool {

    private static native long Construct(int tool,long playerobj);

    private static native void Destruct(long priv);

    private static native int _SetLayer(long priv,long pLayerobj);

    private static native int _GetPointsNum(long priv);

    private static native int _SetPoints(long priv, long[] pPts,int num);

    private static native int _GetPoints4(long priv, long[] pPts,int num);

    private static native void _CommitPart(long priv);

    private static native void _CommitGeo(long priv);

    private static native int _GetToolsGeometries(long priv,long gsObj);

    private static native int _Undo(long priv);

    private static native int _Redo(long priv);

    private static native long _GetRectSelExFeatureSet(long priv);

    private static native long _GetHitSelExFeature(long priv);

    private static native int _ClearRectSelExFeatureSet(long priv);

    private static native int _ClearHitSelExFeature(long priv);

    private static native int _SetMap(long priv, long pMapobj);

    private static native int _SetRow(long priv, long pRowobj);

    private static native long _GetRowREFFIERow(long priv);

    private static native int _OnLButtonDown(long priv, int flags, long ptobj);

    private static native int _OnMouseMove(long priv, int flags, long ptobj);

    private static native int _OnLButtonUp(long priv, int flags, long ptobj);

    private static native int _OnConfirm(long priv);

    private static native void _OnCancel(long priv);

    private static native int _GetSelectPntIndex(long priv);

    private static native int _GetAddPntDirection(long priv);

    private static native int _SetAddPntDirection(long priv, int direction);

    private static native int _SetOperType(long priv, int nOper);

    private static native int _SetFeatureSet(long priv, long pFeatureSetObj);

    private static native int _SetFeature(long priv, long pFeatureObj);

    private static native long _GetFeatureSetREFFIEFeatureSet(long priv);

    private static native long _GetFeatureREFFIEFeature(long priv);

    private static native int _SetScale(long priv,double scale);

    private static native int _SetTolerance(long priv,int tolerance);

    private static native double _GetMeasureResult(long priv,long pointsobj,int ptNum,long spobj,int measureType);

    //获取工具改变的数据，用于绘制
    private static native int _GetChangedData(long priv,long dataobj);

    private static native int _GetDelIndexes(long priv,int[] IDs);

    private static native int _SetSnapNodesFeature(long priv,long featureobj);

    private static native long _GetSnapNodesFeatureREFFIEFeature(long priv);

    private static native int _GetSnapNodesCount(long priv);

    private static native int _GetSnapNodes(long priv,long[] pPts,int nLen);

    private static native int _GetSnapNodes2D(long priv,long[] pPts,int nLen);


    // <<Priv>>
    protected long priv;
    protected Object ref;


    //////////////////////////////////////////////////////////////////////
    // construct/destruct: 构造/析构函数
    //////////////////////////////////////////////////////////////////////

    // public Constructors: 构造函数
    public IEGisTool(IEMapView_Base.EMAP_TOOL type,IELayerVectorEd2 layer) {
        mLayer = layer;

        // Wraps a new native tool; a null layer is passed as handle 0, and mLayer is kept so
        // GetLayer can return it without a native call.
        priv = IEGisTool.Construct(type.native_code,layer == null ? 0:layer.Priv());
    }

    /**
     * Takes ownership of an existing native handle: finalize destroys it because ref stays null.
     */
    public IEGisTool(long priv_ptr) {
        if(priv_ptr == 0) {
            throw new IllegalArgumentException();
        }
        priv = priv_ptr;
        ref = null;
    }

    /**
     * Borrows a handle owned by refObj; holding refObj keeps the owner reachable while this
     * wrapper lives, and finalize never destroys the handle.
     */
    public IEGisTool(Object refObj, long priv_ptr) {
        if(0 == priv_ptr || refObj == null) {
            throw new IllegalArgumentException();
        }
        priv = priv_ptr;
        ref = refObj;
    }

    /**
     * A wrapper made with an owner object (ref non-null) borrows the handle, so only a wrapper
     * with no owner destroys it; zeroing priv afterwards keeps a second finalize from destroying
     * it again.
     */
    protected void finalize()
    {
        if(ref == null) {
            if(0 != priv)   IEGisTool.Destruct(priv);
        }

        priv = 0;
        ref = null;
    }

    //////////////////////////////////////////////////////////////////////
    // operations: 操作
    //////////////////////////////////////////////////////////////////////

    public long Priv() { return priv; }

    public Object Ref() { return ref; }

    //////////////////////////////////////////////////////////////////////
    // attributes: 属性
    //////////////////////////////////////////////////////////////////////

    IELayerVectorEd2 mLayer = null;

    public boolean SetLayer(IELayerVectorEd2 pLayer) {
        int nRet = 0;
        // pLayer must not be null here, unlike the constructor, because Priv() is called on it
        // directly.
        nRet = _SetLayer(priv,pLayer.Priv());

        // mLayer changes only when the native side accepts the layer, so GetLayer keeps returning
        // the previous layer after a failed call.
        if(nRet!=0)	 //ok
            mLayer = pLayer;
        if(nRet!=0)	 //ok
            return true;
        else
            return false;
    }

    public IELayerVectorEd2 GetLayer() {
        return mLayer;
    }

    // set pixel points
    public int AddPoints(IEStruct.l4Point[] pts) {
        if(pts == null) {
            throw new IllegalArgumentException();
        }

        // Only the handles of the callers' points are passed; the native side reads the
        // coordinates through them.
        long[] lpts = new long[pts.length];
        for (int i = 0; i < pts.length; i++) {
            lpts[i] = pts[i].Priv();
        }
        int nRet = 0;
        nRet = _SetPoints(priv, lpts, pts.length);

        return nRet;
    }

    //get pixel points
    public IEStruct.l4Point[] GetPoints() {
        // The count is read first so the array can be sized; if points change between the two
        // native calls, the fill may not match.
        int cnt = GetPointsNum();
        if(cnt<=0) return null;

        // Each slot gets a freshly allocated point whose handle the native side fills, so the
        // returned points are new objects owned by Java.
        IEStruct.l4Point[] pts = new IEStruct.l4Point[cnt];
        long[] lpts = new long[cnt];
        for (int j=0;j<cnt;j++)
        {
            pts[j] = new IEStruct.l4Point();
            lpts[j] = pts[j].Priv();
        }
        int nRet = 0;
        nRet = _GetPoints4(priv, lpts, cnt);
        // A non-positive fill result discards the whole array and returns null, the same as an
        // empty tool.
        if(nRet<=0) return null;
        return pts;
    }

    //get pixel points number
    public int GetPointsNum() {
        int nRet = 0;
        nRet = _GetPointsNum(priv);

        return nRet;
    }

    //select row
    public int SetRow(IERow pRow) {
        long pRowObj = 0;
        if (pRow!=null) {
            pRowObj = pRow.Priv();
        }
        int nRet = 0;
        nRet = _SetRow(priv, pRowObj);

        return nRet;
    }

    //get IERow
    public IERow GetRow() {
        IERow retObj = null;
        long retPriv = 0;
        retPriv = _GetRowREFFIERow(priv);
        if(retPriv == 0){return null;}
        // The row is created with this tool as owner, so it borrows the native row and keeps the
        // tool alive; it must not outlive changes to the tool's row.
        retObj = new IERow(this,retPriv);
        return retObj;
    }

    //drawing
    public int OnLButtonDown(int eFlag,IEStruct.lPoint Point) {
        int nRet = 0;
        // Point must not be null; the same applies to OnMouseMove and OnLButtonUp.
        nRet = _OnLButtonDown(priv, eFlag,Point.Priv());
        return nRet;
    }

    //record the latest move point
    public int OnMouseMove(int eFlag,IEStruct.lPoint Point) {
        int nRet = 0;
        nRet = _OnMouseMove(priv, eFlag,Point.Priv());
        return nRet;
    }
    //modify shape
    public int OnLButtonUp(int eFlag,IEStruct.lPoint Point) {
        int nRet = 0;
        nRet = _OnLButtonUp(priv, eFlag,Point.Priv());
        return nRet;
    }

    //press the enter key or double click
    public int OnConfirm() {
        int nRet = 0;
        nRet = _OnConfirm(priv);
        return nRet;
    }

    //press the esc key or right button of mouse
    public void OnCancel() {
        _OnCancel(priv);
    }

    //get the index of the selected vertex-ring - 1
    public int GetSelectPntIndex() {
        int nRet = 0;
        nRet = _GetSelectPntIndex(priv);

        return nRet;
    }


    //Get clockwise direction pnt insert. -1--out clockwise. 0--not clockwise. 1--clockwise
    public int GetAddPntDirection() {
        int nRet = 0;
        nRet = _GetAddPntDirection(priv);

        return nRet;
    }

    //Set clockwise direction pnt insert. -1--out clockwise. 0--not clockwise. 1--clockwise
    public int SetAddPntDirection(int nDir) {
        int nRet = 0;
        nRet = _SetAddPntDirection(priv, nDir);

        return nRet;
    }

    //set operation type
    public int SetOperType(IEMapView_Base.EMAP_TOOL Oper) {
        int nRet = 0;
        nRet = _SetOperType(priv,Oper.native_code);

        return nRet;
    }

    //select featureset
    public boolean SetFeatureSet(IEFeatureSet pFeatureSet) {
        long pFeatureSetObj = 0;
        if (pFeatureSet!=null) {
            pFeatureSetObj = pFeatureSet.Priv();
        }

        int nRet = 0;
        nRet = _SetFeatureSet(priv, pFeatureSetObj);
        if(nRet!=0)	 //ok
            return true;
        else
            return false;
    }

    //select feature
    public boolean SetFeature(IEFeature pFeature) {
        long pFeatureObj = 0;
        if (pFeature!=null) {
            pFeatureObj = pFeature.Priv();
        }

        int nRet = 0;
        nRet = _SetFeature(priv, pFeatureObj);
        if(nRet!=0)	 //ok
            return true;
        else
            return false;
    }

    public IEFeatureSet GetFeatureSet() {
        IEFeatureSet ret = null;
        long ptr = 0;
        ptr = _GetFeatureSetREFFIEFeatureSet(priv);
        // As with GetRow, the set borrows its handle from this tool and never destroys it.
        if(ptr!=0) ret = new IEFeatureSet(this,ptr);

        return ret;
    }

    public IEFeature GetFeature() {
        IEFeature ret = null;
        long ptr = 0;
        ptr = _GetFeatureREFFIEFeature(priv);
        if(ptr!=0) ret = new IEFeature(this,ptr);

        return ret;
    }

    //Set scale:for length measure
    public int SetScale(double scale) {
        int nRet = 0;
        nRet = _SetScale(priv,scale);

        return nRet;
    }

    //Set tolerance: for locating the clicked geometry
    public int SetTolerance(int nTolerance) {
        int nRet = 0;
        nRet = _SetTolerance(priv,nTolerance);

        return nRet;
    }


    //set map
    public int SetMap(IEMap pMap) {
        long pMapObj = 0;
        if (pMap!=null) {
            pMapObj = pMap.Priv();
        }
        int nRet = 0;
        nRet = _SetMap(priv, pMapObj);

        return nRet;
    }

    //Commit Part: commit the part point in regional select or areal data operate
    public void CommitPart() {
        _CommitPart(priv);
    }
    //Commit Geo: commit the geo point in regional select or areal data operate
    public void CommitGeo() {
        _CommitGeo(priv);
    }
    //noted:
    //if be doing regional select, after CommitPart or CommitGeo, call GetChangedData get the changed data, if return 1, then part or geo been added.
    //if be doing areal data operate, after CommitPart or CommitGeo, call GetChangedData get the changed wkb, if return 4, means part been added; return 5, means geo been added.


    //undo
    //waring,when undo a point added in areal data operate, you must quit the edit pattern use OnConfirm or OnCancel, then re-enter the edit pattern
    public int Undo() {
        int nRet = 0;
        nRet = _Undo(priv);

        return nRet;
    }

    //redo
    public int Redo() {
        int nRet = 0;
        nRet = _Redo(priv);

        return nRet;
    }

    //get tool geometries data
    public int GetToolsGeometries(IEMapView_Base.HdToolGeoIndex gs) {
        long gsObj = 0;
        if (gs!=null) {
            gsObj = gs.Priv();
        }
        int nRet = 0;
        nRet = _GetToolsGeometries(priv, gsObj);

        return nRet;
    }


    ///////////////////////////////////////////////////////////////////
    //set snap object, only be called with EMAP_TOOL.EMAP_TOOL_SNAP_VERTEX or EMAP_TOOL.EMAP_TOOL_SNAP_EDGE
    public boolean SetSnapNodesFeature(IEFeature pFeature) {
        long pFeatureObj = 0;
        if (pFeature!=null) {
            pFeatureObj = pFeature.Priv();
        }

        int nRet = 0;
        nRet = _SetSnapNodesFeature(priv, pFeatureObj);
        if(nRet!=0)	 //ok
            return true;
        else
            return false;
    }
    //get snap object, only be called with EMAP_TOOL.EMAP_TOOL_SNAP_VERTEX or EMAP_TOOL.EMAP_TOOL_SNAP_EDGE
    public IEFeature GetSnapNodesFeature() {
        IEFeature ret = null;
        long ptr = 0;
        ptr = _GetSnapNodesFeatureREFFIEFeature(priv);
        // Borrowed from this tool like GetFeature; returns null when no snap feature is set.
        if(ptr!=0) ret = new IEFeature(this,ptr);

        return ret;
    }
    //get snap object points count, only be called with EMAP_TOOL.EMAP_TOOL_SNAP_VERTEX or EMAP_TOOL.EMAP_TOOL_SNAP_EDGE
    public int GetSnapNodesCount() {
        int nRet = 0;
        nRet = _GetSnapNodesCount(priv);

        return nRet;
    }
    //get snap object points, only be called with EMAP_TOOL.EMAP_TOOL_SNAP_VERTEX or EMAP_TOOL.EMAP_TOOL_SNAP_EDGE
    public IEStruct.l4Point[] GetSnapNodes() {
        // Same size-then-fill pattern as GetPoints; a count of zero or less, or a failed fill,
        // gives null.
        int cnt = GetSnapNodesCount();
        if(cnt<=0) return null;

        IEStruct.l4Point[] pts = new IEStruct.l4Point[cnt];
        long[] lpts = new long[cnt];
        for (int j=0;j<cnt;j++)
        {
            pts[j] = new IEStruct.l4Point();
            lpts[j] = pts[j].Priv();
        }
        int nRet = 0;
        nRet = _GetSnapNodes(priv, lpts, cnt);
        if(nRet<=0) return null;
        return pts;
    }
    ////////////////////////////////////////////////////////////////

    //get measure result of the measure_type (the measure tool's code: length or area); null points measure the tool's own
    public double GetMeasureResult(IEStruct.lPoint points,int ptNum,IEStruct.Spatial_Ref spatial_ref,int measureType) {
        long pointsObj = 0;
        if (points!=null) {
            pointsObj = points.Priv();
        }
        long spatialObj = 0;
        if (spatial_ref!=null) {
            spatialObj = spatial_ref.Priv();
        }
        double dRet = 0.0;
        // A null points or spatial_ref is sent as 0.
        dRet = _GetMeasureResult(priv, pointsObj,ptNum, spatialObj,measureType);

        return dRet;
    }

    //0-出错；1-区域选择；2-绘制点；3-绘制线；4-绘制面；5-几何图形
    public int GetChangedData(IEStruct.ToolDataChanged data) {
        long dataObj = 0;
        // Null data is passed as handle 0 and it is left to the native side to handle it.
        if(data==null){
            dataObj = 0;
        }else{
            dataObj = data.Priv();
        }

        int nRet = 0;
        nRet = _GetChangedData(priv, dataObj);

        return nRet;
    }

    //get selected vector layer
    public IEStruct.QueryRect_Layer_FeatureSet GetRectSelExFeatureSet() {
        IEStruct.QueryRect_Layer_FeatureSet retObj = null;
        long retPriv = 0;
        retPriv = _GetRectSelExFeatureSet(priv);
        if(retPriv == 0){return null;}
        // The result wraps the handle with no owner, so its own finalizer decides whether the
        // native result gets freed.
        retObj = new IEStruct.QueryRect_Layer_FeatureSet(retPriv);
        return retObj;
    }
    //get selected feature
    public IEStruct.QueryHit_Layer_Feature GetHitSelExFeature() {
        IEStruct.QueryHit_Layer_Feature retObj = null;
        long retPriv = 0;
        retPriv = _GetHitSelExFeature(priv);
        if(retPriv == 0){return null;}
        retObj = new IEStruct.QueryHit_Layer_Feature(retPriv);
        return retObj;
    }
    //clear selected result
    public int ClearRectSelExFeatureSet() {
        // Returns 0 without a native call once the handle is gone, for example after finalize has
        // zeroed it.
        if(priv == 0){return 0;}
        return _ClearRectSelExFeatureSet(priv);
    }
    //clear selected feature
    public int ClearHitSelExFeature() {
        if(priv == 0){return 0;}
        return _ClearHitSelExFeature(priv);
    }

    public int GetDelIndexes(int[] IDs)
    {
        // IDs is handed to the native side as is; its length has to be large enough for what that
        // side writes.
        return _GetDelIndexes(priv, IDs);
    }
}
