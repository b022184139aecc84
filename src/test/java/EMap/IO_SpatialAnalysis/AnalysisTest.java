/*
 * Checks IESpatialAnalysis measures, predicates and clips on squares and lines with known areas
 * and lengths, including clips of whole feature classes. Further tests check that finalizing one
 * instance keeps another's handle, run shortest-path analysis on a five-edge JSON network written
 * to a .edn file, and route between two taps on a map view. The @Before method runs IECore.init()
 * before each test.
 */
package EMap.IO_SpatialAnalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import EMap.IO_Base.IECore;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.GisDBTest;
import EMap.IO_GisDB.IEFeatureClassNetwork;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEGeoLine;
import EMap.IO_GisDB.IEGeoPoint;
import EMap.IO_GisDB.IEGeoPolygon;
import EMap.IO_GisDB.IEGisDB_Base.E_GEO_TYPE;
import EMap.IO_GisDB.IENetworkPath;
import EMap.OV_MapView.NavigateTest;
import EMap.OV_MapView.OV_MapView;
import EMap.OV_MapView.OV_RouteAnalysis;

@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {
	@Before
	public void init() {
		IECore.init();
	}

	@Test
	public void measuresPredicatesAndClips() {
		// a is the 4 by 4 square at the origin and b the same square moved to (2,2). They overlap
		// in a 2 by 2 square of area 4, and their union has area 16 + 16 - 4 = 28.
		IEGeoPolygon a = GisDBTest.polygon(0, 0, 4, 0, 4, 4, 0, 4), b = GisDBTest.polygon(2, 2, 6, 2, 6, 6, 2, 6), out = new IEGeoPolygon();
		assertEquals(1, IESpatialAnalysis.ClipPolygonByPolygon(a, b, out));
		assertEquals(4.0, IESpatialAnalysis.GetPolygonArea(out), 1e-9);
		assertEquals(1, IESpatialAnalysis.UnionPolygon(a, b, out));
		assertEquals(28.0, IESpatialAnalysis.GetPolygonArea(out), 1e-9);
		// A 2 by 2 square apart from a still unites, with area 4 + 16 = 20. A triangle apart from
		// a clips to nothing and returns 0.
		assertEquals(1, IESpatialAnalysis.UnionPolygon(GisDBTest.polygon(10, 0, 12, 0, 12, 2, 10, 2), a, out));
		assertEquals(20.0, IESpatialAnalysis.GetPolygonArea(out), 1e-9);
		assertEquals(0, IESpatialAnalysis.ClipPolygonByPolygon(a, GisDBTest.polygon(9, 9, 10, 9, 10, 10), out));
		assertEquals(1, IESpatialAnalysis.IsPolygonIntersectPolygon(a, b));
		// (5, 1) lies right of a, whose x ends at 4.
		assertEquals(0, IESpatialAnalysis.IsPointInPolygon(GisDBTest.point(5, 1), a));
		IEStruct.f64Rect r = new IEStruct.f64Rect();
		r.xmax(2);
		r.ymax(10);
		IEGeoLine cut = new IEGeoLine();
		// Only xmax and ymax are set; the expected 2 is the part of the y = 1 line from x 0 to 2.
		assertEquals(1, IESpatialAnalysis.ClipLineByRect(GisDBTest.line(-1, 1, 5, 1), r, cut));
		assertEquals(2.0, IESpatialAnalysis.GetLineLength(cut), 1e-9);
		IEGeoPoint foot = new IEGeoPoint();
		// (2, 4) is 3 above the line y = 1, and its foot is (2, 1).
		assertEquals(3.0, IESpatialAnalysis.Dist_PointToLine(GisDBTest.point(2, 4), GisDBTest.line(0, 1, 5, 1), foot), 1e-9);
		assertEquals(2.0, foot.GetX(), 1e-9);
		assertEquals(0.0, IESpatialAnalysis.Dist_PointToPoint(null, foot), 0);

		IEFeatureClassVectorEd2 src = GisDBTest.create(GisDBTest.DIR + "/clip/src.ed2", E_GEO_TYPE.E_GEO_TYPE_REG);
		GisDBTest.add(src, a, "a");
		GisDBTest.add(src, GisDBTest.polygon(20, 20, 21, 20, 21, 21), "far");
		IEFeatureClassVectorEd2 clip = GisDBTest.create(GisDBTest.DIR + "/clip/clip.ed2", E_GEO_TYPE.E_GEO_TYPE_REG);
		GisDBTest.add(clip, b, "b");
		IEFeatureClassVectorEd2 dst = GisDBTest.create(GisDBTest.DIR + "/clip/dst.ed2", E_GEO_TYPE.E_GEO_TYPE_REG);
		// Of src's two features only a meets b, so dst gets one feature: their overlap, of area 4.
		assertEquals(1, IESpatialAnalysis.ClipFeatureClass(src, clip, dst));
		assertEquals(4.0, dst.GetFeature(1).GetGeometry().GetArea(), 1e-9);
		IEFeatureClassVectorEd2 road = GisDBTest.create(GisDBTest.DIR + "/clip/road.ed2", E_GEO_TYPE.E_GEO_TYPE_LIN);
		// The road runs along y = 1 from x -1 to 7, up to y = 3 and back to -1. Inside a's x range
		// 0..4 this leaves two pieces of length 4, 8 in all.
		GisDBTest.add(road, GisDBTest.line(-1, 1, 7, 1, 7, 3, -1, 3), "u");
		IEFeatureClassVectorEd2 pieces = GisDBTest.create(GisDBTest.DIR + "/clip/pieces.ed2", E_GEO_TYPE.E_GEO_TYPE_LIN);
		assertEquals(2, IESpatialAnalysis.ClipFeatureClass(road, src, pieces));
		assertEquals(8.0, pieces.GetFeature(1).GetGeometry().GetLength() + pieces.GetFeature(2).GetGeometry().GetLength(), 1e-9);
	}

	@Test
	public void aCollectedInstanceLeavesTheSharedHandle() {
		IESpatialAnalysis a = new IESpatialAnalysis(), b = new IESpatialAnalysis();
		// b must keep a nonzero handle after a is finalized.
		a.finalize();	// as the collector does
		assertNotEquals(0, b.Priv());
	}

	/** Edges 1 (site), 2 heavy (weight 10), 3 and 4 (2 each) and 5 (site): 1-2, 2-4, 2-3, 3-4, 4-5. */
	static String network() {
		StringBuilder b = new StringBuilder("{\"nodes\":[");
		for (int n = 1; n <= 5; n++)
			b.append(n > 1 ? "," : "").append("{\"rec\":{\"nodeid\":").append(n).append("}}");
		b.append("],\"edges\":[");
		// Each row is edge id, from node, to node and weight.
		int[][] e = {{1, 1, 2, 1}, {2, 2, 4, 10}, {3, 2, 3, 2}, {4, 3, 4, 2}, {5, 4, 5, 1}};
		for (int[] x : e)
			b.append(x[0] > 1 ? "," : "").append(String.format("{\"rec\":{\"edgeid\":%d,\"fromnode\":%d,\"tonode\":%d,\"state\":0,\"weight\":%d.0}}", x[0], x[1], x[2], x[3]));
		return b.append("]}").toString();
	}

	/**
	 * A site on edge at perc percent along it.
	 */
	static IEStruct.HDNET_SITE site(int edge, int perc) {
		IEStruct.HDNET_SITE s = new IEStruct.HDNET_SITE();
		s.edge_id(edge);
		s.perc((short) perc);
		return s;
	}

	@Test
	public void shortestPathAvoidsTheHeavierEdge() throws Exception {
		File f = new File(GisDBTest.DIR, "net.edn");
		Files.write(f.toPath(), network().getBytes());
		IEFeatureClassNetwork net = new IEFeatureClassNetwork();
		assertEquals(1, net.Open(f.getPath()));
		assertEquals(5, net.GetEdgeCount());
		IEStruct.HDEDGE_TOPO e = new IEStruct.HDEDGE_TOPO();
		assertEquals(1, net.GetEdge(2, e));
		assertEquals(10.0, e.weight(), 0);
		IENetworkPath path = new IENetworkPath();
		// From the middle of edge 1 to the middle of edge 5, going 2-3-4 costs 2 + 2 = 4, against
		// 10 on edge 2. So the path takes edges 1, 3, 4 and 5, four edges, with edge 3 at index 1.
		path.AddSite(site(1, 50));
		path.AddSite(site(5, 50));
		assertEquals(1, net.PathAnalysis(path));
		assertEquals(4, path.GetPathEdgeNum());
		IEStruct.HDNET_PATHEDGE pe = new IEStruct.HDNET_PATHEDGE();
		path.GetPathEdgeByIndex(1, pe);
		assertEquals(3, pe.edge_id());
		// e still holds edge 2 from GetEdge, so UpdateEdge lowers that edge to weight 1, below 4.
		// The path shrinks to edges 1, 2 and 5.
		e.weight(1);
		assertEquals(1, net.UpdateEdge(e));
		assertEquals(1, net.PathAnalysis(path));
		assertEquals(3, path.GetPathEdgeNum());
		path.ClearPath();
		path.AddSite(site(1, 50));
		// The network has no edge 9, so the analysis returns 0.
		path.AddSite(site(9, 50));
		assertEquals(0, net.PathAnalysis(path));
	}

	@Test
	public void routeBetweenTwoTaps() throws Exception {
		OV_MapView v = NavigateTest.view();
		IEFeatureClassVectorEd2 roads = GisDBTest.create(GisDBTest.DIR + "/route/roads.ed2", E_GEO_TYPE.E_GEO_TYPE_LIN);
		// The roads lay out the network's edges in order: node 2 at (30,10), node 3 at (30,70) and
		// node 4 at (70,10), with edge 2 the straight run along y 10.
		double[][] lines = {{10, 10, 30, 10}, {30, 10, 70, 10}, {30, 10, 30, 70}, {30, 70, 70, 10}, {70, 10, 90, 10}};
		for (double[] l : lines)
			GisDBTest.add(roads, GisDBTest.line(l), "r");
		new File(GisDBTest.DIR + "/route").mkdirs();
		Files.write(new File(GisDBTest.DIR + "/route/roads.edn").toPath(), network().getBytes());
		v.SetCurEditLayer(v.getMap().AddLayer(roads, new int[1]));
		OV_RouteAnalysis route = new OV_RouteAnalysis(v);
		v.addOverlay(route);
		assertFalse(route.RouteAnalysis());
		route.GisTool();
		tap(v, 40, 180);
		tap(v, 160, 180);
		// The expected first and last path points, x 20 and 80, are the middles of edges 1 and 5,
		// where the taps land. The route again takes the four-edge detour.
		assertEquals(4, route.GetNetworkPath().GetPathEdgeNum());
		IEStruct.Array<IEStruct.f64Point> pts = route.GetNetworkPath().GetAllPathPoints();
		assertEquals(20.0, pts.Get(0).x(), 1e-9);
		assertEquals(80.0, pts.Get(route.GetNetworkPath().GetPathPointNum() - 1).x(), 1e-9);
		// The drawn route is expected in a yellowish colour at that window point.
		int c = NavigateTest.at(v, 60, 100);
		assertTrue(Color.red(c) > 150 && Color.green(c) > 150 && Color.blue(c) < 100);
		// After Navigate the view is expected to centre on y 10.
		assertTrue(route.Navigate());
		IEStruct.f64Rect r = new IEStruct.f64Rect();
		v.getMapView().GetViewRange(r);
		assertEquals(10.0, (r.ymin() + r.ymax()) / 2, 1e-6);
		route.Navigate();
		assertTrue(route.ClearRoute());
		assertEquals(null, route.GetNetworkPath());
	}

	static void tap(OV_MapView v, int x, int y) {
		NavigateTest.touch(v, MotionEvent.ACTION_DOWN, x, y);
		NavigateTest.touch(v, MotionEvent.ACTION_UP, x, y);
	}
}
