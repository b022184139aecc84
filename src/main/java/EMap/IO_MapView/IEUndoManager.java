/*
 * Wraps a native undo manager: the no-argument constructor asks native code for a new handle, and
 * each method passes the inherited priv handle to a native call and returns its int unchanged.
 * Objects queued with Push travel as their own handles, and finalize frees the native object only
 * when ref is null.
 */
package EMap.IO_MapView;

public class IEUndoManager extends IEUndoable
{
	//构造
	public IEUndoManager()
	{
		// The inherited no-argument constructor has already set priv to 0 and ref stays null, so
		// finalize will destroy the handle made here.
		priv = Construct();
	}

	//以指针的形式构造
	public IEUndoManager(long handle)
	{
		if(handle == 0)
		{
			throw new IllegalArgumentException();
		}
		priv = handle;
        ref = null;
	}
	
	//以对象及指针的形式构造
    public IEUndoManager(Object object, long handle)
    {
    	//handle为0或者object为null
	    if(0==handle || object==null)
	    {
	    	throw new IllegalArgumentException();
	    }
    	priv = handle;
	    ref = object;
    }
	
	//构析
	@Override
	protected void finalize()
	{
		if (ref == null && 0 != priv)	//返回的对象是自己创建时，才删除底层对象
		{
			Destruct(priv);
		}
		priv = 0;
		ref = null;
	}
	
	//构造
	private static native long Construct();
	//构析
	private static native void Destruct(long priv);
	
	//接口
	private static native void _Release(long priv);
	private static native int _IsValid(long priv);
	private static native int _Push(long priv, long pIHdUndoablePriv);
	private static native int _Pop(long priv);
	
	
	//清空撤销重做管理器，并删除所有保存的可撤销重做操作对象。
	public void Release()
	{
		_Release(priv);
	}
	
	//判断撤销重做管理器是否有效。
	public int IsValid()
	{
		int ret = 0;
		ret = _IsValid(priv);
		return ret;
	}
	
	//向撤销重做管理器中压入一个可撤销重做对象。
	public int Push(IEUndoable pIHdUndoable)
	{
		// A null object is pushed as handle 0, and the native result is returned as is.
		long pIHdUndoablePriv = 0;
		
		if(pIHdUndoable != null)
		{
			pIHdUndoablePriv = pIHdUndoable.Priv();
		}
		
		int ret = 0;
		ret = _Push(priv, pIHdUndoablePriv);
		
		return ret;
	}
	
	//从撤销重做管理器中弹出一个可撤销重做对象。
	public int Pop()
	{
		int ret = 0;
		ret = _Pop(priv);
		return ret;
	}
}
