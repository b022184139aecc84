package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

/**
 * Java wrapper over a native network path object addressed by the handle in priv. Only the
 * no-argument constructor and the one-argument constructor leave ref null, and only such instances
 * free the native object when finalized.
 */
public class IENetworkPath
{
	///NOTE: Do not USE IT !
	public IENetworkPath(){ priv = Construct(); }
	/** NOTE: Do not USE IT! */
	public IENetworkPath(long privPtr) {
		// A zero handle is rejected so every wrapper built from a handle points at a live native
		// object.
		if(privPtr == 0)
			throw new IllegalArgumentException();
		priv = privPtr;
		ref = null;
	}
	/** NOTE: Do not USE IT! */
	public IENetworkPath(Object Ref, long privPtr) {
		// A referenced wrapper needs both a live handle and an owner; the owner is held in ref so
		// it stays reachable while this wrapper is in use, and its presence tells finalize not to
		// free the handle.
		if(0 == privPtr || null == Ref)
			throw new IllegalArgumentException();
		priv = privPtr;
		ref = Ref;
	}
	@Override
	protected void finalize() {
		// Frees the native object only when this wrapper owns it (ref is null) and the handle is
		// still set. Clearing priv and ref afterwards means a second call frees nothing.
		if(null == ref && 0 != priv){ Destruct(priv); }
		priv = 0;
		ref = null;
	}
	/** NOTE: Do not USE IT! */
	public  long Priv(){ return priv; }
	/** NOTE: Do not USE IT! */
	public  Object Ref(){ return ref; }

	///NOTE: Creates the native object
	private native static long Construct();
	///NOTE: Releases the native object
	private native static void Destruct(long privPtr);
	private native static int _State(long privPtr);
	private native static int _GetSiteNum(long privPtr);
	/**
	 * The site and path edge natives take a handle for their struct argument, where zero stands
	 * for a null Java argument.
	 */
	private native static int _AddSite(long privPtr, long netsitePTR);
	private native static int _RemoveSite(long privPtr, int siteIndex);
	private native static int _RemoveAllSite(long privPtr);
	private native static int _GetPathEdgeNum(long privPtr);
	private native static int _GetPathFristEdge(long privPtr, long pathedgePTR);
	private native static int _GetPathLastEdge(long privPtr, long pathedgePTR);
	private native static int _GetPathNextEdge(long privPtr, long pathedgePTR);
	private native static int _GetPathPrevEdge(long privPtr, long pathedgePTR);
	private native static int _GetPathEdgeByIndex(long privPtr, int edgeIndex, long pathedgePTR);
	private native static void _ClearPath(long privPtr);
	private native static int _GetPathPointNum(long privPtr);
	private native static long _GetAllPathPointsREFFf64Point_t(long privPtr);
	private native static int _GetFirstPathPoint(long privPtr, long pntPTR);
	private native static int _GetNextPathPoint(long privPtr, long pntPTR);
	private native static int _SetPathPoints(long privPtr, long pntarrPTR, int pntnum);
	private native static int _ReSample(long privPtr, double interval);
	private native static int _Restore(long privPtr);
	/**
	* Get network path state
	*@return State
	*/
	public  int State()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _State(priv);

