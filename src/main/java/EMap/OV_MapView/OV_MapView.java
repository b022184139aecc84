/*
 * Hosts a map inside an Android View. Construction builds the map, the map view, the frame buffer,
 * the touch, overlay and tool managers, and the renderer, and each size change rebuilds the map
 * view and frame buffer at the new dimensions. Touch events go first to the active GIS tool;
 * otherwise they become single-finger pans or two-finger pinch zooms on the map view, with
 * overlays moved or scaled as a live preview until release. onDraw holds the same lock as
 * onSizeChanged and has the renderer draw the map, then the overlays, then any requested feature
 * highlight. Release tears the objects down in an order that closes the map while its tools still
 * exist.
 */
package EMap.OV_MapView;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IECore;
import EMap.IO_Base.IELog;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IEGeoLine;
import EMap.IO_GisDB.IEGeoPoint;
import EMap.IO_GisDB.IEGeoPolygon;
import EMap.IO_GisDB.IEGeometry;
import EMap.IO_GisDB.IEGisDB_Base;
import EMap.IO_Licence.IELicence;
import EMap.IO_Map.IELayer;
import EMap.IO_Map.IELayerTrack;
import EMap.IO_Map.IELayerVector;
import EMap.IO_Map.IELayerVectorEd2;
import EMap.IO_Map.IEMap;
import EMap.IO_Map.IEMap_Base;
import EMap.IO_MapView.IEDispManager;
import EMap.IO_MapView.IEMapView;
import EMap.IO_MapView.IEMapView_Base;
import EMap.IO_Systemlib.IESymbol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

// OV_MapView.java: 控件基类定义文件
public class OV_MapView extends View {
	private static final String TAG = "OV_MapView";

	IEMap mMap = null;
	IEMapView mMapView = null;
	private IEDispManager mDispManager = null;
	OV_GisTool.OV_GisToolManager mToolmgr = null;
	OV_Overlay.OV_OverlayManager mOverlayMgr = null;
	private OV_MapRender mMapRender = null;
	private OV_Clock mClock = new OV_Clock("Draw");

	private boolean mIsCreated = false; // 建立了一次，标记
	private boolean mShowFPS = false; // 显示/不显示,每秒绘制的帧数
	
	/**
	 * Set by OpenMap and setMap to the part of the map path before its last slash; the font
	 * directory is derived from it unless setFontFile replaces it.
	 */
	public String mDataDir = null; //地图数据库数据目录
	private String mFontDir = null; //地图字库目录

	// double buffer 双缓冲
	OV_FrameBuffer mFrameBuf = null; // 双缓冲
	
	OV_TouchManager mTouchMan = null;// 多点支持
	// 触控状态: EMAP_TOUCH_MODE_NULL 无, DRAG 单点平移, ZOOM 两点缩放, TOOL 工具事件
	int mTouchMode = IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_DRAG;

	// 地图控制相关
	IEStruct.EOper_Data mOper;
	/**
	 * Written on each drag move as the frame buffer's point plus the finger's offset from the
	 * press point; being final, the same object is updated in place.
	 */
	final IEBase.lPoint_t mPoint = new IEBase.lPoint_t();
	/**
	 * While true, onTouchEvent consumes every event without acting on it; setGisTool and unSuspend
	 * clear it.
	 */
	private boolean isSuspend = false;
	
	/**
	 * Each view has its own flag, so a flash requested on one OV_MapView shows only there.
	 */
	private boolean bFlash = false;//查询闪烁
	/**
	 * Feature and colour stored by the public FlashFeature for the next onDraw to draw.
	 */
	private IEFeature mfea = null;//闪烁显示的要素
	private int mcolor = Color.RED;//闪烁显示的颜色
		
	public OV_MapView(Context context) { //直接new的构造方法
		super(context);
		// isInEditMode is true in layout editors, where no map objects are built; onSizeChanged
		// and onDraw also return early there.
		if (!isInEditMode())
			Construct(context);
	}

	// 有該 android.util.AttributeSet 集参数构造方法 
	public OV_MapView(Context context, AttributeSet attrs) { 
		super(context, attrs);
		if (!isInEditMode())
			Construct(context);
	}

	public OV_MapView(Context context, AttributeSet attrs, int defStyle) { 
		super(context, attrs, defStyle);
		if (!isInEditMode())
			Construct(context);
	}

