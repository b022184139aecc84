/*
 * Drives an OV_MapView with synthetic touch events and direct calls, then checks the view range,
 * pixel colours and widget state that result. view() builds a 200 pixel view over the map range
 * 0..100 with one square feature, so one map unit is two pixels and map y grows upward: map (x, y)
 * sits at pixel (2x, 200 - 2y). at() draws a frame and samples one pixel, range() reads the view
 * extent, and touch() builds one MotionEvent with any number of pointers. The other tests in this
 * package reuse these helpers and rely on this geometry.
 */
package EMap.OV_MapView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.GisDBTest;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEGeoMultiPoint;
import EMap.IO_GisDB.IEGisDB_Base.E_GEO_TYPE;
import EMap.IO_Map.IELayer;
import EMap.IO_Map.IEMap_Base;
import EMap.IO_MapView.IEMapView_Base.EMAP_ACTION;

@RunWith(RobolectricTestRunner.class)
public class NavigateTest {
	/** A 200 px view of the map range 0..100, a square 40..60 in it: 2 px per metre. */
	public static OV_MapView view(OV_Overlay... before) {
		OV_MapView v = new OV_MapView(Robolectric.buildActivity(Activity.class).setup().get());
		// Overlays passed in are added before the layout and before the map opens, so they are
		// present from the first draw.
		for (OV_Overlay o : before)
			v.addOverlay(o);
		v.layout(0, 0, 200, 200);
		v.OpenMap(GisDBTest.DIR + "/nav/a.map", IEMap_Base.FILE_PARAM.E_CREATE);
		IEFeatureClassVectorEd2 fc = GisDBTest.create(GisDBTest.DIR + "/nav/square.ed2", E_GEO_TYPE.E_GEO_TYPE_REG);
		GisDBTest.add(fc, GisDBTest.polygon(40, 40, 60, 40, 60, 60, 40, 60), "s");
		v.getMap().AddLayer(fc, new int[1]);
		IEStruct.f64Rect r = new IEStruct.f64Rect();
		r.xmax(100);
		r.ymax(100);
		// Fixing the map range to 0..100 before RESET makes the reset view cover exactly that
		// range, which yields the scale of 2 px per unit.
		v.getMap().SetMapRange(r);
		v.SetAction(EMAP_ACTION.EMAP_ACT_RESET, true);
		return v;
	}

	public static int at(OV_MapView v, int x, int y) {
		return MapDisplayTest.draw(v).getPixel(x, y);
	}

	/**
	 * Returns the current view extent in map units as {xmin, ymin, xmax, ymax}.
	 */
	static double[] range(OV_MapView v) {
		IEStruct.f64Rect r = new IEStruct.f64Rect();
		v.getMapView().GetViewRange(r);
		return new double[] {r.xmin(), r.ymin(), r.xmax(), r.ymax()};
	}

	/**
	 * xy holds one x, y pair per pointer, and each pointer's id is its pair index, so the first
	 * pair is pointer 0; an odd trailing value is dropped by the integer halving.
	 */
	public static void touch(OV_MapView v, int action, int... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			pp[i] = new MotionEvent.PointerProperties();
			pp[i].id = i;
			pc[i] = new MotionEvent.PointerCoords();
			pc[i].x = xy[2 * i];
			pc[i].y = xy[2 * i + 1];
		}
		// Down time and event time are both 0, and the pointer count passed equals the number of
		// pairs.
		v.onTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void panByDrag() {
		OV_MapView v = view();
		// Before any pan, pixel (125, 100) is outside the square, which spans pixels 80..120.
		int back = at(v, 5, 5), square = at(v, 100, 100);
		assertEquals(back, at(v, 125, 100));
		touch(v, MotionEvent.ACTION_DOWN, 100, 100);
		touch(v, MotionEvent.ACTION_MOVE, 130, 100);
		// The map already follows the finger during the move: a 30 px drag shifts the square to
		// pixels 110..150, so pixel 125 falls inside it.
		assertEquals(square, at(v, 125, 100));
		touch(v, MotionEvent.ACTION_UP, 130, 100);
		assertEquals(square, at(v, 145, 100));
		assertEquals(back, at(v, 105, 100 - 25));
		// 30 px is 15 map units at 2 px per unit, so xmin moves from 0 to -15.
		assertEquals(-15.0, range(v)[0], 1e-6);
	}

