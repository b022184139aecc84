/*
 * Map editing and view tools drawn as overlays on a map view. Each OV_GisTool wraps a native
 * IEGisTool: touch handlers record screen points and, in OV_TrackTool subclasses, pass logical
 * copies to the native tool, while Draw methods read points and feature geometry back, convert
 * them into the shared m_wpt/m_wptIntArray buffers and paint them through an OV_GeoRender. Create
 * maps an EMAP_TOOL to a subclass; OV_GisToolManager holds a view tool, a snap tool and
 * per-geometry edit tools, routes touches by mCurToolType and draws all three. AttachView must run
 * before a tool draws or converts points. Edits are reported to a ToolNotify listener.
 */
package EMap.OV_MapView;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IELog;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEFeatureSet;
import EMap.IO_GisDB.IEGisDB_Base;
import EMap.IO_GisDB.IERow;
import EMap.IO_Map.IELayerVector;
import EMap.IO_Map.IELayerVectorEd2;
import EMap.IO_Map.IEMap_Base;
import EMap.IO_MapView.IEDispManager;
import EMap.IO_MapView.IEGisTool;
import EMap.IO_MapView.IEMapView;
import EMap.IO_MapView.IEMapView_Base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelXorXfermode;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Base tool: holds the native tool, the layer, the screen-space point buffers and the press, move
 * and release points that subclasses read when they draw tracks.
 */
public class OV_GisTool extends OV_Overlay {
	private static final String TAG = "OV_GisTool";
	
	/**
	 * Listener for edit events; while it is null, Notify does nothing. OV_GisToolManager pushes
	 * its own listener into each tool it installs.
	 */
	private ToolNotify notify = null;
	public ToolNotify getNotify() {
		return notify;
	}

	public void setNotify(ToolNotify notify) {
		this.notify = notify;
	}

	/**
	 * Subclasses call this at the end of their release handlers, after the native tool has already
	 * processed the point, so the listener sees the updated state.
	 */
	public void Notify(OV_GisTool tool,ToolNotify.EditStatus es,ToolNotify.ExtraData ed){
		if (notify != null) {
			notify.onEditStatusChange(tool, es, ed);
		}
	}

	/**
	 * Callback contract for tool events: implementers receive the tool that fired, the kind of
	 * edit, and, for node edits from OV_EditTool, the changed points.
	 */
	public static abstract class ToolNotify {

		public enum EditStatus {
			EditStatus_Add,
			EditStatus_Delete,
			EditStatus_Move,
			EditStatus_Select,
			EditStatus_Hit_Select_Ex,
			EditStatus_Select_Ex,
			EditStatus_Copy,
			EditStatus_Measure,
			EditStatus_NodeUpdate,
			EditStatus_NodeInsert,
			EditStatus_NodeDelete,
			EditStatus_NodeSelect
		}

		public enum ChangeStyle {
			UPDATE(1),INSERT(2),DELETE(3);

			int native_code;
			ChangeStyle(int value)
			{
				native_code = value;
			}
			/**
			 * Reverse lookup built once when the enum class initialises. fromInt returns null for
			 * any code other than 1, 2 or 3, because HashMap.get yields null for a missing key.
			 */
			private static final Map<Integer, ChangeStyle> intToEnum = new HashMap<Integer, ChangeStyle>();
			static {
				for (ChangeStyle val : ChangeStyle.values())
					intToEnum.put(val.native_code, val);
			}

			public static ChangeStyle fromInt(final int i) {
				return intToEnum.get(i);
			}
			public int toInt()
			{
				return native_code;
			}
		}

		/**
		 * Payload filled only by OV_EditTool.getToolData; every other event passes null instead of
		 * an instance.
		 */
		public static class ExtraData {
			public ChangeStyle tooltype;
			public int index;
			public int pointNum;
			public IEStruct.f643Point[] points;
		}

		public abstract void onEditStatusChange(OV_GisTool tool, EditStatus status, ExtraData info);
	}

	/**
	 * True for the six GPS make tools. Null is accepted and gives false. OV_MakeTool and
	 * OV_MeasureTool use this to ignore touches while one of these tools is set.
	 */
	public static boolean isGPSTool(IEMapView_Base.EMAP_TOOL tool){
		if(tool == null)
			return false;
		if(tool == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_PNT
				|| tool == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_LIN
				|| tool == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_REG
				|| tool == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_MUL_PNT
				|| tool == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_MUL_LIN
				|| tool == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_MUL_REG)
		{
			return true;
		}
		return false;
	}

	/**
	 * Compares numeric codes: every tool whose code is at or below EMAP_TOOL_PAN's counts as a
	 * view tool, plus the two measure tools and the two _EX select tools. toolType must not be
	 * null, because toInt() is called on it unconditionally.
	 */
	public static boolean isViewTool(IEMapView_Base.EMAP_TOOL toolType){
		if(toolType.toInt() <= IEMapView_Base.EMAP_TOOL.EMAP_TOOL_PAN.toInt()
				|| toolType.toInt() == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MEASURE_AREA.toInt()
				|| toolType.toInt() == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MEASURE_DISTANCE.toInt()
				|| toolType.toInt() == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_RECT_SELECT_EX.toInt()
				|| toolType.toInt() == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_HIT_SELECT_EX.toInt()){
			return true;
		}
		return false;
	}

	/**
	 * Snap tools go to OV_GisToolManager's separate mSnapNodeTool instead of the per-geometry edit
	 * tool. The argument must not be null.
	 */
	public static boolean isSnapTool(IEMapView_Base.EMAP_TOOL toolType){
		if(toolType.toInt() == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_SNAP_NODES.toInt()
				|| toolType.toInt() == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_SNAP_NODES_RECT.toInt()){
			return true;
		}
		return false;
	}

	/**
	 * Inclusive code range from EMAP_TOOL_ADD_PNT_ON_LIN to EMAP_TOOL_COPY_ANNO, so the numeric
	 * order of EMAP_TOOL decides membership. Any tool in the range needs a valid feature before
	 * OV_GisToolManager.setGisTool will install it.
	 */
	public static boolean isNeedFeature(IEMapView_Base.EMAP_TOOL toolType){
		if( (toolType.toInt() >= IEMapView_Base.EMAP_TOOL.EMAP_TOOL_ADD_PNT_ON_LIN.toInt())
				&& (toolType.toInt() <=  IEMapView_Base.EMAP_TOOL.EMAP_TOOL_COPY_ANNO.toInt())){
			return true;
		}
		return false;
	}

	/**
	 * Pan, measure and snap tools work without a valid edit layer. Every other type,
	 * EMAP_TOOL_NULL included, must pass IsLayerValid in validLayer.
	 */
	public static boolean isNeedValidLayer(IEMapView_Base.EMAP_TOOL toolType){
		if(toolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_PAN
				|| toolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MEASURE_AREA
				|| toolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MEASURE_DISTANCE
				|| toolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_SNAP_NODES
				|| toolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_SNAP_NODES_RECT){
			return false;
		}
		return true;
	}

	/**
	 * Decides whether an existing tool can be kept instead of created anew. A null tool matches
	 * only EMAP_TOOL_NULL. The manual and GPS make tools for point, line and region match each
	 * other in either direction, so switching between them only updates the type. The
	 * multi-geometry GPS make tools get no such pairing and, like every other type, need exact
	 * equality.
	 */
	public static boolean isSameTool(IEMapView_Base.EMAP_TOOL toolType,OV_GisTool tool){
		if(tool ==null){
			if(toolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL)
				return true;
			else
				return false;
		}
		else
		{
			switch(toolType){
				case EMAP_TOOL_MAKE_PNT:
				case EMAP_TOOL_GPS_MAKE_PNT:
					if(tool.m_gisToolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MAKE_PNT
							|| tool.m_gisToolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_PNT)
						return true;
					else
						return false;

				case EMAP_TOOL_MAKE_LIN:
				case EMAP_TOOL_GPS_MAKE_LIN:
					if(tool.m_gisToolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MAKE_LIN
							|| tool.m_gisToolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_LIN)
						return true;
					else
						return false;

				case EMAP_TOOL_MAKE_REG:
				case EMAP_TOOL_GPS_MAKE_REG:
					if(tool.m_gisToolType ==IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MAKE_REG
							|| tool.m_gisToolType ==IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_REG)
						return true;
					else
						return false;

				default:
					if(toolType == tool.m_gisToolType)
						return true;
					else
						return false;
			}
		}

	}


	/**
	 * Turns a generic MAKE, DELETE, COPY, MOVE or HIT_SELECT tool into its geometry-specific
	 * variant; every other type is returned unchanged. The result is fromInt(generic code + k),
	 * where k runs from 1 in the order point, line, region, multipoint, multiline, multiregion,
	 * annotation. The mapping therefore relies on EMAP_TOOL numbering the specific tools directly
	 * after the generic one, in that order.
	 */
	public static IEMapView_Base.EMAP_TOOL mapToolType(IEMapView_Base.EMAP_TOOL tool_type,IEGisDB_Base.E_GEO_TYPE geo_type){
		if(tool_type == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MAKE
				|| tool_type == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_DELETE
				|| tool_type == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_COPY
				|| tool_type == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MOVE
				|| tool_type == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_HIT_SELECT)
		{
			int tool;
			if(IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_PNT == tool_type
					|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_LIN == tool_type
					|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_REG == tool_type
					|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_MUL_PNT == tool_type
					|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_MUL_LIN == tool_type
					|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MAKE_MUL_REG == tool_type){
				tool = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MAKE.toInt();
			}
			else if(IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_ADD_PNT_ON_LIN == tool_type
					|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_ADD_PNT_ON_REG == tool_type
					|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MOVE_PNT_ON_LIN == tool_type
					|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_MOVE_PNT_ON_REG == tool_type) {
				tool = -1;
			}
			else{
				tool = tool_type.toInt();
			}

			// offset from the generic tool to the geometry specific one
			switch(geo_type){
				case E_GEO_TYPE_PNT:
					break;
				// Each case adds one and falls into the next one. ANNO therefore adds 6, MREG 5,
				// MLIN 4, MPNT 3, REG 2 and LIN 1, while PNT breaks at once and adds 0.
				case E_GEO_TYPE_ANNO:tool++;
				case E_GEO_TYPE_MREG:tool++;
				case E_GEO_TYPE_MLIN:tool++;
				case E_GEO_TYPE_MPNT:tool++;
				case E_GEO_TYPE_REG:tool++;
				case E_GEO_TYPE_LIN: tool++;
					break;
				// Geometry types without a case return the generic tool unchanged.
				default:
					return tool_type;
			}

			// The extra step moves from the generic code to the first specific one. For example,
			// MAKE on a region layer gives code(MAKE) + 2 + 1, which under that numbering is
			// EMAP_TOOL_MAKE_REG.
			tool++;
			return IEMapView_Base.EMAP_TOOL.fromInt(tool);

		}
		else
		{
			return tool_type;
		}
	}

	/**
	 * m_ptNum holds the point count of the current track; CheckPtBuff sizes the buffers from
	 * m_wpt's own size. m_wptIntArray holds interleaved x,y screen coordinates, so it
	 * needs twice the capacity of m_wpt (10240 points, 20480 ints).
	 */
	protected int m_ptNum = 0;
	protected IEStruct.Array<IEStruct.lPoint> m_wpt = new IEStruct.Array<IEStruct.lPoint>(
			IEStruct.lPoint.class, IEGisDB_Base.ENT_INIT_PNT_NUM);
	/**
	 * m_wpt.toIntArray fills this array as x0,y0,x1,y1,… so point i starts at index i << 1. The
	 * node-highlighting code and the selected-node marker rely on that layout.
	 */
	protected int[] m_wptIntArray = new int[IEGisDB_Base.ENT_INIT_PNT_NUM * 2];
	protected int[] circle = new int[IEGisDB_Base.ENT_MAX_UNIT_NUM];
	protected int[] reg = new int[IEGisDB_Base.ENT_MAX_UNIT_NUM];
	protected int[] shift = new int[IEGisDB_Base.ENT_MAX_UNIT_NUM];
	/**
	 * Map-to-screen transform taken from the view in AttachView. It stays null until then, so the
	 * converting touch handlers in OV_TrackTool need an attached view.
	 */
	protected IEStruct.emap_coord coord = null;

	/**
	 * selected_pnt_num, selected_num and the selected_* arrays describe the geometry last drawn by
	 * a DrawFeature* method. The DrawMovingTrack* methods later reuse them as the part layout for
	 * the native tool's points.
	 */
	protected int selected_pnt_num = 0;
	protected int selected_num = 0;

	protected int[] selected_circle;
	protected int[] selected_reg;
	protected int[] selected_shift;

	/**
	 * Current tool type, changed by SetToolType and SetOperType. m_gisTool below keeps the type
	 * given at construction, and OV_GisToolManager.ConfirmTool checks that one against the layer.
	 */
	protected IEMapView_Base.EMAP_TOOL m_gisToolType;
	public IEMapView_Base.EMAP_TOOL m_gisTool;
	/**
	 * Native tool that does the actual editing and selection. Release and ClearGisTool set it to
	 * null; after that, many of the wrappers below return a default value instead of delegating.
	 */
	protected IEGisTool m_pGisTool;
	protected IEMapView m_pIEMapView;
	protected IELayerVectorEd2 m_pLayer;

