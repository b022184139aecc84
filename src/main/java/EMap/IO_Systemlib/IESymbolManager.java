package EMap.IO_Systemlib;

/**
 * 符号管理类。
 * 提供用户对 符号文件 的读写操作，
 * 如创建符号库、打开关闭符号文件、增加删除更新符号等。
 * 同时支持用户通过标识 id 获取其相对应的符号。
 * 
 */
public class IESymbolManager {
	protected long priv;
	/**
	 * This is non-null only for a borrowed handle. Holding the owner here keeps it reachable, so
	 * it is not finalized while this wrapper still uses its handle.
	 */
	protected Object ref;

	/**
	 * Constructor.
	 */
	public IESymbolManager() {
		// The manager creates and owns this native object, so finalize will destroy it.
		priv = Construct();
	}

	/**
	 * Wraps an existing native symbol manager.
	 * 
	 * @param internal
	 *            the native handle, must not be 0
	 */
	public IESymbolManager(long internal) {
		// Zero is rejected because every native call treats priv as a live handle. A manager
		// wrapped this way has a null ref, so it owns the handle and finalize destroys it.
		if (internal == 0)
			throw new IllegalArgumentException();
		priv = internal;
		ref = null;
	}

	/**
	 * Use this constructor for a handle owned by another object. Both arguments are required, and
	 * finalize will then leave the handle alone.
	 */
	public IESymbolManager(Object ref, long internal) {
		if ((0 == internal) || (ref == null))
			throw new IllegalArgumentException();

		this.priv = internal;
		this.ref = ref;
	}

	@Override
	protected void finalize() {
		// Only an instance that owns its handle (ref is null) destroys it here. A wrapper created
		// with a ref borrows the handle, and its owner is responsible for freeing it.
		if (this.ref == null && (0 != priv))
			Destruct(priv);

		// Zeroing both fields makes a second finalize call a no-op, so the handle is never
		// destroyed twice.
		priv = 0;
		ref = null;
	}

	public long Priv() {
		return priv;
	}

	public Object Ref() {
		return ref;
	}

	private static native long Construct();

	private static native void Destruct(long priv);

	// 符号接口
	/**
	 * Releases the symbol resource
	 */
	private static native void _Release(long priv);

	/**
	 * Creates the lib based on the <code>filename</code> and size of symbol
	 * file
	 * 
	 * @param symbolfile
	 *            a string of path and filename of symbol file
	 * @param maxcount
	 *            the size of symbol file
	 */
	private static native void _CreateSymbolLib(long priv, String symbolfile,
			int maxcount);

	/**
	 * Creates default map symbol
	 * 
	 * @param symbolfile
	 *            the file contains default symbol
	 * @param maxcount
	 *            the size of symbol file
	 */
	private static native void _CreateDefaultMapSymbol(long priv,
			String symbolfile, int maxcount);

	/**
	 * Open symbol file
	 * 
	 * @param symbolfile
	 *            a string of symbol file path
	 * @param filemode
	 *            the file mode, <code>int</code>
	 * @return the status if open file succeed or not
	 */
	private static native int _OpenSymbolFile(long priv, String symbolfile,
			int filemode);

	/**
	 * Closes a symbol file
	 */
	private static native void _CloseSymbolFile(long priv);

	// 统计信息
	/**
	 * Gets the count of marker symbol in the symbol file
	 * 
	 * @return the count of marker symbol
	 */
	private static native int _GetMarkerSymbolCount(long priv);

	/**
	 * Gets the count of line symbol in the symbol file
	 * 
	 * @return the count of line symbol
	 */
	private static native int _GetLineSymbolCount(long priv);

	/**
	 * Gets the count of region symbol in the symbol file
	 * 
	 * @return the count of region symbol
	 */
	private static native int _GetFillSymbolCount(long priv);

	/**
	 * Gets symbol count
	 * 
	 * @return sumbol count
	 */
	private static native int _GetAllSymbolCount(long priv);

	/**
	 * Gets deleted symbol count
	 * 
	 * @return the count of deleted symbol
	 */
	private static native int _GetDelSymbolCount(long priv);

	/**
	 * Gets symbol type according to the symbol id
	 * 
	 * @param symbolid
	 *            a symbol id for querying
	 * @return symbol type
	 */
	private static native int _GetSymbolType(long priv, int symbolid);

	// 符号操作
	/**
	 * Add symbol
	 * 
	 * @param pointsymbol
	 *            a <code>IESymbol</code> objects
	 * @return symbol id if add symbol succeed
	 */
	private static native int _AddSymbol(long priv, long pointsymbol);

	/**
	 * Updates the symbol based on the symbol id and symbol type
	 * 
	 * @param symbolid
	 *            symbol id
	 * @param pointsymbol
	 *            a <code>IESymbol</code> objects
	 * @return the status if update succeed or not
	 */
	private static native int _UpdateSymbol(long priv, int symbolid,
			long pointsymbol);