	@Test
	public void pinchZoomAndTheFingerLeft() {
		OV_MapView v = view();
		// The fingers start 100 px apart and spread to 200 px about the same centre (100, 100), a
		// zoom of two, so the 100 unit view halves to 25..75.
		touch(v, MotionEvent.ACTION_DOWN, 50, 100);
		touch(v, MotionEvent.ACTION_POINTER_DOWN, 50, 100, 150, 100);
		touch(v, MotionEvent.ACTION_MOVE, 0, 100, 200, 100);
		// A frame is drawn while both fingers are still down, so the pinch is also rendered
		// mid-gesture.
		at(v, 0, 0);
		touch(v, MotionEvent.ACTION_POINTER_UP, 0, 100, 200, 100);
		touch(v, MotionEvent.ACTION_UP, 0, 100);
		double[] r = range(v);
		assertEquals(25.0, r[0], 1e-6);
		assertEquals(75.0, r[2], 1e-6);
	}

	@Test
	public void anOffCentrePinchKeepsThePointUnderIt() {
		OV_MapView v = view();
		int square = at(v, 100, 100);
		assertNotEquals(square, at(v, 170, 150));
		// The fingers move from (40, 60) and (80, 100) to (20, 40) and (100, 120): their midpoint
		// stays at pixel (60, 80) and their distance doubles, so the map zooms two times about
		// that pixel.
		touch(v, MotionEvent.ACTION_DOWN, 40, 60);
		touch(v, MotionEvent.ACTION_POINTER_DOWN, 40, 60, 80, 100);
		touch(v, MotionEvent.ACTION_MOVE, 20, 40, 100, 120);
		// The square's pixels 80..120 stretch about (60, 80) to x 100..180 and y 80..160, so (170,
		// 150) falls inside it.
		assertEquals(square, at(v, 170, 150));
		touch(v, MotionEvent.ACTION_POINTER_UP, 20, 40, 100, 120);
		touch(v, MotionEvent.ACTION_UP, 20, 40);
		// Pixel (60, 80) showed map (30, 60) before the pinch and must still show it afterwards.
		EMap.IO_Base.IEBase.f64Point_t p = v.getMapView().Wp2Lp(60, 80);
		assertEquals(30.0, p.x, 0.5);
		assertEquals(60.0, p.y, 0.5);
		assertEquals(square, at(v, 170, 150));
	}

