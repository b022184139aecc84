/*
 * Wraps a native metadata object held as a long handle in priv, passing that handle to a static
 * native method on every call and returning the native int results unchanged. The no-argument
 * constructor allocates a handle that this object owns. The other two constructors adopt an
 * existing handle, and when an owner object is given in ref, the handle is not destroyed here.
 * Rows and the field set are returned as new IERow or IEFieldSet wrappers built with this object
 * as their owner.
 */
package EMap.IO_GisDB;

public class IEMetaData {
	/**
	 * Native handle; finalize sets it to 0.
	 */
	protected long priv;
	/**
	 * When non-null, another object owns priv and finalize does not destroy it; the reference also
	 * keeps that owner reachable.
	 */
	protected Object ref;

	private static native long Construct();

	private static native void Destruct(long handle);

	private static native int _Create(long handle, String filename,
			int mode, long fieldSetPriv);

	private static native int _Open(long handle, String filename);

	private static native int _Close(long handle);

	private static native long _CreateRowREFFIERow(long handle);

	private static native int _AddRow(long handle, long rowPriv);

	private static native long _GetRowREFFIERow(long handle, int geoId, int index);
	
	private static native int _RemoveRow(long handle, int geoId, int index);
	
	private static native int _RemoveRows(long handle, int geoId);
	
	private static native int _UpdateRow(long handle, int geoId, int index);
	
	private static native int _State(long handle);
	
	private static native String _GetPath(long handle);
	
	private static native long _GetFieldSetREFFIEFieldSet(long handle);
	
	public IEMetaData() {
		// ref stays null, so finalize will destroy this handle.
		this.priv = Construct();
	}

	public IEMetaData(long handle) {
		if (0 == handle)
			throw new IllegalArgumentException();
		priv = handle;
		ref = null;
	}

	public IEMetaData(Object obj, long handle) {
		if ((0 == handle) || (obj == null))
			throw new IllegalArgumentException();
		priv = handle;
		ref = obj;
	}

	@Override
	protected void finalize() {
		// Destroys only handles this object owns; setting priv to 0 afterwards stops a repeat call
		// from destroying the same handle twice.
		if ((ref == null) && (0 != priv)) {
			Destruct(priv);
		}
		priv = 0;
		ref = null;
	}

	public long Priv() {
		return priv;
	}

	public Object Ref() {
		return ref;
	}

	public int Create(String filename, int mode, IEFieldSet pFieldSet) {
		long pFieldSetPriv = 0;
		// A null field set is passed to native code as handle 0.
		if (pFieldSet != null)
			pFieldSetPriv = pFieldSet.Priv();

		int ret = 0;

		ret = _Create(priv, filename, mode, pFieldSetPriv);

		return ret;
	}

	public int Open(String filename) {
		int ret = 0;

		ret = _Open(priv, filename);

		return ret;
	}

	public int Close() {
		int ret = 0;

		ret = _Close(priv);

		return ret;
	}

	public IERow CreateRow() {
		IERow ret = null;
		long retPriv;

		retPriv = _CreateRowREFFIERow(priv);
		// A 0 handle from native code means there is no row, so null is returned instead of a
		// wrapper.
		if (retPriv == 0)
			return null;
		ret = new IERow(this, retPriv);

		return ret;
	}

	public int AddRow(IERow row) {
		long rowPriv = 0;
		// A null row is passed to native code as handle 0.
		if (row != null)
			rowPriv = row.Priv();
		int ret = 0;

		ret = _AddRow(priv, rowPriv);

		return ret;
	}

	public IERow GetRow(int geoId, int index) {
		IERow ret = null;
		long retPriv;

		retPriv = _GetRowREFFIERow(priv, geoId, index);
		if (retPriv == 0)
			return null;
		ret = new IERow(this, retPriv);

		return ret;
	}

	public int RemoveRow(int geoId, int index) {
		int ret = 0;

		ret = _RemoveRow(priv, geoId, index);

		return ret;
	}
	public int RemoveRows(int geoId) {
		int ret = 0;

		ret = _RemoveRows(priv, geoId);

		return ret;
	}


	public int UpdateRow(int geoId, int index) {
		int ret = 0;

		ret = _UpdateRow(priv, geoId, index);

		return ret;
	}

	public int State() {
		int ret = 0;

		ret = _State(priv);

		return ret;
	}

	public String GetPath(String cPath) {
		String ret = "";
		
		ret = _GetPath(priv);
		
		return ret;
	}
	
	public IEFieldSet GetFieldSet() {
		IEFieldSet ret = null;
		long retPriv;
		
		retPriv = _GetFieldSetREFFIEFieldSet(priv);
		// A 0 handle means there is no field set and gives null.
		if(retPriv == 0)
			return null;
		ret = new IEFieldSet(this, retPriv);
		
		return ret;
	}
}
