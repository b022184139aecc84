/*
 * Draws a web raster layer onto an Android Canvas by passing the map, layer and coordinate handles
 * to native code. It also supplies a listener that asks a map view to redraw once all tiles have
 * downloaded.
 */
package EMap.IO_MapView;

import EMap.IO_Base.IEStruct;
import EMap.IO_Map.IELayerRasterWeb;
import EMap.IO_Map.IEMap;
import EMap.OV_MapView.OV_MapView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public class IEDrawLayerWeb{
	private static native void _ShowShowRasterWeb(Canvas canvas,long mappriv,long layerpriv,long emap_coord, double scale,double precision); 

	private static void ShowRasterWebCallBack(Canvas canvas,Bitmap bitmap,
			int xdest,int ydest,int destWidth,int destHeight,int xsrc,int ysrc,int srcWidth,int srcHeight){
		// The source region of the bitmap is drawn scaled into the destination rectangle. For
		// example, xsrc 10 with srcWidth 256 gives a source right edge of 266. The bitmap is
		// recycled right after drawing, so it cannot be drawn again.
		Rect src=new Rect(xsrc, ysrc, xsrc+srcWidth, ysrc+srcHeight);
		RectF dst=new RectF(xdest, ydest, xdest+destWidth, ydest+destHeight);
		canvas.drawBitmap(bitmap, src, dst, null);
		bitmap.recycle();
	}
	
	public static void ShowShowRasterWeb(Canvas canvas, IEMap map,IELayerRasterWeb layer, IEStruct.emap_coord coord,double scale,double precision)
	{
		// A layer with handle 0 is skipped silently. Map and coord are read without null checks.
		if(layer.Priv()==0){
			return;
		}
		

		_ShowShowRasterWeb(canvas, map.Priv(), layer.Priv(), coord.Priv(),scale,precision);
	}
	
	/**
	 * A listener that redraws mapView, the view that asks for it.
	 */
	public static IELayerRasterWeb.DownloadAllTileListener getDownloadAllTileListener(final OV_MapView mapView){
		// mapView is final so the anonymous listener can capture it. It reaches that view each
		// time afterDownloadAllTile fires.
		return new IELayerRasterWeb.DownloadAllTileListener(){
			public void afterDownloadAllTile() {
				mapView.SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW , true);
			}
		};
	}
}