	@Test
	public void scaleExtentAndHistory() {
		OV_MapView v = view();
		// Invalidation is cleared first, so the check below sees only what setScale triggers.
		Shadows.shadowOf(v).clearWasInvalidated();
		v.setScale(3.5);
		assertEquals(3.5, v.GetScale(), 1e-9);
		assertTrue(Shadows.shadowOf(v).wasInvalidated());
		v.SetAction(EMAP_ACTION.EMAP_ACT_RESET, true);
		// ZOOMIN halves the 0..100 view about its centre to 25..75, and ZOOMOUT returns it to
		// 0..100.
		v.SetAction(EMAP_ACTION.EMAP_ACT_ZOOMIN, true);
		assertEquals(25.0, range(v)[0], 1e-6);
		v.SetAction(EMAP_ACTION.EMAP_ACT_ZOOMOUT, true);
		assertEquals(0.0, range(v)[0], 1e-6);
		// The rectangle spans pixels 50..150, which is map 25..75 in x; its corners are given
		// top-right first.
		v.getMapView().SetOperStart(pt(150, 50));
		v.getMapView().SetOperEnd(pt(50, 150));
		v.SetAction(EMAP_ACTION.EMAP_ACT_ZOOMIN_BY_RECT, true);
		assertEquals(75.0, range(v)[2], 1e-6);
		// Zooming out by the same pixel rectangle, now half the view, returns the view to 0..100.
		v.SetAction(EMAP_ACTION.EMAP_ACT_ZOOMOUT_BY_RECT, true);
		assertEquals(100.0, range(v)[2], 1e-6);
		// PrevView and NextView step through the view history and return 1 for each step; at the
		// newest view NextView returns 0.
		assertEquals(1, v.PrevView());
		assertEquals(75.0, range(v)[2], 1e-6);
		assertEquals(1, v.NextView());
		assertEquals(100.0, range(v)[2], 1e-6);
		assertEquals(0, v.NextView());
		// A 100 unit wide view centred on x = 20 spans -30..70.
		v.getMapView().SetCenterD(20, 30);
		assertEquals(-30.0, range(v)[0], 1e-6);
		IEStruct.f64Rect r = new IEStruct.f64Rect();
		r.xmin(40);
		r.ymin(40);
		r.xmax(60);
		r.ymax(60);
		// With the view set to the square's own range, the square fills the bitmap, so even pixel
		// (2, 100) shows it.
		v.getMapView().SetViewRange(r);
		int square = at(v, 100, 100);
		assertEquals(square, at(v, 2, 100));
		// Dividing the view's scale by ten changes the extent so that the left edge no longer
		// falls on the square.
		v.getMapView().SetScale(v.getMapView().GetScale() / 10);
		assertNotEquals(square, at(v, 2, 100));
	}

	static IEStruct.lPoint pt(int x, int y) {
		IEStruct.lPoint p = new IEStruct.lPoint();
		p.x(x);
		p.y(y);
		return p;
	}

	/**
	 * A float-positioned overlay tagged "dot" that paints a small magenta square covering pixel
	 * (20, 20).
	 */
	static class Dot extends OV_Overlay {
		Dot() {
			super(Overlay_Config.Overlay_Config_Position_Float);
			Tag = "dot";
		}
		@Override
		public boolean Draw(Canvas canvas) {
			Paint p = new Paint();
			p.setColor(Color.MAGENTA);
			canvas.drawRect(18, 18, 23, 23, p);
			return true;
		}
	}

	@Test
	public void overlaysAndWidgets() throws Exception {
		OV_MapView v = view(new Dot());
		// The scale widget is kept so that its private text can be read through reflection.
		OV_Widget scale = v.addWidget(OV_Widget.Widget.Scale, OV_Widget.Widget.POS_BOTTOM | OV_Widget.Widget.POS_LEFT);
		// Invalidation is cleared after the first widget, so the check below covers adding the
		// second one.
		Shadows.shadowOf(v).clearWasInvalidated();
		v.addWidget(OV_Widget.Widget.Compass, OV_Widget.Widget.POS_TOP | OV_Widget.Widget.POS_RIGHT);
		assertTrue(Shadows.shadowOf(v).wasInvalidated());
		Bitmap b = MapDisplayTest.draw(v);
		Field text = OV_Widget.Scale.class.getDeclaredField("text");
		text.setAccessible(true);
		// At 2 px per unit the scale widget shows "40.00 m"; after one ZOOMIN further down it
		// shows half that, "20.00 m".
		assertEquals("40.00 m", text.get(scale));
		assertEquals(Color.MAGENTA, b.getPixel(20, 20));
		boolean compass = false;
		// The compass sits top right, and any red pixel on rows 30 or 35 between x 150 and 199 is
		// taken as its drawing.
		for (int x = 150; x < 200; x++)
			compass |= b.getPixel(x, 35) == Color.RED || b.getPixel(x, 30) == Color.RED;
		assertTrue(compass);
		touch(v, MotionEvent.ACTION_DOWN, 100, 100);
		// A float overlay moves with the map: dragging by (30, 10) moves the dot from (20, 20) to
		// (50, 30).
		touch(v, MotionEvent.ACTION_MOVE, 130, 110);
		assertEquals(Color.MAGENTA, at(v, 50, 30));
		touch(v, MotionEvent.ACTION_UP, 130, 110);
		v.SetAction(EMAP_ACTION.EMAP_ACT_ZOOMIN, true);
		// The scale text is read only after a frame has been drawn at the new zoom.
		at(v, 0, 0);
		assertEquals("20.00 m", text.get(scale));
		// Removing the overlay by tag and removing the widget object both take effect on the next
		// draw.
		v.removeOverlayByTag("dot");
		v.removeWidget(scale);
		assertNotEquals(Color.MAGENTA, at(v, 20, 20));
	}

