/*
 * Draws the map's displayed layers into the view's frame buffers, and can also draw chosen layers
 * into a separate bitmap. ShowMap runs once per frame. It reads the view's operation data, then
 * either shows the grid, reuses the last frame, shifts or scales the last frame during a gesture,
 * or clears the frame bitmap and sends each visible layer to its ed2, eds, shp, raster, annotation
 * or web-tile path, drawing that layer's labels before the next. Vector paths compute view and
 * clip rectangles in map units and call abstract per-geometry drawers implemented by the nested
 * OV_IndexMapRender. Those drawers draw features with the shared paint, then the layer's selection
 * with a highlight renderer. Shared point buffers are resized by CheckPtBuff before each fill.
 */
package EMap.OV_MapView;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IELog;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IEFeatureClassAnnotation;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEFeatureClassVectorEds;
import EMap.IO_GisDB.IEFeatureClassVectorShp;
import EMap.IO_GisDB.IEFeatureSet;
import EMap.IO_GisDB.IEField;
import EMap.IO_GisDB.IEGeoLine;
import EMap.IO_GisDB.IEGeoMultiLine;
import EMap.IO_GisDB.IEGeoMultiPoint;
import EMap.IO_GisDB.IEGeoMultiPolygon;
import EMap.IO_GisDB.IEGeoPoint;
import EMap.IO_GisDB.IEGeoPolygon;
import EMap.IO_GisDB.IEGeometry;
import EMap.IO_GisDB.IEGisDB_Base;
import EMap.IO_GisDB.IERow;
import EMap.IO_GisDB.IETable;
import EMap.IO_Gps.IEPJTranslator;
import EMap.IO_Map.IELayer;
import EMap.IO_Map.IELayerAnnotation;
import EMap.IO_Map.IELayerRaster;
import EMap.IO_Map.IELayerRasterWeb;
import EMap.IO_Map.IELayerVector;
import EMap.IO_Map.IELayerVectorEd2;
import EMap.IO_Map.IELayerVectorEds;
import EMap.IO_Map.IELayerVectorShp;
import EMap.IO_Map.IEMap;
import EMap.IO_Map.IEMap_Base;
import EMap.IO_Map.IERenderer;
import EMap.IO_Map.IERendererUniqueValue;
import EMap.IO_MapView.IECoordTrans;
import EMap.IO_MapView.IEDispManager;
import EMap.IO_MapView.IEDrawLayerWeb;
import EMap.IO_MapView.IEMapView;
import EMap.IO_MapView.IEMapView_Base;
import EMap.IO_Systemlib.IESymbol;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * OV_MapRender 绘图渲染类
 * <p>
 * 主要作用如下：<br>
 * 遍历需要显示的图层，将地理坐标层面的地物信息转换到屏幕坐标，并绘制图层信息与标注。<br>
 * 具体的点线面绘制由OV_GeoRender完成。<br>
 */
 abstract class OV_MapRender {
	 private final String TAG = "OV_MapRender";
	 /**
	  * The owning view. It supplies the frame buffer mFrameBuf, whose bitmap mPFb1 each frame is
	  * composed into and whose mPFb2 is drawn from. It also supplies the touch mode, the gesture
	  * data and the operation record mOper, which ShowMap and the vector paths refresh from
	  * mMapView before reading.
	  */
	 protected OV_MapView mOv_MapView = null;
	 protected IEDispManager mDispManager = null;
	 /**
	  * The engine-side view and its display manager, both taken from mOv_MapView in the
	  * constructor. The display manager supplies the ordered layer list ShowMap walks and the
	  * double-to-integer point conversion DrawShpGeometry uses.
	  */
	 protected IEMapView mMapView = null;
	 /**
	  * Fill colour of the frame bitmap at the start of every full redraw. setTheme and
	  * setBackColor replace it, and the change shows on the next full redraw, because the update
	  * and gesture paths only copy bitmaps.
	  */
	 protected int back_ground_color = Color.rgb(165,191,221);

	 /**
	  * Symbol renderer for ordinary features. setMap builds it from the map, and setFontFile can
	  * swap it for one built from a font file. Every vector path calls begin on it with the shared
	  * paint before drawing.
	  */
	 OV_GeoRender render;
	 public OV_GeoRender getGeoRender() {
		 return  render;
	 }
	 public void setGeoRender(OV_GeoRender render) {
		 this.render = render;
	 }
	 /**
	  * Highlight renderer for selected features. The shp and ed2 layer paths begin it with
	  * selectPaint (red points and lines, blue regions, set in the constructor) before their
	  * drawers run, so the selection pass that follows uses those colours.
	  */
	 protected OV_GeoRender selectRender = null;
	 /**
	  * Scratch buffers for the ed2 selection methods: m_wpt receives window points and
	  * m_wptIntArray their flattened x,y pairs. CheckPtBuff may replace both with new arrays, so
	  * read them only after that call and never keep references across features.
	  */
	 protected IEStruct.Array<IEStruct.lPoint> m_wpt = null;
	 protected int[] m_wptIntArray = null;
	 /**
	  * Point count of the last point, line or multi-point selection drawn; each of those selection
	  * methods overwrites it.
	  */
	 protected int selected_pnt_num = 0;
	 protected OV_GeoRender.OV_Paint selectPaint = new OV_GeoRender.OV_Paint();
	 public OV_GeoRender getSelectRender() {
		 return selectRender;
	 }
	 public void setSelectRender(OV_GeoRender selectRender) {
		 this.selectRender = selectRender;
	 }

	 /**
	  * Ring or part layout of the last region, multi-line or multi-region selection, taken from
	  * the ed2 entity and handed to selectRender.
	  */
	 protected int selected_num = 0;
	 protected int[] selected_circle;
	 protected int[] selected_reg;
	 protected int[] selected_shift;
	 /**
	  * Shared paint for ordinary features and raster tiles. The vector paths set its symbol per
	  * layer, and a unique-value renderer match swaps it for one feature and then restores it.
	  * setTheme replaces the whole object, so antialias settings made on the old paint no longer
	  * apply.
	  */
	 protected OV_GeoRender.OV_Paint paint = new OV_GeoRender.OV_Paint();
	 /**
	  * Collects labels while a layer draws. ShowMap begins it once per full redraw with paint,
	  * sets its font from each vector layer, and draws and resets it after every display layer.
	  */
	 protected OV_LabelManager mLabelManager = null;

	 /**
	  * Takes both the background colour and the paint object from the theme. Because paint is
	  * replaced, call enableAntiAlias or disableAntiAlias after this, not before.
	  */
	 public void setTheme(OV_Theme theme) {
		 back_ground_color = theme.background;
		 paint = theme.paint;
	 }

	 public void setBackColor(int c) {
		 back_ground_color = c;
	 }

	 /**
	  * A null or unopened map is ignored, and map and both renderers stay as they were. Otherwise
	  * the map is stored and a symbol renderer and a highlight renderer are built from it. The
	  * constructor calls this, so a view without an open map leaves map null, and GetPrintMap then
	  * returns null.
	  */
	 public void setMap(IEMap _map) {
		 if (_map == null || !_map.IsOpend()) return;//图件为空或未被正常打开时，无效
		 map = _map;
		 setGeoRender(OV_GeoRender.Create(map, OV_GeoRender.GEO_RENDER_TYPE.GEO_RENDER_TYPE_SYMBOL));
		 setSelectRender(OV_GeoRender.Create(map, OV_GeoRender.GEO_RENDER_TYPE.GEO_RENDER_TYPE_HILIGHT));
	 }

	 /**
	  * Returns false when font_dir is null, when the joined path font_dir/file does not exist, or
	  * when no renderer can be built from it. On success only the symbol renderer is replaced; the
	  * highlight renderer stays as setMap built it. A redraw action is then requested from the
	  * view so the new renderer is used.
	  */
	 public boolean setFontFile(String font_dir, String file) {
		 if (font_dir == null) return false;
		 File f = new File(font_dir + "/" + file);
		 if (!f.exists()) return false;

		 OV_GeoRender gr = OV_GeoRender.Create(font_dir, file, OV_GeoRender.GEO_RENDER_TYPE.GEO_RENDER_TYPE_SYMBOL);
		 if (gr == null) return false;

		 setGeoRender(gr);
		 mOv_MapView.SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		 return true;
	 }

	 /**
	  * Antialiasing is set on the current paint object only, so a later setTheme discards it.
	  */
	 public void enableAntiAlias() {
		 paint.setAntiAlias(true);
	 }

	 public void disableAntiAlias() {
		 paint.setAntiAlias(false);
	 }

	 /**
	  * 输出网格背景画面
	  * <p>
	  * Function：<br>
	  * 显示管理无效（即没有可显示的图件）时调用，直接输出帧缓冲中的背景画面。<br>
	  *
	  * @param canvas 输出画布
	  * @param point  相对坐标
	  */
private void ShowMapGrid(Canvas canvas,IEBase.lPoint_t point)
{
	// Shows what the frame buffer already holds, placed at the view offset, using the same Begin,
	// Draw, Flip, End bracket as the full redraw. No layer is read, because the display manager
	// has nothing valid to show.
	IELog.v(TAG, "ShowMapGrid");
    mOv_MapView.mFrameBuf.Begin(point);
	mOv_MapView.mFrameBuf.Draw(canvas);
    mOv_MapView.mFrameBuf.Flip();
    mOv_MapView.mFrameBuf.End();
}

	/**
	 * 绘制背景画面
	 * <p>
	 * Function：<br>
	 * 该方法在拖动和放大（缩小）时调用，将后台缓冲按偏移或缩放复制到前台缓冲并输出。<br>
	 *
	 * @param canvas 输出画布
	 * @param point  相对坐标
	 */
private void ShowCopyMap(Canvas canvas,IEBase.lPoint_t point) {

    // In the drag touch mode the back buffer is shifted by the finger's offset from the gesture
    // start, the zoom mode scales it about the pinch center, and the null mode draws nothing.
    if (mOv_MapView.mTouchMode == IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_DRAG)
    {
        int nx = 0,ny = 0;

		IELog.d(TAG, "ShowCopyMap EMAP_TOUCH_MODE_DRAG");

        mOv_MapView.mFrameBuf.Begin(point);

        // fb1 is drawn over without being cleared first, so strips the shifted bitmap leaves
        // uncovered keep whatever fb1 already held.
        Canvas fggc = new Canvas(mOv_MapView.mFrameBuf.mPFb1);
        // The drag offset is the finger's move position minus its start position. Start (100,200)
        // and move (130,180) give nx 30 and ny -20, so the old frame is drawn 30 pixels right and
        // 20 pixels up.
        nx = mOv_MapView.mOper.move().x()-mOv_MapView.mOper.start().x(); ny = mOv_MapView.mOper.move().y()-mOv_MapView.mOper.start().y();

        fggc.drawBitmap(mOv_MapView.mFrameBuf.mPFb2,nx,ny,null);

        // Neither gesture branch calls Flip, unlike the grid, update and full-redraw paths, so
        // each gesture frame is drawn from mPFb2 as it stands.
        mOv_MapView.mFrameBuf.Draw(canvas);

        mOv_MapView.mFrameBuf.End();


    } 
    else if (mOv_MapView.mTouchMode == IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_ZOOM) {
		IELog.d(TAG, "ShowCopyMap EMAP_TOUCH_MODE_ZOOM");
        mOv_MapView.mFrameBuf.Begin(point);

        Canvas fggc = new Canvas(mOv_MapView.mFrameBuf.mPFb1);
        // The scale factor and its center both come from the touch manager's current pinch.
        double dscale = mOv_MapView.mTouchMan.GetScale();
        IEBase.lPoint_t range_cent = mOv_MapView.mTouchMan.GetCenter();
        Matrix mx = new Matrix();
        // Scaling about the pinch center maps a pixel p to c + s(p - c). With s 2 and center
        // (100,100), pixel (150,100) lands at (200,100) while the center stays put; an s below 1
        // shrinks the old frame toward the center.
        mx.setScale((float) dscale, (float) dscale, range_cent.x, range_cent.y);

        fggc.drawBitmap(mOv_MapView.mFrameBuf.mPFb2,mx,null);

        mOv_MapView.mFrameBuf.Draw(canvas);

        mOv_MapView.mFrameBuf.End();

    }
    else if(mOv_MapView.mTouchMode == IEMapView_Base.EMAP_TOUCHMODE.EMAP_TOUCH_MODE_NULL) {
		// With no touch mode the frame buffer is not opened and the canvas is left untouched; only
		// an error is logged.
		IELog.e(TAG, "ShowCopyMap EMAP_TOUCH_MODE_NULL");
	}
}

	/**
	 * 输出更新画面
	 * <p>
	 * Function：<br>
	 * 绘图模式为更新时调用，将后台缓冲复制到前台缓冲并输出，不重新处理地理层面信息。<br>
	 *
	 * @param canvas 输出画布
	 */
private void ShowUpdateMap(Canvas canvas)
{
	IELog.d(TAG, "ShowUpdateMap");
    // Begin takes null here, as in the full redraw, not the view offset the grid and gesture paths
    // pass. The whole previous bitmap is copied at the origin, so no layer or label work is done.
    mOv_MapView.mFrameBuf.Begin(null);
    Canvas fggc = new Canvas(mOv_MapView.mFrameBuf.mPFb1);
    fggc.drawBitmap(mOv_MapView.mFrameBuf.mPFb2,0,0,null);

    mOv_MapView.mFrameBuf.Draw(canvas);

    mOv_MapView.mFrameBuf.Flip();
    mOv_MapView.mFrameBuf.End(); 
}

	/**
	 * 绘制地图信息
	 * <p>
	 * Function：<br>
	 * 该函数为OV_MapRender类的核心，进行整个图件的绘制过程。<br>
	 * <p>
	 * Detailed Description：<br>
	 * 显示管理无效时输出网格背景；绘图模式为更新时直接复制画面（ShowUpdateMap）；发生移动时输出复制画面（ShowCopyMap）。<br>
	 * 否则遍历IEDispManager中需要显示的图层，按图层类型（ed2、eds、shp矢量，本地栅格，网络瓦片）分别渲染，并绘制标注。<br>
	 * 插入模式下，再将后台缓冲中保留的部分复制到对应位置。<br>
	 *
	 * @param canvas 输出画布
	 */
public void ShowMap(Canvas canvas)
{
	IELog.d(TAG, "ShowMap");
	// Every branch below reads mOper (draw mode, moved flag, gesture points, part rectangles), so
	// it is refreshed first. The vector paths refresh it again before computing their clip
	// rectangles.
	mMapView.GetOperData(mOv_MapView.mOper);//获得图片的操作信息

	if (!mDispManager.IsValid())//图片无效
    {
        // The grid is placed at the view offset mPoint, the same offset the gesture copy path
        // uses.
        ShowMapGrid(canvas,mOv_MapView.mPoint);
    
        return ;
    }
	
	// The update draw mode reuses the last rendered back buffer without touching any layer data.
	// It must be checked before moved(), so an update request never turns into a copy.
	if (mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_UPDATE)//更新模式
    {
        ShowUpdateMap(canvas);
    
        return ;
    }
        
    // A nonzero moved flag means a drag or pinch is in progress. Returning here means no layer is
    // queried and the display manager is not updated for this frame.
    if (mOv_MapView.mOper.moved() != 0)
    {
       ShowCopyMap(canvas,mOv_MapView.mPoint);
    
       return ;
    }

    // Only this full-redraw path updates the display manager; grid, update and gesture frames
    // never do.
    mDispManager.Update();

    // The frame is composed in mPFb1 between this Begin and the End after the last layer. Draw and
    // Flip come only after the part-draw copy.
    mOv_MapView.mFrameBuf.Begin(null);

	// The label manager must be begun before any layer adds labels. labelInfo is a single object
	// that each vector layer refills.
	mLabelManager.Begin(paint);
	IEStruct.FONT_INFO labelInfo = new IEStruct.FONT_INFO();

    Canvas fb1_gc = new Canvas(mOv_MapView.mFrameBuf.mPFb1);

	// Clearing fb1 to the background gives layers a fresh image. Layers then paint in display
	// order, so later layers cover earlier ones.
	fb1_gc.drawColor(back_ground_color);
	IELayer layer = null;

	// At scale 1.0 or above, the draw mode is reset to redraw, so insert-mode partial
	// redraw is not used at this zoom.
	double scale = mOv_MapView.getMap().GetScale();
	if (scale >= 1.0){
		mMapView.SetDrawMode(IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_REDRAW);
	}

	// The clock times vector work. The raster and web-tile branches close and log the running
	// interval before they draw and restart it afterwards, so their time is not counted in the
	// vector interval.
	mClock.Begin();
	for (layer = mDispManager.GetFirstDispLayer(); layer != null; layer = mDispManager.GetNextDispLayer()){
		// A layer is drawn only when it is open, editable or viewable and the current scale lies
		// in its range: with min 0.5 and max 4, scale 2 draws and scale 5 skips. Skipped layers
		// still get the label draw and reset below, on an empty collection.
		if ((layer.GetLayerState() == IEMap_Base.E_LAYER_STATE.E_LAYER_STATE_OPEN ||
				layer.GetLayerState() == IEMap_Base.E_LAYER_STATE.E_LAYER_STATE_EDIT ||
				layer.GetLayerState() == IEMap_Base.E_LAYER_STATE.E_LAYER_STATE_VIEW)//图层打开，或是可编辑，可查看
				&&
				layer.GetMaxScale() >= scale && layer.GetMinScale() <= scale){//当前的比例为在设置范围内

			switch (layer.GetLayerType()){
			case E_FILE_TYPE_VECTOR_ED2://矢量编码
				// The ed2 layer's features and labels are queued first. Its label font is then
				// read and set on the label manager, so the font is in place when this layer's
				// labels are drawn after the switch.
				ShowEd2VectorLayer(fb1_gc, layer.As(IELayerVectorEd2.class), mMapView.GetCoord());
				layer.As(IELayerVector.class).GetLabelFontInfo(labelInfo);
				mLabelManager.setPaint(labelInfo);
				break;
			case E_FILE_TYPE_VECTOR_EDS:
				ShowEdsVectorLayer(fb1_gc, layer.As(IELayerVectorEds.class), mMapView.GetCoord());
				layer.As(IELayerVector.class).GetLabelFontInfo(labelInfo);
				mLabelManager.setPaint(labelInfo);
				break;
			case E_FILE_TYPE_RASTER://本地电子地图
				mClock.End();
				mClock.LogTimeUse();
				ShowRasterLayer(fb1_gc, layer.As(IELayerRaster.class), mMapView.GetCoord());
				mClock.Begin();
				break;
			case E_FILE_TYPE_ANNOTATION://注记
				// Annotation layers draw their text through the symbol renderer and set no label
				// font, so the label manager keeps the previous vector layer's font.
				ShowAnnotationLayer(fb1_gc, layer.As(IELayerAnnotation.class));
				break;
			case E_FILE_TYPE_VECTOR_SHP://矢量shp
				ShowShpVectorLayer(fb1_gc, layer.As(IELayerVectorShp.class), mMapView.GetCoord());

				layer.As(IELayerVector.class).GetLabelFontInfo(labelInfo);
				mLabelManager.setPaint(labelInfo);
				break;
			case E_FILE_TYPE_CACHE: //在线，离线电子地图
			{
				mClock.End();
				mClock.LogTimeUse();
				IELayerRasterWeb web = layer.As(IELayerRasterWeb.class);
				// The download listener is attached to this view on every full redraw, before
				// tiles are drawn. The tiles get the view transform together with the map's scale
				// and precision.
				web.SetDownloadAllTileListener(IEDrawLayerWeb.getDownloadAllTileListener(mOv_MapView));

				IEDrawLayerWeb.ShowShowRasterWeb(fb1_gc, map, web, mMapView.GetCoord(),
						map.GetScale(), map.GetPrecision());//进行渲染
				mClock.Begin();
			}
			break;
			default:
				break;
			}
		}

		 // Labels are drawn and cleared after every display layer. Each layer's labels therefore
		 // sit above its own features but under any later layer, and none carry over to the next
		 // layer.
		 mLabelManager.Draw(fb1_gc);
		 mLabelManager.reset();


	}

    // In part-draw mode, features inside the clip area were skipped, so the block fb2 already
    // holds (its part0) is copied into fb1's part0. This runs after all layers and covers anything
    // drawn there. Example: fb2 part0 (0,0)-(200,300) and fb1 part0 (50,0)-(250,300) move that
    // block 50 pixels right. drawBitmap stretches the block if the two sizes differ.
    if (mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW)//插入模式
    {
        IEStruct.lRect fb1_part0 = mOv_MapView.mOper.fb1().part0();
        IEStruct.lRect fb2_part0 = mOv_MapView.mOper.fb2().part0();

        Rect s_rect = new Rect();
        Rect d_rect = new Rect();
        
        s_rect.left = fb2_part0.xmin();s_rect.right = fb2_part0.xmax();
        s_rect.top = fb2_part0.ymin();s_rect.bottom = fb2_part0.ymax();
        
        d_rect.left  = fb1_part0.xmin();d_rect.right  = fb1_part0.xmax(); 
        d_rect.top = fb1_part0.ymin();d_rect.bottom = fb1_part0.ymax(); 
        
        fb1_gc.drawBitmap(mOv_MapView.mFrameBuf.mPFb2, s_rect, d_rect, null);
    }

    mOv_MapView.mFrameBuf.Draw(canvas);
    mOv_MapView.mFrameBuf.Flip();
    mOv_MapView.mFrameBuf.End();

    // After a full frame, the map view is put in update mode, which this method routes to
    // ShowUpdateMap.
    mMapView.SetDrawMode(IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_UPDATE);
    
	mClock.End();
	mClock.LogTimeUse();
}

	/**
	 * 获得输出地图
	 * <p>
	 * Function：<br>
	 * 该函数将图层输出到Bitmap上。<br>
	 * 过程为：设置坐标转换器－》设置中心点和比例尺－》遍历所有层按照类型分别渲染输出。<br>
	 * 该坐标转换关系根据窗口矩形和图件范围新建，与地图视图中的坐标转换相互独立。<br>
	 *
	 * @param layView 图层层次
	 * @param color 背景色
	 * @param rc 图层矩形窗口
	 * @param scale 比例
	 * @param curCenterPt 中心点
	 * @return 地图位图
	 */
	public Bitmap GetPrintMap(IELayer[] layView,int color,Rect rc,double scale, IEStruct.f64Point curCenterPt)
	{
		// Without an open map there are no symbols or spatial reference to draw with.
		if(map==null)
		{return null;}
		// The bitmap matches rc's size, so rc needs a positive width and height;
		// Bitmap.createBitmap rejects zero or negative sizes.
		Bitmap bmp = Bitmap.createBitmap(rc.width(), rc.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas1 = new Canvas(bmp);
		canvas1.drawColor(color);
		IEStruct.lRect winrc=new IEStruct.lRect();
		winrc.xmin(rc.left);
		winrc.ymin(rc.top);
		winrc.xmax(rc.right);
		winrc.ymax(rc.bottom);

		IEStruct.lRect maprc=new IEStruct.lRect();
		map.GetMapRange(maprc);

		// A fresh transform is built from the window rectangle and the full map range, so printing
		// leaves the view's own transform, zoom and center untouched.
		IECoordTrans trans=new IECoordTrans(winrc,maprc);
		IEStruct.emap_coord coord=trans.GetCoord();

		IEStruct.Spatial_Ref sf = new IEStruct.Spatial_Ref();
		map.GetSpatialRef(sf);
		int precision = map.GetPrecision();


		// The double center is converted to the map's integer coordinates with the map's zone and
		// precision before it becomes the transform's center; the raster range below uses the same
		// conversion.
		IEStruct.f643Point tempDPoint = new IEStruct.f643Point();
		tempDPoint.x(curCenterPt.x());tempDPoint.y(curCenterPt.y());tempDPoint.z(0.0);
		IEStruct.l4Point tempLPoint=new IEStruct.l4Point();
		tempLPoint.fromFPoint(tempDPoint, sf.zone(), precision, 10000);//坐标转换

		trans.SetCenter(tempLPoint.x(), tempLPoint.y());//中心点坐标设置
		trans.SetScale(scale);//比例尺设置
		
		IEStruct.l4Point tempLpoint1=new IEStruct.l4Point();
		// Layers are drawn in array order and only a closed state skips one. Unlike ShowMap, no
		// scale range is checked, and only ed2, eds and raster layers are drawn.
		for(int i=0;i<layView.length;i++){
			if(layView[i].GetLayerState()==IEMap_Base.E_LAYER_STATE.E_LAYER_STATE_CLOSE) continue;

			switch (layView[i].GetLayerType())
			{
			case E_FILE_TYPE_VECTOR_ED2://矢量编码
				// The vector paths still read mOv_MapView.mOper and draw selections with
				// selectRender, here begun on this bitmap's canvas.
				ShowEd2VectorLayer(canvas1, layView[i].As(IELayerVectorEd2.class), coord);
				break;
			case E_FILE_TYPE_VECTOR_EDS:
				ShowEdsVectorLayer(canvas1, layView[i].As(IELayerVectorEds.class), coord);
				break;
			case E_FILE_TYPE_RASTER:
			{
				// The raster's display range is the window's ground extent: half the window size
				// divided by scale on either side of the center. An 800 by 600 window at scale 2
				// and center (1000,500) gives x from 800 to 1200 and y from 350 to 650.
				// rc.width()/2 is integer division, so an 801-pixel width counts as 400.
				double oldscalse=map.GetScale();
				IEStruct.lRect oldmapRc=new IEStruct.lRect();
				map.GetCurMapRect(oldmapRc);
				IELayerRaster raster=layView[i].As(IELayerRaster.class);
				IEStruct.lRect rrc=new IEStruct.lRect();
				tempDPoint.x(curCenterPt.x()-rc.width()/2/scale);//中心点减去半个窗口对应的地图长度，得到显示范围
				tempDPoint.y(curCenterPt.y()-rc.height()/2/scale);

				tempLpoint1.fromFPoint(tempDPoint, sf.zone(),  precision, 10000);//坐标转换
				rrc.xmin(tempLpoint1.x());
				rrc.ymin(tempLpoint1.y());

				tempDPoint.x(curCenterPt.x()+rc.width()/2/scale);tempDPoint.y(curCenterPt.y()+rc.height()/2/scale);

				tempLpoint1.fromFPoint(tempDPoint, sf.zone(),  precision, 10000);//坐标转换
				rrc.xmax(tempLpoint1.x());
				rrc.ymax(tempLpoint1.y());

				// The range is set only for this draw. The map's previous scale and current
				// rectangle are put back right afterwards, restoring the raster's view state.
				raster.ReadyDispRange(scale, rrc);//设置显示的范围
				ShowRasterLayer(canvas1, raster, coord);//显示栅格图层
				raster.ReadyDispRange(oldscalse, oldmapRc);
			}
			break;
			default:
				break;
			}
		}
		return bmp;//返回绘制好该图层的bitmap
	}

	protected IEMap map = null;
	/**
	 * Returns an OV_IndexMapRender, the subclass defined in this class.
	 */
	public static OV_MapRender Create(OV_MapView v)
	{
		OV_MapRender render = new OV_IndexMapRender(v);

		return render;
	}
	/**
	 * Capacity, in points, of gWpoints, m_wptIntArray, m_wpt and gArrayPnts; CheckPtBuff keeps all
	 * four in step.
	 */
	protected int m_ptNum = 0;
	/**
	 * With the index, each path asks the feature class for rows near the view. Without it, every
	 * record id from 1 upward is visited.
	 */
	protected boolean mUseIndex = true;

	/**
	 * Per-geometry shp drawers called by ShowShpVectorLayer. Each receives the view rectangle and
	 * the part-draw clip rectangle, both in map units, plus the resolved symbol id.
	 */
	protected abstract void ShowShpFeatureClassPnt(Canvas canvas, IELayerVectorShp Layer, IEStruct.shp_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	protected abstract void ShowShpFeatureClassLin(Canvas canvas, IELayerVectorShp Layer, IEStruct.shp_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	protected abstract void ShowShpFeatureClassReg(Canvas canvas, IELayerVectorShp Layer, IEStruct.shp_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	protected abstract void ShowShpFeatureClassMPnt(Canvas canvas, IELayerVectorShp Layer, IEStruct.shp_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	
	//显示Shp图层
	protected void ShowShpVectorLayer(Canvas canvas,IELayerVectorShp layer,IEStruct.emap_coord coord)
	{
	    IEFeatureClassVectorShp pFeatureClass = layer.GetFeatureClassShp();
	    IEStruct.shp_module shp_module = pFeatureClass.GetModule();
	    IEGisDB_Base.E_GEO_TYPE geo_type = pFeatureClass.GetGeoType();
	    int symbolId = layer.GetSymbolId();
	    // A missing symbol id (zero or less) defaults to 1 for points, 2 for lines and 3 for
	    // regions, and to 1 for anything else. Unlike the ed2 and eds paths, the paint symbol is
	    // then looked up by this id in the map's symbol manager.
	    if(symbolId<=0)
	    {
	    	switch(geo_type)
	    	{
	    	case E_GEO_TYPE_PNT:
	    	case E_GEO_TYPE_MPNT:
	    		symbolId = 1;
	    		break;
	    	case E_GEO_TYPE_LIN:
	    	case E_GEO_TYPE_MLIN:
	    		symbolId = 2;
	    		break;
	    	case E_GEO_TYPE_REG:
	    	case E_GEO_TYPE_MREG:
	    		symbolId = 3;
	    		break;
    		default:
    			symbolId = 1;
    			break;
	    	}
	    }
		
		paint.symbol = map.GetSymbolManager().GetSymbol(symbolId);//获取符号系统中符号管理器，进而获取编号为symbolId标识的符号

		// Both renderers are begun on this canvas before any feature is drawn: features with
		// paint, then the selection with selectPaint.
		getGeoRender().begin(canvas, paint);//开始绘制
		selectRender.begin(canvas, selectPaint);//开始绘制选中地物
		
	    double scale = coord.dev2map().scale();//获得缩放
	    
	    // Refreshes mOper so the part rectangle read next belongs to this frame.
	    mMapView.GetOperData(mOv_MapView.mOper);//获取操作信息
	    
		// vdisp is the visible area in map units. vdisp_clip is fb1's part0 rectangle converted
		// corner by corner from window pixels through wp2lp, reusing the returned point as output
		// for the second corner. Normalising orders min and max, because the conversion can
		// reverse an axis (window y grows downward).
		IEStruct.lRect vdisp = coord.vdisp_rc();
		IEStruct.lRect vdisp_clip = new IEStruct.lRect();
		IEStruct.lPoint vdisp_clip_pt = coord.wp2lp(mOv_MapView.mOper.fb1().part0().xmin(), mOv_MapView.mOper.fb1().part0().ymin());
		vdisp_clip.xmin(vdisp_clip_pt.x());vdisp_clip.ymin(vdisp_clip_pt.y());
		
		coord.wp2lp(mOv_MapView.mOper.fb1().part0().xmax(), mOv_MapView.mOper.fb1().part0().ymax(),vdisp_clip_pt);
		vdisp_clip.xmax(vdisp_clip_pt.x());vdisp_clip.ymax(vdisp_clip_pt.y());
		vdisp_clip_pt = null;
		vdisp_clip.E_NormalizeRect();
		
		// Multi-lines share the line drawer and multi-regions share the region drawer.
		// Multi-points have their own drawer, and other types draw nothing.
		switch(geo_type)
		{
		case E_GEO_TYPE_PNT:
			ShowShpFeatureClassPnt(canvas, layer, shp_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		case E_GEO_TYPE_LIN://进行渲染
		case E_GEO_TYPE_MLIN:
			ShowShpFeatureClassLin(canvas, layer, shp_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		case E_GEO_TYPE_REG:
		case E_GEO_TYPE_MREG:
			ShowShpFeatureClassReg(canvas, layer, shp_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		case E_GEO_TYPE_MPNT:
			ShowShpFeatureClassMPnt(canvas, layer, shp_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		default:
			break;
		}
		
	}
	
	protected abstract void ShowEd2FeatureClassPnt(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	protected abstract void ShowEd2FeatureClassLin(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	protected abstract void ShowEd2FeatureClassReg(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	protected abstract void ShowEd2FeatureClassMPnt(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	protected abstract void ShowEd2FeatureClassMLin(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	protected abstract void ShowEd2FeatureClassMReg(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	
	//显示Ed2图层
	protected void ShowEd2VectorLayer(Canvas canvas,IELayerVectorEd2 layer,IEStruct.emap_coord coord)
	{
	    // ed2 layers take the paint symbol from the layer itself. The symbol id, raised to 1 when
	    // zero or less, is only passed on to the drawers, and each of the six geometry types has
	    // its own drawer.
	    IEFeatureClassVectorEd2 pFeatureClass = layer.GetFeatureClassEd2();
	    IEStruct.ed2_module ed2_module = pFeatureClass.GetModule();
	    IEGisDB_Base.E_GEO_TYPE geo_type = pFeatureClass.GetGeoType();
	    int symbolId = layer.GetSymbolId();
	    if(symbolId<=0)
	    {
	    	symbolId = 1;
	    }
	    paint.symbol = layer.GetSymbol();
	    getGeoRender().begin(canvas, paint);
	    selectRender.begin(canvas, selectPaint);//以上为设置画笔信息
	    
	    double scale = coord.dev2map().scale();
	    
	    mMapView.GetOperData(mOv_MapView.mOper);//获取屏幕操作信息
	    
		IEStruct.lRect vdisp = coord.vdisp_rc();
		IEStruct.lRect vdisp_clip = new IEStruct.lRect();
		IEStruct.lPoint vdisp_clip_pt = coord.wp2lp(mOv_MapView.mOper.fb1().part0().xmin(), mOv_MapView.mOper.fb1().part0().ymin());
		vdisp_clip.xmin(vdisp_clip_pt.x());vdisp_clip.ymin(vdisp_clip_pt.y());
		
		coord.wp2lp(mOv_MapView.mOper.fb1().part0().xmax(), mOv_MapView.mOper.fb1().part0().ymax(),vdisp_clip_pt);
		vdisp_clip.xmax(vdisp_clip_pt.x());vdisp_clip.ymax(vdisp_clip_pt.y());
		vdisp_clip_pt = null;
		vdisp_clip.E_NormalizeRect();//经过上述步骤，得到显示范围与裁剪范围
		
		switch(geo_type)//根据层的类型，显示
		{
		case E_GEO_TYPE_PNT:
			ShowEd2FeatureClassPnt(canvas, layer, ed2_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		case E_GEO_TYPE_LIN://进行渲染
			ShowEd2FeatureClassLin(canvas, layer, ed2_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		case E_GEO_TYPE_REG:
			ShowEd2FeatureClassReg(canvas, layer, ed2_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		case E_GEO_TYPE_MPNT:
			ShowEd2FeatureClassMPnt(canvas, layer, ed2_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		case E_GEO_TYPE_MLIN:
			ShowEd2FeatureClassMLin(canvas, layer, ed2_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		case E_GEO_TYPE_MREG:
			ShowEd2FeatureClassMReg(canvas, layer, ed2_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		default:
			break;
		}
	}
	
	protected abstract void ShowEdsFeatureClassPnt(Canvas canvas, IELayerVectorEds Layer, IEStruct.eds_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	protected abstract void ShowEdsFeatureClassLin(Canvas canvas, IELayerVectorEds Layer, IEStruct.eds_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	protected abstract void ShowEdsFeatureClassReg(Canvas canvas, IELayerVectorEds Layer, IEStruct.eds_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);
	
	//显示Eds图层
	protected void ShowEdsVectorLayer(Canvas canvas,IELayerVectorEds layer,IEStruct.emap_coord coord)
	{
	    // Only the symbol renderer is begun here, because the eds drawers draw no selection. Only
	    // point, line and region types are dispatched.
	    IEFeatureClassVectorEds pFeatureClass = layer.GetFeatureClassEds();
	    IEStruct.eds_module eds_module = pFeatureClass.GetModule();
	    IEGisDB_Base.E_GEO_TYPE geo_type = pFeatureClass.GetGeoType();
	    int symbolId = layer.GetSymbolId();
	    if(symbolId<=0)
	    {
	    	symbolId = 1;
	    }
	    paint.symbol = layer.GetSymbol();

	    getGeoRender().begin(canvas, paint);
	    
	    double scale = coord.dev2map().scale();
	    
	    mMapView.GetOperData(mOv_MapView.mOper);
	    
		IEStruct.lRect vdisp = coord.vdisp_rc();
		IEStruct.lRect vdisp_clip = new IEStruct.lRect();
		IEStruct.lPoint vdisp_clip_pt = coord.wp2lp(mOv_MapView.mOper.fb1().part0().xmin(), mOv_MapView.mOper.fb1().part0().ymin());
		vdisp_clip.xmin(vdisp_clip_pt.x());vdisp_clip.ymin(vdisp_clip_pt.y());
		
		coord.wp2lp(mOv_MapView.mOper.fb1().part0().xmax(), mOv_MapView.mOper.fb1().part0().ymax(),vdisp_clip_pt);
		vdisp_clip.xmax(vdisp_clip_pt.x());vdisp_clip.ymax(vdisp_clip_pt.y());
		vdisp_clip.E_NormalizeRect();
		
		switch(geo_type)
		{
		case E_GEO_TYPE_PNT:
			ShowEdsFeatureClassPnt(canvas, layer, eds_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		case E_GEO_TYPE_LIN:
			ShowEdsFeatureClassLin(canvas, layer, eds_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		case E_GEO_TYPE_REG:
			ShowEdsFeatureClassReg(canvas, layer, eds_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Selection drawing for a shp layer. No selection set means nothing is drawn and false is
	 * returned; otherwise each selected feature goes through DrawFeature.
	 */
	public boolean DrawSelectedFeatureSet(Canvas canvas,IELayerVectorShp layer,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip)
	{
		IEFeatureClassVectorShp pFeatureClass = layer.GetFeatureClassShp();
		IEStruct.shp_module shp_module = pFeatureClass.GetModule();
		IEFeatureSet pFeatureSet = layer.GetSelectFeatureSet();
		if(pFeatureSet == null)
		{
			return false;
		}
		return DrawFeatureSet(canvas, shp_module, coord, vdisp, vdisp_clip, pFeatureSet);
	}
	
	public boolean DrawFeatureSet(Canvas canvas,IEStruct.shp_module shp_module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeatureSet featureSet)
	{
		if(featureSet == null)
		{
			return false;
		}
		// Returns true once every feature has been passed on, even if some were null or out of
		// view and drew nothing.
		int Count = featureSet.GetFeatureCount();
	    for(int i = 0;i<Count;i++)
	    {
	    	IEFeature pFeature = featureSet.GetFeature(i);
	    	DrawFeature(canvas, shp_module, coord, vdisp, vdisp_clip, pFeature);
	    }
		return true;
	}
	
	public boolean DrawFeature(Canvas canvas,IEStruct.shp_module shp_module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		if(pFeature == null)
		{
			return false;
		}
		
		// The feature's own geometry type picks the method, not the layer's. Annotations are drawn
		// as points, and unknown types are passed over while still returning true.
		IEGisDB_Base.E_GEO_TYPE LayerType = IEGisDB_Base.E_GEO_TYPE.fromInt(pFeature.GetGeoType());
		switch(LayerType)
		{
		case E_GEO_TYPE_PNT:
		case E_GEO_TYPE_ANNO:
			DrawFeaturePnt(canvas, shp_module, coord, vdisp, vdisp_clip, pFeature);
			break;
		case E_GEO_TYPE_LIN:
			DrawFeatureLin(canvas, shp_module, coord, vdisp, vdisp_clip, pFeature);
			break;
		case E_GEO_TYPE_REG:
			DrawFeatureReg(canvas, shp_module, coord, vdisp, vdisp_clip, pFeature);
			break;
		case E_GEO_TYPE_MPNT:
			DrawFeatureMPnt(canvas, shp_module, coord, vdisp, vdisp_clip, pFeature);
			break;
		case E_GEO_TYPE_MLIN:
			DrawFeatureMLin(canvas, shp_module, coord, vdisp, vdisp_clip, pFeature);
			break;
		case E_GEO_TYPE_MREG:
			DrawFeatureMReg(canvas, shp_module, coord, vdisp, vdisp_clip, pFeature);
			break;
		default:
			break;
		}
		
		return true;
	}
	
	/**
	 * Reads the point by feature id from the shp module and skips it when it lies outside vdisp,
	 * or, in part-draw mode, inside the clip area fb2 already covers. Otherwise it marks the point
	 * at its window position with the highlight renderer.
	 */
	protected boolean DrawFeaturePnt(Canvas canvas,IEStruct.shp_module shp_module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		IEStruct.ed2_index_pnt pnt_idx = new IEStruct.ed2_index_pnt();
		
		IEStruct.lPoint wpt = new IEStruct.lPoint();

		int geoID = pFeature.GetOID();//geoID为当前feature的ID
		pnt_idx.offset(0);
		IEStruct.lPoint pt = shp_module.ShpGetPoint(geoID);
		int x = pt.x();
		int y = pt.y();
		if(!vdisp.E_PtInRect(x, y))
		{
			return false;
		}
		
		if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
				vdisp_clip.E_PtInRect(x, y))
		{
			return false;
		}
		
		coord.lp2wp(pt, wpt);
		selected_pnt_num = 1;
		selectRender.drawPoint(wpt.x(),wpt.y());

		return true;
	}
	
	/**
	 * Line, region and multi-geometry selections on shp layers are drawn from the feature's
	 * geometry through DrawShpGeometry with the highlight renderer, without the view or clip tests
	 * the point path applies. True means points were drawn.
	 */
	protected boolean DrawFeatureLin(Canvas canvas,IEStruct.shp_module shp_module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		return DrawShpGeometry(selectRender, pFeature.GetGeometry(), coord) != null;
	}
	
	protected boolean DrawFeatureReg(Canvas canvas,IEStruct.shp_module shp_module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		return DrawShpGeometry(selectRender, pFeature.GetGeometry(), coord) != null;
	}
	
	protected boolean DrawFeatureMPnt(Canvas canvas,IEStruct.shp_module shp_module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		return DrawShpGeometry(selectRender, pFeature.GetGeometry(), coord) != null;
	}
	
	protected boolean DrawFeatureMLin(Canvas canvas,IEStruct.shp_module shp_module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		return DrawShpGeometry(selectRender, pFeature.GetGeometry(), coord) != null;
	}
	
	protected boolean DrawFeatureMReg(Canvas canvas,IEStruct.shp_module shp_module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		return DrawShpGeometry(selectRender, pFeature.GetGeometry(), coord) != null;
	}

	/**
	 * Draws geo with r, as shp lines, regions and multi-points are drawn (shp_module reads only
	 * points): its points taken to window pixels as FlashFeature does, lines and rings part by
	 * part, points one by one. Returns the window points, or null when there are none.
	 */
	protected int[] DrawShpGeometry(OV_GeoRender r, IEGeometry geo, IEStruct.emap_coord coord)
	{
		if(geo == null)
		{
			return null;
		}
		IEGisDB_Base.E_GEO_TYPE t = geo.GetGeoType();
		// Line parts and polygon rings are gathered in parts and flattened into pts after the
		// switch. Multi-points go into pts directly and have no parts.
		List<IEGeoLine> parts = new ArrayList<>();
		List<IEStruct.f64Point> pts = new ArrayList<>();
		switch(t)
		{
		case E_GEO_TYPE_LIN:
			parts.add(geo.As(IEGeoLine.class));
			break;
		case E_GEO_TYPE_MLIN:
		{
			IEGeoMultiLine lines = geo.As(IEGeoMultiLine.class);
			for(int i = 0, n = lines.GetCount(); i < n; i++)
				parts.add(lines.GetLine(i));
			break;
		}
		case E_GEO_TYPE_REG:
			rings(geo.As(IEGeoPolygon.class), parts);
			break;
		case E_GEO_TYPE_MREG:
		{
			IEGeoMultiPolygon polygons = geo.As(IEGeoMultiPolygon.class);
			for(int k = 0, n = polygons.GetCount(); k < n; k++)
				rings(polygons.GetPolygon(k), parts);
			break;
		}
		case E_GEO_TYPE_MPNT:
		{
			IEGeoMultiPoint points = geo.As(IEGeoMultiPoint.class);
			for(int i = 0, n = points.GetCount(); i < n; i++)
				pts.add(point(points.GetPoint(i)));
			break;
		}
		default:
			return null;
		}
		// sizes holds each part's point count and has at least one slot, so a multi-point with no
		// parts still passes a valid array. Example: a multi-line with parts of 3 and 2 points
		// gives sizes {3,2}, 5 points and a 10-int xy array.
		int[] sizes = new int[Math.max(1, parts.size())];
		for(int i = 0; i < parts.size(); i++)
		{
			sizes[i] = parts.get(i).GetPointCount();
			for(int j = 0; j < sizes[i]; j++)
				pts.add(point(parts.get(i).GetGeoPoint(j)));
		}
		// A geometry with no points draws nothing and returns null, which callers read as not
		// drawn and as having no label anchor.
		if(pts.isEmpty())
		{
			return null;
		}
		// The display manager turns the double coordinates into the map's integer units. The view
		// transform then maps those to window pixels, stored as interleaved x,y.
		IEStruct.lPoint[] lps = mMapView.GetDispManager().Convertf64Points(pts.toArray(new IEStruct.f64Point[0]));
		int[] xy = new int[2 * lps.length];
		for(int i = 0; i < lps.length; i++)
		{
			IEStruct.lPoint w = coord.lp2wp(lps[i]);
			xy[2 * i] = w.x();
			xy[2 * i + 1] = w.y();
		}
		// Lines and multi-lines go to drawPolyPolyLine and regions to drawPolygon, both with the
		// part sizes and part count. Multi-points draw every converted point.
		if(t == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_LIN || t == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MLIN)
			r.drawPolyPolyLine(xy, sizes, parts.size());
		else if(t == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_REG || t == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MREG)
			r.drawPolygon(xy, sizes, parts.size());
		else
			r.drawPoints(xy, 0, lps.length);
		return xy;
	}

	/**
	 * Appends the polygon's rings in their own order, so a polygon with holes becomes consecutive
	 * parts for drawPolygon.
	 */
	private static void rings(IEGeoPolygon polygon, List<IEGeoLine> out)
	{
		for(int i = 0, n = polygon.GetCircleCount(); i < n; i++)
			out.add(polygon.GetCircleData(i));
	}

	/**
	 * Copies only x and y into a new point for Convertf64Points.
	 */
	private static IEStruct.f64Point point(IEGeoPoint p)
	{
		IEStruct.f64Point f = new IEStruct.f64Point();
		f.x(p.GetX());
		f.y(p.GetY());
		return f;
	}
	
	/**
	 * The ed2 counterpart of the shp selection path, with the same rule for a missing selection
	 * set.
	 */
	public boolean DrawSelectedFeatureSet(Canvas canvas,IELayerVectorEd2 layer,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip)
	{
		IEFeatureClassVectorEd2 pFeatureClass = layer.GetFeatureClassEd2();
		IEStruct.ed2_module ed2_module = pFeatureClass.GetModule();
		IEFeatureSet pFeatureSet = layer.GetSelectFeatureSet();
		if(pFeatureSet == null)
		{
			return false;
		}
		return DrawFeatureSet(canvas, ed2_module, coord, vdisp, vdisp_clip, pFeatureSet);
	}
	
	public boolean DrawFeatureSet(Canvas canvas,IEStruct.ed2_module module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeatureSet featureSet)
	{
		if(featureSet == null)
		{
			return false;
		}
		int Count = featureSet.GetFeatureCount();
	    for(int i = 0;i<Count;i++)
	    {
	    	IEFeature pFeature = featureSet.GetFeature(i);
	    	DrawFeature(canvas, module, coord, vdisp, vdisp_clip, pFeature);
	    }
		return true;
	}
	
	public boolean DrawFeature(Canvas canvas,IEStruct.ed2_module module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		if(pFeature == null)
		{
			return false;
		}
		
		IEGisDB_Base.E_GEO_TYPE LayerType = IEGisDB_Base.E_GEO_TYPE.fromInt(pFeature.GetGeoType());
		switch(LayerType)
		{
		case E_GEO_TYPE_PNT:
		case E_GEO_TYPE_ANNO:
			DrawFeaturePnt(canvas, module, coord, vdisp, vdisp_clip, pFeature);
			break;
		case E_GEO_TYPE_LIN:
			DrawFeatureLin(canvas, module, coord, vdisp, vdisp_clip, pFeature);
			break;
		case E_GEO_TYPE_REG:
			DrawFeatureReg(canvas, module, coord, vdisp, vdisp_clip, pFeature);
			break;
		case E_GEO_TYPE_MPNT:
			DrawFeatureMPnt(canvas, module, coord, vdisp, vdisp_clip, pFeature);
			break;
		case E_GEO_TYPE_MLIN:
			DrawFeatureMLin(canvas, module, coord, vdisp, vdisp_clip, pFeature);
			break;
		case E_GEO_TYPE_MREG:
			DrawFeatureMReg(canvas, module, coord, vdisp, vdisp_clip, pFeature);
			break;
		default:
			break;
		}
		
		return true;
	}
	
	/**
	 * Passing null as the entity reads only the index record, which holds the point. The point
	 * then faces the same view and clip tests as the shp version before the highlight mark is
	 * drawn.
	 */
	protected boolean DrawFeaturePnt(Canvas canvas,IEStruct.ed2_module module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		IEStruct.ed2_index_pnt pnt_idx = new IEStruct.ed2_index_pnt();
		IEStruct.lPoint wpt = new IEStruct.lPoint();
		
		int geoID = pFeature.GetOID();
		pnt_idx.offset(0);
		module.ed2_get_pnt(geoID, pnt_idx, null);
		IEStruct.lPoint pt = pnt_idx.point();
		int x = pt.x();
		int y = pt.y();
		if(!vdisp.E_PtInRect(x, y))
		{
			return false;
		}
		
		if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
				vdisp_clip.E_PtInRect(x, y))
		{
			return false;
		}
		
		coord.lp2wp(pnt_idx.point(), wpt);
		selected_pnt_num = 1;
		selectRender.drawPoint(wpt.x(),wpt.y());

		return true;
	}
	
	/**
	 * Selected ed2 lines are read in two steps. First the index record is read; its bounding
	 * rectangle must meet vdisp and, in part-draw mode, must not lie wholly within the clip area.
	 * Only then is the full entity read for its points.
	 */
	protected boolean DrawFeatureLin(Canvas canvas,IEStruct.ed2_module module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		IEStruct.ed2_index_lin lin_idx = new IEStruct.ed2_index_lin();
		IEStruct.ed2_entity_lin lin_entity = new IEStruct.ed2_entity_lin();
		IEStruct.lRect temp = new IEStruct.lRect();
		
		int geoID = pFeature.GetOID();
		lin_idx.offset(0);
		module.ed2_get_lin(geoID, lin_idx,null);
		
		if(!temp.E_IntersectRect(vdisp, lin_idx.lrect()))
		{
			return false;
		}
		
		if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
				lin_idx.lrect().E_IsCovered(vdisp_clip))
		{
			return false;
		}
		
		module.ed2_get_lin(geoID,lin_idx,lin_entity);
		
		// The buffers are grown before fastlp2wp fills m_wpt, because a line can have more points
		// than their current capacity.
		CheckPtBuff(lin_entity.pnt_num());
		
		coord.fastlp2wp(lin_entity.points(), m_wpt);
		
		// toIntArray returns the number of ints written, which is halved to a point count: 5
		// points give 10 ints, hence 5.
		selected_pnt_num = m_wpt.toIntArray(m_wptIntArray)/2;
		selectRender.drawPolyLine(m_wptIntArray,0,selected_pnt_num);
		
		return true;
	}
	
	protected boolean DrawFeatureReg(Canvas canvas,IEStruct.ed2_module module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		IEStruct.ed2_index_reg reg_idx = new IEStruct.ed2_index_reg();
		IEStruct.ed2_entity_reg reg_entity = new IEStruct.ed2_entity_reg();
		IEStruct.lRect temp = new IEStruct.lRect();
		
		int geoID = pFeature.GetOID();
		reg_idx.offset(0);
		module.ed2_get_reg(geoID, reg_idx,null);
		
		if(!temp.E_IntersectRect(vdisp, reg_idx.lrect()))
		{
			return false;
		}
		
		if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
				reg_idx.lrect().E_IsCovered(vdisp_clip))
		{
			return false;
		}
		
		module.ed2_get_reg(geoID, reg_idx, reg_entity);
		// As in the line path, the buffers are grown first to hold every vertex.
		CheckPtBuff(reg_entity.pnt_num());
		coord.fastlp2wp(reg_entity.points(), m_wpt);
		
		m_wpt.toIntArray(m_wptIntArray);
		// arr and circle_num give the ring layout drawPolygon uses to split the flattened points
		// into rings.
		selected_circle = reg_entity.arr();
		selected_num = reg_entity.circle_num();
		selectRender.drawPolygon(m_wptIntArray, selected_circle,selected_num);
		
		return true;
	}
	
	protected boolean DrawFeatureMPnt(Canvas canvas,IEStruct.ed2_module module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		IEStruct.ed2_index_mpnt mpnt_idx = new IEStruct.ed2_index_mpnt();
		IEStruct.ed2_entity_mpnt mpnt_entity = new IEStruct.ed2_entity_mpnt();
		
		int geoID = pFeature.GetOID();
		mpnt_idx.offset(0);
		// The index-only read supplies the bounding rectangle for the part-draw test, before any
		// points are read.
		module.ed2_get_mpnt(geoID, mpnt_idx, null);
		// Unlike the single point and line paths, multi-geometry selections skip the
		// view-intersection test.
		if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
				mpnt_idx.lrect().E_IsCovered(vdisp_clip))
		{
			return false;
		}
		
		// Only features that passed the test have their full entity and points read.
		module.ed2_get_mpnt(geoID, mpnt_idx, mpnt_entity);
		CheckPtBuff(mpnt_entity.pnt_num());
		coord.fastlp2wp(mpnt_entity.points(), m_wpt);
		
		selected_pnt_num = m_wpt.toIntArray(m_wptIntArray)/2;
		selectRender.drawPoints(m_wptIntArray,0,selected_pnt_num);
		
		return true;
	}
	
	protected boolean DrawFeatureMLin(Canvas canvas,IEStruct.ed2_module module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		IEStruct.ed2_index_mlin mlin_idx = new IEStruct.ed2_index_mlin();
		IEStruct.ed2_entity_mlin mlin_entity = new IEStruct.ed2_entity_mlin();
		
		int geoID = pFeature.GetOID();
		mlin_idx.offset(0);
		module.ed2_get_mlin(geoID, mlin_idx, null);
		if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
				mlin_idx.lrect().E_IsCovered(vdisp_clip))
		{
			return false;
		}
		
		module.ed2_get_mlin(geoID, mlin_idx, mlin_entity);
		CheckPtBuff(mlin_entity.pnt_num());
		coord.fastlp2wp(mlin_entity.points(), m_wpt);
		
		m_wpt.toIntArray(m_wptIntArray);
		// lin and num describe how the flattened points split into separate lines; they are handed
		// to drawPolyPolyLine unchanged.
		selected_circle = mlin_entity.lin();
		selected_num = mlin_entity.num();
		selectRender.drawPolyPolyLine(m_wptIntArray,selected_circle,selected_num);
		
		return true;
	}
	
	protected boolean DrawFeatureMReg(Canvas canvas,IEStruct.ed2_module module,IEStruct.emap_coord coord,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip,IEFeature pFeature)
	{
		IEStruct.ed2_index_mreg mreg_idx = new IEStruct.ed2_index_mreg();
		IEStruct.ed2_entity_mreg mreg_entity = new IEStruct.ed2_entity_mreg();
		
		int geoID = pFeature.GetOID();
		mreg_idx.offset(0);
		module.ed2_get_mreg(geoID, mreg_idx,null);
		
		if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
				mreg_idx.lrect().E_IsCovered(vdisp_clip))
		{
			return false;
		}
			
		module.ed2_get_mreg(geoID, mreg_idx, mreg_entity);
		CheckPtBuff(mreg_entity.pnt_num());
		coord.fastlp2wp(mreg_entity.points(), m_wpt);
		
		m_wpt.toIntArray(m_wptIntArray);
		// reg, arr, shift and num are passed to drawPolyPolygon as the entity supplies them; the
		// renderer uses them to split the flattened points into regions and rings.
		selected_reg = mreg_entity.reg();
		selected_circle = mreg_entity.arr();
		selected_shift = mreg_entity.shift();
		selected_num = mreg_entity.num();
		selectRender.drawPolyPolygon(m_wptIntArray, selected_reg, selected_circle, selected_shift, selected_num);
		return true;
	}

	/**
	 * 显示栅格图层
	 * <p>
	 * 先按显示范围内的行、列计算每行瓦片的屏幕高度和每列瓦片的屏幕宽度（含图层边界的裁剪偏移），
	 * 再逐个读取瓦片数据，解码后拉伸绘制到画布上。<br>
	 *
	 * @param canvas 输出画布
	 * @param layer 栅格图层
	 * @param coord 坐标转换
	 */
	protected void ShowRasterLayer(Canvas canvas,IELayerRaster layer,IEStruct.emap_coord coord)
	{
		// Timing starts before the checks. A layer with no handle, or with an empty tile range,
		// returns without drawing.
		mClock.Begin();
		if(layer.GetHandle() == 0)
		{
			return;
		}
		// dDisp gives the tile rows and columns in view. layerRc is the layer's actual extent,
		// used to trim edge tiles that reach past it.
		IEStruct.edt_layer edtlayer = layer.GetLayer();
		IEStruct.edt_entity_tile entity = new IEStruct.edt_entity_tile();
		IEStruct.IDisp_Raster dDisp = new IEStruct.IDisp_Raster();
		layer.GetDispRange(dDisp);
		IEStruct.f64Point[] oxy = {new IEStruct.f64Point(), new IEStruct.f64Point()};
		IEStruct.lPoint[] lxy = {new IEStruct.lPoint(), new IEStruct.lPoint()};
		IEStruct.lPoint[] wxy = {new IEStruct.lPoint(), new IEStruct.lPoint()};
		IEStruct.f64Rect layerRc = new IEStruct.f64Rect();
		layer.GetLayerRange(layerRc);
		// A negative maximum, or a minimum above the maximum, on either axis means no tile is in
		// view.
		if(dDisp.col_max() < 0 || dDisp.col_min() > dDisp.col_max() ||
				dDisp.row_max() < 0 || dDisp.row_min() > dDisp.row_max())
		{
			return;
		}

		boolean isFirst = true;
		int pX = 0;
		int pY = 0;
		ArrayList<Integer> widths = new ArrayList<>();
		ArrayList<Integer> heights = new ArrayList<>();
		ArrayList<Integer> offLefts = new ArrayList<>();
		ArrayList<Integer> offRights = new ArrayList<>();
		ArrayList<Integer> offTops = new ArrayList<>();
		ArrayList<Integer> offBottoms = new ArrayList<>();
		IEPJTranslator pTranslator = map.GetTranslator();
		IEStruct.f64Point tempPoint = new IEStruct.f64Point();
		IEStruct.Spatial_Ref sf = new IEStruct.Spatial_Ref();
		map.GetSpatialRef(sf);
		int precision = map.GetPrecision();
		IEStruct.f643Point tempDPoint = new IEStruct.f643Point();
		IEStruct.l4Point tempLPoint = new IEStruct.l4Point();

		//计算每一行瓦片的屏幕高度及上下裁剪偏移
		for(int i=dDisp.row_min();i<=dDisp.row_max();i++)
		{
			offTops.add(0);
			offBottoms.add(0);
			heights.add(0);
			int index = i - dDisp.row_min();
			oxy[0].x(edtlayer.hd().oxy().x() + dDisp.col_min() * (edtlayer.hd().tile_cols() * edtlayer.hd().resolution()));
			oxy[0].y(edtlayer.hd().oxy().y() + i * (edtlayer.hd().tile_rows() * edtlayer.hd().resolution()));
			oxy[1].x(oxy[0].x() + edtlayer.hd().tile_cols() * edtlayer.hd().resolution());
			oxy[1].y(oxy[0].y() + edtlayer.hd().tile_rows() * edtlayer.hd().resolution());
			if(oxy[0].x() < layerRc.xmin())
			{
				oxy[0].x(layerRc.xmin());
			}
			if(oxy[1].x() > layerRc.xmax())
			{
				oxy[1].x(layerRc.xmax());
			}
			if(oxy[0].y() < layerRc.ymin())
			{
				double dy = Math.abs(oxy[0].y() - layerRc.ymin());
				oxy[0].y(layerRc.ymin());
				offTops.set(index, (int) (dy / edtlayer.hd().resolution()));
			}
			if(oxy[1].y() > layerRc.ymax())
			{
				double dy = Math.abs(oxy[1].y() - layerRc.ymax());
				oxy[1].y(layerRc.ymax());
				offBottoms.set(index, (int) (dy / edtlayer.hd().resolution()));
			}
			// When the map has a translator, the clipped corners are reprojected before they
			// become integer map coordinates.
			if(pTranslator != null)
			{
				pTranslator.Translator(oxy[0].x(), oxy[0].y(), tempPoint);
				oxy[0].x(tempPoint.x());
				oxy[0].y(tempPoint.y());
				pTranslator.Translator(oxy[1].x(), oxy[1].y(), tempPoint);
				oxy[1].x(tempPoint.x());
				oxy[1].y(tempPoint.y());
			}
			tempDPoint.x(oxy[0].x());
			tempDPoint.y(oxy[0].y());
			// The zone is the map's. The 10000 argument matches the other fromFPoint calls in this
			// class.
			tempLPoint.fromFPoint(tempDPoint, sf.zone(), precision, 10000);
			lxy[0].x(tempLPoint.x());
			lxy[0].y(tempLPoint.y());
			tempDPoint.x(oxy[1].x());
			tempDPoint.y(oxy[1].y());
			tempLPoint.fromFPoint(tempDPoint, sf.zone(), precision, 10000);
			lxy[1].x(tempLPoint.x());
			lxy[1].y(tempLPoint.y());
			// The corners are converted as (xmin, ymax) and (xmax, ymin). The row's screen height
			// is the absolute y difference between them, so it holds whichever way the transform
			// turns the y axis.
			IEStruct.lPoint tempPoint2 = coord.lp2wp(lxy[0].x(), lxy[1].y());
			wxy[0].x(tempPoint2.x());
			wxy[0].y(tempPoint2.y());
			tempPoint2 = coord.lp2wp(lxy[1].x(), lxy[0].y());
			wxy[1].x(tempPoint2.x());
			wxy[1].y(tempPoint2.y());
			int height = Math.abs(wxy[0].y() - wxy[1].y());
			heights.set(index, height);
			// The first row with a visible height fixes the starting screen position pX,pY for
			// tile placement, taken from its (xmin, ymax) corner.
			if(height > 0 && isFirst)
			{
				pX = wxy[0].x();
				pY = wxy[0].y();
				isFirst = false;
			}
		}

		//计算每一列瓦片的屏幕宽度及左右裁剪偏移
		for(int i=dDisp.col_min();i<=dDisp.col_max();i++)
		{
			// Columns repeat the row computation along x, using the first visible row's tiles, and
			// record the left and right trims in offLefts and offRights.
			offLefts.add(0);
			offRights.add(0);
			widths.add(0);
			int index = i - dDisp.col_min();
			oxy[0].x(edtlayer.hd().oxy().x() + i * (edtlayer.hd().tile_cols() * edtlayer.hd().resolution()));
			oxy[0].y(edtlayer.hd().oxy().y() + dDisp.row_min() * (edtlayer.hd().tile_rows() * edtlayer.hd().resolution()));
			oxy[1].x(oxy[0].x() + edtlayer.hd().tile_cols() * edtlayer.hd().resolution());
			oxy[1].y(oxy[0].y() + edtlayer.hd().tile_rows() * edtlayer.hd().resolution());
			if(oxy[0].x() < layerRc.xmin())
			{
				double dx = Math.abs(oxy[0].x() - layerRc.xmin());
				oxy[0].x(layerRc.xmin());
				offLefts.set(index, (int) (dx / edtlayer.hd().resolution()));
			}
			if(oxy[1].x() > layerRc.xmax())
			{
				double dx = Math.abs(oxy[1].x() - layerRc.xmax());
				oxy[1].x(layerRc.xmax());
				offRights.set(index, (int) (dx / edtlayer.hd().resolution()));
			}
			if(oxy[0].y() < layerRc.ymin())
			{
				oxy[0].y(layerRc.ymin());
			}
			if(oxy[1].y() > layerRc.ymax())
			{
				oxy[1].y(layerRc.ymax());
			}
			if(pTranslator != null)
			{
				pTranslator.Translator(oxy[0].x(), oxy[0].y(), tempPoint);
				oxy[0].x(tempPoint.x());
				oxy[0].y(tempPoint.y());
				pTranslator.Translator(oxy[1].x(), oxy[1].y(), tempPoint);
				oxy[1].x(tempPoint.x());
				oxy[1].y(tempPoint.y());
			}
			tempDPoint.x(oxy[0].x());
			tempDPoint.y(oxy[0].y());
			tempLPoint.fromFPoint(tempDPoint, sf.zone(), precision, 10000);
			lxy[0].x(tempLPoint.x());
			lxy[0].y(tempLPoint.y());
			tempDPoint.x(oxy[1].x());
			tempDPoint.y(oxy[1].y());
			tempLPoint.fromFPoint(tempDPoint, sf.zone(), precision, 10000);
			lxy[1].x(tempLPoint.x());
			lxy[1].y(tempLPoint.y());
			IEStruct.lPoint tempPoint2 = coord.lp2wp(lxy[0].x(), lxy[1].y());
			wxy[0].x(tempPoint2.x());
			wxy[0].y(tempPoint2.y());
			tempPoint2 = coord.lp2wp(lxy[1].x(), lxy[0].y());
			wxy[1].x(tempPoint2.x());
			wxy[1].y(tempPoint2.y());
			int width = Math.abs(wxy[0].x() - wxy[1].x());
			widths.set(index, width);
		}
		mClock.End();
		mClock.LogTimeUse();
		mClock.Begin();

		// Tiles are placed edge to edge from pX,pY. Each row starts at pX and steps right by each
		// column's width, and each later row is placed above the previous one, because pY
		// decreases by that row's height.
		Rect src = new Rect();
		Rect dst = new Rect();
		byte[] tiledata = null;
		for(int rowindex=dDisp.row_min();rowindex<=dDisp.row_max();rowindex++)
		{
			int rowIndex = rowindex - dDisp.row_min();
			int pX1 = pX;
			if(rowIndex > 0)
			{
				pY -= heights.get(rowIndex);
			}
			for(int colindex=dDisp.col_min();colindex<=dDisp.col_max();colindex++)
			{
				int colIndex = colindex - dDisp.col_min();
				// Tile ids run row by row: with col_num 10, row 3 and column 4, the id is 34.
				int tile_id = rowindex * edtlayer.hd().col_num() + colindex;
				edtlayer.get_tile(tile_id, entity);
				tiledata = entity.tile_data();
				// A tile that fails to decode is skipped, but pX1 still advances by its width,
				// leaving the background showing in its cell.
				Bitmap bitmap = BitmapFactory.decodeByteArray(tiledata, 0, entity.length());
				dst.left = pX1;
				dst.top = pY;
				dst.right = dst.left + widths.get(colIndex);
				dst.bottom = dst.top + heights.get(rowIndex);
				// The source window trims the tile bitmap. The left edge comes from offLefts, and
				// src.top comes from offBottoms, the trim measured past the layer's ymax. Width
				// and height shrink by both trims on their axis: with tile_rows 256, offBottoms 24
				// and offTops 0, rows 24 to 256 are used.
				src.left = offLefts.get(colIndex);
				src.top = offBottoms.get(rowIndex);
				src.right = src.left + edtlayer.hd().tile_cols() - offLefts.get(colIndex) - offRights.get(colIndex);
				src.bottom = src.top + edtlayer.hd().tile_rows() - offTops.get(rowIndex) - offBottoms.get(rowIndex);
				if(bitmap != null)
				{
					canvas.drawBitmap(bitmap, src, dst, paint);
				}
				pX1 += widths.get(colIndex);
			}
		}
		mClock.End();
		mClock.LogTimeUse();
	}

	/**
	 * Draws nothing on the canvas itself. It builds a web module over the layer's handle and
	 * readies the layer's zoom for the given scale; ShowMap draws web tiles through
	 * IEDrawLayerWeb.
	 */
	protected void ShowRasterWeb(Canvas canvas,IELayerRasterWeb layer,IEStruct.emap_coord coord,double scale,double precision)
	{
		new IEStruct.web_module(layer, layer.GetHandle());
		layer.ReadyZoom(scale);
	}

	//显示注记图层
	protected void ShowAnnotationLayer(Canvas canvas,IELayerAnnotation layer)
	{
		// Annotation layers use the view's current transform rather than a passed-in one, and only
		// annotation geometry is dispatched.
		IEFeatureClassAnnotation pFeatureClass = layer.GetFeatureClassAnnotation();
		IEStruct.ed2_module ed2_module = pFeatureClass.GetModule();
		IEStruct.emap_coord coord = mMapView.GetCoord();
		IEGisDB_Base.E_GEO_TYPE geo_type = pFeatureClass.GetGeoType();
		int symbolId = layer.GetSymbolId();
		if(symbolId<=0)
		{
			symbolId = 1;
		}
		paint.symbol = layer.GetSymbol();
		getGeoRender().begin(canvas, paint);

		double scale = coord.dev2map().scale();

		mMapView.GetOperData(mOv_MapView.mOper);

		IEStruct.lRect vdisp = coord.vdisp_rc();
		IEStruct.lRect vdisp_clip = new IEStruct.lRect();
		IEStruct.lPoint vdisp_clip_pt = coord.wp2lp(mOv_MapView.mOper.fb1().part0().xmin(), mOv_MapView.mOper.fb1().part0().ymin());
		vdisp_clip.xmin(vdisp_clip_pt.x());vdisp_clip.ymin(vdisp_clip_pt.y());

		coord.wp2lp(mOv_MapView.mOper.fb1().part0().xmax(), mOv_MapView.mOper.fb1().part0().ymax(),vdisp_clip_pt);
		vdisp_clip.xmax(vdisp_clip_pt.x());vdisp_clip.ymax(vdisp_clip_pt.y());
		vdisp_clip_pt = null;
		vdisp_clip.E_NormalizeRect();

		switch(geo_type)
		{
		case E_GEO_TYPE_ANNO:
			ShowFeatureClassAnnotation(canvas, layer, ed2_module, coord, scale, vdisp, vdisp_clip, symbolId);
			break;
		default:
			break;
		}
	}

	protected abstract void ShowFeatureClassAnnotation(Canvas canvas, IELayerAnnotation Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId);

	/**
	 * gWpoints holds interleaved window x,y ints and gArrayPnts holds window points for ordinary
	 * feature drawing. Both are filled per feature after CheckPtBuff, which may replace them.
	 */
	protected int[] gWpoints = null;
	/**
	 * Times the vector, raster and web drawing phases of a full redraw and logs each interval.
	 */
	private OV_Clock mClock = new OV_Clock("Draw");
	protected IEStruct.Array<IEStruct.lPoint> gArrayPnts = null;

	/**
	 * The view, map view and display manager are taken first because setMap and later frames use
	 * them. The label manager is built after setMap, and every point buffer starts with room for
	 * ENT_INIT_PNT_NUM points, or twice that many ints.
	 */
	OV_MapRender(OV_MapView v)
	{
		mOv_MapView = v;
		mMapView = v.getMapView();
		mDispManager = mMapView.GetDispManager();

		setMap(mOv_MapView.getMap());
		
        mLabelManager = new OV_LabelManager(v);

		selectPaint.pnt_color = Color.RED;
        selectPaint.lin_color = Color.RED;
        selectPaint.reg_color = Color.BLUE;
		gWpoints = new int[IEGisDB_Base.ENT_INIT_PNT_NUM*2];
		m_wptIntArray = new int[IEGisDB_Base.ENT_INIT_PNT_NUM*2];
		m_wpt = new IEStruct.Array<IEStruct.lPoint>(IEStruct.lPoint.class, IEGisDB_Base.ENT_INIT_PNT_NUM);
		gArrayPnts = new IEStruct.Array<IEStruct.lPoint>(IEStruct.lPoint.class, IEGisDB_Base.ENT_INIT_PNT_NUM);
		m_ptNum = IEGisDB_Base.ENT_INIT_PNT_NUM;
	}
	
	/**
	 * Keeps the four point buffers large enough for ptNum points; call N the initial size. Above
	 * N, buffers grow to exactly ptNum when too small; at or below N, buffers grown earlier are
	 * cut back to N. Example: with capacity N, ptNum N+50 grows them to N+50, a later ptNum 10
	 * shrinks them to N, and ptNum N+20 at capacity N+50 keeps them. New buffers drop their
	 * contents, so call this before filling. It always returns true.
	 */
	protected boolean CheckPtBuff(int ptNum)
	{
		boolean isChanged = false;
		int changeNum = 0;
		if(ptNum <= IEGisDB_Base.ENT_INIT_PNT_NUM){
			if(m_ptNum > IEGisDB_Base.ENT_INIT_PNT_NUM){
				isChanged = true;
				changeNum = IEGisDB_Base.ENT_INIT_PNT_NUM;
			}
		}else{
			if(ptNum > m_ptNum){
				isChanged = true;
				changeNum = ptNum;
			}
		}
		
		if(isChanged){
			gWpoints = new int[changeNum*2];
			m_wptIntArray = new int[changeNum*2];
			m_wpt = new IEStruct.Array<IEStruct.lPoint>(IEStruct.lPoint.class, changeNum);
			gArrayPnts = new IEStruct.Array<IEStruct.lPoint>(IEStruct.lPoint.class, changeNum);
			m_ptNum = changeNum;
		}
		
		return true;
	}
	
	/**
	 * Unique-value symbol lookup. Returns 1 and writes the matching segment's symbol id into
	 * viewSymbolIds[0], otherwise 0. A null renderer, feature, output array or row, or a renderer
	 * whose enable value is zero or less, gives 0.
	 */
	protected int GetRendererInfo(IERenderer renderer, IEFeature feature, int[] viewSymbolIds)
	{
		if(renderer == null)
		{
			return 0;
		}
		
		if(feature == null)
		{
			return 0;
		}
		
		if(viewSymbolIds == null)
		{
			return 0;
		}
		
		if(renderer.GetEnable() <= 0)
		{
			return 0;
		}
		
		// The renderer is treated as a unique-value renderer whatever its kind, and the field
		// value is read from the feature's row by field name.
		IERendererUniqueValue rendererUnique = renderer.As(IERendererUniqueValue.class);
		IERow row = feature.GetRow();
		if(row == null)
		{
			return 0;
		}
		String fieldName = rendererUnique.GetFieldName();
		
		// Segments are tried in order and the first match wins. String, binary and datetime fields
		// compare as strings, double fields by exact equality, and long fields as int: a long
		// value 7 against segments 3 and 7 picks the second. Other field types never match.
		for(int i=0;i<rendererUnique.GetSegmentCount();i++)
		{
			IEStruct.HdRenderer_UniqueValue_Segment segment = rendererUnique.GetSegment(i);
			if(segment == null)
			{
				continue;
			}
			
			IEGisDB_Base.ATT_FIELD_TYPE fieldType = IEGisDB_Base.ATT_FIELD_TYPE.fromInt(rendererUnique.GetFieldType());
			if(fieldType == IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_BINARY ||
					fieldType == IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_DATETIME ||
					fieldType == IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_STRING)
			{
				String fieldValue = row.GetStringValue(fieldName);
				if(fieldValue.equals(segment.chValue()))
				{
					viewSymbolIds[0] = segment.symbolId();
					return 1;
				}
			}
			else if(fieldType == IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_DOUBLE)
			{
				double fieldValue = row.GetDoubleValue(fieldName);
				if(fieldValue == segment.dValue())
				{
					viewSymbolIds[0] = segment.symbolId();
					return 1;
				}
			}
			else if(fieldType == IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_LONG)
			{
				int fieldValue = row.GetLongValue(fieldName);
				if(fieldValue == segment.iValue())
				{
					viewSymbolIds[0] = segment.symbolId();
					return 1;
				}
			}
		}
		
		return 0;
	}
    
    /**
     * Returns one field type per id, in the same order, or null when the table or the ids are
     * missing or empty. An id the table has no field for maps to ATT_FIELD_TYPE_NULL.
     */
    protected IEGisDB_Base.ATT_FIELD_TYPE[] GetFieldTypes(IETable Table, int[] FieldIds)
    {
    	IEGisDB_Base.ATT_FIELD_TYPE[] fieldTypes;
    	if(Table == null)
    	{
    		return null;
    	}
    	
    	if(FieldIds == null)
    	{
    		return null;
    	}
    	
    	if(FieldIds.length<=0)
    	{
    		return null;
    	}
    	
    	fieldTypes = new IEGisDB_Base.ATT_FIELD_TYPE[FieldIds.length];
		for(int fieldIndex=0;fieldIndex<FieldIds.length;fieldIndex++)
		{
			IEGisDB_Base.ATT_FIELD_TYPE fieldType = IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_NULL;
			IEField field = Table.GetField(FieldIds[fieldIndex]);
			if(field != null)
			{
				fieldType = field.GetFieldType();
			}
			fieldTypes[fieldIndex] = fieldType;
		}
		
		return fieldTypes;
    }
    
    /**
     * Builds a label from the row's value for each label field, joined by '+'; fieldTypes must
     * line up with LabelFieldId, as GetFieldTypes returns it. A null first value adds nothing, and
     * each later null adds a bare '+'. Example: values A, 3.14159 and null give A+3.14+. A row id
     * of zero or less, or any missing input, gives null.
     */
    protected String GetViewLable(int rowID,IETable Table, int[] LabelFieldId,IEGisDB_Base.ATT_FIELD_TYPE[] fieldTypes)
    {
    	if(rowID <=0 || Table == null || LabelFieldId ==null || LabelFieldId.length <=0 ||
    			fieldTypes == null || fieldTypes.length<=0)
    	{
    		return null;
    	}
    	
    	String viewLabel = "";

		Object firstLabel = Table.GetRowValue(rowID, LabelFieldId[0]);
    	if(firstLabel!=null)
    	{
    		if(fieldTypes[0] == IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_DOUBLE)
    		{
    			// Doubles use two decimals. String.format uses the default locale, so the decimal
    			// separator follows the device setting. Datetime values are held as Calendar and
    			// printed as year-month-day hour:minute:second.
    			viewLabel+=String.format("%.2f", firstLabel);
    		}
    		else if(fieldTypes[0] == IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_DATETIME)
    		{
    			Calendar calendar = (Calendar) firstLabel;
    		    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    		    String newLabel = format.format(calendar.getTime());
    			viewLabel+=newLabel;
    		}
    		else
    		{
    			viewLabel+=firstLabel;
    		}
    	}
    	
    	for(int j=1;j<LabelFieldId.length;j++)
		{
    		Object tempLabel = Table.GetRowValue(rowID, LabelFieldId[j]);
			if(tempLabel == null)
			{
				viewLabel+="+";
			}
			else
			{
				if(fieldTypes[j] == IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_DOUBLE)
	    		{
	    			viewLabel+="+"+String.format("%.2f", tempLabel);
	    		}
	    		else if(fieldTypes[j] == IEGisDB_Base.ATT_FIELD_TYPE.ATT_FIELD_TYPE_DATETIME)
	    		{
	    			Calendar calendar = (Calendar) tempLabel;
	    		    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    		    String newLabel = format.format(calendar.getTime());
	            	viewLabel+="+"+newLabel;
	    		}
	    		else
	    		{
	    			viewLabel+="+"+tempLabel;
	    		}
			}
		}
    	
    	return viewLabel;
    }

	/**
	 * The concrete renderer Create returns. Its ed2 and annotation drawers pick rows from the
	 * spatial index or by walking every id. Its shp drawers share ShpRows and ShowShpFeatures, and
	 * its eds drawers walk the file's grid parcels directly.
	 */
	private static class OV_IndexMapRender extends OV_MapRender
	{
		OV_IndexMapRender(OV_MapView v) {
			super(v);
		}
		
		@Override
		protected void ShowEd2FeatureClassPnt(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbol_Id)
		{
			IEFeatureClassVectorEd2 pFeatureClass = Layer.GetFeatureClassEd2();
			int count = 0;
			int rows[] = null;
			if(mUseIndex)
			{
				// Query gets a copy of vdisp and 4.0 times the map scale, so nothing Query does to
				// its rectangle reaches vdisp, which the selection pass reuses. Without the index,
				// every id from 1 to the module's index count is visited.
				IEStruct.lRect rect = vdisp.clone();
				rows = pFeatureClass.Query(rect, 4.0*scale);
				
				if(rows == null || rows.length<=0)
				{
					return ;
				}
				count = rows.length;
			}
			else
			{
				count = shp_module.hd().index_num();
				if(count <= 0)
				{
					return;
				}
			}
			
			IEStruct.ed2_index_pnt pnt_idx = new IEStruct.ed2_index_pnt();
			IEStruct.lPoint wpt = new IEStruct.lPoint();
			IEBase.lPoint_t pt = new IEBase.lPoint_t();
			int geoID = 0;
		    
		    boolean isLabelVisable;
		    int[] fieldIds;
		    IETable table;
		    IEGisDB_Base.ATT_FIELD_TYPE[] fieldTypes;
			isLabelVisable = Layer.GetLableVisible();
			fieldIds = Layer.GetLabelFieldIDs();
		    table = pFeatureClass.GetTable();
		    // Label visibility, label fields and field types are fetched once per layer, not per
		    // feature.
		    fieldTypes = GetFieldTypes(table, fieldIds);
			
			for(int i=0;i<count;i++)
			{
				if(mUseIndex)
				{
					geoID = rows[i];
				}
				else
				{
					geoID = i+1;
				}
				pnt_idx.offset(0);
				shp_module.ed2_get_pnt(geoID, pnt_idx,null);
				pt.x = pnt_idx.point().x();
				pt.y = pnt_idx.point().y();
				// In part-draw mode, a point inside the clip area is left for the copy from fb2.
				if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
						vdisp_clip.E_PtInRect(pt.x, pt.y))
				{
					continue;
				}
				
				coord.lp2wp(pt.x, pt.y, wpt);
				int x = wpt.x();
				int y = wpt.y();
				
				Boolean isSpatial = false;
				// When the layer's renderer matches this feature, the paint symbol is switched and
				// the renderer begun again so the change takes effect. After this one feature it
				// is put back to the layer symbol. Example: a matching segment with symbol 12
				// draws this point with symbol 12, and the next unmatched point with the layer's
				// symbol.
				IEFeature feature = Layer.GetFeatureClass().GetFeature(geoID);
				IERenderer renderer = Layer.GetRenderer();
				int[] viewSymbolIds = new int[1];
				if(super.GetRendererInfo(renderer, feature, viewSymbolIds)>0)
				{
					IESymbol symbol = mOv_MapView.getMap().GetSymbolManager().GetSymbol(viewSymbolIds[0]);
					if(symbol != null)
					{
						paint.symbol = symbol;
						getGeoRender().begin(canvas, paint);
						isSpatial = true;
					}
				}
				
				getGeoRender().drawPoint(x, y);
				
				if(isSpatial)
				{
					paint.symbol = Layer.GetSymbol();
					getGeoRender().begin(canvas, paint);
					isSpatial = false;
				}
			    if(isLabelVisable)
			    {
			    	// Empty labels are not queued.
			    	String viewLabel = GetViewLable(geoID, table, fieldIds, fieldTypes);
			    	if(viewLabel != null && !viewLabel.equals(""))
			    	{
			    		mLabelManager.addPnt(viewLabel, x, y);
			    	}
			    }
			}
			
			// The selection is drawn after every feature, so highlights sit on top of the layer.
			DrawSelectedFeatureSet(canvas, Layer, coord, vdisp, vdisp_clip);
		}
		
		@Override
		protected void ShowEd2FeatureClassLin(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId)
		{
			IEFeatureClassVectorEd2 pFeatureClass = Layer.GetFeatureClassEd2();
			int count = 0;
			int rows[] = null;
			if(mUseIndex)
			{
				IEStruct.lRect rect = vdisp.clone();
				rows = pFeatureClass.Query(rect, 4.0*scale);
				
				if(rows == null || rows.length<=0)
				{
					return ;
				}
				count = rows.length;
			}
			else
			{
				count = shp_module.hd().index_num();
				if(count <= 0)
				{
					return;
				}
			}
			
			IEStruct.ed2_index_lin lin_idx = new IEStruct.ed2_index_lin();
			IEStruct.ed2_entity_lin lin_entity = new IEStruct.ed2_entity_lin();
			
			int geoID = 0;
		    
		    boolean isLabelVisable;
		    int[] fieldIds;
		    IETable table;
		    IEGisDB_Base.ATT_FIELD_TYPE[] fieldTypes;
			isLabelVisable = Layer.GetLableVisible();
			fieldIds = Layer.GetLabelFieldIDs();
		    table = pFeatureClass.GetTable();
		    fieldTypes = GetFieldTypes(table, fieldIds);
			
			for(int i=0;i<count;i++)
			{
				if(mUseIndex)
				{
					geoID = rows[i];
				}
				else
				{
					geoID = i+1;//注意！geoID是从1开始的，因此此处geoID = i+1
				}
				
				lin_idx.offset(0);
				// The index record alone gives the line's bounding rectangle, so lines lying
				// wholly in the clip area are skipped before their points are read.
				shp_module.ed2_get_lin(geoID, lin_idx,null);
				if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
						lin_idx.lrect().E_IsCovered(vdisp_clip))
				{
					continue;
				}
					
				shp_module.ed2_get_lin(geoID,lin_idx,lin_entity);
				// The buffers must fit the line before fastlp2wp fills gArrayPnts. len counts
				// ints, so len/2 points are drawn.
				CheckPtBuff(lin_entity.pnt_num());
				
				coord.fastlp2wp(lin_entity.points(), gArrayPnts);
				
				int len = gArrayPnts.toIntArray(gWpoints);
				
				Boolean isSpatial = false;
				IEFeature feature = Layer.GetFeatureClass().GetFeature(geoID);
				IERenderer renderer = Layer.GetRenderer();
				int[] viewSymbolIds = new int[1];
				if(super.GetRendererInfo(renderer, feature, viewSymbolIds)>0)
				{
					IESymbol symbol = mOv_MapView.getMap().GetSymbolManager().GetSymbol(viewSymbolIds[0]);
					if(symbol != null)
					{
						paint.symbol = symbol;
						getGeoRender().begin(canvas, paint);
						isSpatial = true;
					}
				}
				
				getGeoRender().drawPolyLine(gWpoints, 0, len/2);
				
				if(isSpatial)
				{
					paint.symbol = Layer.GetSymbol();
					getGeoRender().begin(canvas, paint);
					isSpatial = false;
				}
			    if(isLabelVisable)
			    {
			    	String viewLabel = GetViewLable(geoID, table, fieldIds, fieldTypes);
			    	// The label is placed along the converted window points in gArrayPnts.
			    	mLabelManager.addLin(viewLabel, gArrayPnts);
			    }
			}
			
			DrawSelectedFeatureSet(canvas, Layer, coord, vdisp, vdisp_clip);
		}
		
		@Override
		protected void ShowEd2FeatureClassReg(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId)
		{
			IEFeatureClassVectorEd2 pFeatureClass = Layer.GetFeatureClassEd2();
			int count = 0;
			int rows[] = null;
			if(mUseIndex)
			{
				IEStruct.lRect rect = vdisp.clone();
				rows = pFeatureClass.Query(rect, 4.0*scale);
				
				if(rows == null || rows.length<=0)
				{
					return ;
				}
				count = rows.length;
			}
			else
			{
				count = shp_module.hd().index_num();
				if(count <= 0)
				{
					return;
				}
			}
			
			IEStruct.ed2_index_reg reg_idx = new IEStruct.ed2_index_reg();
			IEStruct.ed2_entity_reg reg_entity = new IEStruct.ed2_entity_reg();
			
			int geoID = 0;
		    
		    boolean isLabelVisable;
		    int[] fieldIds;
		    IETable table;
		    IEGisDB_Base.ATT_FIELD_TYPE[] fieldTypes;
			isLabelVisable = Layer.GetLableVisible();
			fieldIds = Layer.GetLabelFieldIDs();
		    table = pFeatureClass.GetTable();
		    fieldTypes = GetFieldTypes(table, fieldIds);
			
			for(int i=0;i<count;i++)
			{
				if(mUseIndex)
				{
					geoID = rows[i];
				}
				else
				{
					geoID = i+1;
				}
				
				reg_idx.offset(0);
				shp_module.ed2_get_reg(geoID, reg_idx, null);
				if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
						reg_idx.lrect().E_IsCovered(vdisp_clip))
				{
					continue;
				}
					
				shp_module.ed2_get_reg(geoID,reg_idx,reg_entity);
				CheckPtBuff(reg_entity.pnt_num());
				
				coord.fastlp2wp(reg_entity.points(), gArrayPnts);
				
				gArrayPnts.toIntArray(gWpoints);
				
				// arr holds the ring layout and circle_num the ring count that drawPolygon uses to
				// split gWpoints.
				int[] index = reg_entity.arr();
				int circle = reg_entity.circle_num();
				
				Boolean isSpatial = false;
				IEFeature feature = Layer.GetFeatureClass().GetFeature(geoID);
				IERenderer renderer = Layer.GetRenderer();
				int[] viewSymbolIds = new int[1];
				if(super.GetRendererInfo(renderer, feature, viewSymbolIds)>0)
				{
					IESymbol symbol = mOv_MapView.getMap().GetSymbolManager().GetSymbol(viewSymbolIds[0]);
					if(symbol != null)
					{
						paint.symbol = symbol;
						getGeoRender().begin(canvas, paint);
						isSpatial = true;
					}
				}
				
				getGeoRender().drawPolygon(gWpoints, index, circle);
				
				if(isSpatial)
				{
					paint.symbol = Layer.GetSymbol();
					getGeoRender().begin(canvas, paint);
					isSpatial = false;
				}
				
			    if(isLabelVisable)
			    {
			    	String viewLabel = GetViewLable(geoID, table, fieldIds, fieldTypes);
			    	mLabelManager.addReg(viewLabel, gArrayPnts);
			    }
			}
			
			DrawSelectedFeatureSet(canvas, Layer, coord, vdisp, vdisp_clip);
		}
		
		@Override
		protected void ShowEd2FeatureClassMPnt(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId)
		{
			IEFeatureClassVectorEd2 pFeatureClass = Layer.GetFeatureClassEd2();
			int count = 0;
			int rows[] = null;
			if(mUseIndex)
			{
				IEStruct.lRect rect = vdisp.clone();
				rows = pFeatureClass.Query(rect, 4.0*scale);
				
				if(rows == null || rows.length<=0)
				{
					return ;
				}
				count = rows.length;
			}
			else
			{
				count = shp_module.hd().index_num();
				if(count <= 0)
				{
					return ;
				}
			}
			
			IEStruct.ed2_index_mpnt mpnt_idx = new IEStruct.ed2_index_mpnt();
			IEStruct.ed2_entity_mpnt mpnt_entity = new IEStruct.ed2_entity_mpnt();
			
			int geoID = 0;
		    
		    boolean isLabelVisable;
		    int[] fieldIds;
		    IETable table;
		    IEGisDB_Base.ATT_FIELD_TYPE[] fieldTypes;
			isLabelVisable = Layer.GetLableVisible();
			fieldIds = Layer.GetLabelFieldIDs();
		    table = pFeatureClass.GetTable();
		    fieldTypes = GetFieldTypes(table, fieldIds);
			
			for(int i=0;i<count;i++)
			{
				if(mUseIndex)
				{
					geoID = rows[i];
				}
				else
				{
					geoID = i+1;//注意！geoID是从1开始的，因此此处geoID = i+1
				}
				
				mpnt_idx.offset(0);
				shp_module.ed2_get_mpnt(geoID, mpnt_idx, null);
				if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
						mpnt_idx.lrect().E_IsCovered(vdisp_clip))
				{
					continue;
				}
					
				shp_module.ed2_get_mpnt(geoID, mpnt_idx, mpnt_entity);
				CheckPtBuff(mpnt_entity.pnt_num());
				
				coord.fastlp2wp(mpnt_entity.points(), gArrayPnts);
				
				int len = gArrayPnts.toIntArray(gWpoints);
				
				// Multi-points draw with the layer symbol only; this path, like the multi-line and
				// multi-region paths, makes no renderer lookup.
				getGeoRender().drawPoints(gWpoints, 0, len/2);
			    if(isLabelVisable)
			    {
			    	String viewLabel = GetViewLable(geoID, table, fieldIds, fieldTypes);
			    	mLabelManager.addmpnt(viewLabel, gArrayPnts);
			    }
			}
			
			DrawSelectedFeatureSet(canvas, Layer, coord, vdisp, vdisp_clip);
		}
		
		@Override
		protected void ShowEd2FeatureClassMLin(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId)
		{
			IEFeatureClassVectorEd2 pFeatureClass = Layer.GetFeatureClassEd2();
			int count = 0;
			int rows[] = null;
			if(mUseIndex)
			{
				IEStruct.lRect rect = vdisp.clone();
				rows = pFeatureClass.Query(rect, 4.0*scale);
				
				if(rows == null || rows.length<=0)
				{
					return ;
				}
				count = rows.length;
			}
			else
			{
				count = shp_module.hd().index_num();
				if(count <= 0)
				{
					return;
				}
			}
			
			IEStruct.ed2_index_mlin mlin_idx = new IEStruct.ed2_index_mlin();
			IEStruct.ed2_entity_mlin mlin_entity = new IEStruct.ed2_entity_mlin();
			
			int geoID = 0;
		    
		    boolean isLabelVisable;
		    int[] fieldIds;
		    IETable table;
		    IEGisDB_Base.ATT_FIELD_TYPE[] fieldTypes;
			isLabelVisable = Layer.GetLableVisible();
			fieldIds = Layer.GetLabelFieldIDs();
		    table = pFeatureClass.GetTable();
		    fieldTypes = GetFieldTypes(table, fieldIds);
			
			for(int i=0;i<count;i++)
			{
				if(mUseIndex)
				{
					geoID = rows[i];
				}
				else
				{
					geoID = i+1;
				}
				
				mlin_idx.offset(0);
				shp_module.ed2_get_mlin(geoID, mlin_idx, null);
				if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
						mlin_idx.lrect().E_IsCovered(vdisp_clip))
				{
					continue;
				}
				
				shp_module.ed2_get_mlin(geoID, mlin_idx, mlin_entity);
				CheckPtBuff(mlin_entity.pnt_num());
				
				coord.fastlp2wp(mlin_entity.points(), gArrayPnts);
				
				gArrayPnts.toIntArray(gWpoints);
				
				int[] lin = mlin_entity.lin();
				int num = mlin_entity.num();
				
				getGeoRender().drawPolyPolyLine(gWpoints, lin, num);
				
				if(isLabelVisable)
			    {
			    	String viewLabel = GetViewLable(geoID, table, fieldIds, fieldTypes);
			    	mLabelManager.addmlin(viewLabel, gArrayPnts);
			    }
			}

			DrawSelectedFeatureSet(canvas, Layer, coord, vdisp, vdisp_clip);
		}
		
		@Override
		protected void ShowEd2FeatureClassMReg(Canvas canvas, IELayerVectorEd2 Layer, IEStruct.ed2_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbolId)
		{
			IEFeatureClassVectorEd2 pFeatureClass = Layer.GetFeatureClassEd2();
			int count = 0;
			int rows[] = null;
			if(mUseIndex)
			{
				IEStruct.lRect rect = vdisp.clone();
				rows = pFeatureClass.Query(rect, 4.0*scale);
				
				if(rows == null || rows.length<=0)
				{
					return ;
				}
				count = rows.length;
			}
			else
			{
				count = shp_module.hd().index_num();
				if(count <= 0)
				{
					return;
				}
			}
			
			IEStruct.ed2_index_mreg mreg_idx = new IEStruct.ed2_index_mreg();
			IEStruct.ed2_entity_mreg mreg_entity = new IEStruct.ed2_entity_mreg();
			
			
			int geoID = 0;
			
			boolean isLabelVisable;
		    int[] fieldIds;
		    IETable table;
		    IEGisDB_Base.ATT_FIELD_TYPE[] fieldTypes;
			isLabelVisable = Layer.GetLableVisible();
			fieldIds = Layer.GetLabelFieldIDs();
		    table = pFeatureClass.GetTable();
		    fieldTypes = GetFieldTypes(table, fieldIds);
			
			for(int i=0;i<count;i++)
			{
				if(mUseIndex)
				{
					geoID = rows[i];
				}
				else
				{
					geoID = i+1;
				}
				
				mreg_idx.offset(0);
				shp_module.ed2_get_mreg(geoID, mreg_idx, null);
				if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
						mreg_idx.lrect().E_IsCovered(vdisp_clip))
				{
					continue;
				}

				shp_module.ed2_get_mreg(geoID, mreg_idx, mreg_entity);
				CheckPtBuff(mreg_entity.pnt_num());
				
				coord.fastlp2wp(mreg_entity.points(), gArrayPnts);
				
				gArrayPnts.toIntArray(gWpoints);
				
				int[] reg = mreg_entity.reg();
				int[] arr = mreg_entity.arr();
				int[] shift = mreg_entity.shift();
				int reg_num = mreg_entity.num();
				
				getGeoRender().drawPolyPolygon(gWpoints, reg, arr, shift, reg_num);

				if(isLabelVisable)
			    {
			    	String viewLabel = GetViewLable(geoID, table, fieldIds, fieldTypes);
			    	mLabelManager.addmreg(viewLabel, gArrayPnts);
			    }
			}
			
			DrawSelectedFeatureSet(canvas, Layer, coord, vdisp, vdisp_clip);
		}

		@Override
		protected void ShowShpFeatureClassPnt(Canvas canvas, IELayerVectorShp Layer, IEStruct.shp_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbol_id)
		{
			IEFeatureClassVectorShp pFeatureClass = Layer.GetFeatureClassShp();
			// ShpRows gives the record ids to visit, or null when there are none.
			int rows[] = ShpRows(pFeatureClass, shp_module, scale, vdisp);
			if(rows == null)
			{
				return;
			}
			int count = rows.length;

			IEStruct.ed2_index_pnt pnt_idx = new IEStruct.ed2_index_pnt();
			IEStruct.lPoint wpt = new IEStruct.lPoint();

			int geoID = 0;

			boolean isLabelVisable;
			int[] fieldIds;
			IETable table;
			IEGisDB_Base.ATT_FIELD_TYPE[] fieldTypes;
			isLabelVisable = Layer.GetLableVisible();
			fieldIds = Layer.GetLabelFieldIDs();
			table = pFeatureClass.GetTable();
			fieldTypes = GetFieldTypes(table, fieldIds);

			for(int i=0;i<count;i++)
			{
				geoID = rows[i];
				pnt_idx.offset(0);
				IEStruct.lPoint pt = shp_module.ShpGetPoint(geoID);

				// Unlike the shp selection path, no vdisp test is made here; the index query or
				// the full id list decides which points are visited.
				if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
						vdisp_clip.E_PtInRect(pt.x(), pt.y()))
				{
					continue;
				}

				coord.lp2wp(pt.x(), pt.y(), wpt);
				int x = wpt.x();
				int y = wpt.y();


				Boolean isSpatial = false;
				IEFeature feature = Layer.GetFeatureClass().GetFeature(geoID);
				IERenderer renderer = Layer.GetRenderer();
				int[] viewSymbolIds = new int[1];
				if(super.GetRendererInfo(renderer, feature, viewSymbolIds)>0)
				{
					IESymbol symbol = mOv_MapView.getMap().GetSymbolManager().GetSymbol(viewSymbolIds[0]);
					if(symbol != null)
					{
						paint.symbol = symbol;
						getGeoRender().begin(canvas, paint);
						isSpatial = true;
					}
				}

				getGeoRender().drawPoint(x, y);

				if(isSpatial)
				{
					paint.symbol = Layer.GetSymbol();
					getGeoRender().begin(canvas, paint);
					isSpatial = false;
				}
				if(isLabelVisable)
				{
					String viewLabel = GetViewLable(geoID, table, fieldIds, fieldTypes);
					if(viewLabel != null && !viewLabel.equals(""))
					{
						mLabelManager.addPnt(viewLabel, x, y);
					}
				}
			}

			DrawSelectedFeatureSet(canvas, Layer, coord, vdisp, vdisp_clip);
		}

		/** The shp record ids to draw: with the index those near the view, else all; null for none. */
		private int[] ShpRows(IEFeatureClassVectorShp pFeatureClass, IEStruct.shp_module shp_module, double scale, IEStruct.lRect vdisp)
		{
			int rows[] = null;
			if(!mUseIndex)
			{
				int count = shp_module.nRecords();
				if(count <= 0)
				{
					return null;
				}
				// Without the index, every record is visited with ids starting at 1: 3 records
				// give {1,2,3}.
				rows = new int[count];
				for(int j=0;j<rows.length;j++){
					rows[j] = j+1;
				}
			}
			else
			{
				IEStruct.lRect rect = vdisp.clone();
				rows = pFeatureClass.Query(rect, 4.0*scale);
				if(rows == null || rows.length<=0)
				{
					return null;
				}
			}
			return rows;
		}

		@Override
		protected void ShowShpFeatureClassLin(Canvas canvas, IELayerVectorShp Layer, IEStruct.shp_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbol_id)
		{
			// Lines, regions and multi-points share one row drawer, then draw the layer's
			// selection on top.
			ShowShpFeatures(canvas, Layer, shp_module, coord, scale, vdisp);
			DrawSelectedFeatureSet(canvas, Layer, coord, vdisp, vdisp_clip);
		}

		@Override
		protected void ShowShpFeatureClassReg(Canvas canvas, IELayerVectorShp Layer, IEStruct.shp_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbol_id)
		{
			ShowShpFeatures(canvas, Layer, shp_module, coord, scale, vdisp);
			DrawSelectedFeatureSet(canvas, Layer, coord, vdisp, vdisp_clip);
		}

		@Override
		protected void ShowShpFeatureClassMPnt(Canvas canvas, IELayerVectorShp Layer, IEStruct.shp_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp, IEStruct.lRect vdisp_clip, int symbol_id)
		{
			ShowShpFeatures(canvas, Layer, shp_module, coord, scale, vdisp);
			DrawSelectedFeatureSet(canvas, Layer, coord, vdisp, vdisp_clip);
		}

		/**
		 * Draws a shp line, region or multi-point layer's rows in view as the point path finds
		 * them: each feature's geometry through the layer's feature class, with its renderer
		 * symbol and its label as the point path has them.
		 */
		private void ShowShpFeatures(Canvas canvas, IELayerVectorShp Layer, IEStruct.shp_module shp_module, IEStruct.emap_coord coord, double scale, IEStruct.lRect vdisp)
		{
			IEFeatureClassVectorShp pFeatureClass = Layer.GetFeatureClassShp();
			int rows[] = ShpRows(pFeatureClass, shp_module, scale, vdisp);
			if(rows == null)
			{
				return;
			}
			IEGisDB_Base.E_GEO_TYPE geo_type = pFeatureClass.GetGeoType();
			boolean isLabelVisable = Layer.GetLableVisible();
			int[] fieldIds = Layer.GetLabelFieldIDs();
			IETable table = pFeatureClass.GetTable();
			IEGisDB_Base.ATT_FIELD_TYPE[] fieldTypes = GetFieldTypes(table, fieldIds);
			IERenderer renderer = Layer.GetRenderer();
			// The symbol ShowShpVectorLayer set is saved, so a renderer match is undone by
			// restoring that symbol rather than the layer's GetSymbol.
			IESymbol layerSymbol = paint.symbol;
			for(int geoID : rows)
			{
				IEFeature feature = pFeatureClass.GetFeature(geoID);
				if(feature == null)
				{
					continue;
				}
				int[] viewSymbolIds = new int[1];
				// No match, or no such symbol in the map's manager, leaves the layer symbol in
				// use.
				IESymbol symbol = super.GetRendererInfo(renderer, feature, viewSymbolIds)>0 ? mOv_MapView.getMap().GetSymbolManager().GetSymbol(viewSymbolIds[0]) : null;
				if(symbol != null)
				{
					paint.symbol = symbol;
					getGeoRender().begin(canvas, paint);
				}
				int[] xy = DrawShpGeometry(getGeoRender(), feature.GetGeometry(), coord);
				if(symbol != null)
				{
					paint.symbol = layerSymbol;
					getGeoRender().begin(canvas, paint);
				}
				// Labels are built only when they are visible and the geometry drew points, since
				// xy is their anchor.
				String viewLabel = isLabelVisable && xy != null ? GetViewLable(geoID, table, fieldIds, fieldTypes) : null;
				if(viewLabel == null || viewLabel.equals(""))
				{
					continue;
				}
				// Multi-point labels sit at the first point. Lines go to addLin and regions to
				// addReg, each with all the window points.
				if(geo_type == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MPNT)
					mLabelManager.addPnt(viewLabel, xy[0], xy[1]);
				else if(geo_type == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_LIN || geo_type == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MLIN)
					mLabelManager.addLin(viewLabel, xy);
				else
					mLabelManager.addReg(viewLabel, xy);
			}
		}
		
		@Override
		protected void ShowEdsFeatureClassPnt(Canvas canvas,IELayerVectorEds Layer,IEStruct.eds_module eds_module,IEStruct.emap_coord coord,double scale,IEStruct.lRect vdisp_rc,IEStruct.lRect vdisp_cliprc,int symbol_id)
		{
			IEStruct.eds_parcel parcel = new IEStruct.eds_parcel();
			IEStruct.eds_layer edslayer = null;
			int xmin,ymin,xmax,ymax;
			int col_min,col_max,row_min,row_max;
			int grid_col, grid_row;
			int grid_id;
			int type_num, entity_num;
			long type_off, entity_off;
			
			IEStruct.eds_parcel_hd_idx idx = null;
			IEStruct.eds_parcel_type_idx type = null;
			IEStruct.eds_entity_lpnt pnt_idx = null;
			IEStruct.lPoint wpt = new IEStruct.lPoint();

			// The view rectangle is made relative to the map's origin so it can be divided into
			// grid cells.
			xmin = vdisp_rc.xmin() - eds_module.hd().map_rc().xmin();
			ymin = vdisp_rc.ymin() - eds_module.hd().map_rc().ymin();
			xmax = vdisp_rc.xmax() - eds_module.hd().map_rc().xmin();
			ymax = vdisp_rc.ymax() - eds_module.hd().map_rc().ymin();

			edslayer = eds_module.eds_openlayer(1);

			grid_col = edslayer.hd().grid_col();
			grid_row = edslayer.hd().grid_row();

			// The cells covering the view come from integer division. Subtracting 1 from the
			// maximum keeps an edge that falls exactly on a cell boundary from pulling in the next
			// cell: with cell width 1000, x from 2500 to 4000 gives columns 2 to 3. The maximums
			// are then clamped to the grid's last column and row.
			col_min = xmin / edslayer.hd().grid_wid();
			col_max = (xmax - 1) / edslayer.hd().grid_wid();
			row_min = ymin / edslayer.hd().grid_hei();
			row_max = (ymax - 1) / edslayer.hd().grid_hei();

			col_max = (col_max >= grid_col) ? grid_col - 1 : col_max;
			row_max = (row_max >= grid_row) ? grid_row - 1 : row_max;

			for (int rowindex = row_min; rowindex <= row_max; rowindex++)
			{
				for (int colindex = col_min; colindex <= col_max; colindex++)
				{
					// Cells are numbered row by row. The parcel is reset before each read so
					// nothing is left over from the previous cell.
					grid_id = rowindex * grid_col + colindex;
					edslayer.eds_initparcel(parcel);
					edslayer.eds_readparcel(grid_id, parcel);

					if (parcel.grid().size() > 0)
					{
						// The parcel header gives the point type table's count and offset. Each
						// type record gives its entity count and first entity, and the walk steps
						// over entities and type records by their own sizes. Every skip path must
						// advance both the counter and the offset, as the loop end does, or the
						// walk would not move on.
						idx = parcel.hd().tpnt();
						type_num = idx.num();

						type_off = idx.off();

						while (type_num > 0)
						{
							type = parcel.get_parcel_type_idx(type_off);
							entity_num = type.in_num();
							entity_off = type.off();
							while (entity_num > 0)
							{
								pnt_idx = parcel.get_parcel_entity_lpnt(entity_off);

								// 只绘制显示范围内的点
								if (!vdisp_rc.E_PtInRect(pnt_idx.pt().x(), pnt_idx.pt().y()))
								{
									entity_num--;
									entity_off += pnt_idx.Size();

									continue;
								}

								// 只绘制显示范围外的点
								if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
										vdisp_cliprc.E_PtInRect(pnt_idx.pt().x(), pnt_idx.pt().y()))
								{
									entity_num--;
									entity_off += pnt_idx.Size();

									continue;
								}
								
								pnt_idx.get_notenum();
								pnt_idx.get_noteoff();
								pnt_idx.get_dispid();
								
								coord.lp2wp(pnt_idx.pt().x(), pnt_idx.pt().y(), wpt);
								int x = wpt.x();
								int y = wpt.y();
								getGeoRender().drawPoint(x, y);
								
								// These labels join the raw row values with '+', using the
								// entity's object id as the row, without the number and date
								// formatting GetViewLable applies.
								boolean isLabelVisable;
								int[] fids;
								IETable table;
								isLabelVisable = Layer.GetLableVisible();
								fids = Layer.GetLabelFieldIDs();
								table = Layer.GetFeatureClassEds().GetTable();

								if(isLabelVisable)
								{
									if(fids != null && fids.length > 0)
									{
										String viewLabel = "";
										
										Object firstLabel = table.GetRowValue(pnt_idx.get_oid(), fids[0]);
										if(firstLabel!=null)
										{
											
											viewLabel+=firstLabel;
										}
										for(int j=1;j<fids.length;j++)
										{
											Object tempLabel = table.GetRowValue(pnt_idx.get_oid(), fids[j]);
											if(tempLabel == null)
											{
												viewLabel+="+";
											}
											else
											{
												viewLabel+="+"+tempLabel;
											}
										}

										mLabelManager.addPnt(viewLabel, x, y);
									}
								}
								
								entity_num--;
								entity_off += pnt_idx.Size();
							}
							
							type_num--;
							type_off += type.Size();
						}
					}
				}
			}
			// The layer opened at the start is closed once every cell has been walked.
			eds_module.eds_closelayer(edslayer);
		}
		
		@Override
		protected void ShowEdsFeatureClassLin(Canvas canvas,IELayerVectorEds Layer,IEStruct.eds_module eds_module,IEStruct.emap_coord coord,double scale,IEStruct.lRect vdisp_rc,IEStruct.lRect vdisp_cliprc,int symbol_id)
		{
			IEStruct.eds_parcel parcel = new IEStruct.eds_parcel();
			IEStruct.eds_layer edslayer = null;
			int xmin,ymin,xmax,ymax,dx,dy;
			int col_min,col_max,row_min,row_max;
			int grid_col, grid_row;
			int grid_id;
			int type_num, entity_num;
			long type_off, entity_off;
			
			IEStruct.eds_parcel_hd_idx idx = null;
			IEStruct.eds_parcel_type_idx type = null;
			IEStruct.eds_entity_llin lin_idx = null;

			xmin = vdisp_rc.xmin() - eds_module.hd().map_rc().xmin();
			ymin = vdisp_rc.ymin() - eds_module.hd().map_rc().ymin();
			xmax = vdisp_rc.xmax() - eds_module.hd().map_rc().xmin();
			ymax = vdisp_rc.ymax() - eds_module.hd().map_rc().ymin();

			// Layer choice: when the view spans less than an eighth of the map on both axes, layer
			// 1 is opened. Otherwise layer 2 is opened, falling back to layer 1 when its Priv() is
			// 0. With a map 80000 wide, a view 9000 wide qualifies (72000 is under 80000), while
			// 12000 does not.
			dx = vdisp_rc.xmax() - vdisp_rc.xmin();
			dy = vdisp_rc.ymax() - vdisp_rc.ymin();
			int mapdx = eds_module.hd().map_rc().xmax() - eds_module.hd().map_rc().xmin();
			int mapdy = eds_module.hd().map_rc().ymax() - eds_module.hd().map_rc().ymin();
			
			if (dx * 8 <mapdx && dy * 8 < mapdy) {
				edslayer = eds_module.eds_openlayer(1);

			} else {
				edslayer = eds_module.eds_openlayer(2);

				if (edslayer.Priv() == 0)
				{
					edslayer = eds_module.eds_openlayer(1);

				}
			}

			grid_col = edslayer.hd().grid_col();
			grid_row = edslayer.hd().grid_row();
			
			col_min = xmin / edslayer.hd().grid_wid();
			col_max = (xmax - 1) / edslayer.hd().grid_wid();
			row_min = ymin / edslayer.hd().grid_hei();
			row_max = (ymax - 1) / edslayer.hd().grid_hei();
			
			col_max = (col_max >= grid_col) ? grid_col - 1 : col_max;
			row_max = (row_max >= grid_row) ? grid_row - 1 : row_max;
			
			IEStruct.lRect temp = new IEStruct.lRect();
			for (int rowindex = row_min; rowindex <= row_max; rowindex++)
			{
				for (int colindex = col_min; colindex <= col_max; colindex++)
				{
					grid_id = rowindex * grid_col + colindex;
					edslayer.eds_initparcel(parcel);
					edslayer.eds_readparcel(grid_id, parcel);
					if (parcel.grid().size() > 0)
					{
						idx = parcel.hd().tlin();
						type_num = idx.num();

						type_off = idx.off();

						while (type_num > 0)
						{
							type = parcel.get_parcel_type_idx(type_off);
							entity_num = type.in_num();
							entity_off = type.off();

							while (entity_num > 0)
							{
								lin_idx = parcel.get_parcel_entity_llin(entity_off);
								// Entities whose range misses the view are skipped, and in
								// part-draw mode so are those lying wholly within the clip area.
								if (!temp.E_IntersectRect(vdisp_rc, lin_idx.range()))
								{
									entity_num--;
									entity_off += lin_idx.Size();

									continue;
								}

								if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
										lin_idx.range().E_IsCovered(vdisp_cliprc))
								{
									entity_num--;
									entity_off += lin_idx.Size();

									continue;
								}

								lin_idx.get_notenum();
								lin_idx.get_noteoff();
								lin_idx.get_dispid();

								// The entity's point offset is relative to the parcel's point
								// area, so the header's pnt_off is added before the address is
								// fetched. fastlp2wp then converts pnt_num points at that address
								// straight into gWpoints.
								int pnt_num = lin_idx.get_pntnum();
								int pnt_off = lin_idx.get_pntoff();

								long pntoff_inpacel = parcel.hd().pnt_off() + pnt_off;
								
								long pntaddr = parcel.get_parcel_pointsadr(pntoff_inpacel);
								
								// gWpoints must hold 2×pnt_num ints before conversion. The label
								// below gets a copy of exactly those ints, so later entities
								// overwriting gWpoints cannot change it.
								CheckPtBuff(pnt_num);
								coord.fastlp2wp(pntaddr, pnt_num, gWpoints);
								
								getGeoRender().drawPolyLine(gWpoints, 0, pnt_num);

								boolean isLabelVisable;
								int[] fids;
								IETable table;
								isLabelVisable = Layer.GetLableVisible();
								fids = Layer.GetLabelFieldIDs();
								table = Layer.GetFeatureClassEds().GetTable();

								if(isLabelVisable)
								{
									if(fids != null && fids.length > 0)
									{
										String viewLabel = "";
										Object firstLabel = table.GetRowValue(lin_idx.get_oid(), fids[0]);
										if(firstLabel!=null)
										{
											viewLabel+=firstLabel;
										}
										for(int j=1;j<fids.length;j++)
										{
											Object tempLabel = table.GetRowValue(lin_idx.get_oid(), fids[j]);
											if(tempLabel == null)
											{
												viewLabel+="+";
											}
											else
											{
												viewLabel+="+"+tempLabel;
											}
										}

										// The label is placed on the line's screen points.
										mLabelManager.addLin(viewLabel, Arrays.copyOf(gWpoints, pnt_num * 2));
									}
								}
								
								entity_num--;
								entity_off += lin_idx.Size();
							}
							
							type_num--;
							type_off += type.Size();
						}
					}
				}
			}
			
			eds_module.eds_closelayer(edslayer);
		}
		
		@Override
		protected void ShowEdsFeatureClassReg(Canvas canvas,IELayerVectorEds Layer,IEStruct.eds_module eds_module,IEStruct.emap_coord coord,double scale,IEStruct.lRect vdisp_rc,IEStruct.lRect vdisp_cliprc,int symbol_id)
		{
			IEStruct.eds_parcel parcel = new IEStruct.eds_parcel();
			IEStruct.eds_layer edslayer = null;
			int xmin,ymin,xmax,ymax,dx,dy;
			int col_min,col_max,row_min,row_max;
			int grid_col, grid_row;
			int grid_id;
			int type_num, entity_num;
			long type_off, entity_off;
			
			IEStruct.eds_parcel_hd_idx idx = null;
			IEStruct.eds_parcel_type_idx type = null;
			IEStruct.eds_entity_lreg reg_idx = null;
			int pnt_num,pnt_off,circle_off;
			long pntoff_inpacel;
			long pntaddr;
			int[] arr = null;

			xmin = vdisp_rc.xmin() - eds_module.hd().map_rc().xmin();
			ymin = vdisp_rc.ymin() - eds_module.hd().map_rc().ymin();
			xmax = vdisp_rc.xmax() - eds_module.hd().map_rc().xmin();
			ymax = vdisp_rc.ymax() - eds_module.hd().map_rc().ymin();

			dx = vdisp_rc.xmax() - vdisp_rc.xmin();
			dy = vdisp_rc.ymax() - vdisp_rc.ymin();
			int mapdx = eds_module.hd().map_rc().xmax() - eds_module.hd().map_rc().xmin();
			int mapdy = eds_module.hd().map_rc().ymax() - eds_module.hd().map_rc().ymin();
			
			if (dx * 8 <mapdx && dy * 8 < mapdy) {
				edslayer = eds_module.eds_openlayer(1);
			} else {
				edslayer = eds_module.eds_openlayer(2);

				if (edslayer.Priv() == 0)
				{
					edslayer = eds_module.eds_openlayer(1);
				}
			}

			grid_col = edslayer.hd().grid_col();
			grid_row = edslayer.hd().grid_row();

			col_min = xmin / edslayer.hd().grid_wid();
			col_max = (xmax - 1) / edslayer.hd().grid_wid();
			row_min = ymin / edslayer.hd().grid_hei();
			row_max = (ymax - 1) / edslayer.hd().grid_hei();

			col_max = (col_max >= grid_col) ? grid_col - 1 : col_max;
			row_max = (row_max >= grid_row) ? grid_row - 1 : row_max;
			
			IEStruct.lRect temp = new IEStruct.lRect();
			for (int rowindex = row_min; rowindex <= row_max; rowindex++)
			{
				for (int colindex = col_min; colindex <= col_max; colindex++)
				{
					grid_id = rowindex * grid_col + colindex;
					edslayer.eds_initparcel(parcel);
					edslayer.eds_readparcel(grid_id, parcel);
					if (parcel.grid().size() > 0)
					{
						idx = parcel.hd().treg();
						type_num = idx.num();

						type_off = idx.off();

						while (type_num > 0)
						{
							type = parcel.get_parcel_type_idx(type_off);
							entity_num = type.in_num();
							entity_off = type.off();
							
							while (entity_num > 0)
							{
								reg_idx = parcel.get_parcel_entity_lreg(entity_off);
								
								if (!temp.E_IntersectRect(vdisp_rc, reg_idx.range()))
								{
									entity_num--;
									entity_off += reg_idx.Size();

									continue;
								}
								
								if(mOv_MapView.mOper.drawmode() == IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW &&
										reg_idx.range().E_IsCovered(vdisp_cliprc))
								{
									entity_num--;
									entity_off += reg_idx.Size();

									continue;
								}
								
								reg_idx.get_dispid();

								pnt_num = reg_idx.get_pntnum();
								pnt_off = reg_idx.get_pntoff();
								// get_circlenum gives the ring count. The ring array sits at the
								// start of the entity's point data and the points follow it, four
								// offset units per ring entry: with 3 rings the points start 12
								// past the array.
								circle_off = reg_idx.get_circlenum();
								
								pntoff_inpacel = parcel.hd().pnt_off() + pnt_off;
								arr = parcel.get_parcel_circlearr(pntoff_inpacel, circle_off);
								pntoff_inpacel = (pntoff_inpacel + (4 * circle_off));
								pntaddr = parcel.get_parcel_pointsadr(pntoff_inpacel);
								
								CheckPtBuff(pnt_num);
								coord.fastlp2wp(pntaddr, pnt_num, gWpoints);
								
								getGeoRender().drawPolygon(gWpoints, arr, circle_off);

								boolean isLabelVisable;
								int[] fids;
								IETable table;
								isLabelVisable = Layer.GetLableVisible();
								fids = Layer.GetLabelFieldIDs();
								table = Layer.GetFeatureClassEds().GetTable();

								if(isLabelVisable)
								{
									if(fids != null && fids.length > 0)
									{
										String viewLabel = "";
										Object firstLabel = table.GetRowValue(reg_idx.get_oid(), fids[0]);
										if(firstLabel!=null)
										{
											viewLabel+=firstLabel;
										}
										for(int j=1;j<fids.length;j++)
										{
											Object tempLabel = table.GetRowValue(reg_idx.get_oid(), fids[j]);
											if(tempLabel == null)
											{
												viewLabel+="+";
											}
											else
											{
												viewLabel+="+"+tempLabel;
											}
										}
										
										// The region label gets a copy of this region's window
										// points, as in the line path.
										mLabelManager.addReg(viewLabel, Arrays.copyOf(gWpoints, pnt_num * 2));
									}
								}
								
								entity_num--;
								entity_off += reg_idx.Size();
							}
							
							type_num--;
							type_off += type.Size();
						}
					}
				}
			}
			
			eds_module.eds_closelayer(edslayer);
		}

		/**
		 * Annotation rows are found as in the ed2 point path. A point is drawn unless part-draw
		 * mode puts it inside the clip area, and only when the feature class fills anno for that
		 * id. No labels or selection are drawn here.
		 */
		@Override
		protected void ShowFeatureClassAnnotation(Canvas canvas,IELayerAnnotation Layer,IEStruct.ed2_module shp_module,IEStruct.emap_coord coord,double scale,IEStruct.lRect vdisp,IEStruct.lRect vdisp_clip, int symbol_Id)
		{
			IEFeatureClassAnnotation pFeatureClass = Layer.GetFeatureClassAnnotation();
			IEStruct.HDANNOTATION anno = new IEStruct.HDANNOTATION();
			int count = 0;
			int rows[] = null;
			if(mUseIndex)
			{
				IEStruct.lRect rect = vdisp.clone();
				rows = pFeatureClass.Query(rect, 4.0*scale);
				
				if(rows == null || rows.length<=0)
				{
					return ;
				}
				count = rows.length;
			}
			else
			{
				count = shp_module.hd().index_num();
				if(count <= 0)
				{
					return;
				}
			}
			
			IEStruct.ed2_index_pnt pnt_idx = new IEStruct.ed2_index_pnt();
			IEStruct.lPoint wpt = new IEStruct.lPoint();
			IEBase.lPoint_t pt = new IEBase.lPoint_t();
			int geoID = 0;
			
			for(int i=0;i<count;i++)
			{
				if(mUseIndex)
				{
					geoID = rows[i];
				}
				else
				{
					geoID = i+1;
				}
				
				pnt_idx.offset(0);
				shp_module.ed2_get_pnt(geoID, pnt_idx,null);
				pt.x = pnt_idx.point().x();
				pt.y = pnt_idx.point().y();
				if(mOv_MapView.mOper.drawmode() != IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_PARTDRAW ||
						!vdisp_clip.E_PtInRect(pt.x, pt.y))
				{
					coord.lp2wp(pt.x, pt.y, wpt);
					int x = wpt.x();
					int y = wpt.y();
					if(pFeatureClass.GetAnnotation(geoID, anno))
					{
						getGeoRender().drawAnnotation(anno,x,y);
					}
				}
			}
		}
	}
}
