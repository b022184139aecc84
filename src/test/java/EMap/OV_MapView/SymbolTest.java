/*
 * Exercises the engine's symbol layer: a symbol library file, the parts inside marker, line and
 * fill symbols, symbols held by layers, and drawing through symbols and renderers. The library
 * test writes symbols, edits and compresses the file, then reopens it read-only to see what
 * persisted. The drawing tests build on NavigateTest.view(), where map (x, y) is pixel (2x, 200 -
 * 2y), and sample pixels after each UPDATE_REDRAW. Tests that make symbols without a view call
 * IECore.init() first.
 */
package EMap.OV_MapView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import EMap.IO_Base.IECore;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.GisDBTest;
import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IEFeatureClassVector;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEFieldSet;
import EMap.IO_GisDB.IEGisDB_Base.ATT_FIELD_TYPE;
import EMap.IO_GisDB.IEGisDB_Base.E_GEO_TYPE;
import EMap.IO_Map.IELayerVector;
import EMap.IO_Map.IERendererManager;
import EMap.IO_Map.IERendererUniqueValue;
import EMap.IO_MapView.IEMapView_Base.EMAP_ACTION;
import EMap.IO_Systemlib.IEFillPartPic;
import EMap.IO_Systemlib.IEFillPartSimple;
import EMap.IO_Systemlib.IELinePartDash;
import EMap.IO_Systemlib.IELinePartSolid;
import EMap.IO_Systemlib.IEMarkerPartRaster;
import EMap.IO_Systemlib.IEMarkerPartVector;
import EMap.IO_Systemlib.IESymbol;
import EMap.IO_Systemlib.IESymbolFill;
import EMap.IO_Systemlib.IESymbolLine;
import EMap.IO_Systemlib.IESymbolManager;
import EMap.IO_Systemlib.IESymbolMarker;
import EMap.IO_Systemlib.IESymbol_base;

@RunWith(RobolectricTestRunner.class)
public class SymbolTest {
	/**
	 * Builds a marker with only its colour and size set.
	 */
	static IESymbolMarker marker(int color, double size) {
		IESymbolMarker m = new IESymbolMarker();
		m.SetColor(color);
		m.SetSize(size);
		return m;
	}

	@Test
	public void symbolLibrary() throws Exception {
		IECore.init();
		// Only a temporary file name is needed here, since CreateSymbolLib writes the library to
		// that path.
		String file = File.createTempFile("symbols", ".lib").getPath();
		IESymbolManager lib = new IESymbolManager();
		lib.CreateSymbolLib(file, 100);
		// AddSymbol returns the new symbol's ID, numbered from 1 in the order symbols are added,
		// across all symbol types.
		assertEquals(1, lib.AddSymbol(marker(Color.RED, 6)));
		IESymbolLine line = new IESymbolLine();
		line.SetWidth(3);
		assertEquals(2, lib.AddSymbol(line));
		assertEquals(3, lib.AddSymbol(marker(Color.GREEN, 9)));
		IESymbolFill fill = new IESymbolFill();
		fill.SetFillColor(Color.BLUE);
		assertEquals(4, lib.AddSymbol(fill));
		assertEquals(2, lib.GetMarkerSymbolCount());
		assertEquals(4, lib.GetAllSymbolCount());
		// The line symbol, ID 2, reports type 2; markers are queried as type 1 and fills as type 3
		// below.
		assertEquals(2, lib.GetSymbolType(2));
		// GetFirstSymbolID and GetNextSymbolID walk the IDs of a single type and skip the line at
		// ID 2, giving markers 1 then 3.
		assertEquals(1, lib.GetFirstSymbolID(1));
		assertEquals(3, lib.GetNextSymbolID(1));
		int[] ids = new int[4];
		// GetSymbolIDs returns how many IDs of the type it wrote into ids; the only fill is ID 4.
		assertEquals(1, lib.GetSymbolIDs(3, ids));
		assertEquals(4, ids[0]);
		assertEquals(1, lib.UpdateSymbol(3, marker(Color.YELLOW, 2)));
		// A removed symbol is counted by GetDelSymbolCount until CompressSymbolFile runs.
		assertEquals(1, lib.RemoveSymbol(1));
		assertEquals(1, lib.GetDelSymbolCount());
		lib.CompressSymbolFile();
		lib.CloseSymbolFile();

		IESymbolManager again = new IESymbolManager();
		// After reopening, the removed ID 1 is gone, while IDs 3 and 4 keep their numbers and the
		// updated colour.
		assertEquals(1, again.OpenSymbolFile(file, IESymbol_base.HdSymbolFileModeEnum.READONLY));
		assertEquals(3, again.GetAllSymbolCount());
		assertNull(again.GetSymbol(1));
		assertEquals(Color.YELLOW, again.GetSymbol(3).As(IESymbolMarker.class).GetColor());
		assertEquals(Color.BLUE, again.GetSymbol(4).As(IESymbolFill.class).GetFillColor());
		// A read-only library refuses AddSymbol by returning 0, and opening a missing file also
		// returns 0.
		assertEquals(0, again.AddSymbol(marker(Color.RED, 1)));
		assertEquals(0, again.OpenSymbolFile(file + ".none", IESymbol_base.HdSymbolFileModeEnum.READONLY));
	}