	/**
	 * Removes symbol
	 * 
	 * @param symbolid
	 *            symbol id
	 * 
	 * @return the status if remove succeed or not
	 */
	private static native int _RemoveSymbol(long priv, int symbolid);

	/**
	 * Gets the IESymbol object according to the symbol id and symbol type
	 * 
	 * @param symbolid
	 *            the index of symbol
	 * 
	 * @return a IESymbol object
	 */
	private static native long _GetSymbolREFFIESymbol(long priv, int symbolid);

	/**
	 * Releases the symbol
	 * 
	 * @param pointsymbol
	 *            a <code>IESymbol</code> objects
	 */
	private static native void _ReleaseSymbol(long priv, long pointsymbol);

	/**
	 * Compresses symbol file
	 */
	private static native void _CompressSymbolFile(long priv);

	/**
	 * Iterates symbol id Iteration begin
	 * 
	 * @param symboltype
	 *            the symbol type , such as POINT
	 * @return symbol id
	 */
	private static native int _GetFirstSymbolID(long priv, int symboltype);

	/**
	 * Iterates symbol id Iteration end or error
	 * 
	 * @param symboltype
	 *            the symbol type , such as POINT
	 * @return symbol id
	 */
	private static native int _GetNextSymbolID(long priv, int symboltype);

	/**
	 * Gets symbol ids
	 * 
	 * @param symboltype
	 *            type of symbol
	 * @param array
	 *            the id object of symbol
	 * @return the count of symbol id
	 */
	private static native int _GetSymbolIDs(long priv, int symboltype,
			int[] array);

	/**
	 * Releases symbol manager
	 * 
	 * <pre>
	 * Tips:
	 * 1,在你使用完后,要释放IESymbolManager对象,调用该函数释放
	 * </pre>
	 * 
	 */
	public void Release() {

		// The handle stays set after this call, and finalize may still call Destruct on it later.
		// Avoid using the manager after Release.
		_Release(priv);
	}

	// 接口
	/**
	 * 创建符号库
	 * 
	 * @param symbolFile
	 *            a string of symbol file
	 * @param maxcount
	 *            the length of symbol file name
	 * 
	 */
	public void CreateSymbolLib(String symbolFile, int maxcount) {

		_CreateSymbolLib(priv, symbolFile, maxcount);
	}

	/**
	 * 创建默认符号库
	 * 
	 * @param symbolFile
	 *            a string of symbol file path
	 * @param maxcount
	 *            the length of symbol file name
	 */
	public void CreateDefaultMapSymbol(String symbolFile, int maxcount) {

		_CreateDefaultMapSymbol(priv, symbolFile, maxcount);
	}

	/**
	 * 打开某个符号文件
	 * 
	 * @param symbolFile
	 *            the path and filename of symbol file
	 * @param filemode
	 *            the file mode, the values are as follows: File mode
	 * 
	 *            <pre>
	 *         READONLY(0x00000018); ///< 只读方式打开符号库.
	 *         READANDWRITE(0x00000038); ///< 读写方式打开符号库.
	 *         </pre>
	 * 
	 * @return int 1:success 0:fail
	 */
	public int OpenSymbolFile(
			String symbolFile,
			IESymbol_base.HdSymbolFileModeEnum filemode) {
		// The mode goes to native code as its raw code, for example READONLY as 0x18. A null
		// filemode throws NullPointerException before any native call is made.
		int retval = 0;
		retval = _OpenSymbolFile(priv, symbolFile, filemode.toInt());
		return retval;

	}

	/**
	 * 关闭符号文件
	 * 
	 */
	public void CloseSymbolFile() {

		_CloseSymbolFile(priv);
	}

	/**
	 * 获取点符号数量
	 * 
	 * @return int 点符号数量
	 */
	public int GetMarkerSymbolCount() {
		int retval = 0;
		retval = _GetMarkerSymbolCount(priv);
		return retval;

	}

	/**
	 * 获取线符号数量
	 * 
	 * @return int 线符号数量
	 */
	public int GetLineSymbolCount() {
		int retval = 0;
		retval = _GetLineSymbolCount(priv);
		return retval;

	}

	/**
	 * 获取面符号数量
	 * 
	 * @return int 面符号数量
	 */
	public int GetFillSymbolCount() {
		int retval = 0;
		retval = _GetFillSymbolCount(priv);
		return retval;

	}

	/**
	 * 获取符号数量
	 * 
	 * @return int 符号数量
	 */
	public int GetAllSymbolCount() {
		int retval = 0;
		retval = _GetAllSymbolCount(priv);
		return retval;

	}

	/**
	 * 获取删除的符号数量
	 * 
	 * @return int 删除的符号数量
	 */
	public int GetDelSymbolCount() {
		int retval = 0;
		retval = _GetDelSymbolCount(priv);
		return retval;

	}

