/*
 * Downloads web map tiles on a background thread and adds them to the layer's feature class, while
 * native calls on the handle priv build tile URLs and switch the tile service. ReadyDownLoad
 * collects a batch of missing tiles under a mark, and _threadwork tells the worker loop whether to
 * switch service, download the batch or idle. A switch set by SwithSeviceSource runs before any
 * download and then hands back to a pending batch. When a whole batch has been added, the listener
 * runs through a Handler on the thread that built the instance.
 */
package EMap.IO_Map;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeatureClassRaster;
import EMap.IO_GisDB.IEFeatureClassRasterWeb;
import EMap.IO_GisDB.IEGisDB_Base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class IELayerRasterWeb extends IELayerRaster {

	private static IELayerRasterWeb instance = null;
	/**
	 * Keeps one layer per process: the same handle returns the cached instance; a new handle stops
	 * the old worker, builds a new instance over that handle and registers it through
	 * _RegisterNotifyObj.
	 */
	public static IELayerRasterWeb getInstance(long curPriv) 
	{
		if (instance != null && instance.priv == curPriv)
			return instance;
		if (instance != null)
			instance.StopWork();
		instance = new IELayerRasterWeb(curPriv);
		_RegisterNotifyObj(curPriv, instance);
		return instance;
	}
	public static IELayerRasterWeb getInstance() 
	{
		// Returns null until the handle form of getInstance has run once.
		return instance;
	}
	
	
	/**
	 * Each constructor caches the feature class at once, since AddTile refuses tiles while
	 * _featureClass is null.
	 */
	private IELayerRasterWeb() 
	{
		super(Construct());
		GetFeatureClass();
	}
	private IELayerRasterWeb(long Priv) 
	{
		super(Priv);
		GetFeatureClass();
	}
	private IELayerRasterWeb(Object ref_, long Priv) 
	{
		super(ref_, Priv);
		GetFeatureClass();
	}
	
	@Override
	protected void finalize()
	{
		// Destroys the native layer only when it owns it (ref is null), and zeroes both fields so
		// a second run does nothing.
		if (null == ref && 0L != priv)
			Destruct(priv);
		priv = 0L;
		ref = null;
		StopWork();
	}


	private static native long Construct();
	private static native void Destruct(long Priv);
	
	private static native int _ReadyZoom(long Priv, double scale_);
	private static native void _GetTileUrl(long Priv,
			int x, int y, int zoom, long urlPriv);
	private static native void _SwithSeviceSource(long Priv,
			int company, int type);
	private static native void _ReadyAllTile(long Priv);
	private static native int _GetCompany(long Priv);
	private static native int _GetTileType(long Priv);
	
	private static native void _RegisterNotifyObj(long Priv, Object obj);
	
	public IEGisDB_Base.E_WEB_COMPANY GetCompany() {
		int ret = 0;
		ret = _GetCompany(priv);
		return IEGisDB_Base.E_WEB_COMPANY.fromInt(ret);
	}
	public IEGisDB_Base.E_WEB_TYPE GetTileType() {
		int ret = 0;
		ret = _GetTileType(priv);
		return IEGisDB_Base.E_WEB_TYPE.fromInt(ret);
	}
	public void GetTileUrl(int x, int y, int zoom, IEStruct.web_url url) {
		long urlPriv = 0;
		if (url != null)
			urlPriv = url.Priv();
		_GetTileUrl(priv, x, y, zoom, urlPriv);
	}
	public int ReadyZoom(double scale_) {
		return _ReadyZoom(priv, scale_);
	}
	public void ReadyAllTile() {
		_ReadyAllTile(priv);
	}

	
	private volatile Thread _downloadThread = null;
	private volatile boolean _threadRunning = false;
	/**
	 * 0 means idle; the worker reads this on every pass, so writes from other threads must be
	 * volatile.
	 */
	private volatile int _threadwork = 0;
	/**
	 * Next free slot in the batch arrays; only the (0,0) end call resets it, so a new mark must
	 * follow an ended batch.
	 */
	private int _missTilePos = 0;
	private IEGisDB_Base.E_WEB_COMPANY _company;
	private IEGisDB_Base.E_WEB_TYPE _type;
	/**
	 * One batch: count is the array length and, once set to 0 after a full download, also the done
	 * flag.
	 */
	private volatile web_miss_tile _missTile;
	private volatile boolean _needCancelAll = false;
	private IEFeatureClassRasterWeb _featureClass;
	private DownloadAllTileListener _listener;
	private static class web_miss_tile {
		public int mark;
		public int zoom;
		public int[] xarray;
		public int[] yarray;
		public int count;
	};
	private static final int WORK_SWITH_SEVICE = 1;
	private static final int WORK_LOADDOWN_TILE = 2;

	public IEFeatureClassRaster GetFeatureClass()
	{
		if(_featureClass != null)
			return _featureClass;
		// The cast requires the base class to return the web subclass.
		_featureClass = (IEFeatureClassRasterWeb)super.GetFeatureClass();
		return _featureClass;
	}
	
	public void StartWork(IEGisDB_Base.E_WEB_COMPANY company, IEGisDB_Base.E_WEB_TYPE type){ 
		SwithSeviceSource(company, type);
		StartWork();
	}
	
	public int getTimeOut() {
		return mTimeOut;
	}

	public void setTimeOut(int timeOut) {
		this.mTimeOut = timeOut;
	}

	/**
	 * Starts a worker only if none is alive, so repeated calls do not stack threads; as a daemon
	 * it does not keep the JVM alive.
	 */
	public void StartWork() {
		if (_downloadThread == null || !_downloadThread.isAlive()) {
			_downloadThread = new Thread(_downloadTile);
			_downloadThread.setDaemon(true);
			_threadRunning = true;
			_downloadThread.start();
		}
	}
	
	public void StopWork() {
		if (_downloadThread == null || !_downloadThread.isAlive())
			return;
		_threadRunning = false;
		// The interrupt cuts the worker's sleep short, and dropping the reference makes the loop's
		// thread check fail too.
		_downloadThread.interrupt();
		_downloadThread = null;
	}
	
	public interface DownloadAllTileListener{
		public void afterDownloadAllTile();
	}
	
	public void SetDownloadAllTileListener(DownloadAllTileListener listener) {
		_listener = listener;
	}
	
	/**
	 * Overwrites any pending download order; SwithSeviceWork restores it while the batch still has
	 * tiles.
	 */
	public void SwithSeviceSource(IEGisDB_Base.E_WEB_COMPANY company, IEGisDB_Base.E_WEB_TYPE type){
		if(priv == 0L)
			return;
		
		_company = company;
		_type = type;
		
		_threadwork = WORK_SWITH_SEVICE;
	}
	
	/**
	 * Takes a batch one tile per call. The first call with a new mark allocates arrays of length
	 * count, each call stores x and y at _missTilePos, and a call with mark 0 and count 0 ends it.
	 * Example: mark 7, count 2 arrives as (x1,y1), (x2,y2), then (0,0), which sets
	 * WORK_LOADDOWN_TILE. The zoom comes from the first call only.
	 */
	private void ReadyDownLoad(int x, int y, int zoom, int mark, int count){ 
		if(mark==0 && count==0){
			// A switch not yet done keeps its turn, and hands on to this batch when it is done.
			if(_threadwork != WORK_SWITH_SEVICE)
				_threadwork = WORK_LOADDOWN_TILE;
			_missTilePos = 0;
			return;
		}
		
		if (_missTile == null || mark!=_missTile.mark) {
			_missTile = new web_miss_tile();
			_missTile.mark = mark;
			_missTile.count = count;
			_missTile.zoom = zoom;
			_missTile.xarray = new int[count];
			_missTile.yarray = new int[count];
		}
		
		_missTile.xarray[_missTilePos] = x;
		_missTile.yarray[_missTilePos] = y;
		_missTilePos++;
	}
	
	
	/**
	 * The no-argument Handler binds to the Looper of the thread building the instance, so that
	 * thread needs one, and the listener runs there rather than on the worker.
	 */
	private Handler _handler = new Handler(){
		public void handleMessage(Message msg) {
			if(_listener == null)
				return;
			_listener.afterDownloadAllTile();
		}
	};
	
	private Runnable _downloadTile = new Runnable() {
		
		@Override
		public void run() {
			// Polls every 15 ms. A pending download stays in _threadwork, so after a failed or
			// cancelled tile the whole batch is tried again on the next pass. A worker that
			// StopWork let go ends even when a new one has started.
			while (_threadRunning && _downloadThread == Thread.currentThread()) {
				try {
					switch (_threadwork) {
					case WORK_SWITH_SEVICE:
						SwithSeviceWork();
						break;
					case WORK_LOADDOWN_TILE:
						if(_missTile != null && _missTile.count != 0)
							DownLoadTileWork(_missTile);
						break;
					}
					// An interrupt from StopWork makes this sleep throw, after which the loop
					// condition ends the worker.
					Thread.sleep(15);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				} catch (IOException e){
					e.printStackTrace();
				}
			}
		}
	};
	private static final String defaultUserAgent = "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.63";
	private int mTimeOut = 2000;
	
	/**
	 * Raises the cancel flag, waits 50 ms, switches service in native code, then goes back to
	 * downloading if the batch still has tiles, else idles.
	 */
	private synchronized void SwithSeviceWork() throws InterruptedException{
		_needCancelAll = true;
		Thread.sleep(50);
		
		_SwithSeviceSource(priv, _company.toInt(), _type.toInt());
		_needCancelAll = false;
		_threadwork = _missTile != null && _missTile.count != 0 ? WORK_LOADDOWN_TILE : 0;
	}

	/**
	 * Downloads the tiles in order and stops at the first failure or once _missTile has been
	 * replaced (an identity check, as equals is not overridden). Only a complete batch is zeroed
	 * and reported through the handler.
	 */
	private synchronized void DownLoadTileWork(web_miss_tile missingTile) throws IOException
	{
		if(missingTile.mark == 0 || missingTile.count == 0)
			return;
		
		int[] xarray = missingTile.xarray;
		int[] yarray = missingTile.yarray;
		int zoom = missingTile.zoom;
		int count = missingTile.count;
		boolean ret;
		for (int i = 0;i<count;++i)
		{
			if(!missingTile.equals(_missTile))
				return;
			ret = DownLoadSingleTileWork(missingTile.mark, xarray[i], yarray[i], zoom);
			if (!ret)
				return;
		}
		
		_missTile.count = 0;
		_missTile.mark = 0;
		_handler.sendEmptyMessage(0);
	}
	
	/**
	 * State 0 means url1 alone is the tile; any other state fetches url2 as well and draws it over
	 * the first. Before each request and after each response the cancel flag and batch mark are
	 * checked again, so a switch or a new batch drops the tile.
	 */
	private boolean DownLoadSingleTileWork(int mark, int x, int y, int zoom) throws IOException
	{
		InputStream is1 = null;
		InputStream is2 = null;
		
		IEStruct.web_url urlEntry = new IEStruct.web_url();
		GetTileUrl(x, y, zoom, urlEntry);
		String url = urlEntry.url1();
		if (url == null || url.length() == 0)
			return false;
		
		if (_needCancelAll || mark != _missTile.mark)
			return false;
		is1 = CreateGetHttpResponse(url, mTimeOut, null);
		if (is1 == null)
			return false;
		
		if (_needCancelAll || mark != _missTile.mark)
		{
			is1.close();
			return false;
		}
		if (urlEntry.state() == 0) // 导出完整瓦片
		{
			boolean ret = AddTile(x, y, zoom, is1, null);
			is1.close(); is1 = null;
			return ret;
		}
		
		url = urlEntry.url2();
		is2 = CreateGetHttpResponse(url, mTimeOut, null);
		if (is2 == null)
		{
			is1.close();
			return false;
		}
		
		if (_needCancelAll || mark != _missTile.mark)
		{
			is1.close();
			is2.close();
			return false;
		}
		boolean ret = AddTile(x, y, zoom, is1, is2);
		is1.close();
		is2.close();
		return ret;
	}

	private boolean AddTile(int x, int y, int zoom, InputStream is1, InputStream is2) 
	{
		if (is1 == null || _featureClass == null) 
			return false;
			
		Bitmap bitmap = BitmapFactory.decodeStream(is1);
		// A body that is no image fails the tile, as a failed download does.
		if (bitmap == null)
			return false;

		// Bitmaps are recycled as soon as the feature class's AddTile returns, so it holds them
		// only for the call.
		if (is2 == null)
		{
			_featureClass.AddTile(x, y, zoom, bitmap);
			bitmap.recycle();
			return true;
		}

		// Decoded bitmaps are immutable and a Canvas needs a mutable one, so the first layer is
		// copied to ARGB_8888 before the second is drawn at (0,0).
		Bitmap tmpbitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		bitmap.recycle();
		Canvas canvas = new Canvas(tmpbitmap);
		bitmap = BitmapFactory.decodeStream(is2);
		if (bitmap == null)
		{
			tmpbitmap.recycle();
			return false;
		}
		canvas.drawBitmap(bitmap, 0, 0, new Paint());
		bitmap.recycle();

		_featureClass.AddTile(x, y, zoom, tmpbitmap);
		tmpbitmap.recycle();
		return true;
	}
	
	/**
	 * Builds a new client per call, and the timeout bounds connection setup only. A status other
	 * than 200 or any exception gives null; otherwise the open body stream is returned and the
	 * caller closes it.
	 */
	private static InputStream CreateGetHttpResponse(final String url, int timeout,final String userAgent)
	{
		HttpResponse response = null;
		try {
			HttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams,timeout);
			HttpClient httpClient = new DefaultHttpClient(httpParams);
			HttpGet httpGet = new HttpGet(url);
			String ua = (userAgent == null || userAgent.length() == 0) ? defaultUserAgent
					: userAgent;
			httpGet.addHeader("User-Agent", ua);
			response = httpClient.execute(httpGet);
			if (response.getStatusLine().getStatusCode() != 200) 
				return null;
			return response.getEntity().getContent();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
