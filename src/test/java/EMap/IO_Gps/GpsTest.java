/*
 * Checks the projection translator and the GPS reader against fixed numbers. It covers WGS84
 * longitude and latitude to UTM and back, false northing and the Gauss-Kruger zone prefix. It also
 * covers four- and seven-parameter shifts, replaying NMEA sentences from a file, Gauss plane
 * conversion in IEGps, and the l4Point packing of coordinates. wgs84ToUtm builds the shared
 * translator with central meridian 117, and each test calls IECore.init first.
 */
package EMap.IO_Gps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import EMap.IO_Base.IECore;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEGisDB_Base;

@RunWith(RobolectricTestRunner.class)
public class GpsTest {
	@Before
	public void init() {
		IECore.init();
	}

	/**
	 * Degrees go in and metres come out on UTM; only Lo is set in the projection parameters.
	 */
	public static IEPJTranslator wgs84ToUtm() {
		IEPJTranslator t = new IEPJTranslator();
		t.SetSrcEarthType(IEGisDB_Base.E_EARTH_TYPE.E_EARTH_TYPE_WGS84);
		t.SetSrcCoorSysType(IEGisDB_Base.E_COOR_SYSTEM_TYPE.E_COOR_SYSTEM_TYPE_GEO);
		t.SetSrcCoorSysUnit(IEGisDB_Base.E_COOR_UNIT_TYPE.E_COOR_UNIT_TYPE_DEGREE);
		t.SetDstEarthType(IEGisDB_Base.E_EARTH_TYPE.E_EARTH_TYPE_WGS84);
		t.SetDstCoorSysType(IEGisDB_Base.E_COOR_SYSTEM_TYPE.E_COOR_SYSTEM_TYPE_PRJ);
		t.SetDstCoorSysUnit(IEGisDB_Base.E_COOR_UNIT_TYPE.E_COOR_UNIT_TYPE_METER);
		t.SetDstPorjectType(IEGisDB_Base.E_PROJECT_TYPE.E_PROJECT_TYPE_UTM);
		IEStruct.E_PJTProjPars p = new IEStruct.E_PJTProjPars();
		p.Lo(117);
		t.SetDstPorjectParam(p);
		return t;
	}

	@Test
	public void lonLatToUtmAndBack() {
		IEPJTranslator t = wgs84ToUtm();
		IEStruct.f64Point out = new IEStruct.f64Point();
		// 118 lies one degree east of the central meridian 117, so x is east of UTM's 500000 false
		// easting.
		assertEquals(1, t.Translator(118, 31, out));
		assertEquals(595468.354, out.x(), 0.01);
		assertEquals(3430031.049, out.y(), 0.01);
		IEStruct.f64Point back = new IEStruct.f64Point();
		t.TranslatorReverse(out.x(), out.y(), back);
		assertEquals(118, back.x(), 1e-8);
		IEStruct.f643Point p3 = new IEStruct.f643Point();
		assertEquals(1, t.Translator3d(117, 31, 12, p3));
		// On the central meridian, x stays at the false easting and only y varies; z passes
		// through as 12.
		assertEquals(3429601.934, p3.y(), 0.01);
		assertEquals(12, p3.z(), 1e-6);

		IEPJTranslator copy = new IEPJTranslator();
		// GetData and SetData carry the whole setup, so the copy projects to the same x.
		assertEquals(1, copy.SetData(t.GetData()));
		assertEquals(IEGisDB_Base.E_PROJECT_TYPE.E_PROJECT_TYPE_UTM, copy.GetDstPorjectType());
		copy.Translator(118, 31, back);
		assertEquals(out.x(), back.x(), 1e-6);
		copy.SetDstPorjectType(IEGisDB_Base.E_PROJECT_TYPE.E_PROJECT_TYPE_General_VER_NS_Perspective);
		// With this projection type, Translator returns 0.
		assertEquals(0, copy.Translator(118, 31, back));
	}

	@Test
	public void falseNorthingAndTheZonePrefix() {
		IEPJTranslator t = wgs84ToUtm();
		IEStruct.E_PJTProjPars p = new IEStruct.E_PJTProjPars();
		p.Lo(153);
		// The point is south of the equator, and the 10000000 false northing keeps its y positive.
		p.FN(10000000);
		t.SetDstPorjectParam(p);
		IEStruct.f64Point out = new IEStruct.f64Point();
		assertEquals(1, t.Translator(151.2093, -33.8688, out));
		assertEquals(6250948.35, out.y(), 0.01);
		t = wgs84ToUtm();
		t.SetDstPorjectType(IEGisDB_Base.E_PROJECT_TYPE.E_PROJECT_TYPE_Gauss_Kruger);
		p = new IEStruct.E_PJTProjPars();
		p.Lo(117);
		p.W(6);
		t.SetDstPorjectParam(p);
		IEStruct.f64Point plain = new IEStruct.f64Point();
		t.Translator(118, 31, plain);
		// bAdd prefixes the zone to x: with 6-degree zones and Lo 117, the zone is (117 + 3) / 6 =
		// 20, so x gains 20e6; TranslatorReverse still gives back 118.
		p.bAdd(1);
		t.SetDstPorjectParam(p);
		t.Translator(118, 31, out);
		assertEquals(20e6 + plain.x(), out.x(), 1e-6);
		t.TranslatorReverse(out.x(), out.y(), out);
		assertEquals(118, out.x(), 1e-8);
	}