	protected void Construct(Context context) {
		// Core initialisation runs before any map or map view object is created.
		IECore.init();

		mMap = new IEMap();	
		mMapView = new IEMapView();
		mFrameBuf = new OV_FrameBuffer();
		mTouchMan = new OV_TouchManager();
		mOverlayMgr = new OV_Overlay.OV_OverlayManager();
		// Both are fetched from the map view built just above, so it must exist first.
		mDispManager = mMapView.GetDispManager();
		mOper = mMapView.GetOperData();
		mToolmgr = new OV_GisTool.OV_GisToolManager(this);

		// The renderer is set before enableAntiAlias, which calls getMapRender() without a null
		// check.
		setMapRender(OV_MapRender.Create(this));
		enableAntiAlias();
	}

	public void Release(){
		// After DeConstruct the fields are null, so later calls on this view that check for null
		// return early.
		DeConstruct(); //释放内存等  		
		System.gc();	
	}
	
	protected void DeConstruct(){
		// CloseMap runs first, while mToolmgr and mMap are still set, so tools are cancelled and
		// the map closed before the references are dropped. Each later step checks for null, so a
		// second run, as from finalize after Release, skips them all.
		CloseMap();
		mMap = null;
		mToolmgr = null;
		
		if (mFrameBuf != null) {
			mFrameBuf.Delete();
			mFrameBuf = null;
		}
		if (mMapView != null){
			mMapView.Destroy();
			mMapView = null;
		}
		if (mTouchMan != null){
			mTouchMan.finalize();
			mTouchMan = null;
		}
		if (mOverlayMgr != null) {
			mOverlayMgr.onDestroy();
			mOverlayMgr = null;
		}

	}
	
