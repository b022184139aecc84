/*
 * Opens one map view per test, adds one kind of data set and draws it, then compares pixel colours
 * at map points with the background. The data sets are SHP points, lines and regions, an
 * annotation, EDS data, EDT raster tiles, a lon/lat raster on a UTM-translated map, and web tiles
 * from a local TileServer. The as helper rewrites a saved ED2 file under another file type, and at
 * maps a map point to a bitmap pixel. The web tests set the emap.tile.url property, clear it in
 * finally, and idle the main looper until the tiles show.
 */
package EMap.OV_MapView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.GisDBTest;
import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IEFeatureClassAnnotation;
import EMap.IO_GisDB.IEFeatureClassRasterWeb;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEFeatureClassVectorShp;
import EMap.IO_GisDB.IEFieldSet;
import EMap.IO_GisDB.IEGisDB_Base;
import EMap.IO_GisDB.IEGisDB_Base.E_GEO_TYPE;
import EMap.IO_GisDB.IEGisDB_Base.E_WEB_COMPANY;
import EMap.IO_GisDB.IEGisDB_Base.E_WEB_TYPE;
import EMap.IO_Gps.GpsTest;
import EMap.IO_Map.IELayer;
import EMap.IO_Map.IELayerRaster;
import EMap.IO_Map.IELayerRasterWeb;
import EMap.IO_Map.IELayerVector;
import EMap.IO_Map.IELayerVectorShp;
import EMap.IO_Map.IEMap_Base;
import EMap.IO_MapView.IEMapView_Base.EMAP_ACTION;
import EMapStub.Rec;
import EMapStub.Store;
import EMapStub.TileServer;

/** The layer types beside ED2, each drawn in a 200 px view of the map range 0..100. */
@RunWith(RobolectricTestRunner.class)
public class LayerTypesTest {
	static OV_MapView view(String name) {
		OV_MapView v = MapDisplayTest.view();
		// Each test gets its own map file under types/, and OpenMap returns 1 for it.
		assertEquals(1, v.OpenMap(GisDBTest.DIR + "/types/" + name + ".map", IEMap_Base.FILE_PARAM.E_CREATE));
		return v;
	}

	static void reset(OV_MapView v, double xmin, double ymin, double xmax, double ymax) {
		IEStruct.f64Rect r = new IEStruct.f64Rect();
		r.xmin(xmin);
		r.ymin(ymin);
		r.xmax(xmax);
		r.ymax(ymax);
		v.getMap().SetMapRange(r);
		v.SetAction(EMAP_ACTION.EMAP_ACT_RESET, true);
	}

	static int at(OV_MapView v, Bitmap b, double x, double y) {
		// Lp2Wp turns map coordinates into window pixels, which index the drawn bitmap.
		IEBase.lPoint_t w = v.getMapView().Lp2Wp(x, y);
		return b.getPixel(w.x, w.y);
	}

	/** The saved ED2 class src as a data set of fileType at file, in the stand-in's format. */
	@SuppressWarnings("unchecked")
	static String as(IEFeatureClassVectorEd2 src, String file, int fileType, Map<String, Object> extra) throws Exception {
		// Save puts the features on disk before the file is read back as a map of keys. Its
		// fileType is then replaced: 2 yields an EDS layer and 4 a raster layer in the tests
		// below.
		src.Save();
		Map<String, Object> m = (Map<String, Object>) Store.read(new File(src.GetFilePath() + src.GetFileName()));
		m.put("fileType", fileType);
		if (extra != null)
			m.put("extra", extra);
		Store.write(new File(file), m);
		return file;
	}