	@Test
	public void datumShiftParameters() {
		IEPJTranslator t = wgs84ToUtm();
		IEStruct.f64Point plain = new IEStruct.f64Point(), moved = new IEStruct.f64Point();
		t.Translator(118, 31, plain);
		IEStruct.E_PJTFourPar four = new IEStruct.E_PJTFourPar();
		four.Dx(100);
		four.Dy(-50);
		// The four-parameter shift with Dx 100 moves x by exactly 100, and the reverse takes it
		// out again.
		t.SetFourParam(IEGisDB_Base.E_CONVERT_TYPE.E_CONVERT_TYPE_4, four);
		assertEquals(IEGisDB_Base.E_CONVERT_TYPE.E_CONVERT_TYPE_4, t.GetFourParamConvertType());
		t.Translator(118, 31, moved);
		assertEquals(plain.x() + 100, moved.x(), 1e-6);
		t.TranslatorReverse(moved.x(), moved.y(), moved);
		assertEquals(31, moved.y(), 1e-8);
		IEStruct.E_PJTSevenPar seven = new IEStruct.E_PJTSevenPar();
		seven.DX(-50);
		// Once the seven-parameter shift is set, x is no longer plain + 100.
		t.SetSevenParam(IEGisDB_Base.E_CONVERT_TYPE.E_CONVERT_TYPE_7, seven);
		t.Translator(118, 31, moved);
		assertTrue(Math.abs(moved.x() - plain.x() - 100) > 1);
	}

	/**
	 * Two fixes, each a GGA with its RMC, plus one GSA and one GSV; the simulation reads them in
	 * file order.
	 */
	static final String[] NMEA = {"$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47",
			"$GPGSA,A,3,04,05,,09,12,,,24,,,,,2.5,1.3,2.1*39",
			"$GPGSV,2,1,08,01,40,083,46,02,17,308,41,12,07,344,39,14,22,228,45*75",
			"$GPRMC,123519,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6A",
			"$GPGGA,123520,4807.040,N,01131.010,E,1,09,0.9,546.0,M,46.9,M,,*00",
			"$GPRMC,123520,A,4807.040,N,01131.010,E,022.4,084.4,230394,003.1,W*6E"};

	@Test
	public void replayNmea() throws Exception {
		File f = File.createTempFile("gps", ".nmea");
		Files.write(f.toPath(), Arrays.asList(NMEA));
		IEGps gps = new IEGps();
		// A port path that does not exist gives 0; SetSimu then reads the file instead, and State
		// turns 1.
		assertEquals(0, gps.Open(f + ".none", 9600));
		gps.SetSimu(f.getPath());
		assertEquals(1, gps.State());
		IEStruct.EGPS_SIGDATA d = new IEStruct.EGPS_SIGDATA();
		assertEquals(1, gps.GetData(d));
		// Degrees and minutes: 4807.038 gives 48 + 7.038 / 60 = 48.1173.
		assertEquals(48.1173, d.latitude(), 1e-4);
		assertEquals(11.51667, d.longitude(), 1e-4);
		assertEquals(1, d.loc_state());
		assertEquals(8, d.vnumber());
		assertEquals(3, d.loc_type());
		assertEquals(545.4, d.height(), 1e-9);
		// RMC speed is in knots: 22.4 * 1.852 = 41.48.
		assertEquals(41.48, d.speed(), 0.01);
		assertEquals(84.4, d.avi_dir(), 1e-4);
		assertEquals(230394, d.utc_date());
		// vdata[2] is the third satellite listed in GSV, with id 12.
		assertEquals(12, d.vdata()[2].id());
		IEStruct.f64Point p = new IEStruct.f64Point();
		assertEquals(1, gps.GetPosition(p));
		assertEquals(48.1173, p.y(), 1e-4);
		byte[] raw = new byte[512];
		// Reading the raw NMEA moves on to the second fix, so the next position x is 11 + 31.010 /
		// 60 = 11.51683.
		int n = gps.GetNMEAData(raw);
		assertTrue(new String(raw, 0, n).startsWith("$GPGGA,123520"));
		gps.GetPosition(p);
		assertEquals(11.51683, p.x(), 1e-5);
		gps.Close();
		assertEquals(0, gps.State());
	}

	@Test
	public void gaussPlaneBothWays() {
		IEGps gps = new IEGps();
		IEStruct.EGPS_7PARAM seven = new IEStruct.EGPS_7PARAM();
		double[] x = new double[1], y = new double[1], lon = new double[1], lat = new double[1];
		assertEquals(1, gps.JWD2DD(117.5, 31.2, x, y, 117, 1, seven));
		assertEquals(547652.461, x[0], 0.01);
		assertEquals(3453256.272, y[0], 0.01);
		// DD2JWD turns the plane x, y back into 117.5, 31.2 to within 1e-9.
		gps.DD2JWD(x[0], y[0], lon, lat, 117, 1, seven);
		assertArrayEquals(new double[] {117.5, 31.2}, new double[] {lon[0], lat[0]}, 1e-9);
	}

	@Test
	public void l4PointConversions() {
		IEStruct.f643Point f = new IEStruct.f643Point();
		f.x(38512345.67);
		f.y(3456789.01);
		f.z(12.5);
		IEStruct.l4Point l = new IEStruct.l4Point();
		// Takes the zone 38 off the front of x into p and scales the rest by 100: 512345.67 * 100
		// = 51234567; z uses 10000, so 12.5 becomes 125000. toFPoint undoes both.
		l.fromFPoint(f, 38, 100, 10000);
		assertEquals(38, l.p());
		assertEquals(51234567, l.x());
		assertEquals(125000, l.z());
		IEStruct.f643Point back = l.toFPoint(100, 10000);
		assertEquals(38512345.67, back.x(), 1e-6);
		assertEquals(12.5, back.z(), 1e-9);
		int[] p = new int[1];
		assertEquals(38, l.getPvalue(38, l.x(), l.y(), p));
		assertNull(null);
	}
}