	@Override
	protected void finalize() {
		DeConstruct(); //释放内存等  		
	}
	
	
	@Override
	protected Parcelable onSaveInstanceState() {
		IELog.v(TAG, "onSaveInstanceState");
		Parcelable superState = super.onSaveInstanceState();
		SavedState ss = new SavedState(superState);
		// mData is a fixed marker of 1; the view range is copied only when a map view exists,
		// otherwise the four bounds stay 0.
		ss.mData = 1;
		IEStruct.f64Rect r = new IEStruct.f64Rect();
		if (mMapView != null) {
			mMapView.GetViewRange(r);
			ss.mapMinX = r.xmin(); // 最小x,数据坐标系
			ss.mapMinY = r.ymin(); // 最小y,数据坐标系
			ss.mapMaxX = r.xmax(); // 最大x,数据坐标系
			ss.mapMaxY = r.ymax(); // 最大y,数据坐标系
		}
		// The saved map string joins the map path and map name directly, with no separator added.
		if (mMap != null)
			ss.map = mMap.GetMapPath() + mMap.GetMapName();
		
		return ss;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		IELog.v(TAG, "onRestoreInstanceState " +
					state.describeContents()
					);
		// State not produced by this class goes straight to the superclass.
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState ss = (SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		
		// Only the map string is read back here, and it is only logged.
		String map = ss.map;
		IELog.v(TAG, "onRestoreInstanceState map:"
				+ map);
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		IELog.v(TAG, "onLayout");
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		IELog.v(TAG, "onFocusChanged");
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		IELog.v(TAG, "onWindowVisibilityChanged visibility:" + visibility);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		if (isInEditMode()) {
			return;
		}
		IELog.d(TAG, "onSizeChanged");

		// onDraw holds the same lock, so a frame never sees the map view or frame buffer while
		// they are torn down and rebuilt.
		synchronized (this) {
			// The first call uses the objects built in Construct; each later call releases or
			// recreates them before building at the new size.
			if (!mIsCreated) {
				mIsCreated = true;
			} else { // 第2次
				if (mFrameBuf == null)
					mFrameBuf = new OV_FrameBuffer();
				else
					mFrameBuf.Delete();
				
				if (mMapView == null)
					mMapView = new IEMapView();
				else
					mMapView.Destroy();
			}
			mMapView.Create(0, 0, w, h);
			// A centre of -1 on either axis is treated as unset; otherwise the rebuilt view is
			// re-centred on the centre it reports.
			if (mMapView.getCenterX() != -1.0
				&& mMapView.getCenterY() !=  -1.0	) {
				mMapView.SetCenterD(mMapView.getCenterX(), mMapView.getCenterY());
			}
			
			mFrameBuf.Create(this);// 每次大小改变则要重建
			// Resetting to the null mode drops any gesture that was in progress at the old size.
			mTouchMode = IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_NULL;// 建立则未触到
		}
		// Overlays get the new size after the lock is released.
		if(mOverlayMgr != null)
			mOverlayMgr.OnSize(w, h);
	}

	public OV_MapRender getMapRender() {
		return mMapRender;
	}
	
	public Bitmap getPrintMap(IELayer[] layers, int bkcolor, Rect rc, double scale, IEStruct.f64Point center){
		// Returns null when no renderer is set; otherwise the renderer builds the bitmap from the
		// given layers, background colour, rectangle, scale and centre.
		if(mMapRender == null) return null;
		return mMapRender.GetPrintMap(layers, bkcolor, rc, scale, center);
	}

	public void setMapRender(OV_MapRender mMapRender) {
		this.mMapRender = mMapRender;
	}

	Bitmap DrawSymbol(IESymbol symbol, int perfect_size) {
		if (mMapRender == null) return null;
		return mMapRender.render.DrawSymbol(symbol, perfect_size);
	}

	public void setTheme(OV_Theme t){
		if (mMapRender != null) {
			mMapRender.setTheme(t);
		}
		
	}

	public IELayerVectorEd2 GetCurEditLayer(){
		if(mToolmgr == null) return null;
		return mToolmgr.GetCurEditLayer(); 
	}
	
	public void SetCurEditLayer(IELayer layer) {
		if(mToolmgr == null) return;
		// The layer is viewed as a vector layer before it reaches the tool manager; a null layer
		// throws here.
		IELayerVector vectorLayer = layer.As(IELayerVector.class);
		mToolmgr.SetCurEditLayer(vectorLayer);
	}	
	
	public void ClearCurEditLayer()
	{
		if(mToolmgr == null) return;		
		mToolmgr.ClearCurEditLayer();
	}
	
	public boolean setGisTool(IEMapView_Base.EMAP_TOOL toolType) {
		boolean ret = false;
		if(mToolmgr == null) return ret;
		// The manager reports success as a nonzero int; choosing a tool also lifts any suspend so
		// touches reach it.
		ret = (0 != mToolmgr.setGisTool(toolType));
		unSuspend();		
		return ret;
	}
	
	public OV_GisTool getGisTool(){
		if(mToolmgr == null) return null;
		return mToolmgr.getCurGisTool();
	}

	
	//返回当前Tool 
	public OV_GisTool getViewTool() {
		if(mToolmgr == null) return null;
		return mToolmgr.getCurViewTool(); 
	}
	
	public int ConfirmTool() {
		// -1 means no tool manager exists; other values come from the manager.
		if(mToolmgr == null) return -1;
		return mToolmgr.ConfirmTool();
	}
	
	public void CancelTool() {
		if(mToolmgr == null) return;
		mToolmgr.CancelTool(); 
	}	


	@Override
	protected void onDraw(Canvas canvas) {
		IELog.d(TAG, "onDraw");
		if (isInEditMode()) {
			super.onDraw(canvas);
			return;
		}

		// Same lock as onSizeChanged.
		synchronized (this) {
			if (mMapView == null)
				return;

			// mOper is refreshed from the map view under the lock before the map is drawn.
			mMapView.GetOperData(mOper); // 绘制图形

			// Draw order sets the stacking: map first, overlays over it, then the highlighted
			// feature on top.
			getMapRender().ShowMap(canvas);

			if (mOverlayMgr != null)
				mOverlayMgr.Draw(canvas);
			
			// Drawing a highlight clears bFlash, so it shows on this frame and the next redraw
			// omits it unless FlashFeature is called again.
			if(bFlash)
				FlashFeature(canvas,mfea,mcolor);

			
		}

		super.onDraw(canvas);
	}
	/**
	 * Draws one feature's window points on a canvas: points as radius-5 circles, lines and regions
	 * as a path built once in the constructor from separate segments.
	 */
	private class FlashFeature {
		private Canvas _canvas;
		private Paint _paint;
		private Point[] _pts;
		private IEGisDB_Base.E_GEO_TYPE _t; 
		private Path _path = null;
		public FlashFeature(Canvas canvas,Paint paint, Point[] pts,int[] parts,IEGisDB_Base.E_GEO_TYPE t){
			_canvas = canvas;
			_paint = paint;
			_pts = pts;
			_t = t;
			if(t == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_LIN	|| t == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_REG 
			|| t == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MLIN || t == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MREG ){
				_path = new Path();
				// parts holds each ring's point count in order, and start walks pts across rings.
				// For parts {4, 3}, ring one joins pts 0-1, 1-2, 2-3 and ring two starts at 4 and
				// joins 4-5, 5-6. A ring is closed only if its last point repeats its first.
				if(parts != null){
					int start = 0;
					for(int i =0;i < parts.length;i++){
						Path temPath = new Path();
						for(int j =0;j < (parts[i]-1);j++){
							
							temPath.moveTo(_pts[start+j].x, _pts[start+j].y);
							temPath.lineTo(_pts[start+j+1].x, _pts[start+j+1].y);
						}
						start += parts[i];
						_path.addPath(temPath);
					}
				}
				else{
					// Without parts the whole array is one run of segments; zero or one point
					// yields an empty path.
					for(int j =0;j < (_pts.length-1);j++){
						_path.moveTo(_pts[j].x, _pts[j].y);
						_path.lineTo(_pts[j+1].x, _pts[j+1].y);
					}
				}
			}
				
		}
		
		public void run() {
			// The body ends with break, so it runs at most once per call, after which bFlash is
			// cleared.
			while (bFlash) {
				switch (_t) {
				// Point types use the paint's default fill style, giving filled dots.
				case E_GEO_TYPE_PNT:
				case E_GEO_TYPE_MPNT:
					for(int i =0;i < _pts.length;i++)
						_canvas.drawCircle(_pts[i].x, _pts[i].y, 5, _paint);
					break;
				case E_GEO_TYPE_LIN:
				case E_GEO_TYPE_MLIN:
					_canvas.drawPath(_path, _paint);
					break;
				case E_GEO_TYPE_REG:
				case E_GEO_TYPE_MREG:
					_canvas.drawPath(_path, _paint);
				}
				break;
			}
			bFlash = false;
		}
	}
	
	public void ShowFPS(boolean isShow) {
		mShowFPS = isShow;
	}

	public int OpenMap(String filename, IEMap_Base.FILE_PARAM mode) {	
		
		// Any open map is closed first, so a failed or unsupported open leaves the view with no
		// open map.
		CloseMap();
		int status = 0;
		// Modes other than E_CREATE and E_EXIST return 0 right after the close above.
		if (mode == IEMap_Base.FILE_PARAM.E_CREATE) {
			status = mMap.CreateMap(filename, mode);
		} else if(mode == IEMap_Base.FILE_PARAM.E_EXIST) {
			status = mMap.OpenMap(filename, mode);
			// For an existing map the OpenMap result is replaced by the licence registration
			// state, so a zero state counts as failure even if the file opened.
			IELicence licence = mMap.GetLicence();
			status = licence.GetRegisterState();
		}else
			return 0;
		if (status == 0) {
			IELog.e(TAG, "OpenMap/CreateMap " + filename +" failed!");
			// A map opened without a licence is closed again, so the view shows none.
			CloseMap();
			return 0;
		}
		IELog.d(TAG, "OpenMap " + filename);
		// For example, data/maps/city.map gives data directory data/maps and font directory
		// data/maps/Font. A name without a slash makes lastIndexOf return -1 and substring throw.
		mDataDir = filename.substring(0, filename.lastIndexOf('/'));
		mFontDir = mDataDir + "/Font";
		// Renderer and map view both receive the opened map.
		if (getMapRender() != null)
			getMapRender().setMap(mMap);
		if (mMapView != null)
			mMapView.SetMap(mMap);
		
		return 1;
	}
	public int setMap(IEMap map){
		// Closes the current map, tools included, before adopting an already built map whose path
		// supplies the directories.
		CloseMap();
		mMap = map;
		String filename = map.GetMapPath();	
		
		mDataDir = filename.substring(0, filename.lastIndexOf('/'));
		mFontDir = mDataDir + "/Font";
		if (getMapRender() != null)
			getMapRender().setMap(mMap);
		if (mMapView != null)
			mMapView.SetMap(mMap);
		
		return 1;
	}

	public void CloseMap() {
		//地图要关，工具先取消
		if(mToolmgr != null){
			// Tools are cancelled, the edit layer cleared and the tool released before the map
			// closes, so no tool stays active on a closed map.
			mToolmgr.CancelTool();
			mToolmgr.ClearCurEditLayer();
			mToolmgr.releaseTool();
		}
		// Only a map reporting itself open is closed.
		if (mMap != null && mMap.IsOpend())
			mMap.CloseMap();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While suspended, nothing reaches the tools, the map view or the superclass.
		if (isSuspend) {
			return true; // 不再引响控件的消息处理
		}
		boolean result = true;
		// ACTION_MASK strips the pointer index bits, so secondary pointer events match the POINTER
		// cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			int x = (int) event.getX();
			int y = (int) event.getY();

			if (mOverlayMgr != null)
				mOverlayMgr.Reset(); // 只要鼠标down,上一次平移作废
			// The tool gets the first chance. If it takes the press, the tool mode keeps later
			// moves from panning the map.
			if (mToolmgr != null && mToolmgr.OnLButtonDown(x, y)) {
				mTouchMode = IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_TOOL; // 工具事件
			} else {
				if (mMapView != null)
					mMapView.OnLButtonDown(0, x, y);
				mTouchMode = IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_DRAG; // 平移事件
				
			}

			result = true;
			break;
		}
		case MotionEvent.ACTION_UP: {
			// A pinch ends at POINTER_UP with the null mode, so the remaining finger's UP is dropped
			// and does not finish a pan.
			if (mTouchMode == IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_NULL) { // 缩放消息已处理，第2点UP后，不能再来了
				return false; // 多点，2点拖动消息已处理了
			}
			int x = (int) event.getX();
			int y = (int) event.getY();
			
			if (mOverlayMgr != null)
				mOverlayMgr.Reset(); // 只要鼠标UP,上一次平移作废
			// A tool that takes the release and a plain pan both end in the null mode; the redraw
			// below shows the final state.
			if (mToolmgr != null && mToolmgr.OnLButtonUp(x, y)) {
				mTouchMode = IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_NULL; // 工具事件
			} else {
				if (mMapView != null)
					mMapView.OnLButtonUp(0, x, y);
				mTouchMode = IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_NULL; // 平移事件
			}
			invalidate();
			result = true;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			int x = (int) event.getX();
			int y = (int) event.getY();

			if (mTouchMode == IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_DRAG) {// 单点拖动
				if (mMapView != null) {
					mMapView.OnMouseMove(0, x, y);
					mOper = mMapView.GetOperData();
				}
				// Offset from the press point. For example, a press at (100, 200) moved to (130,
				// 180) gives (30, -20), which shifts the overlays and is added to the frame
				// buffer's point.
				int nX = x - mOper.start().x();
				int nY = y - mOper.start().y();
				if (mOverlayMgr != null)
					mOverlayMgr.OnMove(nX, nY);

				if (mFrameBuf != null) {
					IEBase.lPoint_t pt = mFrameBuf.GetPoint();
					mPoint.x = pt.x + nX;
					mPoint.y = pt.y + nY;
				}
			} else if (mTouchMode == IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_ZOOM) {// 2点拖动只刷新一次地图
				// The pinch reads pointers 0 and 1; overlays preview the scale around the pinch
				// centre while the map view tracks that centre as a single-point move.
				int nX1 = (int) event.getX(0);
				int nY1 = (int) event.getY(0);
				int nX2 = (int) event.getX(1);
				int nY2 = (int) event.getY(1);
				if (mTouchMan != null) {
					mTouchMan.onMouseMove(2, nX1, nY1, nX2, nY2); // 2点
					IEBase.lPoint_t center = mTouchMan.GetCenter();
					double scale = mTouchMan.GetScale();

					if (mOverlayMgr != null)
						mOverlayMgr.onScale(center.x, center.y, scale, scale);

					if (mMapView != null)
						mMapView.OnMouseMove(0, center.x, center.y); // 以两点中心模拟单点移动
				}

			}

			// The tool manager sees every move, whatever the touch mode.
			if (mToolmgr != null) // 编辑，指示工具
				mToolmgr.OnMouseMove(x, y); 

			
			invalidate();
			result = true;
			break;
		}
		case MotionEvent.ACTION_POINTER_DOWN: {
			// Once zooming, a further pointer going down is ignored, so the first two fingers keep
			// control.
			if (mTouchMode == IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_ZOOM) { // 第2点down,且缩放，拖不处理，只处理缩放
				return false;
			}
			int nX1 = (int) event.getX(0);
			int nY1 = (int) event.getY(0);
			int nX2 = (int) event.getX(1);
			int nY2 = (int) event.getY(1);

			// 多点变来了，不用平移了
			if (mTouchMan != null && mMapView != null) {
				// The touch manager records both starting points, and their centre is pressed on
				// the map view so a pan can follow the pinch.
				mTouchMan.onMouseDown(2, nX1, nY1, nX2, nY2); // 2点
				IEBase.lPoint_t center = mTouchMan.GetCenter();
				mMapView.OnLButtonDown(0, center.x, center.y); // 以两点中心模拟单点按下
			}
			mTouchMode = IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_ZOOM; // 2点拖动绘制
			result = true;
			break;
		}
		case MotionEvent.ACTION_POINTER_UP: {
			int touchCount = event.getPointerCount();
			// With three or more fingers down, lifting one is consumed without ending the pinch.
			if (touchCount > 2)
				return true; // 只处理2点

			if (mTouchMan != null ) {
				double dscale = mTouchMan.GetScale();				
				IEBase.lPoint_t pinch = mTouchMan.GetCenter();
				// The pinch centre is converted to map coordinates while the old scale still
				// applies, before ZoomScale changes it.
				IEBase.f64Point_t anchor = mMapView == null ? null : mMapView.Wp2Lp(pinch.x, pinch.y);
				ZoomScale(dscale);
				// The map point under the pinch centre stays under it, as the preview shows: the
				// release below pans from where the zoom put that point.
				if (anchor != null)
					mMapView.SetOperStart(mMapView.Lp2Wp(anchor.x, anchor.y));
								
				int nX1 = (int) event.getX(0);
				int nY1 = (int) event.getY(0);
				int nX2 = (int) event.getX(1);
				int nY2 = (int) event.getY(1);

				mTouchMan.onMouseUp(2, nX1, nY1, nX2, nY2); // 2点
				IEBase.lPoint_t center = mTouchMan.GetCenter();
				if (mMapView != null) {
					mMapView.OnLButtonUp(0, center.x, center.y); // 以两点中心模拟单点抬起
					mMapView.SetDrawMode(IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_REDRAW); 
				}
				
				if (mOverlayMgr != null)
					mOverlayMgr.Reset(); // 只要鼠标UP,上一次平移作废
				invalidate();
				// In the null mode, later moves of the remaining finger no longer pan or zoom.
				mTouchMode = IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_NULL; // 多点事件
				result = true;
			} else {
				// Without a touch manager the event goes to the superclass.
				result = super.onTouchEvent(event);
			}
			break;
		}
		default: {
			result = super.onTouchEvent(event);
			break;
		}
		}