	@Test
	public void symbolParts() {
		IECore.init();
		IESymbolMarker m = marker(Color.RED, 6);
		IEMarkerPartVector v = new IEMarkerPartVector();
		// A three-point array with its used count set to 3; only the third point's x is set, and
		// it is read back later.
		IEStruct.Array<IEStruct.f64Point> pts = new IEStruct.Array<>(IEStruct.f64Point.class, 3);
		pts.setUsed(3);
		pts.Get(2).x(4.5);
		v.SetPoints(pts);
		m.AddMarkerPart(v);
		IEMarkerPartRaster r = new IEMarkerPartRaster();
		// Six ARGB pixels form a 2 by 3 raster; they come back unchanged and count as 24 bytes,
		// four per pixel.
		r.SetBitmapBits_8888(new int[] {1, 2, 3, 4, 5, 6}, 2, 3);
		m.AddMarkerPart(r);
		assertEquals(2, m.GetPartCount());
		IEMarkerPartRaster back = m.GetMarkerPart(1).As(IEMarkerPartRaster.class);
		assertEquals(IESymbol_base.PNT_SYMBOL_TYPE.PNT_SYMBOL_PART_RASTER, m.GetMarkerPart(1).GetPartStyle());
		int[] px = new int[6];
		back.GetBitmapBits_8888(px);
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6}, px);
		assertEquals(24, back.GetBitmapBitsCount());
		assertEquals(4.5, m.GetMarkerPart(0).As(IEMarkerPartVector.class).GetPoints().Get(2).x(), 0);
		// MovePartUp(1) moves the raster ahead of the vector part, so the raster is then at index
		// 0.
		m.MovePartUp(1);
		assertEquals(IESymbol_base.PNT_SYMBOL_TYPE.PNT_SYMBOL_PART_RASTER, m.GetMarkerPart(0).GetPartStyle());
		m.RemovePart(0);
		assertEquals(1, m.GetPartCount());

		IESymbolLine line = new IESymbolLine();
		IELinePartSolid solid = new IELinePartSolid();
		solid.SetPenWidth(2.5);
		line.AddLinePart(solid);
		line.AddLinePart(new IELinePartDash());
		assertEquals(2.5, line.GetLinePart(0).As(IELinePartSolid.class).GetPenWidth(), 0);
		// Enabling the line direction adds a part, turning two parts into three, and querying it
		// afterwards adds no further part.
		line.getIELineDirection().setEable(true);
		assertEquals(3, line.GetPartCount());
		assertTrue(line.getIELineDirection().isEable());
		assertEquals(3, line.GetPartCount());

		IESymbolFill fill = new IESymbolFill();
		fill.AddFillPart(new IEFillPartSimple());
		fill.AddFillPart(new IEFillPartPic());
		assertEquals(IESymbol_base.REG_SYMBOL_TYPE.REG_SYMBOL_PART_PIC, fill.GetFillPart(1).GetPartStyle());
		// The clone keeps both parts after the original loses one, so the two do not share their
		// part list.
		IESymbol copy = fill.Clone();
		fill.RemovePart(0);
		assertEquals(2, copy.GetPartCount());
	}

	@Test
	public void whatTheEngineHoldsOutlivesTheAppsWrappers() {
		// The square's layer, layer 0 of the navigation view.
		OV_MapView v = NavigateTest.view();
		IELayerVector square = v.getMap().GetLayerByNo(0).As(IELayerVector.class);
		boolean[] finalized = new boolean[2];
		// hand() keeps no reference to the wrapper objects it makes, so they can be collected and
		// finalized.
		IELayerVector added = hand(v, square, finalized);
		// New wrappers for the same engine objects are fetched from the layers before the old
		// wrappers are collected.
		IESymbol held = square.GetSymbol();
		IEFeatureClassVector fc = added.GetFeatureClass();
		// Collection is repeated up to 200 times, until both anonymous wrappers have run finalize.
		for (int i = 0; i < 200 && !(finalized[0] && finalized[1]); i++) {
			System.gc();
			System.runFinalization();
		}
		assertTrue(finalized[0] && finalized[1]);
		// After both wrappers are finalized, the layer's fill is still magenta, the feature class
		// still holds its one feature, and the redrawn square shows magenta at its centre.
		assertEquals(Color.MAGENTA, held.As(IESymbolFill.class).GetFillColor());
		assertEquals(1, fc.QueryAll().length);
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		assertEquals(Color.MAGENTA, NavigateTest.at(v, 100, 100));
	}

	/** Gives the layer a fill and the map a point class, both made by wrappers that are then let go. */
	static IELayerVector hand(OV_MapView v, IELayerVector layer, boolean[] finalized) {
		// Each anonymous subclass records its finalization in the shared flags: index 0 for the
		// fill and index 1 for the feature class.
		IESymbolFill f = new IESymbolFill() {
			@Override
			protected void finalize() {
				super.finalize();
				finalized[0] = true;
			}
		};
		f.SetFillColor(Color.MAGENTA);
		layer.SetSymbol(f);
		IEFeatureClassVectorEd2 fc = new IEFeatureClassVectorEd2() {
			@Override
			protected void finalize() {
				super.finalize();
				finalized[1] = true;
			}
		};
		IEStruct.Spatial_Ref sp = new IEStruct.Spatial_Ref();
		sp.coorSystem(2);
		sp.coorUnit(3);
		// The class is created through the anonymous subclass, so that subclass's finalize flag
		// tracks this very object.
		fc.Create(GisDBTest.DIR + "/sym/held.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT.toInt(), sp, new IEFieldSet());
		IEFeature p = fc.CreateFeature();
		p.SetGeometry(GisDBTest.point(10, 90));
		p.Store();
		return v.getMap().AddLayer(fc, new int[1]).As(IELayerVector.class);
	}

	@Test
	public void drawWithSymbolsAndRenderers() throws Exception {
		OV_MapView v = NavigateTest.view();
		IEFeatureClassVectorEd2 fc = GisDBTest.create(GisDBTest.DIR + "/sym/p.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		GisDBTest.add(fc, GisDBTest.point(10, 90), "a");
		GisDBTest.add(fc, GisDBTest.point(30, 90), "b");
		IELayerVector l = v.getMap().AddLayer(fc, new int[1]).As(IELayerVector.class);
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		// With no symbol set, point a at map (10, 90) is drawn at pixel (20, 20) in the colour of
		// the map's symbol 1.
		int plain = NavigateTest.at(v, 20, 20);
		assertEquals(v.getMap().GetSymbolManager().GetSymbol(1).As(IESymbolMarker.class).GetColor(), plain);
		// A magenta marker of size 12 reaches pixel (22, 20), two pixels from the point.
		l.SetSymbol(marker(Color.MAGENTA, 12));
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		assertEquals(Color.MAGENTA, NavigateTest.at(v, 22, 20));
		// DrawSymbol renders one symbol into a 32 px bitmap, with the centre cyan and the corner
		// left transparent (0).
		Bitmap preview = v.DrawSymbol(marker(Color.CYAN, 10), 32);
		assertEquals(Color.CYAN, preview.getPixel(16, 16));
		assertEquals(0, preview.getPixel(1, 1));

		// The new yellow marker's ID is what links the renderer segment below to it.
		int id = v.getMap().GetSymbolManager().AddSymbol(marker(Color.YELLOW, 12));
		IERendererManager rm = v.getMap().GetRendererManager();
		// CreateMapRenderer opens a renderer file for the map; both it and AddRenderer return 1 on
		// success.
		assertEquals(1, rm.CreateMapRenderer(File.createTempFile("renderers", ".rnd").getPath()));
		IERendererUniqueValue r = new IERendererUniqueValue();
		r.SetLayerName(l.GetLayerName());
		r.SetFieldType(ATT_FIELD_TYPE.ATT_FIELD_TYPE_STRING.toInt());
		r.SetFieldName("NAME");
		r.SetEnable(1);
		// The segment maps the NAME value "a" to the yellow marker; point b has no segment and
		// keeps the layer's magenta symbol.
		IEStruct.HdRenderer_UniqueValue_Segment s = new IEStruct.HdRenderer_UniqueValue_Segment();
		s.chValue("a");
		s.symbolId(id);
		r.AddSegment(s);
		assertEquals(1, rm.AddRenderer(r));
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		assertEquals(Color.YELLOW, NavigateTest.at(v, 22, 20));
		// Point b at map (30, 90) is drawn around pixel (60, 20).
		assertEquals(Color.MAGENTA, NavigateTest.at(v, 62, 20));
		// A disabled renderer set on the layer no longer overrides the layer's symbol, so point a
		// is magenta again.
		r.SetEnable(0);
		l.SetRenderer(r);
		v.SetAction(EMAP_ACTION.EMAP_ACT_UPDATE_REDRAW, true);
		assertEquals(Color.MAGENTA, NavigateTest.at(v, 22, 20));
		assertEquals(1, rm.GetRendererCount());
		// Renderers are deleted by layer name, and each of these calls returns 1 on success.
		assertEquals(1, rm.DeleteRenderer(l.GetLayerName()));
		assertEquals(1, rm.CloseMapRenderer());
	}
}
