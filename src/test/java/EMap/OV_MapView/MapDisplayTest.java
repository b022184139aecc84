/*
 * Renders an OV_MapView into an offscreen 200 by 200 bitmap under Robolectric and proves what the
 * map drew by comparing pixel colours with the background. view() gives the view its size before a
 * map is opened, and draw() paints the view into a fresh ARGB bitmap. Each test adds layers to the
 * opened map, then sets an action such as RESET or UPDATE_REDRAW so the next frame reflects the
 * change. Map points are turned into pixels with Lp2Wp before they are sampled.
 */
package EMap.OV_MapView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import EMap.IO_Base.IEBase;
import EMap.IO_GisDB.GisDBTest;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEGeoMultiLine;
import EMap.IO_GisDB.IEGeoMultiPoint;
import EMap.IO_GisDB.IEGeoMultiPolygon;
import EMap.IO_GisDB.IEGisDB_Base.E_GEO_TYPE;
import EMap.IO_Map.IELayerVector;
import EMap.IO_Map.IEMap;
import EMap.IO_Map.IEMap_Base;
import EMap.IO_MapView.IEMapView_Base;

@RunWith(RobolectricTestRunner.class)
public class MapDisplayTest {
	/**
	 * The bitmap in draw() and the layout in view() both use this size, so every sampled pixel
	 * lies inside the drawn area.
	 */
	static final int W = 200, H = 200;