	 /**
	  * Screen points of the last press, release and move. They hold the caller's point objects by
	  * reference, so m_wPtDown and m_wPtMove are the same object right after a press.
	  */
	 protected IEBase.lPoint_t m_wPtDown;
	 protected IEBase.lPoint_t m_wPtUp;
	 protected IEBase.lPoint_t m_wPtMove;
	 /**
	  * Running sum of movement since the press. It is reset on press and set to null on release.
	  */
	 protected IEBase.lPoint_t m_Moved = new IEBase.lPoint_t();
	 /**
	  * Logical-coordinate copies of the touch points. They are reused on every event and passed to
	  * the native tool by OV_TrackTool.
	  */
	 protected IEStruct.lPoint m_lPtDown = new IEStruct.lPoint();
	 protected IEStruct.lPoint m_lPtUp = new IEStruct.lPoint();
	 protected IEStruct.lPoint m_lPtMove = new IEStruct.lPoint();
	 protected IEStruct.lPoint m_lMoved =  new IEStruct.lPoint();
	 protected int m_DrawTrackColor;


	/**
	 * Selects a feature by tap like OV_PointSelectTool, then draws the native tool's current
	 * points over it as the moving copy.
	 */
	public static class OV_CopyTool extends OV_PointSelectTool {
		public OV_CopyTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL type) {
			super(pLayer,type);
		}
		/**
		 * Returns false without notifying when the native tool is gone. Otherwise it runs the
		 * selection release, which already reports EditStatus_Select, and then reports
		 * EditStatus_Copy, so the listener hears two events.
		 */
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			super.OnLButtonUp(mode,point);
			ToolNotify.EditStatus status = ToolNotify.EditStatus.EditStatus_Copy;
			Notify(this, status, null);
			return true;
		}

		/**
		 * Returns the native confirm result directly, bypassing OV_PointSelectTool.OnConfirm and
		 * its feature-ID result.
		 */
		public int OnConfirm() {
			return m_pGisTool.OnConfirm();
		}
		public void OnCancel() {
			super.OnCancel();
			shouldDrawClickTrack = false;
		}
		/**
		 * Order matters here. super.Draw begins the render and draws the selected feature, which
		 * fills the selected_* layout. DrawMovingTrack then applies that layout to the native
		 * tool's points.
		 */
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			DrawClickTrack(canvas, Color.DKGRAY, 0);
			DrawMovingTrack(canvas);
			return true;
		}
	}
	/**
	 * Selects features with a dragged rectangle and deletes them on confirm. On each release the
	 * listener hears EditStatus_Select from the rectangle tool, then EditStatus_Delete.
	 */
	public static class OV_DeleteTool extends OV_RectSelectTool {
		public OV_DeleteTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL type) {
			super(pLayer,type);
		}

		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			super.OnLButtonUp(mode,point);
			ToolNotify.EditStatus status = ToolNotify.EditStatus.EditStatus_Delete;
			Notify(this, status, null);
			return true;
		}

		/**
		 * First runs the rectangle tool's confirm, which reads the native tool's feature, then
		 * returns the native confirm result; -1 stands for a missing native tool.
		 */
		public int OnConfirm() {
			super.OnConfirm();
			if (m_pGisTool == null) {
				return -1;
			}
			return m_pGisTool.OnConfirm();
		}
		public void OnCancel() {
			super.OnCancel();
			shouldDrawClickTrack = false;
		}
	}
	/**
	 * Node editing: inserts, deletes or moves vertices of a selected line or region through the
	 * native tool, and reports each change with the points involved.
	 */
	public static class OV_EditTool extends OV_PointSelectTool {
		/**
		 * Acts only for the insert-node tools: it highlights the segment beside node
		 * select_pnt_idx that the next node would go into. Direction 1 means the segment to the
		 * following node; any other value means the segment from the preceding node. At the ends
		 * of a region the closing segment between the first and last node is drawn instead, and at
		 * the start of a line nothing is drawn. It reads m_wptIntArray and m_ptNum, so the editing
		 * track must be refreshed first.
		 */
		boolean DrawGisToolNodes(int select_pnt_idx) {
			if(m_gisToolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_ADD_PNT_ON_LIN
			|| m_gisToolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_ADD_PNT_ON_LIN
			|| m_gisToolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_ADD_PNT_ON_REG
			|| m_gisToolType == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_ADD_PNT_ON_REG
			)
			{
				if(m_pGisTool!=null) {
					int direction = m_pGisTool.GetAddPntDirection();
					int selectIndex = select_pnt_idx;
					if (selectIndex >= 0) {
						// XOR with 0xffffff flips the RGB bits and keeps alpha, so the segment
						// stands out from the track. The second XOR below restores the colour
						// exactly.
						m_paint.lin_color ^= 0xffffff;
						if (direction == 1)
						{
							if(selectIndex < m_ptNum-1) {
								// Drawing starts at int offset selectIndex << 1 and takes two
								// points. For example, selectIndex 3 starts at offset 6 and joins
								// node 3 to node 4.
								render.drawPolyLine(m_wptIntArray, selectIndex << 1, 2);
							}
							else
							{
								// For the last node with direction 1, a line has no following
								// segment. Only regions draw one, back to the first node.
								if (type == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_REG || type == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MREG) {
									//增加点在最后一点，封闭区或多多边形画首尾两点的线
									int lastPointIndex = (m_ptNum - 1) << 1;
									render.drawPolyLine(new int[]{m_wptIntArray[0], m_wptIntArray[1], m_wptIntArray[lastPointIndex], m_wptIntArray[(lastPointIndex) + 1]});
								}
							}
						}
						else
						{
							if (type == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_LIN
									|| type == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MLIN
									) {
								if (selectIndex != 0) {
									// Draws the segment from node selectIndex-1 to selectIndex.
									// For example, selectIndex 2 starts at offset 2 and draws
									// nodes 1 and 2.
									render.drawPolyLine(m_wptIntArray, (selectIndex-1) << 1, 2);
								}
							}
							else if (type == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_REG
									|| type == IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MREG
									) {
								if(selectIndex == 0)
								{
									//增加点在首点前面，封闭区或多多边形画首尾两点的线
									int lastPointIndex = (m_ptNum - 1) << 1;
									render.drawPolyLine(new int[]{m_wptIntArray[0], m_wptIntArray[1], m_wptIntArray[lastPointIndex], m_wptIntArray[(lastPointIndex) + 1]});
								}
								else
								{
									render.drawPolyLine(m_wptIntArray, (selectIndex-1) << 1, 2);
								}
							}
						}
						m_paint.lin_color ^= 0xffffff;
					}
				}
			}
			return true;
		}
		public OV_EditTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL tool) {
			super(pLayer,tool);
		}
		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point) {
			super.OnLButtonDown(mode,point);
			return true;
		}

		public boolean OnMouseMove(int mode, IEBase.lPoint_t point) {
			super.OnMouseMove(mode,point);
			return true;
		}

		/**
		 * After the native tool handles the release, this pulls the change it produced and
		 * notifies the listener.
		 */
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			super.OnLButtonUp(mode,point);
			getToolData();
			return true;
		}

		/**
		 * Delegates straight to the native tool, so m_pGisTool must still be set.
		 */
		public int OnConfirm() {
			return m_pGisTool.OnConfirm();
		}
		/**
		 * Always reports success without touching the native tool.
		 */
		public boolean OnRollBack() {
			return true;
		}
		/**
		 * Cancels only the native tool. It skips OV_PointSelectTool.OnCancel, so
		 * shouldDrawClickTrack is not cleared here.
		 */
		public void OnCancel() {
			m_pGisTool.OnCancel();
		}

		public int GetAddPntDirection() {
			return m_pGisTool.GetAddPntDirection();
		}
		public int SetAddPntDirection(int direction) {
			return m_pGisTool.SetAddPntDirection(direction);
		}
		/**
		 * Keeps the wrapper's type and the native tool's operation in step. Create calls this
		 * right after construction.
		 */
		public boolean SetOperType(IEMapView_Base.EMAP_TOOL operType) {
			m_gisToolType = operType;
			m_pGisTool.SetOperType(operType);
			return true;
		}

		/**
		 * Uses a two-call pattern. The first call, with null, returns the count that sizes the
		 * buffer through Init(ptNum); the second call fills that buffer. A count of zero or less
		 * sends no event. The tool type picks the status: add-node tools give NodeInsert,
		 * delete-node tools NodeDelete and move-node tools NodeUpdate, and any other type sends
		 * nothing. tooltype is null if the native change code is not 1, 2 or 3.
		 */
		private void getToolData(){
			int ptNum = m_pGisTool.GetChangedData(null);
			if (ptNum > 0) {
				IEStruct.ToolDataChanged data = new IEStruct.ToolDataChanged();
				data.Init(ptNum);
				m_pGisTool.GetChangedData(data);
				ToolNotify.ExtraData extraData = new ToolNotify.ExtraData();
				extraData.index = data.index();
				extraData.pointNum = data.point_num();
				extraData.points = data.points();
				extraData.tooltype = ToolNotify.ChangeStyle.fromInt(data.change_style());

				if (IEMapView_Base.EMAP_TOOL.EMAP_TOOL_ADD_PNT_ON_LIN == m_gisToolType
						|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_ADD_PNT_ON_LIN == m_gisToolType
						|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_ADD_PNT_ON_REG == m_gisToolType
						|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_GPS_ADD_PNT_ON_REG == m_gisToolType) {
					Notify(this, ToolNotify.EditStatus.EditStatus_NodeInsert, extraData);
				} else {
					if (IEMapView_Base.EMAP_TOOL.EMAP_TOOL_DEL_PNT_ON_LIN == m_gisToolType
							|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_DEL_PNT_ON_REG == m_gisToolType) {
						Notify(this, ToolNotify.EditStatus.EditStatus_NodeDelete, extraData);
					} else if (IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MOVE_PNT_ON_LIN == m_gisToolType
							|| IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MOVE_PNT_ON_REG == m_gisToolType) {
						Notify(this, ToolNotify.EditStatus.EditStatus_NodeUpdate, extraData);
					}
				}
			}
		}
		/**
		 * DrawEditingTrack must run first. It reloads m_wptIntArray and m_ptNum from the native
		 * tool, and the node dots, the segment highlight and the selected-node marker all read
		 * those values.
		 */
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			DrawEditingTrack(canvas);
			render.drawPoints(m_wptIntArray, 0, m_ptNum);
			// -1 means no node is selected. Otherwise the node's x and y sit at index << 1 and the
			// next int.
			int index = m_pGisTool.GetSelectPntIndex();
			if (index != -1)
			{
				DrawGisToolNodes(index);
				index = index << 1;
				// A fresh Paint each frame, in XOR mode against gray with stroke width PointSize,
				// marks the selected node apart from the other node dots.
				Paint p = new Paint();
				p.setStyle(Paint.Style.STROKE);
				p.setXfermode(new PixelXorXfermode(Color.GRAY));
				p.setStrokeWidth(m_paint.PointSize);
				canvas.drawPoint(m_wptIntArray[index], m_wptIntArray[index+1],p);				
			}
			return true;
		}
	}
	/**
	 * Owns the tools of one OV_MapView: a view tool, a snap tool and an edit tool. Edit tools are
	 * cached per geometry type, so switching layers brings back the tool last used for that
	 * geometry. mCurToolType decides which of the three receives touches, and all three are drawn.
	 * The manager also owns the feature and feature set that the edit tools work on.
	 */
	public static class OV_GisToolManager extends OV_Overlay {
		IELayerVectorEd2 mCurEditLayer;
		OV_MapView mOvMapview;
		IEMapView mIEMapview;
		IEDispManager mIEDispmanager;

		/**
		 * Type that routes touches in getCurTool. The default listener and the Cancel* methods
		 * also change it.
		 */
		IEMapView_Base.EMAP_TOOL mCurToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL;

		/**
		 * One cached edit tool per geometry type. SwitchCurTool loads the slot for a layer's type
		 * into mGisToolCur, and StoreCurTool writes it back. There is no slot for annotation
		 * layers.
		 */
		OV_GisTool mGisToolPnt = null;
		OV_GisTool mGisToolLin = null;
		OV_GisTool mGisToolReg = null;
		OV_GisTool mGisToolMPnt = null;
		OV_GisTool mGisToolMLin = null;
		OV_GisTool mGisToolMReg = null;
		OV_GisTool mGisToolCur = null;
		/**
		 * Type last installed as the edit tool. The Cancel* methods compare it with mCurToolType
		 * to decide whether to fall back to pan.
		 */
		IEMapView_Base.EMAP_TOOL mGisToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL;

		OV_GisTool mViewTool = null;
		IEMapView_Base.EMAP_TOOL mViewToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL;
		OV_GisTool mSnapNodeTool = null;
		IEMapView_Base.EMAP_TOOL mSnapToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL;
		IEFeatureSet mFeatureSet = null;
		IEFeature mFeature = null;

		/**
		 * Passed through SetTolerance to each newly created edit tool.
		 */
		int m_tolerance = 30;

		/**
		 * Reused for every release and handed to the tool by reference. The tool's m_wPtUp and the
		 * result of GetLastClickPoint are therefore this same object, and they change on the next
		 * release.
		 */
		IEBase.lPoint_t m_wPtUp = new IEBase.lPoint_t();
		OV_GeoRender.OV_Paint m_paint = OV_GeoRender.OV_Paint.Paint_Tool();

		/**
		 * Applied to every tool the manager creates, and through setPolygonAlpha to the current
		 * edit tool.
		 */
		protected int polygonAlpha = 255;


		private ToolNotify notify = null;
		public ToolNotify getNotify() {
			return notify;
		}

		/**
		 * Pushes the listener into the three active tools. Cached edit tools that are not current
		 * get it when setGisTool brings them back.
		 */
		public void setNotify(ToolNotify notify) {
			this.notify = notify;

			if (mGisToolCur != null)
				mGisToolCur.setNotify(notify);
			if (mViewTool != null)
				mViewTool.setNotify(notify);
			if (mSnapNodeTool != null)
				mSnapNodeTool.setNotify(notify);
		}

		/**
		 * Package-private. Registers itself with the view's overlay manager so its Draw runs with
		 * the map, and starts with an empty feature set.
		 */
		OV_GisToolManager(OV_MapView mapView) {
			super(OV_Overlay.Overlay_Config.Overlay_Config_Default);
			mOvMapview = mapView;
			mIEMapview = mapView.getMapView();
			mIEDispmanager = mIEMapview.GetDispManager();
			mapView.getOverlayManager().add(this);
			mFeatureSet = new IEFeatureSet();
		}

		public IELayerVectorEd2 GetCurEditLayer() {
			return mCurEditLayer;
		}

		/**
		 * Returns 0 if the map is not open or there is no view tool. Otherwise it passes no points
		 * (null, 0) together with the map's spatial reference and the view tool's type code.
		 */
		public double GetMeasureResult(){
			if (!preCheck() || mViewTool == null)
				return 0;
			IEStruct.Spatial_Ref sp = new IEStruct.Spatial_Ref();
			mOvMapview.getMap().GetSpatialRef(sp);
			return mViewTool.GetMeasureResult(null, 0, sp, mViewTool.GetToolType().toInt());
		}

		/**
		 * Loads the cached tool for a geometry type into mGisToolCur. Types without a case, such
		 * as annotation, leave mGisToolCur unchanged.
		 */
		private void SwitchCurTool(IEGisDB_Base.E_GEO_TYPE LayerGeoType){
			switch(LayerGeoType)
			{
				case E_GEO_TYPE_PNT:
					mGisToolCur = mGisToolPnt;
					break;
				case E_GEO_TYPE_LIN:
					mGisToolCur = mGisToolLin;
					break;
				case E_GEO_TYPE_REG:
					mGisToolCur = mGisToolReg;
					break;
				case E_GEO_TYPE_MPNT:
					mGisToolCur = mGisToolMPnt;
					break;
				case E_GEO_TYPE_MLIN:
					mGisToolCur = mGisToolMLin;
					break;
				case E_GEO_TYPE_MREG:
					mGisToolCur = mGisToolMReg;
					break;
			}
		}
		/**
		 * Inverse of SwitchCurTool: saves mGisToolCur into the slot for the type.
		 */
		private void StoreCurTool(IEGisDB_Base.E_GEO_TYPE LayerGeoType){
			switch(LayerGeoType)
			{
				case E_GEO_TYPE_PNT:
					mGisToolPnt = mGisToolCur;
					break;
				case E_GEO_TYPE_LIN:
					mGisToolLin = mGisToolCur;
					break;
				case E_GEO_TYPE_REG:
					mGisToolReg = mGisToolCur;
					break;
				case E_GEO_TYPE_MPNT:
					mGisToolMPnt = mGisToolCur;
					break;
				case E_GEO_TYPE_MLIN:
					mGisToolMLin = mGisToolCur;
					break;
				case E_GEO_TYPE_MREG:
					mGisToolMReg = mGisToolCur;
					break;
			}
		}
		/**
		 * Null layers are ignored. Otherwise this switches to the cached tool for the layer's
		 * geometry and rebinds it, rebuilds the feature and feature set for the new layer, and
		 * resets the map action to EMAP_ACT_NULL. SetFeature reads mCurEditLayer, so the
		 * assignment must come before it.
		 */
		public void SetCurEditLayer(IELayerVector layer) {
			if (layer == null)
				return;

			SwitchCurTool(layer.GetLayerGeoType());
			mCurEditLayer = layer.As(IELayerVectorEd2.class);
			if (mGisToolCur != null)
				mGisToolCur.SetLayer(mCurEditLayer);
			SetFeature();
			mOvMapview.SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_NULL, true);
		}
		/**
		 * Cancels all tools and clears the selection before forgetting the layer.
		 */
		public void ClearCurEditLayer(){
			CancelTool();
			mCurEditLayer = null;
		}
		/**
		 * Wraps the raw coordinates in a new point and forwards it, with mode 0, to the tool that
		 * getCurTool picks. Returns false when no tool is active or the tool declines the event.
		 */
		public boolean OnLButtonDown(int x, int y) {
			OV_GisTool tool = getCurTool();
			if (tool != null) {
				IEBase.lPoint_t point = new IEBase.lPoint_t();
				point.x = x;
				point.y = y;
				return tool.OnLButtonDown(0, point);
			}
			return false;
		}
		public boolean OnMouseMove(int x, int y) {
			OV_GisTool tool = getCurTool();
			if (tool != null) {
				IEBase.lPoint_t point = new IEBase.lPoint_t();

				point.x = x;
				point.y = y;

				return tool.OnMouseMove(0, point);
			}
			return false;
		}

		/**
		 * Unlike the press and move handlers, this reuses m_wPtUp instead of allocating a point.
		 */
		public boolean OnLButtonUp(int x, int y) {
			OV_GisTool tool = getCurTool();
			if (tool != null) {
				m_wPtUp.x = x;
				m_wPtUp.y = y;
				return tool.OnLButtonUp(0, m_wPtUp);
			}
			return false;
		}

		/**
		 * View tools take priority, then snap tools, else the current edit tool. The choice
		 * depends only on mCurToolType; if the chosen slot is null, the touch handlers return
		 * false.
		 */
		public OV_GisTool getCurTool(){
			OV_GisTool tool = null;

			if(isViewTool(mCurToolType)){
				tool = mViewTool;
			}
			else if(isSnapTool(mCurToolType)){
				tool = mSnapNodeTool;
			}
			else{
				tool = mGisToolCur;
			}
			return tool;
		}

		public OV_GisTool getCurGisTool(){
			return mGisToolCur;
		}

		public OV_GisTool getCurViewTool(){
			return mViewTool;
		}

		public OV_GisTool getCurSnapTool(){
			return mSnapNodeTool;
		}

		/**
		 * Returns false only when the type needs a valid layer and the map reports this layer
		 * invalid.
		 */
		public boolean validLayer(IEMapView_Base.EMAP_TOOL type,IELayerVectorEd2 layer){
			if(isNeedValidLayer(type)){
				if(mOvMapview.getMap().IsLayerValid(layer)==false)
					return false;
			}
			return true;
		}

		/**
		 * Stores the set even when there is no current edit tool, and returns false in that case.
		 */
		public boolean SetFeatureSet(IEFeatureSet featureset) {
			mFeatureSet = featureset;
			if (mGisToolCur == null)
				return false;
			return mGisToolCur.SetFeatureSet(featureset);
		}

		/**
		 * Makes sure mFeature belongs to the current layer's feature class. It creates the feature
		 * if it is missing, or clears it and makes a new one when its geometry type differs from
		 * the layer's. The feature set is then reset to hold only mFeature, and both go to the
		 * current tool. Requires mCurEditLayer to be set; always returns true.
		 */
		public boolean SetFeature() {
			if (mFeature == null) {
				mFeature = new IEFeature(mCurEditLayer.GetFeatureClass());
			} else {
				if (IEGisDB_Base.E_GEO_TYPE.fromInt(mFeature.GetGeoType()) != mCurEditLayer
						.GetLayerGeoType()) {
					mFeature.Copy(null);
					mFeature = new IEFeature(mCurEditLayer.GetFeatureClass());
				}
			}

			if (mFeatureSet == null) {
				mFeatureSet = new IEFeatureSet();
			}

			mFeatureSet.RemoveAllFeature();
			mFeatureSet.AddFeature(mFeature);

			if (mGisToolCur != null) {
				mGisToolCur.SetFeature(mFeature);
				mGisToolCur.SetFeatureSet(mFeatureSet);
			}

			return true;
		}
		/**
		 * Replaces the feature without touching mFeatureSet. Returns false when there is no
		 * current edit tool.
		 */
		public boolean SetFeature(IEFeature feature){
			mFeature = feature;

			if (mGisToolCur == null)
				return false;
			return mGisToolCur.SetFeature(mFeature);
		}

		/**
		 * This and the next three methods delegate to the snap tool. With no snap tool installed
		 * they return false, null, 0 and null.
		 */
		public boolean SetSnapNodesFeature(IEFeature pFeature){
			if (mSnapNodeTool == null)
				return false;
			return mSnapNodeTool.SetSnapNodesFeature(pFeature);
		}
		public IEFeature GetSnapNodesFeature(){
			if (mSnapNodeTool == null)
				return null;
			return mSnapNodeTool.GetSnapNodesFeature();
		}
		public int GetSnapNodesCount(){
			if (mSnapNodeTool == null)
				return 0;
			return mSnapNodeTool.GetSnapNodesCount();
		}
		public IEStruct.f643Point[] GetSnapNodes() {
			if (mSnapNodeTool == null)
				return null;
			return mSnapNodeTool.GetSnapNodes();
		}

		public IEFeatureSet GetFeatureSet() {
			return mFeatureSet;
		}

		/**
		 * Returns mFeature only if it reports Valid(); otherwise null.
		 */
		public IEFeature GetFeature() {
			if(mFeature!=null && mFeature.Valid()){
				return mFeature;
			}
			return null;
		}

		 public OV_GeoRender.OV_Paint getPaint() {
			return m_paint;
		}

		public void setPaint(OV_GeoRender.OV_Paint paint) {
			m_paint = paint;
		}

		/**
		 * Installs an edit tool for the layer. It marks the layer as being edited, then reuses the
		 * cached tool for its geometry if isSameTool allows; otherwise it creates, configures and
		 * caches a new one. Returns false only if the map is not open or the layer is null. A type
		 * that Create does not handle still returns true and leaves whatever tool SwitchCurTool
		 * loaded.
		 */
		public boolean setGisTool(IELayerVectorEd2 ped2Layer, IEMapView_Base.EMAP_TOOL toolType) {
			if (!preCheck())
				return false;

			if (ped2Layer == null) {
				return false;
			}
			IEGisDB_Base.E_GEO_TYPE LayerGeoType = ped2Layer.GetLayerGeoType();

			SwitchCurTool(LayerGeoType);

			ped2Layer.SetLayerState(IEMap_Base.E_LAYER_STATE.E_LAYER_STATE_EDIT);
			mCurEditLayer = ped2Layer;
			if (mGisToolCur != null && isSameTool(toolType, mGisToolCur)) {
				if (mGisToolCur != null)
					mGisToolCur.SetToolType(toolType);
				// A tool brought back from the cache takes the listener set since.
				mGisToolCur.setNotify(notify);
			}
			else
			{
				// AttachView must come before setPolygonAlpha, because that method calls into the
				// render that AttachView creates.
				OV_GisTool tool = OV_GisTool.Create(ped2Layer, toolType);
				if (tool != null) {
					tool.AttachView(mOvMapview.getMapView());
					mGisToolCur = tool;
					mGisToolCur.setPolygonAlpha(this.polygonAlpha);
					mGisToolCur.asIEGisTool().SetTolerance(m_tolerance);
					SetFeature();
					mGisToolCur.SetFeature(mFeature);
					mGisToolCur.SetFeatureSet(mFeatureSet);
					mGisToolCur.setPaint(m_paint);
					mOvMapview.invalidate();
				}

				// Caches the tool under the layer's geometry, so switching back to this layer
				// later reuses it.
				StoreCurTool(LayerGeoType);
				if(mGisToolCur != null) {
					mGisToolCur.SetLayer(mCurEditLayer);
					mGisToolCur.setNotify(notify);
				}
			}
			return true;
		}
		/**
		 * EMAP_TOOL_NULL cancels every tool and returns false. Any other type creates a new view
		 * tool without a layer on each call and replaces the previous one without calling OnCancel
		 * on it. Returns true even when Create yields null.
		 */
		public boolean setViewTool(IEMapView_Base.EMAP_TOOL toolType) {
			if (!preCheck())
				return false;

			if(toolType.toInt() == IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL.toInt()){
				CancelTool();
				return false;
			}

			OV_GisTool tool = OV_GisTool.Create(null,toolType);
			if (tool != null) {
				tool.AttachView(mOvMapview.getMapView());
				mViewTool = tool;
				mViewTool.setPolygonAlpha(this.polygonAlpha);
				mViewTool.setNotify(notify);
				mOvMapview.invalidate();
			}
			return true;
		}
		/**
		 * Needs an open map and an edit layer. It first installs the generic make tool, narrowed
		 * to the layer's geometry, as the edit tool, so a make tool and the snap tool are both
		 * active. The snap tool itself is created once, then reused, re-attached and re-configured
		 * on each call.
		 */
		public boolean setSnapTool(IEMapView_Base.EMAP_TOOL toolType){
			if (!preCheck())
				return false;
			if(mCurEditLayer == null)
				return false;
			// This is the int overload, which sets mCurToolType to the make tool. The calling
			// setGisTool overwrites it with the snap type afterwards.
			setGisTool(IEMapView_Base.EMAP_TOOL.EMAP_TOOL_MAKE);
			if(mSnapNodeTool == null){
				mSnapNodeTool =	OV_GisTool.Create(null, toolType);
			}
			mSnapNodeTool.AttachView(mOvMapview.getMapView());
			mSnapNodeTool.setPolygonAlpha(this.polygonAlpha);
			mSnapNodeTool.setNotify(notify);

			mOvMapview.invalidate();
			return true;
		}
		/**
		 * True only when the view has a map and that map reports itself open.
		 */
		private boolean preCheck() {
			if ((mOvMapview == null) || (mOvMapview.getMap() == null)
					|| (!mOvMapview.getMap().IsOpend()))
				return false;
			return true;
		}
		/**
		 * Main entry for choosing a tool; returns 1 on success and 0 on failure. Generic tools are
		 * first narrowed to the edit layer's geometry, and view and snap tools then go to their
		 * own slots. Edit tools that need a feature require a valid mFeature, and the layer must
		 * pass validLayer. If the current tool matches, only its type is updated; otherwise
		 * setGisTool(layer, type) builds a new one. For edit tools, both mGisToolType and
		 * mCurToolType end up as the narrowed type.
		 */
		public int setGisTool(IEMapView_Base.EMAP_TOOL toolType) {
			if (!preCheck())
				return 0;

			if (mCurEditLayer != null) {
				// Without an edit layer the generic type is kept.
				toolType = mapToolType(toolType, mCurEditLayer.GetLayerGeoType());
			}

			if(isViewTool(toolType)){
				if(setViewTool(toolType)){
					mViewToolType = toolType;
					mCurToolType = toolType;
					return 1;
				}
				else
					return 0;
			}
			else if(isSnapTool(toolType)){
				if(setSnapTool(toolType)){
					mSnapToolType = toolType;
					mCurToolType = toolType;
					return 1;
				}
				else
					return 0;
			}

			if(isNeedFeature(toolType)){
				if(mFeature ==null || mFeature.Valid() == false)
					return 0;
			}

			if(validLayer(toolType,mCurEditLayer) == false){
				return 0;
			}


			if (isSameTool(toolType,mGisToolCur))
			{
				if (mGisToolCur != null)
					mGisToolCur.SetToolType(toolType);
			}
			else
			{
				setGisTool(mCurEditLayer, toolType);
				// When no listener is set, this installs one that logs each event and copies the
				// reporting tool's type into mCurToolType. Tools pick it up on their next
				// setNotify call.
				if(notify == null){
					notify = new ToolNotify(){
						@Override
						public void onEditStatusChange(OV_GisTool tool, EditStatus status, ExtraData info) {
							Log.d("OV_GisToolManager","----------------------onEditStatusChange"+ status +"--"+info);
							if(tool != null)
								mCurToolType = tool.GetToolType();
						}
					};
				}
			}

			mGisToolType = toolType;
			mCurToolType = toolType;
			return 1;
		}

		/**
		 * Stores the alpha for tools created later and applies it now to the current edit tool.
		 * The view and snap tools keep their value until setViewTool or setSnapTool runs again.
		 */
		public void setPolygonAlpha(int polygonAlpha){
			if(mGisToolCur!= null){
				mGisToolCur.setPolygonAlpha(polygonAlpha);
			}
			this.polygonAlpha = polygonAlpha;
		}

		/**
		 * Resets the shared feature through Copy(null) and empties the set. Unlike releaseTool, it
		 * keeps both objects.
		 */
		public void clearSelectFeatures(){
			if(mFeature != null) {
				mFeature.Copy(null);
			}
			if(mFeatureSet!=null) {
				mFeatureSet.RemoveAllFeature();
			}
		}

		/**
		 * Drops every tool reference, cached ones included, without calling OnCancel, then empties
		 * and drops the feature set and the feature. SetFeature() recreates both when it finds
		 * them null.
		 */
		public void releaseTool(){
			mGisToolPnt = null;
			mGisToolLin = null;
			mGisToolReg = null;
			mGisToolMPnt = null;
			mGisToolMLin = null;
			mGisToolMReg = null;
			mGisToolCur = null;
			mViewTool = null;
			mSnapNodeTool = null;

			if(mFeatureSet!=null){
				mFeatureSet.RemoveAllFeature();
				mFeatureSet = null;
			}
			if(mFeature != null){
				mFeature.Copy(null);
				mFeature = null;
			}
		}

		/**
		 * Cancels the edit, snap and view tools in that order, clears the selection, and requests
		 * a redraw with postInvalidate, which Android accepts from any thread.
		 */
		public void CancelTool()
		{
			CancelGisTool();
			CancelSnapTool();
			CancelViewTool();
			clearSelectFeatures();
			mOvMapview.postInvalidate();
		}

		/**
		 * OnCancel runs on the tool before the reference is cleared. The cached slot for its
		 * geometry still holds the tool, so setGisTool can bring it back. mCurToolType falls back
		 * to pan only if this tool was the active one.
		 */
		public void CancelGisTool(){
			if (mGisToolCur != null) {
				mGisToolCur.OnCancel();
				mGisToolCur = null;
			}
			if(mCurToolType == mGisToolType){
				mCurToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_PAN;
			}
			mGisToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL;
		}

		/**
		 * Same pattern for the snap tool: cancel it, drop it, and fall back to pan only if it was
		 * active.
		 */
		public void CancelSnapTool(){
			if (mSnapNodeTool != null) {
				mSnapNodeTool.OnCancel();
				mSnapNodeTool = null;
			}
			if(mCurToolType == mSnapToolType){
				mCurToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_PAN;
			}
			mSnapToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL;
		}

		/**
		 * Same pattern for the view tool.
		 */
		public void CancelViewTool(){
			if (mViewTool != null) {
				mViewTool.OnCancel();
				mViewTool = null;
			}
			if(mCurToolType == mViewToolType){
				mCurToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_PAN;
			}
			mViewToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL;
		}
		/**
		 * Confirms the current edit tool only when the layer is valid for the type the tool was
		 * created with (m_gisTool, not a later SetToolType value), then cancels and drops it. The
		 * view tool is dropped without cancelling, the selection is cleared, and a full redraw is
		 * requested. Returns the tool's OnConfirm result, or -1 if nothing was confirmed.
		 */
		public int ConfirmTool() {
			int result = -1;

			if(mGisToolCur != null ) {
				if(validLayer(mGisToolCur.m_gisTool,mCurEditLayer) == true) {
					result = mGisToolCur.OnConfirm();
					mGisToolCur.OnCancel();
					mGisToolCur = null;
				}
			}
			if(mViewTool != null){
				mViewTool = null;
			}
			clearSelectFeatures();
			mIEMapview.SetDrawMode(IEMap_Base.EDraw_Mode.EMAP_DRAWMODE_REDRAW);
			mOvMapview.postInvalidate();

			return result;
		}
		public void CommitPart() {

		}
		public void CommitGeo() {

		}

		/**
		 * Requires a current edit tool. The native call counts as success only when it returns 1;
		 * any other value gives false.
		 */
		public boolean Undo() {
			int ret = 0;
			ret = mGisToolCur.asIEGisTool().Undo();
			return	ret == 1;
		}
		public boolean Redo() {
			int ret = 0;
			ret = mGisToolCur.asIEGisTool().Redo();
			return	ret == 1;
		}

		/**
		 * Draws the view, snap and edit tools in that order, so the edit tool lands on top. Each
		 * tool gets its own save and restore: the overlay's translate and scale apply only to a
		 * tool whose config has the floating position or size flag, and one tool's transform never
		 * carries into the next.
		 */
		@Override
		public boolean Draw(Canvas canvas) {
			canvas.save();
			if (mViewTool != null) {
				if(mViewTool.cfg.hasConfiged(Overlay_Config.Overlay_Config_Position_Float))
					canvas.translate(translate_x, translate_y);
				if(mViewTool.cfg.hasConfiged(Overlay_Config.Overlay_Config_Size_Float))
					canvas.scale(s_x, s_y, s_px, s_py);
				mViewTool.Draw(canvas);
			}
			canvas.restore();

			canvas.save();
			if (mSnapNodeTool != null) {
				if(mSnapNodeTool.cfg.hasConfiged(Overlay_Config.Overlay_Config_Position_Float))
					canvas.translate(translate_x, translate_y);
				if(mSnapNodeTool.cfg.hasConfiged(Overlay_Config.Overlay_Config_Size_Float))
					canvas.scale(s_x, s_y, s_px, s_py);
				mSnapNodeTool.Draw(canvas);
			}
			canvas.restore();

			canvas.save();
			if(mGisToolCur != null){
				if(mGisToolCur.cfg.hasConfiged(Overlay_Config.Overlay_Config_Position_Float))
					canvas.translate(translate_x, translate_y);
				if(mGisToolCur.cfg.hasConfiged(Overlay_Config.Overlay_Config_Size_Float))
					canvas.scale(s_x, s_y, s_px, s_py);
				mGisToolCur.Draw(canvas);
			}
			canvas.restore();

			return true;
		}
		
		/**
		 * Returns m_wPtUp itself, which is overwritten on each release.
		 */
		public IEBase.lPoint_t GetLastClickPoint(){
			return m_wPtUp;
		}
	}
	/**
	 * Builds new geometry from taps: each release adds one point to the native tool. The GPS make
	 * tools reject touches here.
	 */
	public static class OV_MakeTool extends OV_TrackTool {
		public OV_MakeTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL type) {
			super(pLayer,type);
		}
		/**
		 * Runs the base confirm, which returns -1 and has no other effect, then delegates to the
		 * native tool.
		 */
		public int OnConfirm() {
			super.OnConfirm();
			if (m_pGisTool == null) {
				return -1;
			}
			return m_pGisTool.OnConfirm();
		}
		/**
		 * Converts the release point to logical coordinates and lets the native tool process the
		 * release. It then appends the same x and y as an l4Point through AddPoints and reports
		 * EditStatus_Add. Returns false when the native tool is missing or the tool is a GPS tool,
		 * so the manager sees the event as unhandled.
		 */
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			if(isGPSTool(m_gisToolType))
				return false;

			IEStruct.lPoint[] aapt;

			aapt = new IEStruct.lPoint[1];
			aapt[0] = new IEStruct.lPoint();

			coord.wp2lp(point.x, point.y, aapt[0]);
			m_pGisTool.OnLButtonUp(mode, aapt[0]);

			IEStruct.l4Point l4pt = new IEStruct.l4Point();
			l4pt.x(aapt[0].x());
			l4pt.y(aapt[0].y());
			m_pGisTool.AddPoints(new IEStruct.l4Point[] { l4pt });


			ToolNotify.EditStatus status = ToolNotify.EditStatus.EditStatus_Add;

			Notify(this, status, null);
			return true;
		}
		/**
		 * Presses go through OV_TrackTool, which records the screen point and forwards the logical
		 * point to the native tool.
		 */
		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			if(isGPSTool(m_gisToolType))
				return false;

			super.OnLButtonDown(mode, point);
			return true;
		}
		/**
		 * DrawMakeTrack reloads the native tool's points each frame and draws them according to
		 * the track's geometry type.
		 */
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			DrawMakeTrack(canvas);
			return true;
		}
		
	}
	/**
	 * Measures distance or area. Taps add points as in OV_MakeTool. The geometry type is fixed at
	 * construction (line for distance, region for area) instead of being read from a layer,
	 * because setViewTool creates measure tools with a null layer.
	 */
	public static class OV_MeasureTool extends OV_TrackTool {
		public OV_MeasureTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL tool,IEGisDB_Base.E_GEO_TYPE geo_type) {
			super(pLayer,tool,geo_type);
		}
		/**
		 * Same click path as OV_MakeTool.OnLButtonUp, but it reports EditStatus_Measure.
		 */
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			if(isGPSTool(m_gisToolType))
				return false;

			IEStruct.lPoint[] aapt;
			aapt = new IEStruct.lPoint[1];
			aapt[0] = new IEStruct.lPoint();

			coord.wp2lp(point.x, point.y, aapt[0]);
			m_pGisTool.OnLButtonUp(mode, aapt[0]);
			IEStruct.l4Point l4pt = new IEStruct.l4Point();
			l4pt.x(aapt[0].x());
			l4pt.y(aapt[0].y());
			m_pGisTool.AddPoints(new IEStruct.l4Point[] { l4pt });

			ToolNotify.EditStatus status = ToolNotify.EditStatus.EditStatus_Measure;

			Notify(this, status, null);
			return true;
		}
		/**
		 * DrawGisToolTrack refreshes m_wptIntArray and m_ptNum. Distance measures then draw an
		 * open polyline and area measures a polygon.
		 */
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			DrawGisToolTrack(canvas);
			switch(type)
			{
			case E_GEO_TYPE_LIN:
				render.drawPolyLine(m_wptIntArray, 0, m_ptNum);
				break;
			case E_GEO_TYPE_REG:
				render.drawPolygon(m_wptIntArray, 0, m_ptNum);
				break;
			}
			return true;
		}
	}
	/**
	 * Selects a feature by tap and shows the native tool's moved points over it. Each release
	 * reports EditStatus_Select from the selection step, then EditStatus_Move.
	 */
	public static class OV_MoveTool extends OV_PointSelectTool {
		public OV_MoveTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL type) {
			super(pLayer,type);
		}

		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			super.OnLButtonUp(mode,point);
			ToolNotify.EditStatus status = ToolNotify.EditStatus.EditStatus_Move;
			Notify(this, status, null);
			return true;
		}

		/**
		 * This and OnCancel delegate straight to the native tool, without the select tool's flag
		 * handling.
		 */
		public int OnConfirm() {
			return m_pGisTool.OnConfirm();
		}
		public void OnCancel() {
			m_pGisTool.OnCancel();
		}
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			DrawClickTrack(canvas, Color.DKGRAY, 0);
			DrawMovingTrack(canvas);
			return true;
		}
	}
	/**
	 * Tracks press, move and release in the base class but returns false from each, so
	 * OV_GisToolManager reports the touch as not consumed.
	 */
	public static class OV_PanTool extends OV_GisTool {
		public OV_PanTool(IELayerVectorEd2 pLayer) {
			super(pLayer,IEMapView_Base.EMAP_TOOL.EMAP_TOOL_PAN);
		}
		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point) {
			super.OnLButtonDown(mode,point);
			return false;
		}
		public boolean OnMouseMove(int mode, IEBase.lPoint_t point) {
			super.OnMouseMove(mode,point);
			return false;
		}
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			super.OnLButtonUp(mode,point);
			return false;
		}

	}
	/**
	 * Tap selection: the native tool picks the feature at the release point, and Draw outlines
	 * that feature using the layer's geometry.
	 */
	public static class OV_PointSelectTool extends OV_TrackTool {
		public OV_PointSelectTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL type) {
			super(pLayer,type);
		}
		/**
		 * Returns the selected feature's OID, or -1 when nothing is selected.
		 */
		public int OnConfirm() {
			super.OnConfirm();
			shouldDrawClickTrack = false;
			IEFeature f = m_pGisTool.GetFeature();
			return f==null?-1:f.GetOID();
		}
		public void OnCancel() {
			super.OnCancel();
			shouldDrawClickTrack = false;
		}
		/**
		 * The click marker stays on from press until release.
		 */
		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point){
			super.OnLButtonDown(mode,point);
			shouldDrawClickTrack = true;
			return true;
		}
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			// Hands the native tool the current map scale before the release is processed.
			if (coord != null) {
				m_pGisTool.SetScale(coord.dev2map().scale());
			}
			super.OnLButtonUp(mode,point);
			shouldDrawClickTrack = false;
			ToolNotify.EditStatus status = ToolNotify.EditStatus.EditStatus_Select;
			Notify(this, status, null);
			return true;
		}
		/**
		 * Returns 0 when no feature is selected, not -1 as OnConfirm does.
		 */
		public int GetSelectGeoID(){
			IEFeature pFeature = m_pGisTool.GetFeature();
			if(pFeature!=null) {
				return pFeature.GetOID();
			}
			return 0;
		}
		/**
		 * DrawSelectedFeature reads m_pLayer, so this tool must have been created with a layer.
		 */
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			DrawSelectedFeature(canvas);
			return true;
		}
	}
	/**
	 * Tap selection across layers. The native tool returns a layer and feature pair, and the
	 * feature is drawn with that layer's geometry instead of m_pLayer's.
	 */
	public static class OV_PointSelectToolEx extends OV_TrackTool {
		public OV_PointSelectToolEx(IELayerVectorEd2 pLayer) {
			super(pLayer,IEMapView_Base.EMAP_TOOL.EMAP_TOOL_HIT_SELECT_EX);
		}
		public OV_PointSelectToolEx(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL type) {
			super(pLayer,type);
		}
		/**
		 * Returns the hit feature's OID, or -1 when the pair holds no feature.
		 */
		public int OnConfirm() {
			super.OnConfirm();
			shouldDrawClickTrack = false;
			IEFeature f = m_pGisTool.GetHitSelExFeature().getFeature();
			return f==null? -1 :f.GetOID();
		}
		public void OnCancel() {
			super.OnCancel();
			shouldDrawClickTrack = false;
		}
		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point){
			super.OnLButtonDown(mode,point);
			shouldDrawRectTrack = true;

			return true;
		}
		/**
		 * Like OV_PointSelectTool, it passes the current scale before the release, then reports
		 * EditStatus_Hit_Select_Ex.
		 */
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			if (coord != null) {
				m_pGisTool.SetScale(coord.dev2map().scale());
			}
			super.OnLButtonUp(mode,point);
			shouldDrawRectTrack = false;
			ToolNotify.EditStatus status = ToolNotify.EditStatus.EditStatus_Hit_Select_Ex;

			Notify(this, status, null);

			return true;
		}
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			DrawSelectedFeatureEx(canvas);
			return true;
		}
	}
	/**
	 * Rectangle selection on m_pLayer. A press starts the XOR rectangle, the release lets the
	 * native tool select inside it, and Draw shows the rectangle plus every feature in the native
	 * tool's feature set.
	 */
	public static class OV_RectSelectTool extends OV_TrackTool {
		public OV_RectSelectTool(IELayerVectorEd2 pLayer) {
			super(pLayer, IEMapView_Base.EMAP_TOOL.EMAP_TOOL_RECT_SELECT);
		}
		public OV_RectSelectTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL type) {
			super(pLayer,type);
		}
		/**
		 * Returns the OID of the native tool's current feature, or -1.
		 */
		public int OnConfirm() {
			super.OnConfirm();
			shouldDrawClickTrack = false;
			IEFeature f = m_pGisTool.GetFeature();
			return f == null ? -1 : f.GetOID();
		}
		public void OnCancel() {
			super.OnCancel();
			shouldDrawClickTrack = false;
		}
		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point){
			super.OnLButtonDown(mode,point);
			shouldDrawRectTrack = true;
			return true;
		}
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			super.OnLButtonUp(mode, point);
			shouldDrawRectTrack = false;
			ToolNotify.EditStatus status = ToolNotify.EditStatus.EditStatus_Select;
			Notify(this, status, null);
			return true;
		}
		/**
		 * The rectangle is drawn before the selected features; both use the render that super.Draw
		 * began.
		 */
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			super.DrawRectTrack(canvas, Color.DKGRAY,0);
			DrawSelectedFeatureSet(canvas);
			return true;
		}
	}
	/**
	 * Rectangle selection across layers. The native tool returns one feature set per layer, and
	 * each set is drawn with its own layer's geometry. The release reports EditStatus_Select_Ex.
	 */
	public static class OV_RectSelectToolEx extends OV_TrackTool {
		public OV_RectSelectToolEx(IELayerVectorEd2 pLayer) {
			super(pLayer,IEMapView_Base.EMAP_TOOL.EMAP_TOOL_RECT_SELECT_EX);
		}
		public OV_RectSelectToolEx(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL type) {
			super(pLayer,type);
		}
		public int OnConfirm() {
			super.OnConfirm();
			shouldDrawClickTrack = false;
			IEFeature f = m_pGisTool.GetFeature();
			return f==null?-1:f.GetOID();
		}
		public void OnCancel() {
			super.OnCancel();
			shouldDrawClickTrack = false;
		}
		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point){
			super.OnLButtonDown(mode,point);
			shouldDrawRectTrack = true;

			return true;
		}
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			super.OnLButtonUp(mode,point);
			shouldDrawRectTrack = false;
			ToolNotify.EditStatus status = ToolNotify.EditStatus.EditStatus_Select_Ex;

            Notify(this, status, null);
			
			return true;
		}
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			 super.DrawRectTrack(canvas,Color.DKGRAY,0);
			DrawSelectedFeatureSetEx(canvas);
			return true;
		}
	}
	/**
	 * Shows the nodes of a chosen snap feature. The feature is drawn with its nodes, and the
	 * snapped nodes reported by the native tool are marked with XOR points. The release reports
	 * EditStatus_NodeSelect.
	 */
	public static class OV_SnapNodesTool extends OV_TrackTool {
		public OV_SnapNodesTool(IELayerVectorEd2 pLayer) {
			super(pLayer,IEMapView_Base.EMAP_TOOL.EMAP_TOOL_SNAP_NODES);
		}
		public OV_SnapNodesTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL type) {
			super(pLayer,type);
		}
		public int OnConfirm() {
			super.OnConfirm();
			shouldDrawClickTrack = false;
			IEFeature f = m_pGisTool.GetFeature();
			return f==null?-1:f.GetOID();
		}
		public void OnCancel() {
			super.OnCancel();
			shouldDrawClickTrack = false;
		}
		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point){
			super.OnLButtonDown(mode,point);
			shouldDrawRectTrack = true;
			return true;
		}
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			if (m_pGisTool == null) {
				return false;
			}
			super.OnLButtonUp(mode,point);
			shouldDrawRectTrack = false;
			ToolNotify.EditStatus status = ToolNotify.EditStatus.EditStatus_NodeSelect;

			Notify(this, status, null);

			return true;
		}
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			super.DrawRectTrack(canvas,Color.DKGRAY,0);
			return DrawGisToolSnapFeatureNodes(canvas);
		}
		protected boolean DrawGisToolSnapFeatureSelectNodes(Canvas canvas, IEStruct.l4Point[] points){
			return false;
		}
		/**
		 * Returns false when there is no native tool, no snap feature or no feature class. Returns
		 * true once the feature is drawn, whether or not any snapped nodes exist. The feature
		 * class must be an IEFeatureClassVectorEd2, or the cast throws ClassCastException.
		 */
		protected boolean DrawGisToolSnapFeatureNodes(Canvas canvas){
			if (m_pGisTool == null) {
				return false;
			}
			IEFeature feature = m_pGisTool.GetSnapNodesFeature();
			if(feature == null)
				return false;

			IEFeatureClassVectorEd2 featureClassEd2 = (IEFeatureClassVectorEd2)feature.GetFeatureClassVector();
			if(featureClassEd2 == null){
				return false;
			}

			IEStruct.ed2_module module = featureClassEd2.GetModule();
			boolean ret = DrawFeature(module, featureClassEd2.GetGeoType(), coord, feature,true);
			if(ret){
				int count = m_pGisTool.GetSnapNodesCount();
				if(count >0){
					Paint p = new Paint();
					p.setStyle(Paint.Style.STROKE);
					p.setXfermode(new PixelXorXfermode(Color.GRAY));
					p.setStrokeWidth(m_paint.PointSize);

					// CheckPtBuff may replace m_wpt, so it must run before setUsed and the
					// conversion loop. For example, count 3 fills m_wpt entries 0 to 2, and each
					// entry is drawn as it is converted.
					CheckPtBuff(count);
					IEStruct.l4Point[] viewNodes = m_pGisTool.GetSnapNodes();
					m_wpt.setUsed(count);
					for (int i = 0; i < count; i++) {
						coord.lp2wp(viewNodes[i].x(), viewNodes[i].y(),
								m_wpt.Get(i));
						canvas.drawPoint(m_wpt.Get(i).x(),m_wpt.Get(i).y(),p);
					}
					return true;
				}
				else
					return true;
			}

			return false;
		}

	}
	/**
	 * Fixed to EMAP_TOOL_SNAP_NODES_RECT. Create builds this class for both snap types, so
	 * GetToolType reports the rect type even after EMAP_TOOL_SNAP_NODES was requested.
	 */
	public static class OV_SnapNodesToolRect extends OV_SnapNodesTool {
		public OV_SnapNodesToolRect(IELayerVectorEd2 pLayer) {
			super(pLayer,IEMapView_Base.EMAP_TOOL.EMAP_TOOL_SNAP_NODES_RECT);
		}
		public OV_SnapNodesToolRect(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL type) {
			super(pLayer,type);
		}
	}
	/**
	 * Adds to the base class: each touch is converted to logical coordinates for the native tool,
	 * and the native tool's points or stored features are drawn according to a geometry type.
	 */
	public static class OV_TrackTool extends OV_GisTool {
		/**
		 * Geometry that selects the drawing branch. It is null when the tool is built without a
		 * layer or a geo_type, and then the three Draw*Track switches throw NullPointerException.
		 */
		protected IEGisDB_Base.E_GEO_TYPE type;

		public OV_TrackTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL tool) {
			super(pLayer, tool);

			if(pLayer != null)
				type = pLayer.GetLayerGeoType();
		}

		public OV_TrackTool(IELayerVectorEd2 pLayer,IEMapView_Base.EMAP_TOOL tool, IEGisDB_Base.E_GEO_TYPE geo_type) {
			super(pLayer, tool);

			type = geo_type;
		}

		/**
		 * The base class records the screen point first; the logical copy in m_lPtDown is then
		 * passed to the native tool. The move and release handlers below follow the same order and
		 * also need coord from AttachView.
		 */
		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point) {
			super.OnLButtonDown(mode, point);
			if (m_pGisTool == null) {
				return false;
			}
			coord.wp2lp(point.x, point.y, m_lPtDown);
			m_pGisTool.OnLButtonDown(mode, m_lPtDown);
			return true;
		}

		public boolean OnMouseMove(int mode, IEBase.lPoint_t point) {
			super.OnMouseMove(mode, point);
			if (m_pGisTool == null) {
				return false;
			}
			coord.wp2lp(point.x, point.y, m_lPtMove);
			m_pGisTool.OnMouseMove(mode, m_lPtMove);
			return true;
		}

		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			super.OnLButtonUp(mode, point);
			if (m_pGisTool == null) {
				return false;
			}
			coord.wp2lp(point.x, point.y, m_lPtUp);

			m_pGisTool.OnLButtonUp(mode, m_lPtUp);
			return true;
		}

		/**
		 * Reloads the native tool's points into m_wptIntArray, then draws them with the part
		 * layout (selected_pnt_num, selected_circle and the rest) left by the last DrawFeature*
		 * call. Returns false when the native tool has no points.
		 */
		public boolean DrawMovingTrack(Canvas canvas) {
			if( !super.DrawGisToolTrack(canvas))
				return false;


			switch (type) {
				case E_GEO_TYPE_ANNO:
				case E_GEO_TYPE_PNT:
				case E_GEO_TYPE_MPNT:
					DrawMovingTrackPnts();
					break;
				case E_GEO_TYPE_LIN:
					DrawMovingTrackLine();
					break;
				case E_GEO_TYPE_REG:
					DrawMovingTrackReg();
					break;
				case E_GEO_TYPE_MLIN:
					DrawMovingTrackMLin();
					break;
				case E_GEO_TYPE_MREG:
					DrawMovingTrackMReg();
					break;
			}
			return true;
		}

		protected void DrawMovingTrackPnts() {
			render.drawPoints(m_wptIntArray, 0, selected_pnt_num);
		}

		protected void DrawMovingTrackLine() {
			render.drawPolyLineEx(m_wptIntArray, 0, selected_pnt_num);
		}

		protected void DrawMovingTrackReg() {
			render.drawPolygon(m_wptIntArray, selected_circle, selected_num);
		}

		protected void DrawMovingTrackMLin() {
			render.drawPolyPolyLine(m_wptIntArray, selected_circle, selected_num);
		}

		protected void DrawMovingTrackMReg() {
			render.drawPolyPolygon(m_wptIntArray, selected_reg,
					selected_circle, selected_shift, selected_num);
		}

		/**
		 * Same reload as DrawMovingTrack, but draws all m_ptNum points as a single part.
		 * OV_EditTool uses it.
		 */
		public boolean DrawEditingTrack(Canvas canvas) {
			if( ! super.DrawGisToolTrack(canvas))
				return false;
			switch (type) {
			case E_GEO_TYPE_ANNO:
			case E_GEO_TYPE_PNT:
			case E_GEO_TYPE_MPNT:
				DrawEditingTrackPnts();
				break;
			case E_GEO_TYPE_LIN:
				DrawEditingTrackLine();
				break;
			case E_GEO_TYPE_REG:
				DrawEditingTrackReg();
				break;
			case E_GEO_TYPE_MLIN:
				DrawEditingTrackMLin();
				break;
			case E_GEO_TYPE_MREG:
				DrawEditingTrackMReg();
				break;
			}
			return true;
		}

		protected void DrawEditingTrackPnts() {
			render.drawPoints(m_wptIntArray, 0, m_ptNum);
		}

		protected void DrawEditingTrackLine() {
			render.drawPolyLineEx(m_wptIntArray, 0, m_ptNum);
		}

		protected void DrawEditingTrackReg() {
			render.drawPolygon(m_wptIntArray, 0, m_ptNum);
		}

		/**
		 * A one-element part array makes the whole buffer a single line of m_ptNum points.
		 */
		protected void DrawEditingTrackMLin() {
			render.drawPolyPolyLine(m_wptIntArray, new int[] { m_ptNum }, 1);
		}

		/**
		 * Single-element part arrays make the whole buffer one polygon part of m_ptNum points.
		 */
		protected void DrawEditingTrackMReg() {
			render.drawPolyPolygon(m_wptIntArray, new int[] { 1 },
					new int[] { m_ptNum }, new int[] { 1 }, 1);
		}

		/**
		 * Same as DrawEditingTrack, except that regions use drawPolygonEx. OV_MakeTool uses it.
		 */
		public boolean DrawMakeTrack(Canvas canvas) {
			if( !super.DrawGisToolTrack(canvas))
				return false;


			switch (type) {
			case E_GEO_TYPE_ANNO:
			case E_GEO_TYPE_PNT:
			case E_GEO_TYPE_MPNT:
				DrawMakeTrackPnts();
				break;
			case E_GEO_TYPE_LIN:
				DrawMakeTrackLine();
				break;
			case E_GEO_TYPE_REG:
				DrawMakeTrackReg();
				break;
			case E_GEO_TYPE_MLIN:
				DrawMakeTrackMLin();
				break;
			case E_GEO_TYPE_MREG:
				DrawMakeTrackMReg();
				break;
			}
			return true;
		}

		protected void DrawMakeTrackPnts() {
			render.drawPoints(m_wptIntArray, 0, m_ptNum);
		}

		protected void DrawMakeTrackLine() {
			render.drawPolyLineEx(m_wptIntArray, 0, m_ptNum);
		}

		protected void DrawMakeTrackReg() {
			render.drawPolygonEx(m_wptIntArray, 0, m_ptNum);
		}

		protected void DrawMakeTrackMLin() {
			render.drawPolyPolyLine(m_wptIntArray, new int[] { m_ptNum }, 1);
		}

		protected void DrawMakeTrackMReg() {
			render.drawPolyPolygon(m_wptIntArray, new int[] { 1 },
					new int[] { m_ptNum }, new int[] { 1 }, 1);
		}

		/**
		 * Draws the native tool's selected feature using m_pLayer's module and geometry type, so
		 * m_pLayer and its feature class must exist. Returns false when nothing is selected.
		 */
		public boolean DrawSelectedFeature(Canvas canvas) {
			super.DrawSelectedTrack(canvas);
			IEFeatureClassVectorEd2 pFeatureClass = m_pLayer
					.GetFeatureClassEd2();
			IEStruct.ed2_module module = pFeatureClass.GetModule();
			IEFeature pFeature = m_pGisTool.GetFeature();

			return DrawFeature(module, m_pLayer.GetLayerGeoType(), coord,
					pFeature,false);
		}

		/**
		 * Uses the layer from the hit result instead of m_pLayer. Returns false when there is no
		 * layer or it is not an IELayerVectorEd2.
		 */
		public boolean DrawSelectedFeatureEx(Canvas canvas) {
			super.DrawSelectedTrack(canvas);
			IEStruct.QueryHit_Layer_Feature lf = m_pGisTool.GetHitSelExFeature();
			IELayerVector layer= lf.getLayer();
			if (layer != null ) {
				IELayerVectorEd2 layerEd2 =  layer.As(IELayerVectorEd2.class);
				if (layerEd2 != null) {
					IEFeatureClassVectorEd2 pFeatureClass = layerEd2.GetFeatureClassEd2();
					IEStruct.ed2_module module = pFeatureClass.GetModule();
					IEFeature pFeature = lf.getFeature();
					return DrawFeature(module, layer.GetLayerGeoType(), coord,
							pFeature,false);
				}
				else
					return false;
			}
			else
				return false;

		}

		/**
		 * Draws every feature in the native tool's set. Returns false when the set is null.
		 */
		public boolean DrawSelectedFeatureSet(Canvas canvas) {
			super.DrawSelectedTrack(canvas);
			IEFeatureClassVectorEd2 pFeatureClass = m_pLayer
					.GetFeatureClassEd2();
			IEStruct.ed2_module module = pFeatureClass.GetModule();
			IEFeatureSet pFeatureSet = m_pGisTool.GetFeatureSet();

			if (pFeatureSet == null)
				return false;

			return DrawFeatureSet(module, m_pLayer.GetLayerGeoType(), coord,
					pFeatureSet);
		}

		/**
		 * Layers that are not IELayerVectorEd2 are skipped. A layer with a null or empty set makes
		 * the method return false at once, leaving later layers undrawn.
		 */
		public boolean DrawSelectedFeatureSetEx(Canvas canvas) {
			super.DrawSelectedTrack(canvas);
			IEStruct.QueryRect_Layer_FeatureSet entiys = m_pGisTool .GetRectSelExFeatureSet();
			if (entiys == null) {
				return false;
			}
			IEStruct.Layer_FeatureSet[] ens = entiys.getLayerQuery();
			if (ens==null)
				return false;

			for(int i=0; i<ens.length; i++) {
				IELayerVector layer = ens[i].getLayer();

				IELayerVectorEd2 layerEd2 = layer.As(IELayerVectorEd2.class);
				if(layerEd2 != null){
					IEFeatureSet pFeatureSet = ens[i].getFeatureSet();
					if (pFeatureSet == null || pFeatureSet.GetFeatureCount() <= 0){
						return false;
					}
					IEFeatureClassVectorEd2 pFeatureClass = layerEd2
							.GetFeatureClassEd2();
					IEStruct.ed2_module module = pFeatureClass.GetModule();

					DrawFeatureSet(module, layerEd2.GetLayerGeoType(), coord,
							pFeatureSet);
				}
			}

			return true;
		}

		/**
		 * Walks the set with GetFirstFeature and GetNextFeature until null. An empty set draws
		 * nothing and still returns true.
		 */
		public boolean DrawFeatureSet(IEStruct.ed2_module module,
				IEGisDB_Base.E_GEO_TYPE layerType, IEStruct.emap_coord coord,
				IEFeatureSet pFeatureSet) {
			if (pFeatureSet == null) {
				return false;
			}
			IEFeature pFeature = pFeatureSet.GetFirstFeature();
			while (pFeature != null) {
				DrawFeature(module, layerType, coord, pFeature,false);
				pFeature = pFeatureSet.GetNextFeature(pFeature);
			}
			return true;
		}

		/**
		 * Dispatches on the geometry type. Annotations are drawn like points, and types without a
		 * case draw nothing but still return true. isViewNodes adds node dots for the line and
		 * region kinds.
		 */
		public boolean DrawFeature(IEStruct.ed2_module module,
				IEGisDB_Base.E_GEO_TYPE layerType, IEStruct.emap_coord coord,
				IEFeature pFeature,boolean isViewNodes) {
			if (pFeature == null)
				return false;

			switch (layerType) {
				case E_GEO_TYPE_ANNO:
				case E_GEO_TYPE_PNT:
					DrawFeaturePnt(module, coord, pFeature);
					break;
				case E_GEO_TYPE_LIN:
					DrawFeatureLin(module, coord, pFeature,isViewNodes);
					break;
				case E_GEO_TYPE_REG:
					DrawFeatureReg(module, coord, pFeature,isViewNodes);
					break;
				case E_GEO_TYPE_MPNT:
					DrawFeatureMPnt(module, coord, pFeature);
					break;
				case E_GEO_TYPE_MLIN:
					DrawFeatureMLin(module, coord, pFeature,isViewNodes);
					break;
				case E_GEO_TYPE_MREG:
					DrawFeatureMReg(module, coord, pFeature,isViewNodes);
					break;
			}
			return true;
		}

		/**
		 * Reads the point geometry for the feature's OID from the module and draws one dot. It
		 * sets selected_pnt_num to 1 for a later moving track but leaves the screen buffers
		 * untouched.
		 */
		protected boolean DrawFeaturePnt(IEStruct.ed2_module module,
				IEStruct.emap_coord coord, IEFeature pFeature) {
			IEStruct.ed2_index_pnt pnt_idx = new IEStruct.ed2_index_pnt();
			IEStruct.lPoint wpt = new IEStruct.lPoint();

			int geoID = pFeature.GetOID();

			pnt_idx.offset(0);
			module.ed2_get_pnt(geoID, pnt_idx, null);

			coord.lp2wp(pnt_idx.point(), wpt);

			selected_pnt_num = 1;

			render.drawPoint(wpt.x(), wpt.y());
			return true;
		}

		/**
		 * Every multi-point DrawFeature* method follows the same order: read the entity, size the
		 * buffer, call setUsed, batch-convert with fastlp2wp, flatten, then draw. CheckPtBuff may
		 * reallocate the buffers, so it must come before setUsed and the conversion.
		 */
		protected boolean DrawFeatureLin(IEStruct.ed2_module module,
				IEStruct.emap_coord coord, IEFeature pFeature,boolean isViewNodes) {
			IEStruct.ed2_index_lin lin_idx = new IEStruct.ed2_index_lin();
			IEStruct.ed2_entity_lin lin_entity = new IEStruct.ed2_entity_lin();
			int geoID = pFeature.GetOID();

			lin_idx.offset(0);
			module.ed2_get_lin(geoID, lin_idx, lin_entity);

			selected_pnt_num = lin_entity.pnt_num();
			CheckPtBuff(selected_pnt_num);
			m_wpt.setUsed(selected_pnt_num);
			coord.fastlp2wp(lin_entity.points(), m_wpt);
			m_wpt.toIntArray(m_wptIntArray);
			render.drawPolyLine(m_wptIntArray, 0, selected_pnt_num);
			if(isViewNodes)
				render.drawPoints(m_wptIntArray, 0, selected_pnt_num);
			return true;
		}

		/**
		 * Also records the region's arr() and circle_num() in selected_circle and selected_num;
		 * DrawMovingTrackReg reuses that part layout.
		 */
		protected boolean DrawFeatureReg(IEStruct.ed2_module module,
				IEStruct.emap_coord coord, IEFeature pFeature, boolean isViewNodes) {
			IEStruct.ed2_index_reg reg_idx = new IEStruct.ed2_index_reg();
			IEStruct.ed2_entity_reg reg_entity = new IEStruct.ed2_entity_reg();
			int geoID = pFeature.GetOID();

			reg_idx.offset(0);
			module.ed2_get_reg(geoID, reg_idx, reg_entity);

			selected_pnt_num = reg_entity.pnt_num();
			selected_circle = reg_entity.arr();

			selected_num = reg_entity.circle_num();

			CheckPtBuff(selected_pnt_num);
			m_wpt.setUsed(selected_pnt_num);
			coord.fastlp2wp(reg_entity.points(), m_wpt);
			m_wpt.toIntArray(m_wptIntArray);
			render.drawPolygon(m_wptIntArray, selected_circle, selected_num);
			if(isViewNodes)
				render.drawPoints(m_wptIntArray, 0, selected_pnt_num);
			return true;
		}

		protected boolean DrawFeatureMPnt(IEStruct.ed2_module module,
				IEStruct.emap_coord coord, IEFeature pFeature) {
			IEStruct.ed2_index_mpnt mpnt_idx = new IEStruct.ed2_index_mpnt();
			IEStruct.ed2_entity_mpnt mpnt_entity = new IEStruct.ed2_entity_mpnt();
			int geoID = pFeature.GetOID();

			mpnt_idx.offset(0);
			module.ed2_get_mpnt(geoID, mpnt_idx, mpnt_entity);

			selected_pnt_num = mpnt_entity.pnt_num();

			CheckPtBuff(selected_pnt_num);
			m_wpt.setUsed(selected_pnt_num);
			coord.fastlp2wp(mpnt_entity.points(), m_wpt);
			m_wpt.toIntArray(m_wptIntArray);
			render.drawPoints(m_wptIntArray, 0, selected_pnt_num);
			return true;
		}

		/**
		 * Records lin() and num() as the part layout for DrawMovingTrackMLin.
		 */
		protected boolean DrawFeatureMLin(IEStruct.ed2_module module,
				IEStruct.emap_coord coord, IEFeature pFeature,boolean isViewNodes) {
			IEStruct.ed2_index_mlin mlin_idx = new IEStruct.ed2_index_mlin();
			IEStruct.ed2_entity_mlin mlin_entity = new IEStruct.ed2_entity_mlin();
			int geoID = pFeature.GetOID();

			mlin_idx.offset(0);
			module.ed2_get_mlin(geoID, mlin_idx, mlin_entity);

			selected_pnt_num = mlin_entity.pnt_num();
			selected_circle = mlin_entity.lin();
			selected_num = mlin_entity.num();
			CheckPtBuff(selected_pnt_num);
			m_wpt.setUsed(selected_pnt_num);
			coord.fastlp2wp(mlin_entity.points(), m_wpt);
			m_wpt.toIntArray(m_wptIntArray);
			render.drawPolyPolyLine(m_wptIntArray, selected_circle, selected_num);
			if(isViewNodes)
				render.drawPoints(m_wptIntArray, 0, selected_pnt_num);
			return true;
		}

		/**
		 * Records reg(), arr(), shift() and num() as the part layout for DrawMovingTrackMReg.
		 */
		protected boolean DrawFeatureMReg(IEStruct.ed2_module module,
				IEStruct.emap_coord coord, IEFeature pFeature,boolean isViewNodes) {
			IEStruct.ed2_index_mreg mreg_idx = new IEStruct.ed2_index_mreg();
			IEStruct.ed2_entity_mreg mreg_entity = new IEStruct.ed2_entity_mreg();
			int geoID = pFeature.GetOID();

			mreg_idx.offset(0);
			module.ed2_get_mreg(geoID, mreg_idx, mreg_entity);

			selected_pnt_num = mreg_entity.pnt_num();
			selected_reg = mreg_entity.reg();
			selected_circle = mreg_entity.arr();
			selected_shift = mreg_entity.shift();

			selected_num = mreg_entity.num();
			CheckPtBuff(selected_pnt_num);
			m_wpt.setUsed(selected_pnt_num);
			coord.fastlp2wp(mreg_entity.points(), m_wpt);
			m_wpt.toIntArray(m_wptIntArray);
			render.drawPolyPolygon(m_wptIntArray, selected_reg, selected_circle,
					selected_shift, selected_num);
			if(isViewNodes)
				render.drawPoints(m_wptIntArray, 0, selected_pnt_num);
			return true;
		}
	}
	/**
	 * Zooms to a dragged rectangle. Press and release set the operation's start and end on the map
	 * view, then the zoom-in-by-rectangle action is requested. While dragging, the rectangle is
	 * drawn in XOR.
	 */
	public static class OV_ZoominTool extends OV_GisTool {
		public OV_ZoominTool(IELayerVectorEd2 pLayer) {
			super(pLayer,IEMapView_Base.EMAP_TOOL.EMAP_TOOL_ZOOMIN);
		}

		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point) {
			super.OnLButtonDown(mode,point);
			shouldDrawRectTrack = true;
			m_pIEMapView.SetOperStart(point);
			IELog.d("OV_ZoominTool OnLButtonDown", "point "+point.x+"|"+point.y);
			return true;
		}
		public boolean OnMouseMove(int mode, IEBase.lPoint_t point) {
			super.OnMouseMove(mode,point);
			return true;
		}

		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			super.OnLButtonUp(mode,point);
			shouldDrawRectTrack = false;

			m_pIEMapView.SetOperEnd(point);
			IELog.d("OV_ZoominTool OnLButtonUp", "point "+point.x+"|"+point.y);
			// Both start and end are set before the action is requested.
			m_pIEMapView.SetAction(
					IEMapView_Base.EMAP_ACTION.EMAP_ACT_ZOOMIN_BY_RECT);
			return true;
		}
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			super.DrawRectTrack(canvas,Color.DKGRAY,0);
			return true;
		}
	}
	/**
	 * Same flow as OV_ZoominTool, but it requests zoom-out by rectangle.
	 */
	public static class OV_ZoomoutTool extends OV_GisTool {
		public OV_ZoomoutTool(IELayerVectorEd2 pLayer) {
			super(pLayer,IEMapView_Base.EMAP_TOOL.EMAP_TOOL_ZOOMOUT);
		}
		public boolean OnLButtonDown(int mode, IEBase.lPoint_t point) {
			super.OnLButtonDown(mode,point);
			shouldDrawRectTrack = true;
			m_pIEMapView.SetOperStart(point);

			return true;
		}
		public boolean OnMouseMove(int mode, IEBase.lPoint_t point) {
			super.OnMouseMove(mode,point);
			return true;
		}
		public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {
			super.OnLButtonUp(mode,point);
			shouldDrawRectTrack = false;

			m_pIEMapView.SetOperEnd(point);
			m_pIEMapView.SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_ZOOMOUT_BY_RECT);


			return true;
		}
		
		public boolean Draw(Canvas canvas) {
			super.Draw(canvas);
			super.DrawRectTrack(canvas,Color.DKGRAY,0);
			return true;
		}
	}

	/**
	 * Creates the native IEGisTool for the type and layer and sets default colours and sizes.
	 * m_paint is declared further down, but its field initializer runs before this body, so it is
	 * already non-null here.
	 */
	public OV_GisTool(IELayerVectorEd2 pLayer, IEMapView_Base.EMAP_TOOL toolType,Overlay_Config config) {
		super(config);
		m_gisToolType = toolType;
		m_gisTool = toolType;
		m_pLayer = pLayer;
		m_ptNum = 0;
		m_pGisTool = new IEGisTool(toolType, pLayer);

		m_paint.pnt_color = Color.RED;
		m_paint.lin_color = Color.GREEN;
		m_paint.reg_color = Color.BLUE;
		m_paint.outline_color = Color.BLACK;
		m_paint.antiAlias = false;
		m_paint.isDrawOutline = true;
		m_paint.StrokeWidth = 2;
		m_paint.PointSize = 8;
	}

	/**
	 * Default config for tools: Overlay_Config_Position_Float combined through and() with
	 * Overlay_Config_Size_Float. These are the two flags that the manager's Draw checks.
	 */
	public OV_GisTool(IELayerVectorEd2 pLayer, IEMapView_Base.EMAP_TOOL toolType) {
		this(pLayer, toolType,
				Overlay_Config.Overlay_Config_Position_Float.and(Overlay_Config.Overlay_Config_Size_Float));

	}

	/**
	 * Uses EMAP_TOOL_NULL with the default overlay config.
	 */
	public OV_GisTool(IELayerVectorEd2 pLayer) {
		this(pLayer, IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL,Overlay_Config.Overlay_Config_Default);
	}

	/**
	 * Maps a tool type to its class. Unlisted types, such as the GPS node-edit types, give null,
	 * which callers check. Both snap types build OV_SnapNodesToolRect. Measure tools get an
	 * explicit line or region geometry. Node-edit tools also pass the type to the native tool
	 * through SetOperType.
	 */
	static public OV_GisTool Create(IELayerVectorEd2 pLayer,
			IEMapView_Base.EMAP_TOOL toolType) {
		OV_GisTool ret = null;
		switch (toolType) {
			case EMAP_TOOL_ZOOMIN://放大
				ret = new OV_ZoominTool(pLayer);
				break;
			case EMAP_TOOL_ZOOMOUT://缩小
				ret = new OV_ZoomoutTool(pLayer);
				break;
			case EMAP_TOOL_PAN://漫游
				ret = new OV_PanTool(pLayer);
				break;
			case EMAP_TOOL_RECT_SELECT://矩形选择
				ret = new OV_RectSelectTool(pLayer);
				break;
			case EMAP_TOOL_HIT_SELECT://点选
			case EMAP_TOOL_SELECT_PNT:
			case EMAP_TOOL_SELECT_LIN:
			case EMAP_TOOL_SELECT_REG:
			case EMAP_TOOL_SELECT_MPNT:
			case EMAP_TOOL_SELECT_MLIN:
			case EMAP_TOOL_SELECT_MREG:
			case EMAP_TOOL_SELECT_ANNO:
				ret = new OV_PointSelectTool(pLayer,toolType);
				break;
			case EMAP_TOOL_RECT_SELECT_EX:
				ret = new OV_RectSelectToolEx(pLayer);
				break;
			case EMAP_TOOL_HIT_SELECT_EX:
				ret = new OV_PointSelectToolEx(pLayer);
				break;
			case EMAP_TOOL_SNAP_NODES:
			case EMAP_TOOL_SNAP_NODES_RECT:
				ret = new OV_SnapNodesToolRect(pLayer);
				break;
			//以下必须先选择图层
			case EMAP_TOOL_MAKE:
			case EMAP_TOOL_MAKE_PNT://新建点
			case EMAP_TOOL_MAKE_LIN://新建线
			case EMAP_TOOL_MAKE_REG://新建区
			case EMAP_TOOL_MAKE_MUL_PNT://新建多点
			case EMAP_TOOL_MAKE_MUL_LIN://新建多线
			case EMAP_TOOL_MAKE_MUL_REG://新建多区
			case EMAP_TOOL_MAKE_ANNO://写注记
			case EMAP_TOOL_GPS_MAKE_PNT://GPS新建点
			case EMAP_TOOL_GPS_MAKE_LIN://GPS新建线
			case EMAP_TOOL_GPS_MAKE_REG://GPS新建区
			case EMAP_TOOL_GPS_MAKE_MUL_PNT://GPS新建多点
			case EMAP_TOOL_GPS_MAKE_MUL_LIN://GPS新建多线
			case EMAP_TOOL_GPS_MAKE_MUL_REG://GPS新建多区
				ret = new OV_MakeTool(pLayer, toolType);
				ret.SetToolType(toolType);
				break;
			case EMAP_TOOL_ADD_PNT_ON_LIN://线上插节点
			case EMAP_TOOL_ADD_PNT_ON_REG://区上插节点
			case EMAP_TOOL_DEL_PNT_ON_LIN://删除线上节点
			case EMAP_TOOL_DEL_PNT_ON_REG://删除区上节点
			case EMAP_TOOL_MOVE_PNT_ON_LIN://移动线上节点
			case EMAP_TOOL_MOVE_PNT_ON_REG://移动区上节点
				OV_EditTool t = new OV_EditTool(pLayer, toolType);
				t.SetOperType(toolType);
				ret = t;
				break;
			case EMAP_TOOL_DELETE://删除
			case EMAP_TOOL_DELETE_PNT:
			case EMAP_TOOL_DELETE_LIN:
			case EMAP_TOOL_DELETE_REG:
			case EMAP_TOOL_DELETE_MUL_PNT:
			case EMAP_TOOL_DELETE_MUL_LIN:
			case EMAP_TOOL_DELETE_MUL_REG:
			case EMAP_TOOL_DELETE_ANNO:
				ret = new OV_DeleteTool(pLayer, toolType);
				break;
			case EMAP_TOOL_MOVE://移动
			case EMAP_TOOL_MOVE_PNT:
			case EMAP_TOOL_MOVE_LIN:
			case EMAP_TOOL_MOVE_REG:
			case EMAP_TOOL_MOVE_MUL_PNT:
			case EMAP_TOOL_MOVE_MUL_LIN:
			case EMAP_TOOL_MOVE_MUL_REG:
			case EMAP_TOOL_MOVE_ANNO:
				ret = new OV_MoveTool(pLayer, toolType);
				break;
			case EMAP_TOOL_COPY://复制
			case EMAP_TOOL_COPY_PNT:
			case EMAP_TOOL_COPY_LIN:
			case EMAP_TOOL_COPY_REG:
			case EMAP_TOOL_COPY_MUL_PNT:
			case EMAP_TOOL_COPY_MUL_LIN:
			case EMAP_TOOL_COPY_MUL_REG:
			case EMAP_TOOL_COPY_ANNO:
				ret = new OV_CopyTool(pLayer, toolType);
				break;
			case EMAP_TOOL_MEASURE_DISTANCE://测量距离
				ret = new OV_MeasureTool(pLayer, toolType,IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_LIN);
				break;
			case EMAP_TOOL_MEASURE_AREA://测量面积
				ret = new OV_MeasureTool(pLayer, toolType,IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_REG);
				break;
		}

		return ret;
	}

	/**
	 * Releases the native reference when the object is collected.
	 */
	protected void finalize() {
		Release();
	}


	/**
	 * Clears the point count and drops the native tool. Wrappers with a null check then return
	 * their defaults.
	 */
	public void Release() {
		m_ptNum = 0;
		m_pGisTool = null;
	}

	public IEGisTool asIEGisTool() {
		return m_pGisTool;
	}
	public int OnConfirm() {
		return -1;
	}
	public boolean CommitPart() {
		return false;
	}
	public boolean CommitGeo() {
		return false;
	}

	public void OnCancel() {
		if(m_pGisTool!=null) {
			m_pGisTool.OnCancel();
		}
	}

	/**
	 * Must run before any drawing, coordinate conversion or setPolygonAlpha: it supplies coord,
	 * creates the highlight render, and binds the native tool to the view's map.
	 */
	public void AttachView(IEMapView view) {
		m_pIEMapView = view;
		coord = m_pIEMapView.GetCoord();

		m_pGisTool.SetMap(view.GetMap());
		render = OV_GeoRender.Create(view.GetMap(), OV_GeoRender.GEO_RENDER_TYPE.GEO_RENDER_TYPE_HILIGHT);
	}

	/**
	 * Returns -1 for a null view, -2 if the map's coordinate unit is not metre, centimetre or
	 * millimetre, -3 if bAdd() is 0 or less, and Add() when that is positive. Otherwise it
	 * converts Lo() from radians to degrees. With W() 6 the result is (deg + 3) / 6, with W() 3 it
	 * is deg / 3, truncated toward zero; any other W() gives 0. For example, 117 degrees gives 20
	 * with W() 6 and 39 with W() 3.
	 */
	public int GetZone(IEMapView view) {
		if (view == null)
			return -1;
		IEStruct.Spatial_Ref sf = new IEStruct.Spatial_Ref();
		view.GetMap().GetSpatialRef(sf);
		if((sf.coorUnit()!= IEGisDB_Base.E_COOR_UNIT_TYPE.E_COOR_UNIT_TYPE_METER.toInt())
				&&(sf.coorUnit()!= IEGisDB_Base.E_COOR_UNIT_TYPE.E_COOR_UNIT_TYPE_CM.toInt())
				&&(sf.coorUnit()!= IEGisDB_Base.E_COOR_UNIT_TYPE.E_COOR_UNIT_TYPE_MM.toInt()))
		{
			return -2;
		}
		if(sf.bAdd()<=0)
		{
			return -3;
		}
		if(sf.Add() > 0)
			return sf.Add();
		int zone = -1;

		if (sf.W() == 6)
			zone = (int) ((sf.Lo() * 180.0 / Math.PI + 3.0) / 6.0);
		else if (sf.W() == 3)		
			zone = (int) (sf.Lo() * 180.0 / Math.PI / 3.0);
		else
			zone = 0;

		return zone;
	}

	/**
	 * Stores the layer only when a native tool exists, so m_pLayer and the native tool's layer
	 * stay in step.
	 */
	public boolean SetLayer(IELayerVectorEd2 pLayer) {
		if (m_pGisTool == null)
			return false;
		m_pLayer = pLayer;
		return m_pGisTool.SetLayer(pLayer);
	}

	public boolean SetFeatureSet(IEFeatureSet featureset) {
		if (m_pGisTool == null)
			return false;
		return m_pGisTool.SetFeatureSet(featureset);
	}

	public boolean SetFeature(IEFeature feature) {
		if (m_pGisTool == null)
			return false;
		return m_pGisTool.SetFeature(feature);
	}
	public IEFeatureSet GetFeatureSet() {
		if (m_pGisTool == null)
			return null;
		return m_pGisTool.GetFeatureSet();
	}

	public IEFeature GetFeature() {
		if (m_pGisTool == null)
			return null;
		return m_pGisTool.GetFeature();
	}

	protected OV_GeoRender.OV_Paint m_paint = new OV_GeoRender.OV_Paint();

	protected OV_GeoRender render = null;

	 public OV_GeoRender.OV_Paint getPaint() {
		return m_paint;
	}

	public void setPaint(OV_GeoRender.OV_Paint paint) {
		m_paint = paint;
	}

	public int GetPointsNum(){
		if(m_pGisTool == null)
			return 0;
		return m_pGisTool.GetPointsNum();
	}
	/**
	 * Converts floating map points to the native integer form using the map's zone and precision
	 * and the fixed factor 10000. GetPoints and GetSnapNodes use the same factor on the way back.
	 * Returns 0 for null input or a missing native tool; needs an attached view.
	 */
	public int AddPoints(IEStruct.f643Point[] pts){
		if(pts == null)
			return 0;
		if(m_pGisTool ==null) 		
			return 0;

		int precision = m_pIEMapView.GetMap().GetPrecision();
		IEStruct.Spatial_Ref sp = new IEStruct.Spatial_Ref();
		m_pIEMapView.GetMap().GetSpatialRef(sp);
		int zone = sp.zone();

		IEStruct.l4Point[] l4pts = new IEStruct.l4Point[pts.length];
		for (int i = 0; i < pts.length; i++) {
			l4pts[i] = new IEStruct.l4Point();
			l4pts[i].fromFPoint(pts[i],zone,precision,10000);
		}
		return m_pGisTool.AddPoints(l4pts);
	}
	/**
	 * Lifts 2D points to 3D with z set to 0 and reuses the 3D overload, discarding its result.
	 */
	public void AddPoints(IEStruct.f64Point[] pts){
		if(pts == null)
			return ;
		if(m_pGisTool ==null)
			return ;

		IEStruct.f643Point[] f3pts = new IEStruct.f643Point[pts.length];

		for (int i = 0; i<pts.length; i++) {
			f3pts[i] = new IEStruct.f643Point();
			f3pts[i].x(pts[i].x());
			f3pts[i].y(pts[i].y());
			f3pts[i].z(0.0);
		}
		AddPoints(f3pts);
	}
	/**
	 * Reads the precision before the null check, so it needs an attached view even when the native
	 * tool is gone. Returns null when there are no points, never an empty array.
	 */
	public IEStruct.f643Point[] GetPoints(){
		int precision = m_pIEMapView.GetMap().GetPrecision();

		if(m_pGisTool==null)
			return null;

		IEStruct.l4Point[] l4pts = m_pGisTool.GetPoints();

		if (l4pts != null && l4pts.length > 0) {
			IEStruct.f643Point[] f4pts = new IEStruct.f643Point[l4pts.length];
			for (int i = 0; i < l4pts.length; i++) {
				f4pts[i] = l4pts[i].toFPoint(precision,10000);
			}
			return f4pts;
		}
		return null;
	}

	public boolean SetSnapNodesFeature(IEFeature pFeature){
		if (m_pGisTool == null)
			return false;
		return m_pGisTool.SetSnapNodesFeature(pFeature);
	}
	public IEFeature GetSnapNodesFeature(){
		if (m_pGisTool == null)
			return null;
		return m_pGisTool.GetSnapNodesFeature();
	}
	public int GetSnapNodesCount(){
		if (m_pGisTool == null)
			return 0;
		return m_pGisTool.GetSnapNodesCount();
	}
	/**
	 * Same conversion and null rules as GetPoints, applied to the snapped nodes.
	 */
	public IEStruct.f643Point[] GetSnapNodes(){
		int precision = m_pIEMapView.GetMap().GetPrecision();

		if(m_pGisTool==null)
			return null;

		IEStruct.l4Point[] l4pts = m_pGisTool.GetSnapNodes();

		if (l4pts != null && l4pts.length > 0) {
			IEStruct.f643Point[] f4pts = new IEStruct.f643Point[l4pts.length];
			for (int i = 0; i < l4pts.length; i++) {
				f4pts[i] = l4pts[i].toFPoint(precision,10000);
			}
			return f4pts;
		}
		return null;
	}

	/**
	 * This and GetRow have no null check, so they throw if the native tool has been released.
	 */
	public int SetRow(IERow pRow){
		return m_pGisTool.SetRow(pRow);
	}
	public IERow GetRow(){
		return m_pGisTool.GetRow();
	}

	public double GetMeasureResult(IEStruct.lPoint points,int ptNum,IEStruct.Spatial_Ref sp,int measureType){
		if (m_pGisTool == null)
			return 0.0;
		return m_pGisTool.GetMeasureResult(points,ptNum,sp,measureType);
	}
	public void SetToolType(IEMapView_Base.EMAP_TOOL iType) {
		m_gisToolType = iType;
	}

	public IEMapView_Base.EMAP_TOOL GetToolType() {
		return m_gisToolType;
	}

	/**
	 * Only OV_EditTool overrides these three; on every other tool they throw
	 * UnsupportedOperationException.
	 */
	public int GetAddPntDirection(){
		throw new UnsupportedOperationException("GetAddPntDirection");
	}
	public int SetAddPntDirection(int direction){
		throw new UnsupportedOperationException("SetAddPntDirection");
	}
	public boolean SetOperType(IEMapView_Base.EMAP_TOOL operType){
		throw new UnsupportedOperationException("SetOperType");
	}


	/**
	 * Set by press handlers and cleared on release or cancel. DrawRectTrack and DrawClickTrack
	 * draw only while their flag is true.
	 */
	protected boolean shouldDrawRectTrack = false;
	protected boolean shouldDrawClickTrack = false;


	/**
	 * Unlike Release, this also resets the type to EMAP_TOOL_NULL, but it keeps m_ptNum.
	 */
	public void ClearGisTool() {
		m_pGisTool = null;
		m_gisToolType = IEMapView_Base.EMAP_TOOL.EMAP_TOOL_NULL;
	}
	/**
	 * Every subclass Draw calls this first. render.begin binds the canvas and paint used by the
	 * later render calls, and render exists only after AttachView.
	 */
	@Override
	public boolean Draw(Canvas canvas) {
		render.begin(canvas, m_paint);
		return true;
	}

	// 绘制选中的图形对象
	public boolean DrawSelectedTrack(Canvas canvas) {
		return true;
	}

	// resizes the track buffers when the point count leaves the default capacity
	public void CheckPtBuff(int ptNum) {
		// Keeps capacity at the default while ptNum fits, shrinking back if the buffer had grown,
		// and grows it to exactly ptNum when ptNum is larger. For example, with default N, ptNum
		// N+5 on an N-sized buffer reallocates N+5 points and 2(N+5) ints; a later ptNum of 10 on
		// that buffer drops back to N. A reallocation discards the old contents and sets m_ptNum
		// to the new capacity, so callers fill the buffers after calling it.
		boolean isChanged = false;
		int changeNum = 0;

		if (ptNum <= IEGisDB_Base.ENT_INIT_PNT_NUM) {
			if (m_wpt.Size() > IEGisDB_Base.ENT_INIT_PNT_NUM) {
				isChanged = true;
				changeNum = IEGisDB_Base.ENT_INIT_PNT_NUM;
			}
		}

		else {
			if (ptNum > m_wpt.Size()) {
				isChanged = true;
				changeNum = ptNum;
			}
		}

		if (isChanged) {
			m_wpt = new IEStruct.Array<IEStruct.lPoint>(IEStruct.lPoint.class,
					changeNum);
			m_wptIntArray = new int[changeNum * 2];

			m_ptNum = changeNum;

		}
	}    
		
	/**
	 * Reloads the native tool's points: each logical point is converted to screen space in m_wpt,
	 * then flattened into m_wptIntArray. Sets m_ptNum as a side effect. Returns false when there
	 * are no points, leaving the buffers as they were.
	 */
	public boolean DrawGisToolTrack(Canvas canvas) {
		m_ptNum = m_pGisTool.GetPointsNum();
		if (m_ptNum <= 0) {
			return false;
		}
		IEStruct.l4Point[] l4pts = m_pGisTool.GetPoints();
		if (l4pts != null && l4pts.length > 0) {
			CheckPtBuff(m_ptNum);
			m_wpt.setUsed(l4pts.length);
			for (int i = 0; i < l4pts.length; i++) {
				coord.lp2wp(l4pts[i].x(), l4pts[i].y(), m_wpt.Get(i));
			}
			m_wpt.toIntArray(m_wptIntArray);
			return true;
		}
		return false;
	}
    
     
    /**
     * Needs AttachView first, because render is null until then.
     */
    public void setPolygonAlpha(int polygonAlpha) {
		render.setPolygonAlpha(polygonAlpha);
    }

	/**
	 * Draws a single XOR dot at the current move point while a press is active. The XOR flag is
	 * set only around this one draw call and cleared after it.
	 */
	public void DrawClickTrack(Canvas canvas, int color, int update) {
		m_DrawTrackColor = color;
		if (m_wPtDown != null
				&& shouldDrawClickTrack) {
			m_paint.isDrawXOR = true;
			m_paint.xor_color = color;

			render.drawPoint(m_wPtMove.x, m_wPtMove.y);

			m_paint.isDrawXOR = false;
		}
	}

	public void DrawRectTrack(Canvas canvas, int color, int update) {
		m_DrawTrackColor = color;
		if (m_wPtDown != null
				&& shouldDrawRectTrack) {
			// Normalises the drag to a top-left corner and a positive size. For example, press
			// (100,50) and move (40,80) give dx 60 and dy -30, so the corner is (40,50) and the
			// size 60 by 30.
			int dx = m_wPtDown.x - m_wPtMove.x;
			int dy = m_wPtDown.y - m_wPtMove.y;
			int x = dx > 0 ? m_wPtMove.x : m_wPtDown.x;
			int y = dy > 0 ? m_wPtMove.y : m_wPtDown.y;

			m_paint.isDrawXOR = true;
			m_paint.xor_color = color;

			render.drawRect(x, y, Math.abs(dx), Math.abs(dy));


			m_paint.isDrawXOR = false;

		}
	}
	/**
	 * Draws the same rectangle without switching XOR on. m_wPtDown must already be set.
	 */
	public void ClearRectTrack(Canvas canvas, int bupdate) {
		int dx = m_wPtDown.x - m_wPtMove.x;
		int dy = m_wPtDown.y - m_wPtMove.y;
		int x = dx > 0 ? m_wPtMove.x : m_wPtDown.x;
		int y = dy > 0 ? m_wPtMove.y : m_wPtDown.y;

		render.drawRect(x, y, Math.abs(dx), Math.abs(dy));

	}

	/**
	 * Both fields alias the caller's point object, and the movement sum restarts.
	 */
	public boolean OnLButtonDown(int mode, IEBase.lPoint_t point) {
		m_wPtMove = m_wPtDown = point;
		m_Moved = new  IEBase.lPoint_t();
		return true;
	}

	/**
	 * Adds the step since the previous move point into m_Moved, recreating m_Moved first if a
	 * release cleared it.
	 */
	public boolean OnMouseMove(int mode, IEBase.lPoint_t point) {
		if(m_Moved==null)
			m_Moved = new  IEBase.lPoint_t();
		m_Moved.add(point.sub(m_wPtMove));

		m_wPtMove = point;
		return true;
	}

	/**
	 * Ends the gesture: the movement sum is dropped and the move point jumps to the release point.
	 */
	public boolean OnLButtonUp(int mode, IEBase.lPoint_t point) {

		m_Moved = null;

		 m_wPtUp = point;
		 m_wPtMove = m_wPtUp;

		return true;
	}
}