	/**
	 * 获取符号类型
	 * 
	 * @param id
	 *            符号ID
	 * 
	 * @return int
	 * 
	 *         <pre>
	 * 0:ERROR 1:POINT 2:LINE 3：REGION
	 * </pre>
	 */
	public int GetSymbolType(int id) {
		int retval = 0;
		retval = _GetSymbolType(priv, id);
		return retval;

	}

	/**
	 * 添加符号
	 * 
	 * @param symbol
	 *            符号对象
	 * 
	 * @return int ID值
	 */
	public int AddSymbol(IESymbol symbol) {
		// A null symbol is passed to native code as handle 0. Any check on that value happens on
		// the native side.
		long symbolPriv = 0;
		if (symbol != null)
			symbolPriv = symbol.Priv();

		int retval = 0;
		retval = _AddSymbol(priv, symbolPriv);
		return retval;

	}

	/**
	 * 更新符号
	 * 
	 * <pre>
	 * Tips:
	 * 1,以读写方式打开才有效
	 * </pre>
	 * 
	 * @param id
	 *            符号ID
	 * @param symbol
	 *            符号对象
	 * 
	 * @return int 1:success 0:fail
	 */
	public int UpdateSymbol(int id, IESymbol symbol) {
		// A null symbol becomes handle 0, the same as in AddSymbol.
		long symbolPriv = 0;
		if (symbol != null)
			symbolPriv = symbol.Priv();
		
		int retval = 0;
		retval = _UpdateSymbol(priv, id, symbolPriv);
		return retval;

	}

	/**
	 * 删除符号
	 * 
	 * <pre>
	 * Tips:
	 * 1,以读写方式打开才有效
	 * </pre>
	 * 
	 * @param id
	 *            符号ID
	 * 
	 * @return int 1:success 0:fail
	 */
	public int RemoveSymbol(int id) {
		int retval = 0;
		retval = _RemoveSymbol(priv, id);
		return retval;

	}

	/**
	 * 获取符号
	 * 
	 * <pre>
	 * Tips:
	 * 1,在你使用完后,要释放,调用ReleaseSymbol(Symbol)函数释放
	 * </pre>
	 * 
	 * @param id
	 *            符号ID
	 * @return 返回IESymbol对象,如果错误,则为null
	 */
	public IESymbol GetSymbol(int id) {
		IESymbol result = null;
		// A zero handle means no symbol exists for this id. That case returns null instead of a
		// wrapper around 0.
		long symbol = _GetSymbolREFFIESymbol(priv, id);
		if (symbol == 0)
			return null;

		// The manager is passed as ref, so the returned symbol is a borrowed view. Its finalize
		// will not destroy the handle, and it keeps this manager reachable. Free it through
		// ReleaseSymbol.
		result = new IESymbol(this, symbol);
		return result;
	}

	/**
	 * 释放符号
	 * 
	 * @param symbol
	 *            符号对象
	 */
	public void ReleaseSymbol(IESymbol symbol) {
		// A null symbol becomes handle 0. The Java wrapper keeps its handle value after this call.
		long symbolPriv = 0;
		if (symbol != null)
			symbolPriv = symbol.Priv();

		_ReleaseSymbol(priv, symbolPriv);
	}

	/**
	 * 压缩符号文件
	 */
	public void CompressSymbolFile() {

		_CompressSymbolFile(priv);
	}

	/**
	 * 获取起始符号ID,用于遍历状态下找到符号的起始ID
	 * 
	 * @param symboltype
	 *            符号类型 (参照SYMBOL_TYPE)
	 * @return int
	 */
	public int GetFirstSymbolID(int symboltype) {
		// The next-ID call continues from this call's position. Call this one first for the same
		// symbol type before walking the list with GetNextSymbolID.
		int retval = 0;
		retval = _GetFirstSymbolID(priv, symboltype);
		return retval;

	}

	/**
	 * 获取下一个符号ID,用于遍历,找到下一个符号的ID,起始ID由GetFirstSymbolID函数获取
	 * 
	 * @param symboltype
	 *            符号类型 (参照SYMBOL_TYPE)
	 * @return int
	 */
	public int GetNextSymbolID(int symboltype) {
		int retval = 0;
		retval = _GetNextSymbolID(priv, symboltype);
		return retval;

	}

	/**
	 * 获取多个符号ID
	 * 
	 * @param symbolType
	 *            符号类型 (参照SYMBOL_TYPE)
	 * @param ids
	 *            用来接收符号id
	 * @return 返回获取到的符号id个数
	 */
	public int GetSymbolIDs(int symbolType, int[] ids) {
		// The caller allocates ids. The return value is the number of IDs reported, and only that
		// many leading entries should be read.
		return _GetSymbolIDs(priv, symbolType, ids);
	}
}