	@Test
	public void themeColoursAndFont() {
		OV_MapView v = view();
		// The dark theme paints the background rgb(166, 194, 222).
		v.setTheme(OV_Theme.Dark());
		assertEquals(Color.rgb(166, 194, 222), at(v, 5, 5));
		// A back colour set after the theme overrides the theme's colour once the map is redrawn.
		v.setBackColor(Color.WHITE);
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		assertEquals(Color.WHITE, at(v, 5, 5));
		int square = at(v, 100, 100);
		// Alpha 0 makes the square's fill invisible over the white background, and alpha 255
		// restores its exact earlier colour.
		v.setPolygonAlpha(0);
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		assertEquals(Color.WHITE, at(v, 100, 100));
		v.setPolygonAlpha(255);
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		assertEquals(square, at(v, 100, 100));
		// A font directory that does not exist makes setFontFile return false and leaves the
		// drawing unchanged.
		assertFalse(v.setFontFile(GisDBTest.DIR + "/nav/none", "symbol.ttf"));
		assertEquals(square, at(v, 100, 100));
	}

	@Test
	public void antiAliasOnAndOff() {
		OV_MapView v = view();
		// The line starts at map (0, 0), the bottom-left pixel corner, and slants up, so its first
		// pixels cross the 30 by 15 patch that colours() samples.
		IEFeatureClassVectorEd2 fc = GisDBTest.create(GisDBTest.DIR + "/nav/diag.ed2", E_GEO_TYPE.E_GEO_TYPE_LIN);
		GisDBTest.add(fc, GisDBTest.line(0, 0, 100, 37), "d");
		v.getMap().AddLayer(fc, new int[1]);
		v.disableAntiAlias();
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		// Without anti-aliasing the patch holds exactly two colours, the background and the line;
		// with anti-aliasing, blended edge pixels add more.
		assertEquals(2, colours(MapDisplayTest.draw(v)));
		v.enableAntiAlias();
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		assertTrue(colours(MapDisplayTest.draw(v)) > 2);
	}

	/**
	 * Counts the distinct colours among the pixels with x 0..29 and y 185..199.
	 */
	static int colours(Bitmap b) {
		java.util.Set<Integer> c = new java.util.HashSet<>();
		for (int x = 0; x < 30; x++)
			for (int y = 185; y < 200; y++)
				c.add(b.getPixel(x, y));
		return c.size();
	}

	@Test
	public void printMap() {
		OV_MapView v = view();
		IEStruct.f64Point center = new IEStruct.f64Point();
		center.x(50);
		center.y(50);
		// Prints only the square's layer into a 100 by 100 white bitmap at scale 0.01, centred on
		// map (50, 50); on row 50 the square covers the centre and pixel 45 but not pixel 35.
		Bitmap b = v.getPrintMap(new IELayer[] {v.getMap().GetLayerByNo(0)}, Color.WHITE, new Rect(0, 0, 100, 100), 0.01, center);
		assertEquals(100, b.getWidth());
		assertNotEquals(Color.WHITE, b.getPixel(50, 50));
		assertEquals(Color.WHITE, b.getPixel(35, 50));
		assertNotEquals(Color.WHITE, b.getPixel(45, 50));
	}

