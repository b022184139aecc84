package EMap.IO_Base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
	@Test
	public void pointKeepsItsCoordinates() {
		IECore.init();
		IEStruct.lPoint p = new IEStruct.lPoint();
		p.x(3);
		p.y(-4);
		assertEquals(3, p.x());
		assertEquals(-4, p.y());
	}
}
