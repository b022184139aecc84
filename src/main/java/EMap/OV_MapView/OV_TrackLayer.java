/*
 * Draws the points, lines and regions of a track layer over the map. Draw starts the simple
 * renderer with this overlay's paint, then calls DrawPnt, DrawLin and DrawReg for each kind that
 * has entries. Each of these walks its items with the layer's first/next cursor, converts map
 * coordinates to window coordinates with the view's Lp2Wp, and passes them to the renderer.
 * Regions go through drawPolyLine the same way lines do.
 */
package EMap.OV_MapView;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IEStruct;
import EMap.IO_Map.IELayerTrack;
import EMap.IO_MapView.IEMapView;

import android.graphics.Canvas;
import android.graphics.Color;

import java.lang.ref.WeakReference;

public class OV_TrackLayer extends OV_Overlay {

	private IELayerTrack	 m_IELayer 	= new IELayerTrack();
	private OV_GeoRender	 render			= null;
	protected OV_GeoRender.OV_Paint       paint        = new OV_GeoRender.OV_Paint();
	private WeakReference<OV_MapView>  m_ovmapview			= null;

	/**
	 * A null layer keeps the IELayerTrack created at the field. The renderer is built from the
	 * view's map.
	 */
	public OV_TrackLayer(OV_MapView v,IELayerTrack layer){
		super(OV_Overlay.Overlay_Config.Overlay_Config_Position_Float);
		m_ovmapview = new WeakReference<OV_MapView>(v);
		if(layer != null)
			m_IELayer = layer;	
		
		// Prepare render
        render = OV_GeoRender.Create(v.getMap(),OV_GeoRender.GEO_RENDER_TYPE.GEO_RENDER_TYPE_SIMPLE);  
        paint.pnt_color = Color.RED;
        paint.reg_color = 0xFF0000FF;
        paint.lin_color = Color.RED;
	}


	@Override
	public boolean Draw(Canvas canvas){
		// begin hands the renderer this canvas and paint before any drawing; regions are drawn
		// last, over lines and points.
		render.begin(canvas, paint);
		if(m_IELayer.GetTrackPntCount()>0)
			DrawPnt(canvas);
		if(m_IELayer.GetTrackLinCount()>0)
			DrawLin(canvas);
		if(m_IELayer.GetTrackRegCount()>0)
			DrawReg(canvas);
		return true;
	}
	
	protected boolean DrawPnt(Canvas canvas) {
		IEStruct.TrackPnt track = m_IELayer.GetFirstTrackPnt();
		IEBase.lPoint_t lpt = new IEBase.lPoint_t();
		IEMapView view = m_ovmapview.get().getMapView();
		while(track != null){
			IEStruct.f64Point fpt = track.point();
			
			view.Lp2Wp(fpt.x(),fpt.y(), lpt);
			render.drawPoint(lpt.x, lpt.y);
			track = m_IELayer.GetNextTrackPnt();
		}		
		return true;
	}

	/**
	 * Used() sizes the arrays: a line of 3 points gives ipts of length 6 holding
	 * x0,y0,x1,y1,x2,y2. Each lpt value is copied out before the next conversion reuses lpt.
	 */
	protected boolean DrawLin(Canvas canvas) {
		IEStruct.TrackLin track = m_IELayer.GetFirstTrackLin();
		IEBase.lPoint_t lpt = new IEBase.lPoint_t();
		IEMapView view = m_ovmapview.get().getMapView();
		while(track != null){
			IEStruct.Array<IEStruct.f64Point> fpt = track.points();
			int len = fpt.Used();
			IEStruct.f64Point[] pts = new IEStruct.f64Point[len];
			// x,y pairs in window coordinates
			int[] ipts = new int[len * 2];
			fpt.GetArray(pts);
			int i=0,j=0;
			for(;i<pts.length;i++){
				view.Lp2Wp(pts[i].x(),pts[i].y(), lpt);
				ipts[j++] = lpt.x;
				ipts[j++] = lpt.y;
			}
			render.drawPolyLine(ipts);
			track = m_IELayer.GetNextTrackLin();
		}		
		return true;
	}

	/**
	 * Same conversion as DrawLin for each region, ending in the same drawPolyLine call.
	 */
	protected boolean DrawReg(Canvas canvas) {
		IEStruct.TrackReg track = m_IELayer.GetFirstTrackReg();
		IEBase.lPoint_t lpt = new IEBase.lPoint_t();
		IEMapView view = m_ovmapview.get().getMapView();
		
		while(track != null){
			IEStruct.Array<IEStruct.f64Point> fpt = track.points();
			int len = fpt.Used();
			IEStruct.f64Point[] pts = new IEStruct.f64Point[len];
			// x,y pairs in window coordinates
			int[] ipts = new int[len * 2];
			fpt.GetArray(pts);
			int i=0,j=0;
			for(;i<pts.length;i++){
				view.Lp2Wp(pts[i].x(),pts[i].y(), lpt);
				ipts[j++] = lpt.x;
				ipts[j++] = lpt.y;
			}
			render.drawPolyLine(ipts);
			track = m_IELayer.GetNextTrackReg();
		}		
		return true;
	}	

}