	static OV_MapView view() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		OV_MapView v = new OV_MapView(a);
		// Without this layout the view has no size to draw into.
		v.layout(0, 0, W, H);
		return v;
	}

	static Bitmap draw(OV_MapView v) {
		Bitmap b = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	@Test
	public void showsPointLineAndPolygonLayers() {
		OV_MapView v = view();
		// A newly created map is accepted when OpenMap returns 1.
		assertEquals(1, v.OpenMap(GisDBTest.DIR + "/show/a.map", IEMap_Base.FILE_PARAM.E_CREATE));
		IEMap map = v.getMap();
		int[] flag = new int[1];
		IEFeatureClassVectorEd2 reg = GisDBTest.create(GisDBTest.DIR + "/show/reg.ed2", E_GEO_TYPE.E_GEO_TYPE_REG);
		GisDBTest.add(reg, GisDBTest.polygon(0, 0, 40, 0, 40, 40, 0, 40), "r");
		map.AddLayer(reg, flag);
		assertEquals(2, flag[0]);
		IEFeatureClassVectorEd2 lin = GisDBTest.create(GisDBTest.DIR + "/show/lin.ed2", E_GEO_TYPE.E_GEO_TYPE_LIN);
		GisDBTest.add(lin, GisDBTest.line(60, 10, 100, 10), "l");
		map.AddLayer(lin, flag).As(IELayerVector.class).SetLableVisible(true);
		IEFeatureClassVectorEd2 pnt = GisDBTest.create(GisDBTest.DIR + "/show/pnt.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		GisDBTest.add(pnt, GisDBTest.point(80, 80), "p");
		IELayerVector pl = map.AddLayer(pnt, flag).As(IELayerVector.class);
		pl.SetLabelFields(new int[] {0});
		pl.SetLableVisible(true);
		// RESET sets the view from the map before the first draw, so the Lp2Wp calls below use
		// that view.
		v.SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_RESET, true);

		Bitmap b = draw(v);
		// The top-right corner pixel is taken as the background colour for every comparison below.
		int back = b.getPixel(W - 2, 2);
		IEBase.lPoint_t r = v.getMapView().Lp2Wp(20, 20), l = v.getMapView().Lp2Wp(80, 10), p = v.getMapView().Lp2Wp(80, 80);
		assertNotEquals(back, b.getPixel(r.x, r.y));
		assertNotEquals(back, b.getPixel(l.x, l.y));
		assertNotEquals(back, b.getPixel(p.x, p.y));
		// Ten pixels above the horizontal line must still be background, so the line is drawn thin
		// rather than as a band.
		assertEquals(back, b.getPixel(l.x, l.y - 10));
		boolean label = false;
		// The point's label is looked for 20 to 30 pixels right of the point on its row; any
		// non-background pixel there counts.
		for (int x = p.x + 20; x < p.x + 30; x++)
			label |= b.getPixel(x, p.y) != back;
		assertTrue(label);
	}

	@Test
	public void multiPartLayersAndTheSelection() {
		OV_MapView v = view();
		v.OpenMap(GisDBTest.DIR + "/show/b.map", IEMap_Base.FILE_PARAM.E_CREATE);
		int[] flag = new int[1];
		IEFeatureClassVectorEd2 mreg = GisDBTest.create(GisDBTest.DIR + "/show/mreg.ed2", E_GEO_TYPE.E_GEO_TYPE_MREG);
		IEGeoMultiPolygon m = new IEGeoMultiPolygon();
		m.AddPolygon(GisDBTest.polygon(0, 0, 20, 0, 20, 20, 0, 20));
		m.AddPolygon(GisDBTest.polygon(80, 80, 100, 80, 100, 100, 80, 100));
		GisDBTest.add(mreg, m, "m");
		IELayerVector rl = v.getMap().AddLayer(mreg, flag).As(IELayerVector.class);
		IEFeatureClassVectorEd2 mlin = GisDBTest.create(GisDBTest.DIR + "/show/mlin.ed2", E_GEO_TYPE.E_GEO_TYPE_MLIN);
		IEGeoMultiLine ml = new IEGeoMultiLine();
		ml.AddLine(GisDBTest.line(50, 0, 50, 30));
		ml.AddLine(GisDBTest.line(50, 60, 50, 90));
		GisDBTest.add(mlin, ml, "ml");
		IELayerVector ll = v.getMap().AddLayer(mlin, flag).As(IELayerVector.class);
		IEFeatureClassVectorEd2 mpnt = GisDBTest.create(GisDBTest.DIR + "/show/mpnt.ed2", E_GEO_TYPE.E_GEO_TYPE_MPNT);
		IEGeoMultiPoint mp = new IEGeoMultiPoint();
		mp.AddPoint(GisDBTest.point(10, 90));
		mp.AddPoint(GisDBTest.point(90, 10));
		GisDBTest.add(mpnt, mp, "mp");
		v.getMap().AddLayer(mpnt, flag);
		IEFeatureClassVectorEd2 pnt = GisDBTest.create(GisDBTest.DIR + "/show/sel.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		GisDBTest.add(pnt, GisDBTest.point(30, 60), "s");
		IELayerVector sel = v.getMap().AddLayer(pnt, flag).As(IELayerVector.class);
		v.SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_RESET, true);
		// This is the colour of the sel point before anything is selected, compared with its
		// selected colour further down.
		int plain = draw(v).getPixel(v.getMapView().Lp2Wp(30, 60).x, v.getMapView().Lp2Wp(30, 60).y);

		sel.GetSelectFeatureSet().AddFeature(pnt.GetFeature(1));
		rl.GetSelectFeatureSet().AddFeature(mreg.GetFeature(1));
		double[] ring = new double[2 * 10241];	// more vertices than the draw buffers first hold
		// Vertices 0 to 10238 run along y = 30 from x = 30 to just under 40 in steps of 10/10239,
		// vertex 10239 is (40, 40) and vertex 10240 is (30, 40), so the ring outlines the square
		// 30..40 and contains (32, 38).
		for (int i = 0; i < 10239; i++) {
			ring[2 * i] = 30 + i * (10.0 / 10239);
			ring[2 * i + 1] = 30;
		}
		ring[2 * 10239] = 40;
		ring[2 * 10239 + 1] = ring[2 * 10240 + 1] = 40;
		ring[2 * 10240] = 30;
		IEFeatureClassVectorEd2 reg = GisDBTest.create(GisDBTest.DIR + "/show/big.ed2", E_GEO_TYPE.E_GEO_TYPE_REG);
		GisDBTest.add(reg, GisDBTest.polygon(ring), "big");
		GisDBTest.add(reg, GisDBTest.polygon(60, 30, 62, 30, 62, 32), "small");
		// Only the big ring, feature 1, is selected; the small triangle stays unselected.
		v.getMap().AddLayer(reg, flag).As(IELayerVector.class).GetSelectFeatureSet().AddFeature(reg.GetFeature(1));
		v.SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		Bitmap b = draw(v);
		// Pixel (60, 100) is sampled directly, not through Lp2Wp, and serves as the background for
		// the checks below.
		int back = b.getPixel(60, 100);
		// These map points hit both parts of the multi-polygon, both parts of the multi-line and
		// both multi-points, so every part of each multi-part shape must be drawn.
		for (double[] at : new double[][] {{10, 10}, {90, 90}, {50, 15}, {50, 75}, {10, 90}, {90, 10}}) {
			IEBase.lPoint_t w = v.getMapView().Lp2Wp(at[0], at[1]);
			assertNotEquals(back, b.getPixel(w.x, w.y));
		}
		IEBase.lPoint_t s = v.getMapView().Lp2Wp(30, 60);
		// Selected features are drawn in fixed colours: red for the selected point, and blue for
		// both the second part of the multi-polygon and the large ring.
		assertEquals(Color.RED, b.getPixel(s.x, s.y));
		assertEquals(Color.BLUE, b.getPixel(v.getMapView().Lp2Wp(90, 90).x, v.getMapView().Lp2Wp(90, 90).y));
		assertEquals(Color.BLUE, b.getPixel(v.getMapView().Lp2Wp(32, 38).x, v.getMapView().Lp2Wp(32, 38).y));
		assertNotEquals(plain, b.getPixel(s.x, s.y));
		// Map (50, 45) lies in the gap between the two line parts, so the parts are drawn
		// separately and are not joined.
		assertEquals(back, b.getPixel(v.getMapView().Lp2Wp(50, 45).x, v.getMapView().Lp2Wp(50, 45).y));

		// Closing the line layer and raising the point layer's minimum scale to twice the current
		// scale each hide a layer, so both must vanish on the next redraw.
		ll.SetLayerState(IEMap_Base.E_LAYER_STATE.E_LAYER_STATE_CLOSE);
		sel.SetMinScale(v.getMap().GetScale() * 2);
		v.SetAction(IEMapView_Base.EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		b = draw(v);
		IEBase.lPoint_t w = v.getMapView().Lp2Wp(50, 15);
		assertEquals(back, b.getPixel(w.x, w.y));
		assertEquals(back, b.getPixel(s.x, s.y));
	}

	@Test
	public void anExistingMapNeedsALicence() {
		OV_MapView v = NavigateTest.view();
		v.getMap().Save();
		int map = NavigateTest.at(v, 100, 100);
		// Opening the saved map with E_EXIST returns 0 here, and the view then paints plain grey
		// rgb(220, 220, 220) instead of the map.
		assertEquals(0, v.OpenMap(GisDBTest.DIR + "/nav/a.map", IEMap_Base.FILE_PARAM.E_EXIST));
		assertEquals(Color.rgb(220, 220, 220), NavigateTest.at(v, 101, 101));
		// A map made with E_CREATE opens again and replaces the grey with a drawing that differs
		// from the first map's.
		assertEquals(1, v.OpenMap(GisDBTest.DIR + "/nav/b.map", IEMap_Base.FILE_PARAM.E_CREATE));
		assertNotEquals(map, NavigateTest.at(v, 100, 100));
	}
}
