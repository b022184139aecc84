/*
 * Raster feature class backed by web map tiles, wrapping a native object that this class can
 * allocate and that it destroys in finalize when no parent reference is held. Provider company and
 * tile type cross to native code as ints: outgoing enums go through toInt or native_code, and
 * incoming ints are mapped back with fromInt. AddTile encodes an Android Bitmap as PNG bytes
 * before handing them to native code.
 */
package EMap.IO_GisDB;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;

///////////////////////////////////////////////////////////
///////////////IEFeatureClassRasterWeb//////////////////////
//////////////////////////////////////////////////////////

public class IEFeatureClassRasterWeb extends IEFeatureClassRaster
{
	public IEFeatureClassRasterWeb()
	{
		priv = Construct();
	}

	public IEFeatureClassRasterWeb(long p)
	{
		if (p == 0)
			throw new IllegalArgumentException();

		priv = p;
		ref = null;
	}

	public IEFeatureClassRasterWeb(Object ref, long p) {
		if (0 == p || null == ref)
			throw new IllegalArgumentException();

		priv = p;
		this.ref = ref;
	}

	protected void finalize()
	{
		if (null == ref && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	///////////////////////////////////////////////////////////
	//method of c++, not for API@
	private static native long Construct();

	private static native void Destruct(long p);

	private static native int _Open(long p, String filename);

	private static native void _Close(long p);
	
	private static native int _IsOpend(long p);
	
	private static native void _SetCompany(long p, int company);
	
	private static native int _GetCompany(long p);
	
	private static native void _SetTileType(long p, int type);
	
	private static native int _GetTileType(long p);
	
	private static native void _AddTile(long p, int x, int y, int zoom, byte[] data);

	private static native void _SwithSeviceSource(long p, int company, int type);

	///////////////////////////////////////////////////////////

	public int Open(String filename)
	{
		int ret = 0;
		ret = _Open(priv, filename);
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
	
	public void SetCompany(IEGisDB_Base.E_WEB_COMPANY wc){
		_SetCompany(priv, wc.toInt());
	}
	
	public IEGisDB_Base.E_WEB_COMPANY GetCompany(){
		int ret = 0;
		ret = _GetCompany(priv);
		return IEGisDB_Base.E_WEB_COMPANY.fromInt(ret);
	}
	
	public void SetTileType(IEGisDB_Base.E_WEB_TYPE wt) {
		_SetTileType(priv, wt.native_code);
	}
	
	public IEGisDB_Base.E_WEB_TYPE GetTileType(){
		int ret = 0;
		ret = _GetTileType(priv);
		return IEGisDB_Base.E_WEB_TYPE.fromInt(ret);
	}

	/**
	 * Synchronized, so tiles added from several threads reach the native object one at a time. A
	 * zero handle returns early, before any compression work.
	 */
	public synchronized void AddTile(int x, int y, int zoom, Bitmap bm){
		if(0 == priv)
			return;
		
		//将bitmap压缩为byte数组
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		// PNG is lossless, so the encoder ignores the quality value of 100. The whole encoded
		// image is then copied out with toByteArray for the native call.
		bm.compress(Bitmap.CompressFormat.PNG, 100, bao);
		_AddTile(priv, x, y, zoom, bao.toByteArray());
		Log.e("IEFeatureClassRasterWeb","AddTile");
	}

	/**
	 * Sets company and tile type in one native call, with both enums encoded through toInt.
	 */
	public void SwithSeviceSource(IEGisDB_Base.E_WEB_COMPANY wc, IEGisDB_Base.E_WEB_TYPE wt){
		_SwithSeviceSource(priv, wc.toInt(), wt.toInt());
	}
}