		return ret;
	}
	/**
	* Get network site number
	*@return
	*/
	public  int GetSiteNum()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetSiteNum(priv);

		return ret;
	}
	/**
	* Add network site
	*@param netsite network site
	*@return Result
	*/
	public  int AddSite(IEStruct.HDNET_SITE netsite)
	{
		// A null site is passed on as a zero handle, so the native side decides the result instead
		// of this method throwing.
		long netsitePriv = 0L;
		if( netsite != null)
			netsitePriv = netsite.Priv();

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _AddSite(priv, netsitePriv);

		return ret;
	}
	/**
	* Remove network site by index
	*@param siteIndex site index
	*@return Result
	*/
	public  int RemoveSite(int siteIndex)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _RemoveSite(priv, siteIndex);

		return ret;
	}
	/**
	* Remove all site
	*@return
	*/
	public  int RemoveAllSite()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _RemoveAllSite(priv);

		return ret;
	}
	/**
	* Get net work path edge number
	*@return
	*/
	public  int GetPathEdgeNum()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetPathEdgeNum(priv);

		return ret;
	}
	/**
	* Get first pathedge
	*@param pathedge
	*@return Result
	*/
	public  int GetPathFristEdge(IEStruct.HDNET_PATHEDGE pathedge)
	{
		// A null edge is passed on as a zero handle. The native call is expected to fill the edge
		// through this handle, so the caller must supply the struct.
		long pathedgePriv = 0L;
		if( pathedge != null)
			pathedgePriv = pathedge.Priv();

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetPathFristEdge(priv, pathedgePriv);

		return ret;
	}
	/**
	* Get last pathedge
	*@param pathedge
	*@return Result
	*/
	public  int GetPathLastEdge(IEStruct.HDNET_PATHEDGE pathedge)
	{
		long pathedgePriv = 0L;
		if( pathedge != null)
			pathedgePriv = pathedge.Priv();

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetPathLastEdge(priv, pathedgePriv);

		return ret;
	}
	/**
	* Get next pathedge
	*@param pathedge
	*@return Result
	*/
	public  int GetPathNextEdge(IEStruct.HDNET_PATHEDGE pathedge)
	{
		// Next and previous start from the edge the caller passes in, which should come from an
		// earlier first, last or index call.
		long pathedgePriv = 0L;
		if( pathedge != null)
			pathedgePriv = pathedge.Priv();

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetPathNextEdge(priv, pathedgePriv);

		return ret;
	}
	/**
	* Get previous pathedge
	*@param pathedge
	*@return Result
	*/
	public  int GetPathPrevEdge(IEStruct.HDNET_PATHEDGE pathedge)
	{
		long pathedgePriv = 0L;
		if( pathedge != null)
			pathedgePriv = pathedge.Priv();

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetPathPrevEdge(priv, pathedgePriv);

		return ret;
	}
	/**
	* Get pathedge by index
	*@param edgeIndex
	*@param pathedge
	*@return Result
	*/
	public  int GetPathEdgeByIndex(int edgeIndex, IEStruct.HDNET_PATHEDGE pathedge)
	{
		long pathedgePriv = 0L;
		if( pathedge != null)
			pathedgePriv = pathedge.Priv();

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetPathEdgeByIndex(priv, edgeIndex, pathedgePriv);

		return ret;
	}
	/**
	* Clear network path
	*/
	public  void ClearPath()
	{
		_ClearPath(priv);
	}
	/**
	* Get path points number
	*@return
	*/
	public  int GetPathPointNum()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetPathPointNum(priv);

		return ret;
	}
	/**
	* Get all path points
	*@return
	*/
	public  IEStruct.Array<IEStruct.f64Point> GetAllPathPoints()
	{
		// The array size comes from a second native call made after the pointer is fetched. If the
		// path changes between the two calls, the size and the pointer can disagree.
		long ptr_array = _GetAllPathPointsREFFf64Point_t(priv);
		return new IEStruct.Array<IEStruct.f64Point>(IEStruct.f64Point.class,_GetPathPointNum(priv),ptr_array);
	}
	/**
	* Get first point
	*@param pnt return point
	*@return Result
	*/
	public  int GetFirstPathPoint(IEStruct.f64Point pnt)
	{
		long pntPriv = 0L;
		if( pnt != null)
			pntPriv = pnt.Priv();

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetFirstPathPoint(priv, pntPriv);

		return ret;
	}
	/**
	* Get next point
	*@param pnt return point
	*@return Result
	*/
	public  int GetNextPathPoint(IEStruct.f64Point pnt)
	{
		// Iteration starts from the point filled by GetFirstPathPoint. A null point is sent as
		// handle zero.
		long pntPriv = 0L;
		if( pnt != null)
			pntPriv = pnt.Priv();

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _GetNextPathPoint(priv, pntPriv);

		return ret;
	}
	/**
	* Set path points
	*@param pointAry node array
	*@param pntnum node array number
	*@return  Result
	*/
	public  int SetPathPoints(IEStruct.Array<IEStruct.lPoint> pointAry, int pntnum)
	{
		// The array length is not checked against pntnum; the native side reads pntnum points from
		// this pointer. A null array becomes pointer zero.
		long pntarrPriv = 0L;
		if( pointAry != null)
			pntarrPriv = pointAry.GetArrayPtr();

		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _SetPathPoints(priv, pntarrPriv, pntnum);

		return ret;
	}
	/**
	* Resample path
	*@param interval Sample interval
	*@return
	*/
	public  int ReSample(double interval)
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _ReSample(priv, interval);

		return ret;
	}
	/**
	* Restore path
	*@return Result
	*/
	public  int Restore()
	{
		int ret = 0; //NOTE: You should place a breakpoint here to check errors

		ret = _Restore(priv);

		return ret;
	}


	/** NOTE: Do not USE IT! */
	protected long priv;
	/** NOTE: Do not USE IT! */
	protected Object ref;
}