		return result;
	}
	
	/* 触屏缩放结束处理，按缩放比例重新设置比例尺 */
	public void ZoomScale(double zoomscale)
	{
		if(mMapView == null) return;
		
		// Multiplies the current internal scale by the pinch factor; for example, 0.05 with a
		// factor of 2 becomes 0.1.
		double dblScale = mMapView.GetScale();
		dblScale *= zoomscale;
		mMapView.SetScale(dblScale);
	}
	
	
	// 获取当前屏幕每厘米的像素数
	private double getPxNumInCm()
	{
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		int dpi = dm.densityDpi;

		// Dots per inch over 2.54 gives pixels per centimetre; 160 dpi gives about 63.
		return ( dpi / 2.54 );
		
	}
	
	// 获取当前屏幕一公分代表实际地理长度，单位：米
	public double GetScale() {
		
		// Returns 0 when no map is open.
		if(mMap == null || !mMap.IsOpend()) return 0;
		
		double inscale = mMapView.GetScale();//内部比例尺
		
		double pxnum = getPxNumInCm();
		// The internal scale is pixels per integer map unit, so pixels per cm over it, over the
		// precision, is map units per cm; for example, 63 px/cm at 0.063 px per unit and
		// precision 100 gives 10.
		double mapscale = pxnum / inscale / mMap.GetPrecision();
		return mapscale;
		
	}
	
	// 设置地图比例尺
	public void setScale(double mapscale) {
		
		double pxnumcm = getPxNumInCm();
		// The inverse of GetScale; for example, 63 px/cm at 10 units per cm and precision 100
		// gives 0.063. A mapscale of zero yields infinity.
		double valueScale = pxnumcm / mapscale / mMap.GetPrecision();
		mMapView.SetScale(valueScale);
		invalidate();
	}
	
	/**
	 * 设置 Zoom/Pan/查询 等动作
	 * @param mode
	 * @param redraw
	 */
	public void SetAction(IEMapView_Base.EMAP_ACTION mode, boolean redraw) {
		if(mMapView == null) return;
		
		// The redraw flag only decides whether invalidate is called.
		mMapView.SetAction(mode);	
		if(redraw){
			invalidate();
		}
	}
		
	/**
	 * 设置高精度显示
	 */	
	public void enableAntiAlias() {
		// Called from Construct, so it relies on the renderer set there.
		getMapRender().enableAntiAlias();
	}

	/**
	 * 关闭高精度显示
	 */
	public void disableAntiAlias() {
		getMapRender().disableAntiAlias();
	}

	/**
	 * 添加一个控件部件，并按 anchor 停靠.
	 */
	public OV_Widget addWidget(OV_Widget.Widget w, int anchor) {
		if (mOverlayMgr == null)
			return null;
		// The widget is created, attached to this view and anchored before the overlay manager
		// holds it.
		OV_Widget ret = OV_Widget.Create(w).attach(this);
		ret.setAnchor(anchor);
		// A view that already has its size sizes the widget to it.
		if (getWidth() > 0)
			ret.OnSize(getWidth(), getHeight());
		mOverlayMgr.add(ret);
		invalidate();
		return ret;
	}

	public void removeWidget(OV_Widget w) {
		if (mOverlayMgr == null)
			return;
		mOverlayMgr.remove(w);

	}

	public OV_TrackLayer addTrackLayer(IELayerTrack layer) {
		if (mOverlayMgr == null)
			return null;
		// The track layer is wrapped as an overlay drawn by the overlay manager in onDraw; no
		// redraw is requested here.
		OV_TrackLayer ret = new OV_TrackLayer(this, layer);
		mOverlayMgr.add(ret);
		return ret;

	}

	public void removeTrackLayer(OV_TrackLayer l) {
		if (mOverlayMgr == null)
			return;
		mOverlayMgr.remove(l);
	}

	public void addOverlay(OV_Overlay overlay) {
		if (mOverlayMgr == null)
			return;
		mOverlayMgr.add(overlay);
	}

	public void removeOverlay(OV_Overlay overlay) {
		if (mOverlayMgr == null)
			return;
		mOverlayMgr.remove(overlay);
	}

	public void removeOverlayByTag(Object tag) {
		if (mOverlayMgr == null)
			return;
		// The tag goes to the manager's removeAll, which decides which overlays match.
		mOverlayMgr.removeAll(tag);
	}

	public IEMap getMap() {
		return mMap;
	}

	public IEMapView getMapView() {
		return mMapView;
	}

	public OV_GisTool.OV_GisToolManager getGisToolManager() {
		return mToolmgr;
	}

	public IEDispManager getDispManager() {
		return mDispManager;
	}

	public OV_Overlay.OV_OverlayManager getOverlayManager() {
		return mOverlayMgr;
	}

	//map 文件所在目录
	public String getDataDir() {
		return mDataDir;
	}

	public String getFontDir() {
		return mFontDir;
	}

	public boolean setFontFile(String dir, String fileName) {
		boolean ret = false;
		// The file must exist before anything changes; when it does, the font directory becomes
		// dir even if the renderer is missing or reports failure.
		File f = new File(dir + "/" + fileName);
		if (!f.exists())
			return false;
		if (mMapRender != null)
			ret = mMapRender.setFontFile(dir, fileName);
		mFontDir = dir;
		return ret;
	}

	public void setBackColor(int color){
		 if (getMapRender() != null)
			 getMapRender().setBackColor(color);
		 
	}
	
	/**
	 * 地图是否挂起，挂起时不处理触控消息
	 */
	public boolean isSuspend() {
		return isSuspend;
	}

	public void suspend() {
		// Touches are ignored until unSuspend or setGisTool clears the flag.
		isSuspend = true;
	}
	
	public void unSuspend() {
		isSuspend = false;
	}
	
	/**
	 * 获取上一个视图
	 */
	public int PrevView()
	{
		if(mMapView == null) return -1;
		// -1 when no map view exists; otherwise the map view's result, followed by a redraw.
		int re = mMapView.PrevView();
		invalidate();
		return re;
	}
	
	/**
	 * 获取下一个视图,待PrevView调用后才有效
	 */
	public int NextView()
	{
		if(mMapView == null) return -1;
		int re = mMapView.NextView();
		invalidate();
		return re;
	}
	
	/**
	 * 多边形透明度设置
	 * @param polygonAlpha
	 */
	public void setPolygonAlpha(int polygonAlpha)
	{
		if(mMapRender.getGeoRender() != null)
			mMapRender.getGeoRender().setPolygonAlpha(polygonAlpha);
	}
	
	/**
	 * 编辑面对象透明度设置
	 * @param polygonAlpha
	 */
	public void setTempPolygonAlpha(int polygonAlpha)
	{
		if(mToolmgr == null) 
			return;
		// Applies to polygons the tool manager is editing, apart from the renderer's polygon alpha
		// above.
		mToolmgr.setPolygonAlpha(polygonAlpha);
	}
	
	/**
	 * 显示查询到的地图元素
	 * @param fea
	 * @param color
	 */
	public void FlashFeature(IEFeature fea,int color)
	{
		// Only records the request; the drawing happens in the next onDraw.
		bFlash = true;
		mfea = fea;
		mcolor = color;
		invalidate();
	}

	private void FlashFeature(Canvas canvas,IEFeature fea,int color)
	{
		if(mMapView == null) return;
		Paint p = new Paint();
		// fea must be non-null; a feature without geometry draws nothing and leaves bFlash set, so
		// each later draw tries again.
		IEGeometry geo = fea.GetGeometry();
		if(geo == null) return;
		Point[] pts = null;
		int[] parts =null;
		// A one-element array is reused for every vertex, and each vertex goes through the display
		// manager and then lp2wp into window pixels.
		IEStruct.f64Point[] dPoints= new IEStruct.f64Point[1];
		dPoints[0] = new IEStruct.f64Point();
		IEStruct.lPoint[] temPoints = null;
		IEStruct.lPoint temPoints2 = new IEStruct.lPoint();
		// Only PNT, LIN and REG fill pts. Other types are not drawn.
		switch (geo.GetGeoType()){
			case E_GEO_TYPE_PNT :
				{
					pts = new Point[1];
					IEGeoPoint pGeoPoint = geo.Clone().As(IEGeoPoint.class);  
					dPoints[0].x(pGeoPoint .GetX());
					dPoints[0].y(pGeoPoint .GetY());
					temPoints = mMapView.GetDispManager().Convertf64Points(dPoints);
					IEStruct.lPoint pp = mMapView.GetCoord().lp2wp(temPoints[0]);					
					pts[0] = new Point(pp.x(), pp.y());				
				}
				break;
				
			case E_GEO_TYPE_LIN:	
				{
					p.setStyle(Paint.Style.STROKE);
					IEGeoLine line = geo.Clone().As(IEGeoLine.class);
					int cnt = line.GetPointCount();
					pts = new Point[cnt];				
					
					for (int i = 0; i < cnt; i++) {
						dPoints[0].x(line.GetGeoPoint(i).GetX());
						dPoints[0].y(line.GetGeoPoint(i).GetY());
						temPoints = mMapView.GetDispManager().Convertf64Points(dPoints);
						temPoints2 = mMapView.GetCoord().lp2wp(temPoints[0]);
						pts[i] = new Point(temPoints2.x(), temPoints2.y());
					}
				}
				break;
				
			case E_GEO_TYPE_REG :
				{
					p.setStyle(Paint.Style.STROKE);
					IEGeoPolygon poly = geo.Clone().As(IEGeoPolygon.class);
					int part_cnt = poly.GetCircleCount();
					int pts_cnt = poly.GetPointCount();
					// pts is sized from the polygon's total point count and filled across rings
					// through counter, while parts keeps each ring's count for the path builder.
					parts = new int[part_cnt];
					pts = new Point[pts_cnt];

					int counter = 0;
					for (int i = 0; i < part_cnt; i++) {
						IEGeoLine tem_line = poly.GetCircleData(i);
						int tem_cnt = tem_line.GetPointCount();
						parts[i] = tem_cnt;
						for (int j = 0; j < tem_cnt; j++) {
							dPoints[0].x(tem_line.GetGeoPoint(j).GetX());
							dPoints[0].y(tem_line.GetGeoPoint(j).GetY());
							temPoints = mMapView.GetDispManager().Convertf64Points(dPoints);
							temPoints2 = mMapView.GetCoord().lp2wp(temPoints[0]);
							pts[counter++] = new Point(temPoints2.x(), temPoints2.y());
						}
					}
				}
				break;
			default:
				// Other geometry types clear the flag so later frames stop trying.
				bFlash = false;
				return;
		}
		// Points keep the default fill style; lines and regions were switched to stroke above.
		p.setColor(color);
		FlashFeature flash = new FlashFeature(canvas,p, pts,parts,geo.GetGeoType());
		flash.run();
	}
	/**
	 * Carries the view range and map string through instance-state saves, on top of the superclass
	 * state.
	 */
	public static class SavedState extends BaseSavedState {
		private int mData;
		private String map;
		private double mapMinX;
		private double mapMinY;
		private double mapMaxX;
		private double mapMaxY;
		
		
		@Override
		public int describeContents() {
			return 0;
		}
		
		/**
		 * CREATOR is the static field the platform uses to rebuild SavedState from a parcel.
		 */
		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		public SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in) {
			super(in);
			
			// Fields are read in the exact order writeToParcel writes them: marker, map string,
			// then min x, min y, max x, max y.
			mData = in.readInt();
			map = in.readString();
			
			mapMinX = in.readDouble();
			mapMinY = in.readDouble();
			mapMaxX = in.readDouble();
			mapMaxY = in.readDouble();		
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Superclass state goes first, matching the super(in) read in the parcel constructor.
			super.writeToParcel(dest, flags);
			
			dest.writeInt(mData);
			dest.writeString(map);
			
			dest.writeDouble(mapMinX);
			dest.writeDouble(mapMinY);
			dest.writeDouble(mapMaxX);
			dest.writeDouble(mapMaxY);		
		}

		
	}
}
