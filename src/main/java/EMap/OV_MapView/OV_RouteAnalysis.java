/*
 * Opens a road network file beside the current edit layer, turns two clicked features into the
 * start and end sites of a route, computes a path between them and draws it. SetStartPoint and
 * SetEndPoint fill the site fields, RouteAnalysis builds m_NetworkPath from them, and Draw and
 * Navigate then read that path. Navigate's Timer runs NavTask on its own thread, which shares
 * m_NetworkPath, nav_pt and cur_pnt_idx with the UI thread. GisTool returns the click tool that
 * drives this whole sequence.
 */
package EMap.OV_MapView;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IENetworkPath;
import EMap.IO_Map.IELayer;
import EMap.IO_Map.IELayerNetwork;
import EMap.IO_Map.IELayerVector;
import EMap.IO_Map.IELayerVectorEd2;
import EMap.IO_MapView.IEDispManager;
import EMap.IO_MapView.IEMapView_Base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class OV_RouteAnalysis extends OV_Overlay implements IRouteAnalysis{

	WeakReference<OV_MapView> main_view;
	IELayerNetwork		m_CurNetworkLayer;
	IENetworkPath       m_NetworkPath;
	

	/**
	 * An edit layer must exist here; with layer path "/maps/" and name "roads.shp", the network
	 * opened is "/maps/roads.edn".
	 */
	public OV_RouteAnalysis(OV_MapView attached_view){
		super(OV_Overlay.Overlay_Config.Overlay_Config_Position_Float
							.and(OV_Overlay.Overlay_Config.Overlay_Config_Size_Float));
		main_view   = new WeakReference<OV_MapView>(attached_view);
		IELayer layer = main_view.get().GetCurEditLayer();
		String layer_file = layer.GetLayerName();
		// network file sits next to the layer file, with the extension replaced by "edn"
		String edn_file = layer.GetLayerPath() +	layer_file.substring(0,layer_file.length() -3) +"edn";
		
		IELayerNetwork layer_Network = new IELayerNetwork();
		layer_Network.Open(edn_file);
		
		
		SetCurNetworkLayer(layer_Network);
	

	}
	
	/**
	 * Both sites are filled in place and reused for every route, and RouteAnalysis treats an edge
	 * id of zero or less as not yet set.
	 */
	IEStruct.HDNET_SITE m_StartSite = new  IEStruct.HDNET_SITE();
	IEStruct.HDNET_SITE m_EndSite = new  IEStruct.HDNET_SITE();	
	@Override
	public boolean SetCurNetworkLayer(IELayerNetwork networkLayer) {
		m_CurNetworkLayer = networkLayer;
		return true;
	}

	@Override
	public IELayerNetwork GetCurNetworkLayer() {
		return m_CurNetworkLayer;
	}

	@Override
	public IENetworkPath GetNetworkPath() {
		return m_NetworkPath;
	}

	/**
	 * Fills m_StartSite from the tool manager's hit feature and last click: the click's window
	 * point goes through Wp2Lp into map coordinates, and the feature OID becomes the edge id.
	 * Returns false and leaves the site unchanged when there is no network layer or no hit
	 * feature.
	 */
	@Override
	public boolean SetStartPoint(double StartX, double StartY) {
		if(m_CurNetworkLayer == null)
			return false;
		
		IEFeature pFeature = main_view.get().mToolmgr.GetFeature();
		if(pFeature == null)	return false;
		
		IEBase.lPoint_t last_point = main_view.get().mToolmgr.GetLastClickPoint();
		main_view.get().mMapView.Wp2Lp( last_point.x, last_point.y,
		  		    										  m_StartSite.point());
		m_StartSite.edge_id(pFeature.GetOID());
		m_StartSite.perc((short)50);
		m_StartSite.type((short)0);
		
		return true;
	}

	@Override
	public boolean SetEndPoint(double EndX, double EndY) {
		if(m_CurNetworkLayer == null)
			return false;
		
		IEFeature pFeature = main_view.get().mToolmgr.GetFeature();
		if(pFeature == null)	return false;
		
		IEBase.lPoint_t last_point = main_view.get().mToolmgr.GetLastClickPoint();
		main_view.get().mMapView.Wp2Lp( last_point.x, last_point.y,
		  		    										  m_EndSite.point());
		m_EndSite.edge_id(pFeature.GetOID());
		m_EndSite.perc((short)50);
		m_EndSite.type((short)0);
		
		return true;
	}

	@Override
	public boolean RouteAnalysis() {
		if(m_CurNetworkLayer == null)
			return false;
		
		if(m_StartSite.edge_id() <= 0 || m_EndSite.edge_id() <= 0)
			return false;
		
		if(m_NetworkPath == null)
			m_NetworkPath = new IENetworkPath();
			
		m_NetworkPath.ClearPath();
			
		m_NetworkPath.AddSite(m_StartSite);
		m_NetworkPath.AddSite(m_EndSite);		

		if(m_CurNetworkLayer.PathAnalysis(m_NetworkPath) <= 0)
			return false;
		
		IELayerVector layerVector = main_view.get().GetCurEditLayer().As(IELayerVector.class);
		
		m_CurNetworkLayer.SetRefVectorLayer(layerVector);
		
		m_CurNetworkLayer.ConstructPathPoints(m_NetworkPath);
		
		return true;
	}

	/**
	 * Filled by GetFirstPathPoint and GetNextPathPoint; cur_pnt_idx keeps their 1-based result,
	 * with 0 meaning there is no current point.
	 */
	IEStruct.f64Point  nav_pt = new IEStruct.f64Point();
	boolean  m_isNavigating=false;
	int cur_pnt_idx=0;
	Timer nav_timer;
	class NavTask extends TimerTask {
		WeakReference<OV_MapView> m_view;
		public NavTask(WeakReference<OV_MapView> view){
			m_view = view;
		}
		
		@Override
		public void run(){
			// Read once: ClearRoute may clear the field on the UI thread meanwhile.
			IENetworkPath path = m_NetworkPath;
			if(path == null){
				nav_timer.cancel();
				return ;
			}
			else if((cur_pnt_idx =path.GetNextPathPoint(nav_pt))>0){
				main_view.get().mMapView.SetCenterD(nav_pt.x(),nav_pt.y());
			}
			else if((cur_pnt_idx =path.GetFirstPathPoint(nav_pt))>0){
				main_view.get().mMapView.SetCenterD(nav_pt.x(),nav_pt.y());
			}
			else{
				nav_timer.cancel();
			}
	     	
	     	main_view.get().SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW,true);			
		}
	};
	
	/**
	 * Starting resamples the path, centers the map on its first point and runs NavTask at once and
	 * then every 1000 ms; only this case returns true. Stopping cancels the timer, restores the
	 * path and clears the index. The navigating flag flips on every call that finds a path.
	 */
	public boolean Navigate(){
		boolean ret=false;
		 if(m_NetworkPath == null)  return false;
		 if(m_isNavigating == false){
			m_NetworkPath.ReSample(100);
			if((cur_pnt_idx =m_NetworkPath.GetFirstPathPoint(nav_pt))>0){
				
				main_view.get().mMapView.SetCenterD(nav_pt.x(),nav_pt.y());
				main_view.get().SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW,true);
				nav_timer = new Timer();
				nav_timer.scheduleAtFixedRate(new NavTask(main_view),0,1000);
				ret = true;
			}
		 }else{
			if(nav_timer != null)
				nav_timer.cancel();
			m_NetworkPath.Restore();
			cur_pnt_idx = 0;
		}
		 
		 m_isNavigating = !m_isNavigating;
		 return ret;

	}



	@Override
	public boolean ClearRoute() {
		if(m_NetworkPath == null)	return true;
		
		m_NetworkPath.ClearPath();
		
		m_NetworkPath = null;
		// A walk along the cleared path ends with it.
		if(nav_timer != null)
			nav_timer.cancel();
		m_isNavigating = false;
		cur_pnt_idx = 0;
		
		return true;
	}

	@Override
	public boolean Draw(Canvas canvas) {
		if(m_NetworkPath == null)	return false;

		IEStruct.Array<IEStruct.f64Point> pathpoints  = m_NetworkPath.GetAllPathPoints(); 
		int    pntnum =  m_NetworkPath.GetPathPointNum();
		IEDispManager dispManager = main_view.get().mMapView.GetDispManager();
		IEStruct.emap_coord coord =  main_view.get().getMapView().GetCoord();
		int wpoints[] = main_view.get().getMapRender().gWpoints;
		// GetArray first: it sets the length that Convertf64Points converts.
		pathpoints.GetArray();
		IEStruct.Array<IEStruct.lPoint> lpoints = dispManager.Convertf64Points(pathpoints);
		coord.fastlp2wp(lpoints, pntnum, wpoints);
		
		Paint paint = new Paint();	 

		 int start_idx=0;
	     // With 3 points, start_idx takes 0 and then 2, drawing two yellow segments, the last of
	     // which reads indices 2 to 5. Each segment's start vertex gets a white dot; the final
	     // vertex gets none.
	     for(int j=0;j<pntnum-1;j++){
	    	 	paint.setColor(Color.YELLOW);
				canvas.drawLine(wpoints[start_idx], wpoints[start_idx + 1],
						 wpoints[start_idx + 2], wpoints[start_idx + 3], paint);
				paint.setColor(Color.WHITE);
				canvas.drawPoint(wpoints[start_idx], wpoints[start_idx + 1], paint);	    	 	
		     	start_idx +=2;
	     }
	     
	     	// highlight the current navigation point, if any
	     	if(cur_pnt_idx > 0){
	     		// cur_pnt_idx 3 gives start_idx 4, which is the x of the third point.
	     		paint.setColor(0xFFFF00FF);
	     		start_idx = (cur_pnt_idx-1)*2;
	     		canvas.drawPoint(wpoints[start_idx],wpoints[start_idx + 1], paint);	 
	     	}

		
		return true;
	}
	
	

	@Override
	public OV_GisTool	GisTool() {		

		// A hit sets the start when flag is true; otherwise it sets the end, runs RouteAnalysis,
		// and then flag flips. A miss only clears valid, so the next hit keeps the same role.
		// valid becomes true only after an end click whose analysis succeeds.
		class OV_RouteAnalysisTool extends OV_GisTool.OV_PointSelectTool {
			
			IEStruct.lPoint startL = null;
			IEStruct.lPoint endL = null;
			IEStruct.lPoint startW = new IEStruct.lPoint();
			IEStruct.lPoint endW = new IEStruct.lPoint();
			
			// true: next click sets the start point, false: the end point
			boolean flag = true;
			boolean valid = false;
			
			public OV_RouteAnalysisTool(){
				super(
				main_view.get().GetCurEditLayer().As(IELayerVectorEd2.class),
				IEMapView_Base.EMAP_TOOL.EMAP_TOOL_HIT_SELECT);
			}
			
			@Override
			public boolean OnLButtonUp(int nFlags,IEBase.lPoint_t point){
				super.OnLButtonUp(nFlags, point);
				IEFeature pFeature = 	m_pGisTool.GetFeature();
				if(pFeature != null){
					valid = false;
					if(flag){
						startL = m_lPtUp.clone();
						SetStartPoint(startL.x(),startL.y());
					}
					else{
						endL = m_lPtUp.clone();
						SetEndPoint(endL.x(),endL.y());
						if(RouteAnalysis())
							valid = true;
					}
					flag = !flag;
				}
				else{
					valid = false;
				}
				return true;
			}
			
			@Override
			public boolean Draw(Canvas g){
				super.Draw(g);
				if(valid){
					OV_RouteAnalysis.this.Draw(g);
					coord.lp2wp(startL, startW);
					coord.lp2wp(endL, endW);
					render.drawPoint(startW.x(),startW.y());
					render.drawPoint(endW.x(),endW.y());
				}
				return true;
			}
		}
		// The tool is attached to the view and made the manager's edit tool, with the manager's
		// feature, so touches reach it and its hits are the ones SetStartPoint/SetEndPoint read.
		OV_GisTool tool = new OV_RouteAnalysisTool();
		tool.AttachView(main_view.get().getMapView());
		main_view.get().mToolmgr.mGisToolCur = tool;
		main_view.get().mToolmgr.mCurToolType = tool.GetToolType();
		main_view.get().mToolmgr.SetFeature();
		return tool;
	}
}
