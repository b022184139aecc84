/*
 * Drives the GIS tools of OV_MapView with taps and drags, and checks the features, measurements
 * and notifications they produce. Every test starts from NavigateTest.view(), where map (x, y) is
 * pixel (2x, 200 - 2y), so a tap at (20, 180) means map (10, 10); edit() adds a fresh editable
 * layer of one geometry type and makes it current. A tool is chosen with setGisTool and then fed
 * touches or points; ConfirmTool writes the result to the edit layer and returns the new OID when
 * a feature is made or copied, while CancelTool drops the result. The move and delete tools need a
 * HIT_SELECT tap first, and setGisTool returns false for them when nothing is selected.
 */
package EMap.OV_MapView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.GisDBTest;
import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEGeoLine;
import EMap.IO_GisDB.IEGeoPoint;
import EMap.IO_GisDB.IEGeoPolygon;
import EMap.IO_GisDB.IEGisDB_Base.E_GEO_TYPE;
import EMap.IO_Map.IELayer;
import EMap.IO_Map.IELayerTrack;
import EMap.IO_MapView.IEMapView_Base.EMAP_TOOL;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	/** NavigateTest's view (0..100 at 2 px per metre) with its edit layer of type t. */
	static OV_MapView edit(E_GEO_TYPE t, IEFeatureClassVectorEd2[] fc) {
		OV_MapView v = NavigateTest.view();
		// System.nanoTime() gives each call its own file name, so two edit layers in one test use
		// separate files.
		fc[0] = GisDBTest.create(GisDBTest.DIR + "/tools/" + t + System.nanoTime() + ".ed2", t);
		IELayer l = v.getMap().AddLayer(fc[0], new int[1]);
		v.SetCurEditLayer(l);
		return v;
	}

	static void tap(OV_MapView v, int x, int y) {
		NavigateTest.touch(v, MotionEvent.ACTION_DOWN, x, y);
		NavigateTest.touch(v, MotionEvent.ACTION_UP, x, y);
	}

	static void drag(OV_MapView v, int x0, int y0, int x1, int y1) {
		NavigateTest.touch(v, MotionEvent.ACTION_DOWN, x0, y0);
		NavigateTest.touch(v, MotionEvent.ACTION_MOVE, x1, y1);
		NavigateTest.touch(v, MotionEvent.ACTION_UP, x1, y1);
	}

	/**
	 * Returns vertex i of a line feature, or the point itself for a point feature, in which case i
	 * is ignored.
	 */
	static double[] xy(IEFeatureClassVectorEd2 fc, int oid, int i) {
		IEGeoPoint p = fc.GetFeature(oid).GetGeometry() instanceof IEGeoLine
				? ((IEGeoLine) fc.GetFeature(oid).GetGeometry()).GetGeoPoint(i) : (IEGeoPoint) fc.GetFeature(oid).GetGeometry();
		return new double[] {p.GetX(), p.GetY()};
	}

	/**
	 * Records every status the tool manager reports and, in a separate list, each extra data that
	 * is not null.
	 */
	static List<OV_GisTool.ToolNotify.EditStatus> listen(OV_MapView v, List<OV_GisTool.ToolNotify.ExtraData> data) {
		List<OV_GisTool.ToolNotify.EditStatus> events = new ArrayList<>();
		v.getGisToolManager().setNotify(new OV_GisTool.ToolNotify() {
			@Override
			public void onEditStatusChange(OV_GisTool tool, EditStatus status, ExtraData info) {
				events.add(status);
				if (info != null)
					data.add(info);
			}
		});
		return events;
	}

	@Test
	public void zoomByRectangle() {
		OV_MapView v = NavigateTest.view();
		assertTrue(v.setGisTool(EMAP_TOOL.EMAP_TOOL_ZOOMIN));
		// Position and size flags are separate, so the float-position config does not count as a
		// float-size one.
		assertFalse(OV_Overlay.Overlay_Config.Overlay_Config_Position_Float.hasConfiged(OV_Overlay.Overlay_Config.Overlay_Config_Size_Float));
		// The drag covers pixels 50..150, which is map 25..75; zoom-in by rectangle makes that the
		// view, and zoom-out with the same rectangle restores 0..100.
		drag(v, 50, 50, 150, 150);
		assertEquals(25.0, NavigateTest.range(v)[0], 1e-6);
		assertTrue(v.setGisTool(EMAP_TOOL.EMAP_TOOL_ZOOMOUT));
		drag(v, 50, 50, 150, 150);
		assertEquals(0.0, NavigateTest.range(v)[0], 1e-6);
	}

	@Test
	public void measureDistanceAndArea() {
		OV_MapView v = NavigateTest.view();
		List<OV_GisTool.ToolNotify.EditStatus> events = listen(v, new ArrayList<>());
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_MEASURE_DISTANCE);
		// Taps at pixels x 20 and 120 on row 100 are map (10, 50) and (60, 50), which are 50 units
		// apart.
		tap(v, 20, 100);
		tap(v, 120, 100);
		assertEquals(50.0, v.getGisToolManager().GetMeasureResult(), 1e-6);
		// The second reported status is EditStatus_Measure, and the measured line is drawn across
		// pixel (70, 100).
		assertEquals(OV_GisTool.ToolNotify.EditStatus.EditStatus_Measure, events.get(1));
		assertNotEquals(NavigateTest.at(v, 5, 5), NavigateTest.at(v, 70, 100));
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_MEASURE_AREA);
		// The vertices (10, 10), (60, 10) and (60, 60) form a right triangle with legs of 50, so
		// its area is 50 × 50 / 2 = 1250.
		tap(v, 20, 180);
		tap(v, 120, 180);
		tap(v, 120, 80);
		assertEquals(1250.0, v.getGisToolManager().GetMeasureResult(), 1e-6);
	}

	@Test
	public void makeByTapsConfirmAndCancel() {
		IEFeatureClassVectorEd2[] fc = new IEFeatureClassVectorEd2[1];
		OV_MapView v = edit(E_GEO_TYPE.E_GEO_TYPE_LIN, fc);
		assertTrue(v.setGisTool(EMAP_TOOL.EMAP_TOOL_MAKE));
		// The taps are map (10, 10) and (30, 20); ConfirmTool stores the line as OID 1 with vertex
		// 1 at (30, 20).
		tap(v, 20, 180);
		tap(v, 60, 160);
		int oid = v.ConfirmTool();
		assertEquals(1, oid);
		assertArrayEquals(new double[] {30, 20}, xy(fc[0], oid, 1), 1e-9);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_MAKE);
		tap(v, 20, 20);
		tap(v, 40, 20);
		// CancelTool drops the unconfirmed second line, leaving one valid feature.
		v.CancelTool();
		assertEquals(1, fc[0].GetValidCount());

		IEFeatureClassVectorEd2[] reg = new IEFeatureClassVectorEd2[1];
		v = edit(E_GEO_TYPE.E_GEO_TYPE_MREG, reg);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_MAKE);
		tap(v, 20, 180);
		tap(v, 60, 180);
		// Two vertices are too few for a polygon, so ConfirmTool returns 0 and the next confirmed
		// polygon still becomes OID 1.
		assertEquals(0, v.ConfirmTool());
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_MAKE);
		tap(v, 20, 180);
		tap(v, 60, 180);
		tap(v, 60, 140);
		// The three taps give (10, 10), (30, 10) and (30, 30), a triangle of area 20 × 20 / 2 =
		// 200.
		assertEquals(1, v.ConfirmTool());
		assertEquals(200.0, reg[0].GetFeature(1).GetGeometry().GetArea(), 1e-9);
	}

	@Test
	public void makeFromPointsFedIn() {
		IEFeatureClassVectorEd2[] fc = new IEFeatureClassVectorEd2[1];
		OV_MapView v = edit(E_GEO_TYPE.E_GEO_TYPE_LIN, fc);
		assertTrue(v.setGisTool(EMAP_TOOL.EMAP_TOOL_GPS_MAKE_LIN));
		// This tap adds no vertex, since the points fed in below land at indices 0, 1 and 2.
		tap(v, 100, 100);
		IEStruct.f64Point[] pts = {new IEStruct.f64Point(), new IEStruct.f64Point()};
		pts[0].x(1.25);
		pts[0].y(2.5);
		pts[1].x(7);
		pts[1].y(9);
		// 2D and 3D points can both be appended; the z of 35.5 stays on vertex 2 and is stored
		// with the line.
		v.getGisTool().AddPoints(pts);
		IEStruct.f643Point high = new IEStruct.f643Point();
		high.x(8);
		high.y(9);
		high.z(35.5);
		v.getGisTool().AddPoints(new IEStruct.f643Point[] {high});
		assertEquals(35.5, v.getGisTool().GetPoints()[2].z(), 1e-9);
		assertEquals(1, v.ConfirmTool());
		assertArrayEquals(new double[] {7, 9}, xy(fc[0], 1, 1), 1e-9);
		assertEquals(35.5, ((IEGeoLine) fc[0].GetFeature(1).GetGeometry()).GetGeoPoint(2).GetZ(), 1e-9);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_HIT_SELECT);
		// Pixel (14, 182) is map (7, 9), on vertex 1 of the new line, so this tap selects it; the
		// node-move tool then loads its vertices with z intact.
		tap(v, 14, 182);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_MOVE_PNT_ON_LIN);
		assertEquals(35.5, v.getGisTool().GetPoints()[2].z(), 1e-9);

		v.setGisTool(EMAP_TOOL.EMAP_TOOL_GPS_MAKE_LIN);	// more points than the track's first buffer
		// 10241 integer points alternate between the origin and (8, 9).
		IEStruct.l4Point[] ends = {new IEStruct.l4Point(), new IEStruct.l4Point()}, track = new IEStruct.l4Point[10241];
		// Both end points are converted from float points using the map's precision.
		ends[0].fromFPoint(new IEStruct.f643Point(), 0, v.getMap().GetPrecision(), 10000);
		ends[1].fromFPoint(high, 0, v.getMap().GetPrecision(), 10000);
		for (int i = 0; i < track.length; i++)
			track[i] = ends[i % 2];
		v.getGisTool().asIEGisTool().AddPoints(track);
		Bitmap b = MapDisplayTest.draw(v);
		// Map (4, 4.5), halfway between the two ends, must be drawn over, which shows the long
		// track is drawn.
		IEBase.lPoint_t mid = v.getMapView().Lp2Wp(4, 4.5);
		assertNotEquals(b.getPixel(5, 5), b.getPixel(mid.x, mid.y));
	}

	@Test
	public void selectByTapAndRectangle() {
		IEFeatureClassVectorEd2[] fc = new IEFeatureClassVectorEd2[1];
		OV_MapView v = edit(E_GEO_TYPE.E_GEO_TYPE_PNT, fc);
		// Points a, b and c sit at pixels (20, 20), (60, 20) and (180, 180).
		GisDBTest.add(fc[0], GisDBTest.point(10, 90), "a");
		GisDBTest.add(fc[0], GisDBTest.point(30, 90), "b");
		GisDBTest.add(fc[0], GisDBTest.point(90, 10), "c");
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_HIT_SELECT);
		// A tap two pixels away from b selects OID 2, which is then drawn red.
		tap(v, 62, 18);
		assertEquals(2, v.getGisToolManager().GetFeature().GetOID());
		assertEquals(Color.RED, NavigateTest.at(v, 60, 20));
		// A tap far from any point clears the selection.
		tap(v, 150, 150);
		assertNull(v.getGisToolManager().GetFeature());
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_RECT_SELECT);
		// The rectangle up to pixel (80, 40) covers map x 0..40 and y 80..100, which holds a and
		// b; ConfirmTool then returns 1.
		drag(v, 0, 0, 80, 40);
		assertEquals(2, v.getGisToolManager().GetFeatureSet().GetFeatureCount());
		assertEquals(1, v.ConfirmTool());

		v.setGisTool(EMAP_TOOL.EMAP_TOOL_HIT_SELECT_EX);
		// The _EX selection searches every layer: pixel (100, 100) hits the square, OID 1 of the
		// base layer.
		tap(v, 100, 100);
		assertEquals(1, v.getGisToolManager().getCurViewTool().asIEGisTool().GetHitSelExFeature().getFeature().GetOID());
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_RECT_SELECT_EX);
		// The top half of the view, map y 50..100, meets two layers, and the first result holds
		// two features, a and b.
		drag(v, 0, 0, 200, 100);
		IEStruct.QueryRect_Layer_FeatureSet r = v.getGisToolManager().getCurViewTool().asIEGisTool().GetRectSelExFeatureSet();
		assertEquals(2, r.getLayerNum());
		assertEquals(2, r.getLayerQuery()[0].getFeatureSet().GetFeatureCount());
		assertEquals(Color.RED, NavigateTest.at(v, 20, 20));
	}

	@Test
	public void moveCopyAndDelete() {
		IEFeatureClassVectorEd2[] fc = new IEFeatureClassVectorEd2[1];
		OV_MapView v = edit(E_GEO_TYPE.E_GEO_TYPE_PNT, fc);
		GisDBTest.add(fc[0], GisDBTest.point(10, 90), "a");
		// With nothing selected, the move and delete tools are refused.
		assertFalse(v.setGisTool(EMAP_TOOL.EMAP_TOOL_MOVE));
		assertFalse(v.setGisTool(EMAP_TOOL.EMAP_TOOL_DELETE));
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_HIT_SELECT);
		tap(v, 20, 20);
		assertTrue(v.setGisTool(EMAP_TOOL.EMAP_TOOL_MOVE));
		// A drag of (40, 20) px is (20, -10) in map units, so a moves from (10, 90) to (30, 80).
		drag(v, 20, 20, 60, 40);
		assertEquals(1, v.ConfirmTool());
		assertArrayEquals(new double[] {30, 80}, xy(fc[0], 1, 0), 1e-9);

		v.setGisTool(EMAP_TOOL.EMAP_TOOL_HIT_SELECT);
		tap(v, 60, 40);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_COPY);
		// Copying with a 40 px downward drag makes OID 2 at (30, 60) and copies the NAME
		// attribute.
		drag(v, 60, 40, 60, 80);
		assertEquals(2, v.ConfirmTool());
		assertArrayEquals(new double[] {30, 60}, xy(fc[0], 2, 0), 1e-9);
		assertEquals("a", fc[0].GetFeature(2).GetRow().GetStringValue("NAME"));

		v.setGisTool(EMAP_TOOL.EMAP_TOOL_HIT_SELECT);
		tap(v, 60, 40);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_DELETE);
		// Deleting the selected original leaves OID 1 empty and a single valid feature.
		assertEquals(1, v.ConfirmTool());
		assertNull(fc[0].GetFeature(1));
		assertEquals(1, fc[0].GetValidCount());
	}

	@Test
	public void editNodes() {
		IEFeatureClassVectorEd2[] fc = new IEFeatureClassVectorEd2[1];
		OV_MapView v = edit(E_GEO_TYPE.E_GEO_TYPE_LIN, fc);
		// The vertices (10, 50), (50, 50) and (90, 50) lie on pixel row 100 at x 20, 100 and 180,
		// and the tap at (60, 100) selects the line.
		GisDBTest.add(fc[0], GisDBTest.line(10, 50, 50, 50, 90, 50), "l");
		List<OV_GisTool.ToolNotify.ExtraData> data = new ArrayList<>();
		List<OV_GisTool.ToolNotify.EditStatus> events = listen(v, data);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_HIT_SELECT);
		tap(v, 60, 100);
		assertTrue(v.setGisTool(EMAP_TOOL.EMAP_TOOL_ADD_PNT_ON_LIN));
		// After these two taps the notification reports an insert at index 1 with x = 20, and
		// confirming places vertex 1 at map (20, 70), which is pixel (40, 60).
		tap(v, 20, 100);
		tap(v, 40, 60);
		NavigateTest.at(v, 0, 0);
		assertEquals(OV_GisTool.ToolNotify.EditStatus.EditStatus_NodeInsert, events.get(events.size() - 1));
		assertEquals(1, data.get(0).index);
		assertEquals(20.0, data.get(0).points[0].x(), 1e-9);
		v.ConfirmTool();
		assertArrayEquals(new double[] {20, 70}, xy(fc[0], 1, 1), 1e-9);

		v.setGisTool(EMAP_TOOL.EMAP_TOOL_HIT_SELECT);
		tap(v, 100, 100);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_DEL_PNT_ON_LIN);
		// Tapping the inserted node at pixel (40, 60) deletes it, leaving three vertices.
		tap(v, 40, 60);
		assertEquals(OV_GisTool.ToolNotify.EditStatus.EditStatus_NodeDelete, events.get(events.size() - 1));
		v.ConfirmTool();
		assertEquals(3, ((IEGeoLine) fc[0].GetFeature(1).GetGeometry()).GetPointCount());

		v.setGisTool(EMAP_TOOL.EMAP_TOOL_HIT_SELECT);
		tap(v, 100, 100);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_MOVE_PNT_ON_LIN);
		// Dragging from near the last vertex at pixel (180, 100) to (180, 60) moves it to map (90,
		// 70) and reports an UPDATE change.
		drag(v, 183, 100, 180, 60);
		assertEquals(OV_GisTool.ToolNotify.EditStatus.EditStatus_NodeUpdate, events.get(events.size() - 1));
		assertEquals(OV_GisTool.ToolNotify.ChangeStyle.UPDATE, data.get(data.size() - 1).tooltype);
		v.ConfirmTool();
		assertArrayEquals(new double[] {90, 70}, xy(fc[0], 1, 2), 1e-9);
	}

	@Test
	public void snapNodesIntoAMakeTool() {
		IEFeatureClassVectorEd2[] fc = new IEFeatureClassVectorEd2[1];
		OV_MapView v = edit(E_GEO_TYPE.E_GEO_TYPE_LIN, fc);
		GisDBTest.add(fc[0], GisDBTest.line(10, 50, 50, 50, 90, 50), "l");
		assertTrue(v.setGisTool(EMAP_TOOL.EMAP_TOOL_SNAP_NODES_RECT));
		// Pixels (0, 80) to (120, 120) are map x 0..60 and y 40..60, which enclose the vertices
		// (10, 50) and (50, 50) of feature 1.
		drag(v, 0, 80, 120, 120);
		assertEquals(2, v.getGisToolManager().GetSnapNodesCount());
		IEStruct.f643Point[] nodes = v.getGisToolManager().GetSnapNodes();
		assertEquals(1, v.getGisToolManager().GetSnapNodesFeature().GetOID());
		NavigateTest.at(v, 0, 0);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_MAKE);
		// The snapped nodes feed the make tool directly, making OID 2 with vertex 1 at (50, 50).
		v.getGisTool().AddPoints(nodes);
		assertEquals(2, v.ConfirmTool());
		assertArrayEquals(new double[] {50, 50}, xy(fc[0], 2, 1), 1e-9);
		assertTrue(v.setGisTool(EMAP_TOOL.EMAP_TOOL_SNAP_NODES));
		// A tap near pixel (180, 100) snaps only the vertex (90, 50).
		tap(v, 183, 101);
		assertEquals(1, v.getGisToolManager().GetSnapNodesCount());
	}

	@Test
	public void insertANodeOnAPolygonsClosingEdge() {
		IEFeatureClassVectorEd2[] fc = new IEFeatureClassVectorEd2[1];
		OV_MapView v = edit(E_GEO_TYPE.E_GEO_TYPE_REG, fc);
		// The square spans pixels x 20..100 and y 100..180, and the tap at (60, 140), map (30,
		// 30), selects it.
		GisDBTest.add(fc[0], GisDBTest.polygon(10, 10, 50, 10, 50, 50, 10, 50), "r");
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_HIT_SELECT);
		tap(v, 60, 140);
		assertTrue(v.setGisTool(EMAP_TOOL.EMAP_TOOL_ADD_PNT_ON_REG));
		// Pixel (20, 140) is map (10, 30), on the closing edge from (10, 50) back to (10, 10); the
		// node becomes vertex 4 and, because it lies on the edge, the area stays 40 × 40 = 1600.
		tap(v, 20, 140);
		v.ConfirmTool();
		assertEquals(1600.0, fc[0].GetFeature(1).GetGeometry().GetArea(), 1e-9);
		IEGeoLine ring = ((IEGeoPolygon) fc[0].GetFeature(1).GetGeometry()).GetCircleData(0);
		assertEquals(5, ring.GetPointCount());
		assertEquals(30.0, ring.GetGeoPoint(4).GetY(), 1e-9);
	}

	@Test
	public void undoAndRedo() {
		IEFeatureClassVectorEd2[] fc = new IEFeatureClassVectorEd2[1];
		OV_MapView v = edit(E_GEO_TYPE.E_GEO_TYPE_LIN, fc);
		v.setGisTool(EMAP_TOOL.EMAP_TOOL_MAKE);
		tap(v, 20, 20);
		tap(v, 40, 20);
		// Undo removes the last tapped vertex and Redo restores it; a second Redo has nothing left
		// to restore and returns false.
		assertTrue(v.getGisToolManager().Undo());
		assertEquals(1, v.getGisTool().GetPointsNum());
		assertTrue(v.getGisToolManager().Redo());
		assertEquals(2, v.getGisTool().GetPointsNum());
		assertFalse(v.getGisToolManager().Redo());
	}

	@Test
	public void trackLayer() {
		OV_MapView v = NavigateTest.view();
		IELayerTrack t = new IELayerTrack();
		IEStruct.TrackPnt p = new IEStruct.TrackPnt();
		// The track point at map (10, 90) is drawn red at pixel (20, 20).
		p.point().x(10);
		p.point().y(90);
		t.AddTrackPnt(p);
		// The track line from (10, 10) to (90, 10) lies on pixel row 180, and its colour is
		// checked loosely as either magenta or strongly red.
		IEStruct.TrackLin l = new IEStruct.TrackLin();
		IEStruct.Array<IEStruct.f64Point> a = new IEStruct.Array<>(IEStruct.f64Point.class, 2);
		a.setUsed(2);
		a.Get(0).x(10);
		a.Get(0).y(10);
		a.Get(1).x(90);
		a.Get(1).y(10);
		l.SetPoints(a);
		t.AddTrackLin(l);
		v.addTrackLayer(t);
		assertEquals(Color.RED, NavigateTest.at(v, 20, 20));
		assertTrue(NavigateTest.magenta(NavigateTest.at(v, 100, 180)) || Color.red(NavigateTest.at(v, 100, 180)) > 150);
		// After the point is removed by index it no longer appears in the next draw, and
		// ClearTrackAll then empties the track lines.
		t.RemoveTrackPnt(0);
		assertNotEquals(Color.RED, NavigateTest.at(v, 20, 20));
		t.ClearTrackAll();
		assertEquals(0, t.GetTrackLinCount());
	}
}
