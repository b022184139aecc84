/*
 * Checks that IECore.init makes the library usable: IELog calls reach the Android log, as
 * ShadowLog records, and IEStruct types keep their values. Every test calls init first. The later
 * tests cover rectangle normalizing, containment, covering and intersection, assigning one struct
 * field from another field of the same struct, and the argument check of fastlp2wp0.
 */
package EMap.IO_Base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
	@Test
	public void initLoadsTheEngineAndRoutesTheLog() {
		IECore.init();
		IELog.i("StartupTest", "logged through IELog");
		// IELog drops calls until a backend is set, so this message reaching ShadowLog shows init
		// set one.
		assertEquals("logged through IELog", ShadowLog.getLogsForTag("StartupTest").get(0).msg);
		IEStruct.lPoint p = new IEStruct.lPoint();
		p.x(3);
		p.y(-4);
		assertEquals(3, new IEStruct.lPoint(p.Priv()).x());
		assertEquals(-4, p.y());
	}

	private static IEStruct.lRect rect(int xmin, int ymin, int xmax, int ymax) {
		IEStruct.lRect r = new IEStruct.lRect();
		r.xmin(xmin);
		r.ymin(ymin);
		r.xmax(xmax);
		r.ymax(ymax);
		return r;
	}

	@Test
	public void rectangleRules() {
		IECore.init();
		// Min is above max on both axes, so normalizing swaps each pair: x 10,2 becomes 2,10 and y
		// 8,1 becomes 1,8.
		IEStruct.lRect r = rect(10, 8, 2, 1);
		r.E_NormalizeRect();
		assertEquals(2, r.xmin());
		assertEquals(10, r.xmax());
		assertEquals(1, r.ymin());
		assertEquals(8, r.ymax());
		// (2, 8) is a corner, so edges count as inside; x 11 is past xmax 10.
		assertTrue(r.E_PtInRect(2, 8));
		assertFalse(r.E_PtInRect(11, 5));
		// True when the receiver lies within r: x 3..5 and y 2..4 do, but x up to 11 does not.
		assertTrue(rect(3, 2, 5, 4).E_IsCovered(r));
		assertFalse(rect(3, 2, 11, 4).E_IsCovered(r));

		IEStruct.lRect out = new IEStruct.lRect();
		// 0..10 and 5..20 overlap in 5..10; rectangles at 0..3 and 5..9 on x do not touch, so the
		// result is false.
		assertTrue(out.E_IntersectRect(rect(0, 0, 10, 10), rect(5, 5, 20, 20)));
		assertEquals(5, out.xmin());
		assertEquals(10, out.xmax());
		assertFalse(out.E_IntersectRect(rect(0, 0, 3, 3), rect(5, 0, 9, 3)));
	}

	@Test
	public void aStructFieldTakesAnotherFieldOfTheSameStruct() {
		IECore.init();
		IEStruct.EOper_Data op = new IEStruct.EOper_Data();
		op.start().x(5);
		// Each copy goes between fields of the same struct, even start into itself, and the reads
		// below show the value survives every copy.
		op.end(op.start());
		op.move(op.end());
		assertEquals(5, op.move().x());
		op.fb1().part0().xmax(9);
		op.fb2(op.fb1());
		assertEquals(9, op.fb2().part0().xmax());
		op.start(op.start());
		assertEquals(5, op.start().x());

		IEStruct.lTest t = new IEStruct.lTest();
		t.pts()[0].y(7);
		t.pts(3, t.pts()[0]);
		t.pt(t.pts()[3]);
		assertEquals(7, t.pt().y());

		try {	// x and y of two points need four ints
			new IEStruct.emap_coord().fastlp2wp0(new int[] {1, 2, 3, 4}, 2, new int[2]);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
