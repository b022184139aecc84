/*
 * Walks one IEMap through create, three one-point ED2 layers, range and lookup queries,
 * reordering, removal, a current view rectangle and close.
 */
package EMap.IO_Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import EMap.IO_Base.IECore;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.GisDBTest;
import EMap.IO_GisDB.IEFeatureClassVectorEd2;
import EMap.IO_GisDB.IEGisDB_Base.E_FILE_TYPE;
import EMap.IO_GisDB.IEGisDB_Base.E_GEO_TYPE;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
	@Test
	public void mapAndItsLayers() {
		IECore.init();
		IEMap map = new IEMap();
		assertFalse(map.IsOpend());
		assertTrue(map.CreateMap(GisDBTest.DIR + "/maps/city.map", IEMap_Base.FILE_PARAM.E_CREATE) != 0);
		assertEquals(GisDBTest.DIR + "/maps/", map.GetMapPath());
		assertEquals("city.map", map.GetMapName());
		assertTrue(map.IsEmpty());
		int[] flag = new int[1];
		String[] names = {"a", "b", "c"};
		for (int i = 0; i < 3; i++) {
			// Layer i holds a point at (10i, 5i), that is (0,0), (10,5) and (20,10), so the map
			// range reaches x 20 and y 10.
			IEFeatureClassVectorEd2 fc = GisDBTest.create(GisDBTest.DIR + "/maps/" + names[i] + ".ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
			GisDBTest.add(fc, GisDBTest.point(10 * i, 5 * i), names[i]);
			map.AddLayer(fc, flag);
		}
		assertEquals(3, map.GetLayerNum());
		assertEquals(100, map.GetPrecision());
		// Data2Meter is expected to leave 2.5 unchanged.
		assertEquals(2.5, map.Data2Meter(2.5), 0);
		IEStruct.f64Rect r = new IEStruct.f64Rect();
		map.GetMapRange(r);
		assertEquals(20.0, r.xmax(), 0);
		assertEquals(10.0, r.ymax(), 0);

		// With false the lookup matches the layer name; with true it matches the full path.
		IELayer b = map.GetLayerByName("b.ed2", false);
		assertEquals(E_FILE_TYPE.E_FILE_TYPE_VECTOR_ED2, b.GetLayerType());
		assertEquals(IEMap_Base.E_LAYER_STATE.E_LAYER_STATE_OPEN, b.GetLayerState());
		// A new layer's scale range is open: its minimum is at most 1e-9 and its maximum at least
		// 1e9.
		assertTrue(b.GetMinScale() <= 1e-9 && b.GetMaxScale() >= 1e9);
		assertEquals(1, b.As(IELayerVectorEd2.class).GetFeatureClassEd2().GetCount());
		assertEquals("b.ed2", map.GetLayerByName(GisDBTest.DIR + "/maps/b.ed2", true).GetLayerName());
		assertEquals("b.ed2", map.GetLayerByNo(1).GetLayerName());
		// MoveLayerUp takes b from index 1 to 2, making the order a, c, b. GetFirstLayer and
		// GetNextLayer walk in that order, and MoveLayerDown puts b back at 1.
		map.MoveLayerUp("b.ed2");
		assertEquals("b.ed2", map.GetLayerByNo(2).GetLayerName());
		assertEquals("a.ed2", map.GetFirstLayer().GetLayerName());
		assertEquals("c.ed2", map.GetNextLayer().GetLayerName());
		map.MoveLayerDown("b.ed2");
		assertEquals("b.ed2", map.GetLayerByNo(1).GetLayerName());
		// The held layer object stops being valid once removed.
		assertTrue(map.IsLayerValid(b));
		assertEquals(1, map.RemoveLayer("b.ed2"));
		assertFalse(map.IsLayerValid(b));
		assertNull(map.GetLayerByName("b.ed2", false));
		assertEquals(2, map.GetLayerNum());

		IEStruct.f64Rect cur = new IEStruct.f64Rect();
		cur.xmin(1);
		cur.xmax(9);
		map.SetCurMapRect64(cur);
		IEStruct.f64Rect back = new IEStruct.f64Rect();
		map.GetCurMapRect(back);
		assertEquals(9.0, back.xmax(), 0);
		map.CloseMap();
		assertFalse(map.IsOpend());
	}
}
