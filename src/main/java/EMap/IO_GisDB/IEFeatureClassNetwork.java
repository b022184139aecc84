/*
 * Wraps a native network feature class handle kept in the inherited priv field. Each public method
 * passes that handle to a static native function and returns its int result unchanged. Edge, node
 * and path arguments are sent as their own native handles, and a null argument is sent as 0. The
 * no-argument and single-handle constructors leave ref null, so this instance owns the native
 * object and destroys it in finalize; the two-argument constructor records an owner in ref
 * instead.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

//////////////////////////////////////////////////////////
////////////////IEFeatureClassNetwork///////////////////////
//////////////////////////////////////////////////////////
public class IEFeatureClassNetwork extends IEFeatureClass
{
	public IEFeatureClassNetwork()
	{
		priv = Construct();
	}

	public IEFeatureClassNetwork(long p)
	{
		// A zero handle is rejected. Because ref is left null, this instance takes ownership of p,
		// and finalize will destroy it.
		if (p == 0)
			throw new IllegalArgumentException();

		priv = p;
		ref = null;
	}

	/**
	 * The handle is borrowed. The strong reference in ref keeps the owner reachable, and a
	 * non-null ref stops finalize from destroying p.
	 */
	public IEFeatureClassNetwork(Object ref, long p)
	{
		if (0 == p || null == ref)
			throw new IllegalArgumentException();

		priv = p;
		this.ref = ref;
	}

	protected void finalize()
	{
		// Only owned handles are destroyed. Zeroing priv afterwards means a repeated finalize
		// cannot destroy the object twice.
		if (null == ref && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	///////////////////////////////////////////////////////////
	//method of c++, not for API@
	private static native long Construct();

	private static native void Destruct(long p);

	private static native int _Open(long p, String name);

	private static native void _Close(long p);

	private static native int _IsOpend(long p);

	private static native int _GetEdgeCount(long p);

	private static native int _GetNodeCount(long p);

	private static native int _GetEdge(long p, int ID, long Edgepriv);

	private static native int _GetNode(long p, int ID, long Nodepriv);

	private static native int _UpdateEdge(long p, long Edgepriv);

	private static native int _UpdateNode(long p, long Nodepriv);

	private static native int _AppendEdge(long p, long Edgepriv);

	private static native int _AppendNode(long p, long pNodepriv);

	private static native int _PathAnalysis(long p, long Pathpriv);

	///////////////////////////////////////////////////////////

	public int Open(String name)
	{
		int ret = 0;
		ret = _Open(priv, name);
		return ret;
	}

	public void Close()
	{
		_Close(priv);
	}

	public int IsOpend()
	{
		int ret = 0;
		ret = _IsOpend(priv);
		return ret;
	}

	public int GetEdgeCount()
	{
		int ret = 0;
		ret = _GetEdgeCount(priv);
		return ret;
	}

	public int GetNodeCount()
	{
		int ret = 0;
		ret = _GetNodeCount(priv);
		return ret;
	}

	/**
	 * Edge's native handle goes to native code along with ID, or 0 when Edge is null.
	 */
	public int GetEdge(int ID, IEStruct.HDEDGE_TOPO Edge)
	{
		long Edgepriv = 0;
		if (Edge != null)
			Edgepriv = Edge.Priv();
		int ret = 0;
		ret = _GetEdge(priv, ID, Edgepriv);
		return ret;
	}

	public int GetNode(int ID, IEStruct.HDNODE_TOPO Node)
	{
		long Nodepriv = 0;
		if (Node != null)
			Nodepriv = Node.Priv();
		int ret = 0;
		ret = _GetNode(priv, ID, Nodepriv);
		return ret;
	}

	public int UpdateEdge(IEStruct.HDEDGE_TOPO Edge)
	{
		long Edgepriv = 0;
		if (Edge != null)
			Edgepriv = Edge.Priv();
		int ret = 0;
		ret = _UpdateEdge(priv, Edgepriv);
		return ret;
	}

	public int UpdateNode(IEStruct.HDNODE_TOPO Node)
	{
		long Nodepriv = 0;
		if (Node != null)
			Nodepriv = Node.Priv();
		int ret = 0;
		ret = _UpdateNode(priv, Nodepriv);
		return ret;
	}

	public int AppendEdge(IEStruct.HDEDGE_TOPO Edge)
	{
		long Edgepriv = 0;
		if (Edge != null)
			Edgepriv = Edge.Priv();
		int ret = 0;
		ret = _AppendEdge(priv, Edgepriv);
		return ret;
	}

	public int AppendNode(IEStruct.HDNODE_TOPO Node)
	{
		long Nodepriv = 0;
		if (Node != null)
			Nodepriv = Node.Priv();
		int ret = 0;
		ret = _AppendNode(priv, Nodepriv);
		return ret;
	}

	/**
	 * Path analysis runs on the native side against Path's handle; a null Path is passed as 0.
	 */
	public int PathAnalysis(IENetworkPath Path)
	{
		long Pathpriv = 0;
		if (Path != null)
			Pathpriv = Path.Priv();
		int ret = 0;
		ret = _PathAnalysis(priv, Pathpriv);
		return ret;
	}
}
