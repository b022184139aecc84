/*
 * Holds a native handle and an optional managing object, and forwards undo and redo queries and
 * actions on that handle to native code, returning their int results unchanged; IEUndoManager
 * reuses its priv and ref fields.
 */
package EMap.IO_MapView;

public class IEUndoable
{
	//构造
	public IEUndoable()
	{
		// A handle of 0 set here reaches the native calls as is, since none of the methods checks
		// it.
		priv = 0;
	}
	
	//以指针的形式构造
	public IEUndoable(long handle)
	{
		if(handle == 0)
		{
			throw new IllegalArgumentException();
		}
		priv = handle;
		ref = null;
	}
	
	//以对象及指针的形式构造
	public IEUndoable(Object object, long handle)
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
		priv = 0;
		ref = null;
	}
	
	public long Priv()
	{
		return priv;
	}
	
	public Object Ref()
	{
		return ref;
	}
	
	protected long priv;  //私有指针
	protected Object ref;   //管理对象的引用
	
	//接口
	private static native int _CanUndo(long priv);
	private static native int _CanRedo(long priv);
	private static native int _Undo(long priv);
	private static native int _Redo(long priv);
	
	
	//判断可撤销重做操作是否可以进行撤销。
	public int CanUndo()
	{
		int ret = 0;
		ret = _CanUndo(priv);
		return ret;
	}
	
	//判断可撤销重做操作是否可以进行重做。
	public int CanRedo()
	{
		int ret = 0;
		ret = _CanRedo(priv);
		return ret;
	}
	
	//撤销上一步。
	public int Undo()
	{
		int ret = 0;
		ret = _Undo(priv);
		return ret;
	}
	
	//重做上一步。
	public int Redo()
	{
		int ret = 0;
		ret = _Redo(priv);
		return ret;
	}
	
}