	@Test
	public void flashFeatures() {
		OV_MapView v = view();
		IEFeatureClassVectorEd2 fc = GisDBTest.create(GisDBTest.DIR + "/nav/flash.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		GisDBTest.add(fc, GisDBTest.point(10, 90), "p");
		IEFeatureClassVectorEd2 lin = GisDBTest.create(GisDBTest.DIR + "/nav/flashl.ed2", E_GEO_TYPE.E_GEO_TYPE_LIN);
		GisDBTest.add(lin, GisDBTest.line(10, 10, 30, 10), "l");
		// Invalidation is cleared first, so the check below proves that FlashFeature itself asks
		// for a redraw.
		Shadows.shadowOf(v).clearWasInvalidated();
		v.FlashFeature(fc.GetFeature(1), Color.MAGENTA);
		assertTrue(Shadows.shadowOf(v).wasInvalidated());
		// Point (10, 90) is pixel (20, 20); the flash shows on the first draw only and is gone by
		// the next.
		assertEquals(Color.MAGENTA, at(v, 20, 20));
		assertNotEquals(Color.MAGENTA, at(v, 20, 20));
		OV_MapView other = view();
		v.FlashFeature(fc.GetFeature(1), Color.MAGENTA);
		assertNotEquals(Color.MAGENTA, at(other, 20, 20));	// the flash is v's alone
		assertEquals(Color.MAGENTA, at(v, 20, 20));
		// The line from (10, 10) to (30, 10) lies on pixel row 180 from x 20 to 60, and magenta()
		// accepts blended colours there.
		v.FlashFeature(lin.GetFeature(1), Color.MAGENTA);
		assertTrue(magenta(at(v, 40, 180)));
		// Flashing the square itself colours pixel (100, 120), which lies on the square's lower
		// edge at map (50, 40).
		v.FlashFeature(v.getMap().GetLayerByNo(0).As(EMap.IO_Map.IELayerVector.class).GetFeatureClass().GetFeature(1), Color.MAGENTA);
		assertTrue(magenta(at(v, 100, 120)));
		IEGeoMultiPoint mp = new IEGeoMultiPoint();
		mp.AddPoint(GisDBTest.point(10, 90));
		IEFeatureClassVectorEd2 mpnt = GisDBTest.create(GisDBTest.DIR + "/nav/flashm.ed2", E_GEO_TYPE.E_GEO_TYPE_MPNT);
		GisDBTest.add(mpnt, mp, "m");
		v.FlashFeature(mpnt.GetFeature(1), Color.MAGENTA);
		assertNotEquals(Color.MAGENTA, at(v, 20, 20));
	}

	/**
	 * A loose magenta test (strong red and blue, weak green), so that anti-aliased edges still
	 * match.
	 */
	public static boolean magenta(int c) {
		return Color.red(c) > 150 && Color.blue(c) > 150 && Color.green(c) < 120;
	}

	@Test
	public void suspendAndSavedState() {
		OV_MapView v = view();
		// While the view is suspended, a 50 px drag leaves the view range at 0..100.
		v.suspend();
		touch(v, MotionEvent.ACTION_DOWN, 100, 100);
		touch(v, MotionEvent.ACTION_UP, 150, 100);
		assertEquals(0.0, range(v)[0], 1e-6);
		v.unSuspend();
		// Saving and then restoring the state logs the restored map path under the tag OV_MapView.
		Parcelable state = v.onSaveInstanceState();
		v.onRestoreInstanceState(state);
		boolean logged = false;
		for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("OV_MapView"))
			logged |= i.msg.equals("onRestoreInstanceState map:" + GisDBTest.DIR + "/nav/a.map");
		assertTrue(logged);
	}
}