	/**
	 * PNG is lossless, so the quality of 100 has no effect.
	 */
	static byte[] png(int color, int size) {
		Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, o);
		return o.toByteArray();
	}

	@Test
	public void shpLayers() {
		OV_MapView v = view("shp");
		IEFeatureClassVectorShp fc = new IEFeatureClassVectorShp();
		assertTrue(fc.Create(GisDBTest.DIR + "/types/wells.shp", E_GEO_TYPE.E_GEO_TYPE_PNT.toInt(), new IEStruct.Spatial_Ref(), new IEFieldSet()) > 0);
		for (double[] p : new double[][] {{30, 70}, {70, 30}}) {
			IEFeature f = new IEFeature(fc);
			f.SetGeometry(GisDBTest.point(p[0], p[1]));
			f.Store();
		}
		int[] flag = new int[1];
		IELayer layer = v.getMap().AddLayer(fc, flag);
		// flag[0] is 2 after a successful add.
		assertEquals(2, flag[0]);
		assertNotNull(layer.As(IELayerVectorShp.class));
		reset(v, 0, 0, 100, 100);

		IEFeatureClassVectorShp roads = new IEFeatureClassVectorShp(), parks = new IEFeatureClassVectorShp();
		roads.Create(GisDBTest.DIR + "/types/roads.shp", E_GEO_TYPE.E_GEO_TYPE_LIN.toInt(), new IEStruct.Spatial_Ref(), new IEFieldSet());
		parks.Create(GisDBTest.DIR + "/types/parks.shp", E_GEO_TYPE.E_GEO_TYPE_REG.toInt(), new IEStruct.Spatial_Ref(), new IEFieldSet());
		IEFeature f = new IEFeature(roads);
		f.SetGeometry(GisDBTest.line(10, 90, 90, 90));
		f.Store();
		f = new IEFeature(parks);
		f.SetGeometry(GisDBTest.polygon(60, 60, 80, 60, 80, 80, 60, 80));
		f.Store();
		v.getMap().AddLayer(roads, flag);
		v.getMap().AddLayer(parks, flag);
		// The roads and parks layers come after the reset, so a redraw is asked for.
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);

		Bitmap b = MapDisplayTest.draw(v);
		// (50, 50) lies on no feature, so its colour is the background. The points, the road at y
		// 90 and the park must differ from it, while (30,30) and y 85, 5 map units or 10 px off
		// the road, must not.
		int back = at(v, b, 50, 50);
		assertNotEquals(back, at(v, b, 30, 70));
		assertNotEquals(back, at(v, b, 70, 30));
		assertEquals(back, at(v, b, 30, 30));
		assertNotEquals(back, at(v, b, 50, 90));
		assertEquals(back, at(v, b, 50, 85));
		assertNotEquals(back, at(v, b, 70, 70));
	}

	@Test
	public void annotationLayerDrawsItsText() {
		OV_MapView v = view("anno");
		IEFeatureClassAnnotation fc = new IEFeatureClassAnnotation();
		assertTrue(fc.Create(GisDBTest.DIR + "/types/notes.ano", new IEStruct.Spatial_Ref(), new IEFieldSet()) > 0);
		IEFeature f = fc.CreateFeature();
		f.SetGeometry(GisDBTest.point(20, 50));
		// Store returns the new feature's id, to which AddAnnotation attaches the text.
		int oid = f.Store();
		IEStruct.HDANNOTATION anno = new IEStruct.HDANNOTATION();
		anno.TextString("WWWW");
		anno.FontSize(30);
		anno.FontColor(0);
		assertTrue(fc.AddAnnotation(oid, anno));
		v.getMap().AddLayer(fc, new int[1]);
		reset(v, 0, 0, 100, 100);

		Bitmap b = MapDisplayTest.draw(v);
		IEBase.lPoint_t w = v.getMapView().Lp2Wp(20, 50);
		// The background is sampled 10 px left of the anchor. Along the row 5 px above it, over 60
		// px to the right, more than 4 pure black pixels must appear.
		int back = b.getPixel(w.x - 10, w.y - 5), text = 0;
		for (int x = w.x; x < w.x + 60; x++)
			text += b.getPixel(x, w.y - 5) == Color.BLACK ? 1 : 0;
		assertNotEquals(Color.BLACK, back);
		assertTrue(text > 4);
	}

	@Test
	public void edsLinesAndRegionsByParcel() throws Exception {
		OV_MapView v = view("eds");
		IEFeatureClassVectorEd2 reg = GisDBTest.create(GisDBTest.DIR + "/types/reg.ed2", E_GEO_TYPE.E_GEO_TYPE_REG);
		GisDBTest.add(reg, GisDBTest.polygon(5, 5, 25, 5, 25, 25, 5, 25), "r");
		IEFeatureClassVectorEd2 lin = GisDBTest.create(GisDBTest.DIR + "/types/lin.ed2", E_GEO_TYPE.E_GEO_TYPE_LIN);
		GisDBTest.add(lin, GisDBTest.line(60, 90, 95, 90), "top");
		GisDBTest.add(lin, GisDBTest.line(60, 40, 95, 40), "middle");
		int[] flag = new int[1];
		v.getMap().AddLayer(as(reg, GisDBTest.DIR + "/types/reg.eds", 2, null), flag);
		assertEquals(2, flag[0]);
		assertEquals(IEGisDB_Base.E_FILE_TYPE.E_FILE_TYPE_VECTOR_EDS, v.getMap().GetLayerByNo(0).GetLayerType());
		IELayerVector labelled = v.getMap().AddLayer(as(lin, GisDBTest.DIR + "/types/lin.eds", 2, null), flag).As(IELayerVector.class);
		labelled.SetLabelFields(new int[] {0});
		labelled.SetLableVisible(true);
		reset(v, 0, 0, 100, 100);

		Bitmap b = MapDisplayTest.draw(v);
		int back = at(v, b, 50, 70);
		IEBase.lPoint_t mid = v.getMapView().Lp2Wp(77.5, 40);
		boolean label = false;	// the label is beside the line's middle on the screen
		// The search spans 20 px across the line's middle, 3 to 6 px above and below it, and any
		// pixel off the background counts as label.
		for (int x = mid.x - 10; x < mid.x + 10; x++)
			for (int dy = 3; dy < 7; dy++)
				label |= b.getPixel(x, mid.y - dy) != back || b.getPixel(x, mid.y + dy) != back;
		assertTrue(label);
		assertNotEquals(back, at(v, b, 15, 15));
		assertNotEquals(back, at(v, b, 80, 90));
		assertNotEquals(back, at(v, b, 80, 40));
		// Map x 30 lies between the region, which ends at 25, and the lines, which start at 60.
		for (int y = 0; y < MapDisplayTest.H; y++)	// nothing runs from a line's end to the window's corner
			assertEquals(back, b.getPixel(v.getMapView().Lp2Wp(30, 0).x, y));
		// In the zoomed window the top line at y 90 crosses the middle, so its pixel must differ
		// from one 3 units below.
		reset(v, 88, 85, 98, 95);
		b = MapDisplayTest.draw(v);
		assertNotEquals(at(v, b, 93, 87), at(v, b, 93, 90));
	}

	@Test
	public void edtTilesByRowFromTheBottom() throws Exception {
		assertNull(new IELayerRaster().GetFeatureClass());	// a layer with no data yet
		OV_MapView v = view("edt");
		// There are 2 by 2 tiles of 8 by 8 pixels at 5 map units per pixel, from (10,10). Each
		// tile spans 40 units, so the grid covers 10..90 both ways.
		Rec hd = new Rec().set("tile_cols", 8).set("tile_rows", 8).set("resolution", 5.0).set("col_num", 2).set("row_num", 2);
		hd.rec("oxy").set("x", 10.0).set("y", 10.0);
		Map<String, Object> tiles = new LinkedHashMap<>(), extra = new LinkedHashMap<>();
		int[] colors = {Color.BLUE, Color.RED, Color.GREEN, Color.YELLOW};
		for (int i = 0; i < 4; i++)
			tiles.put(Integer.toString(i), png(colors[i], 8));
		extra.put("hd", hd);
		extra.put("tiles", tiles);
		IEFeatureClassVectorEd2 src = GisDBTest.create(GisDBTest.DIR + "/types/edt.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		int[] flag = new int[1];
		IELayer layer = v.getMap().AddLayer(as(src, GisDBTest.DIR + "/types/img.edt", 4, extra), flag);
		assertEquals(IEGisDB_Base.E_FILE_TYPE.E_FILE_TYPE_RASTER, layer.GetLayerType());
		reset(v, 0, 0, 100, 100);

		Bitmap b = MapDisplayTest.draw(v);
		// Tiles 0 and 1 (blue, red) fill the bottom row left to right, and 2 and 3 (green, yellow)
		// the row above; (5,5) lies outside the grid.
		assertEquals(Color.BLUE, at(v, b, 30, 30));
		assertEquals(Color.RED, at(v, b, 70, 30));
		assertEquals(Color.GREEN, at(v, b, 30, 70));
		assertEquals(Color.YELLOW, at(v, b, 70, 70));
		assertNotEquals(Color.BLUE, at(v, b, 5, 5));
	}

	@Test
	public void aLonLatRasterOnAUtmMap() throws Exception {
		OV_MapView v = view("edtgeo");
		// One 8 by 8 tile at 0.001 degrees per pixel spans 0.008 degrees each way, so its centre
		// is (117.004, 31.004).
		Rec hd = new Rec().set("tile_cols", 8).set("tile_rows", 8).set("resolution", 0.001).set("col_num", 1).set("row_num", 1);
		hd.rec("oxy").set("x", 117.0).set("y", 31.0);
		Map<String, Object> tiles = new LinkedHashMap<>(), extra = new LinkedHashMap<>();
		tiles.put("0", png(Color.BLUE, 8));
		extra.put("hd", hd);
		extra.put("tiles", tiles);
		IEFeatureClassVectorEd2 src = GisDBTest.create(GisDBTest.DIR + "/types/geo.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		v.getMap().AddLayer(as(src, GisDBTest.DIR + "/types/geo.edt", 4, extra), new int[1]);
		// With the WGS84 to UTM data, map coordinates are metres, and c is the tile centre in
		// them.
		v.getMap().GetTranslator().SetData(GpsTest.wgs84ToUtm().GetData());
		IEStruct.f64Point c = new IEStruct.f64Point();
		v.getMap().GetTranslator().Translator(117.004, 31.004, c);
		// The tile is well under a kilometre across, so 900 m west of its centre lies off it.
		reset(v, c.x() - 1000, c.y() - 1000, c.x() + 1000, c.y() + 1000);

		Bitmap b = MapDisplayTest.draw(v);
		assertEquals(Color.BLUE, at(v, b, c.x(), c.y()));
		assertNotEquals(Color.BLUE, at(v, b, c.x() - 900, c.y()));
	}

	/** Four magenta tiles at zoom 10 under root, served to a started web layer of v's map, in view. */
	static IELayerRasterWeb webLayer(OV_MapView v, File root, TileServer server) throws Exception {
		// At zoom 10 the tile grid is 1024 wide, so x and y 511 and 512 are the four tiles meeting
		// at its centre.
		for (int x = 511; x <= 512; x++)
			for (int y = 511; y <= 512; y++) {
				File f = new File(root, "google/map/10/" + x + "/" + y + ".png");
				f.getParentFile().mkdirs();
				try (FileOutputStream o = new FileOutputStream(f)) {
					o.write(png(Color.MAGENTA, 256));
				}
			}
		// The template's company, type, z, x and y follow the folder layout written above, so the
		// server serves the files straight from root.
		System.setProperty("emap.tile.url", "http://127.0.0.1:" + server.port() + "/{company}/{type}/{z}/{x}/{y}.png");
		IEFeatureClassRasterWeb cache = new IEFeatureClassRasterWeb();
		assertEquals(1, cache.Open(root + ".cache"));
		IELayerRasterWeb layer = v.getMap().AddLayer(cache, new int[1]).As(IELayerRasterWeb.class);
		assertNotNull(layer);
		reset(v, -20000, -20000, 20000, 20000);
		layer.StartWork(E_WEB_COMPANY.E_WEB_COMPANY_GOOGLE, E_WEB_TYPE.E_WEB_TYPE_MAP);
		return layer;
	}

	/** Draws v until the tiles show at (x, y) or five seconds pass; the colour shown. */
	static int shown(OV_MapView v, int x, int y) throws Exception {
		int shown = 0;
		// Runs up to 500 rounds of 10 ms, idling the main looper each time so that posted work
		// runs before the next look.
		for (int i = 0; i < 500 && shown != Color.MAGENTA; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			shown = NavigateTest.at(v, x, y);
		}
		return shown;
	}

	@Test
	public void webTilesAreFetchedIntoTheCacheAndShown() throws Exception {
		File root = new File(GisDBTest.DIR, "tiles");
		try (TileServer server = new TileServer(root)) {
			OV_MapView web = view("web");
			IELayerRasterWeb layer = webLayer(web, root, server);
			// The first draw, before any idling, does not yet show the tiles.
			assertNotEquals(Color.MAGENTA, NavigateTest.at(web, 100, 100));
			assertEquals(Color.MAGENTA, shown(web, 100, 100));
			layer.StopWork();
		} finally {
			// Clearing the property in finally keeps it from later tests even on failure.
			System.clearProperty("emap.tile.url");
		}
	}

	@Test
	public void theTileWorkerOutlivesAnEmptyBatchAndABadTile() throws Exception {
		File root = new File(GisDBTest.DIR, "badtiles");
		try (TileServer server = new TileServer(root)) {
			OV_MapView web = view("badweb");
			IELayerRasterWeb layer = webLayer(web, root, server);
			File bad = new File(root, "google/map/10/512/512.png");	// the last, bottom right
			Files.write(bad.toPath(), "no image".getBytes());	// before the first draw asks for it
			Thread.sleep(200);	// the switch of source is done
			// ReadyDownLoad is private, so reflection calls it, here with all five arguments 0.
			Method end = IELayerRasterWeb.class.getDeclaredMethod("ReadyDownLoad", int.class, int.class, int.class, int.class, int.class);
			end.setAccessible(true);
			end.invoke(layer, 0, 0, 0, 0, 0);	// the engine's end of a batch with no tiles
			NavigateTest.at(web, 100, 100);
			// The object behind the layer's feature class is reached through its Priv handle to
			// see which tiles are cached.
			EMapStub.IO_GisDB.IEFeatureClassRasterWeb cache = EMapStub.Native.get(layer.GetFeatureClass().Priv(), EMapStub.IO_GisDB.IEFeatureClassRasterWeb.class);
			// Waits up to 5 s for the tile at zoom 10, x 511, y 512 to reach the cache.
			for (int i = 0; i < 500 && cache.tile(10, 511, 512) == null; i++)
				Thread.sleep(10);
			Thread.sleep(100);	// the bad tile, next in the batch, is fetched and fails
			// A valid tile now replaces the bad one, and magenta at (150,150) must appear.
			Files.write(bad.toPath(), png(Color.MAGENTA, 256));
			assertEquals(Color.MAGENTA, shown(web, 150, 150));
			layer.StopWork();
		} finally {
			System.clearProperty("emap.tile.url");
		}
	}
}
