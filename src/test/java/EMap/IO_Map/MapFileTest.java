/*
 * Saves maps, layers, feature classes and metadata under GisDBTest.DIR, reopens them in fresh
 * objects and checks what survives. The tests cover layer settings and renderers across save and
 * reopen, which file a feature class writes to, a relative layer path that follows its renamed
 * folder, and metadata rows keyed by geographic id and index. They also check that a refused map
 * open leaves the map file's bytes as they were, and that the licence calls refuse. Every test
 * except the view one calls IECore.init() first.
 */
package EMap.IO_Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import EMap.IO_Base.IECore;
import EMap.IO_GisDB.GisDBTest;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEFieldSet;
import EMap.IO_GisDB.IEGeoLine;
import EMap.IO_GisDB.IEGisDB_Base.ATT_FIELD_TYPE;
import EMap.IO_GisDB.IEGisDB_Base.E_GEO_TYPE;
import EMap.IO_GisDB.IEMetaData;
import EMap.IO_GisDB.IERow;
import EMap.IO_Licence.IEEncryptionDecryption;
import EMap.IO_Licence.IEZCore;
import EMap.IO_Systemlib.IESymbolMarker;
import EMap.OV_MapView.OV_MapView;

@RunWith(RobolectricTestRunner.class)
public class MapFileTest {
	@Test
	public void saveAndOpenAMap() {
		IECore.init();
		String dir = GisDBTest.DIR + "/files/";
		IEMap map = new IEMap();
		map.CreateMap(dir + "city.map", IEMap_Base.FILE_PARAM.E_CREATE);
		IEFeatureClassVectorEd2 wells = GisDBTest.create(dir + "wells.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		GisDBTest.add(wells, GisDBTest.point(1, 2), "w1");
		IEFeatureClassVectorEd2 roads = GisDBTest.create(dir + "roads.ed2", E_GEO_TYPE.E_GEO_TYPE_LIN);
		GisDBTest.add(roads, GisDBTest.line(0, 0, 5, 5), "r1");
		// AddLayer reports its outcome in flag[0]; layerFilesAndPaths expects 2 after a success
		// and 0 after a missing file.
		int[] flag = new int[1];
		IELayerVector w = map.AddLayer(wells, flag).As(IELayerVector.class);
		w.SetLabelFields(new int[] {0});
		w.SetLableVisible(true);
		w.SetMaxScale(2.5);
		w.SetSymbolId(7);
		IELayer r = map.AddLayer(roads, flag);
		r.SetLayerState(IEMap_Base.E_LAYER_STATE.E_LAYER_STATE_VIEW);
		IERendererUniqueValue own = new IERendererUniqueValue();
		own.SetFieldName("LEN");
		r.As(IELayerVector.class).SetRenderer(own);
		// rd goes on no layer directly but into the map's renderer manager under the name
		// wells.ed2; after reopening, the wells layer reports its field NAME, so the renderer
		// reaches the layer by that name.
		IERendererUniqueValue rd = new IERendererUniqueValue();
		rd.SetLayerName("wells.ed2");
		rd.SetFieldName("NAME");
		map.GetRendererManager().AddRenderer(rd);
		// Save is expected to bring the modify flag from 2 back to 0.
		assertEquals(2, map.GetModifyFlag());
		map.Save();
		assertEquals(0, map.GetModifyFlag());
		map.CloseMap();

		IEMap again = new IEMap();
		assertTrue(again.OpenMap(dir + "city.map", IEMap_Base.FILE_PARAM.E_EXIST) != 0);
		assertFalse(again.IsEmpty());
		assertEquals(2, again.GetLayerNum());
		// Layers keep the order they were added in: index 0 is wells, index 1 roads.
		IELayerVector w2 = again.GetLayerByNo(0).As(IELayerVector.class);
		assertEquals("wells.ed2", w2.GetLayerName());
		assertEquals(2.5, w2.GetMaxScale(), 0);
		assertEquals(7, w2.GetSymbolId());
		assertTrue(w2.GetLableVisible());
		assertArrayEquals(new int[] {0}, w2.GetLabelFieldIDs());
		assertEquals("NAME", w2.GetRenderer().GetFieldName());
		assertEquals(IEMap_Base.E_LAYER_STATE.E_LAYER_STATE_VIEW, again.GetLayerByNo(1).GetLayerState());
		assertEquals("LEN", again.GetLayerByNo(1).As(IELayerVector.class).GetRenderer().GetFieldName());
		// Feature ids start at 1, so feature 1 is the first one added.
		assertEquals("w1", w2.GetFeatureClass().GetFeature(1).GetRow().GetStringValue("NAME"));
		assertEquals(2, ((IEGeoLine) again.GetLayerByNo(1).As(IELayerVector.class).GetFeatureClass().GetFeature(1).GetGeometry()).GetPointCount());
		assertEquals(0, new IEMap().OpenMap(dir + "none.map", IEMap_Base.FILE_PARAM.E_EXIST));
		// After CreateMap starts a new map on this same object, the symbol manager is expected to
		// count 3 while the renderer manager is emptied.
		again.GetSymbolManager().AddSymbol(new IESymbolMarker());
		again.CreateMap(dir + "fresh.map", IEMap_Base.FILE_PARAM.E_CREATE);
		assertEquals(3, again.GetSymbolManager().GetAllSymbolCount());
		assertEquals(0, again.GetRendererManager().GetRendererCount());
	}

	@Test
	public void layerFilesAndPaths() {
		IECore.init();
		File a = new File(GisDBTest.DIR, "layers-a");
		IEFeatureClassVectorEd2 fc = GisDBTest.create(a + "/parcels.ed2", E_GEO_TYPE.E_GEO_TYPE_REG);
		GisDBTest.add(fc, GisDBTest.polygon(0, 0, 1, 0, 1, 1), "p");
		// Save writes one polygon to parcels.ed2. SaveAs then moves the class onto copy.ed2, so
		// the second polygon reaches only the copy when Close runs: parcels.ed2 ends with 1 valid
		// feature and copy.ed2 with 2.
		fc.Save();
		fc.SaveAs(a + "/copy.ed2");
		GisDBTest.add(fc, GisDBTest.polygon(5, 5, 6, 5, 6, 6), "q");
		fc.Close();
		IEFeatureClassVectorEd2 first = new IEFeatureClassVectorEd2();
		assertEquals(1, first.Open(a + "/parcels.ed2"));
		assertEquals(1, first.GetValidCount());
		assertEquals(1, first.Open(a + "/copy.ed2"));
		assertEquals(2, first.GetValidCount());
		first.Close();

		IEMap map = new IEMap();
		map.CreateMap(a + "/m.map", IEMap_Base.FILE_PARAM.E_CREATE);
		int[] flag = new int[1];
		// Given a path, AddLayer opens the file itself, and the layer sees both polygons of
		// copy.ed2.
		IELayer l = map.AddLayer(a + "/copy.ed2", flag);
		assertEquals(2, flag[0]);
		assertEquals(2, l.As(IELayerVectorEd2.class).GetFeatureClassEd2().GetCount());
		assertNull(map.AddLayer(a + "/none.ed2", flag));
		assertEquals(0, flag[0]);
		// With the relative path type, the map is expected to find the layer beside it. After
		// layers-a is renamed to layers-b, opening m.map there still yields its one layer.
		l.SetLayerPathType(IEMap_Base.E_LAYER_PATH_TYPE.E_LAYER_PATH_TYPE_RELATIVE);
		map.CloseMap();
		File b = new File(GisDBTest.DIR, "layers-b");
		assertTrue(a.renameTo(b));
		IEMap moved = new IEMap();
		moved.OpenMap(b + "/m.map", IEMap_Base.FILE_PARAM.E_EXIST);
		assertEquals(1, moved.GetLayerNum());
	}

	@Test
	public void metadataRows() {
		IECore.init();
		String file = GisDBTest.DIR + "/wells.meta";
		IEFieldSet fs = new IEFieldSet();
		// Only NOTE is declared here, yet rows take a GEOID value and the reopened set has 2
		// fields.
		fs.AddField(GisDBTest.field("NOTE", ATT_FIELD_TYPE.ATT_FIELD_TYPE_STRING, null));
		IEMetaData md = new IEMetaData();
		assertEquals(1, md.Create(file, IEMap_Base.META_DATA_TYPE.META_DATA_TYPE_GPS.toInt(), fs));
		for (String[] r : new String[][] {{"1", "a"}, {"1", "b"}, {"2", "c"}}) {
			IERow row = md.CreateRow();
			row.SetLongValue("GEOID", Integer.parseInt(r[0]));
			row.SetStringValue("NOTE", r[1]);
			md.AddRow(row);
		}
		// GetRow takes a geographic id and an index among that id's rows, counting from 0, so (1,
		// 1) is "b".
		assertEquals("b", md.GetRow(1, 1).GetStringValue("NOTE"));
		// The edit made on the row that GetRow returns is what UpdateRow(1, 1) then writes.
		md.GetRow(1, 1).SetStringValue("NOTE", "B");
		assertEquals(1, md.UpdateRow(1, 1));
		// Removing (1, 0) drops "a", so after reopening "B" sits at index 0. RemoveRows(2) drops
		// the rows of id 2, leaving GetRow(2, 0) null.
		assertEquals(1, md.RemoveRow(1, 0));
		assertEquals(1, md.RemoveRows(2));
		assertEquals(1, md.State());
		assertEquals(file, md.GetPath(null));
		assertEquals(1, md.Close());
		IEMetaData again = new IEMetaData();
		assertEquals(1, again.Open(file));
		assertEquals("B", again.GetRow(1, 0).GetStringValue("NOTE"));
		assertNull(again.GetRow(2, 0));
		assertEquals(2, again.GetFieldSet().GetFieldNum());
	}

	@Test
	public void aRefusedOpenLeavesTheMapFile() throws Exception {
		OV_MapView v = new OV_MapView(Robolectric.buildActivity(Activity.class).setup().get());
		String dir = GisDBTest.DIR + "/refused/";
		v.OpenMap(dir + "r.map", IEMap_Base.FILE_PARAM.E_CREATE);
		v.getMap().AddLayer(GisDBTest.create(dir + "a.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT), new int[1]);
		v.getMap().AddLayer(GisDBTest.create(dir + "b.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT), new int[1]);
		v.getMap().CloseMap();
		byte[] before = Files.readAllBytes(Paths.get(dir + "r.map"));
		// With b.ed2 gone, one layer cannot open and the view's OpenMap refuses with 0. The file
		// must still match the earlier bytes exactly.
		assertTrue(new File(dir + "b.ed2").delete());
		assertEquals(0, v.OpenMap(dir + "r.map", IEMap_Base.FILE_PARAM.E_EXIST));
		assertArrayEquals(before, Files.readAllBytes(Paths.get(dir + "r.map")));
	}

	@Test
	public void theLicenceRefuses() {
		IECore.init();
		IEMap map = new IEMap();
		map.CreateMap(GisDBTest.DIR + "/lic.map", IEMap_Base.FILE_PARAM.E_CREATE);
		// Each register call is expected to return 0, and the state stays 0 even after
		// SetRegisterState(1).
		assertEquals(0, map.GetLicence().SetRegisterState(1));
		assertEquals(0, map.GetLicence().RegisterForRuntime("lic.dat", RuntimeEnvironment.getApplication()));
		assertEquals(0, map.GetLicence().RegisterForRuntime("user", "company", "data", RuntimeEnvironment.getApplication()));
		assertEquals(0, map.GetLicence().GetRegisterState());
		assertEquals(0, new IEZCore().CheckRegisterStatus(new int[1], new int[1], new int[1]));
		// IsExpired returns 1 for the year, month and day given; EncryptData gives an empty array
		// for a two-byte input.
		assertEquals(1, new IEZCore().IsExpired(2026, 12, 12));
		assertEquals(0, IEEncryptionDecryption.EncryptData(new byte[] {1, 2}).length);
	}
}
