package EMapStub.IO_Gps;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

import EMapStub.Native;
import EMapStub.Rec;

/**
 * Stand-in for the engine's GPS receiver: NMEA sentences read from the port path given to Open,
 * or replayed from the file given to SetSimu. Each read takes the next epoch (the sentences up to
 * and including the next RMC) and parses GGA, RMC, GSA and GSV: loc_mode GSA mode (1 automatic),
 * loc_type GSA fix type, loc_state GGA fix quality, gps_state RMC status (1 valid), vnumber
 * satellites used, sig_state satellites in view, position in signed degrees, mlatitude and
 * mlongitude as sent (ddmm.mmmm), utc_date ddmmyy, utc_time hhmmss, speed in km/h, avi_dir the
 * course. JWD2DD and DD2JWD hand the Gauss plane (central meridian lon0, WGS84 ellipsoid, the
 * seven parameters as proj's towgs84 of the plane's datum) on to proj4j.
 */
public class IEGps {
	List<String> lines = new ArrayList<>();
	int next;
	boolean open;
	String epoch = "";
	final Rec sig = new Rec();

	static IEGps at(long h) {
		return (IEGps) Native.get(h);
	}
	int read(String file) {
		try {
			lines = Files.readAllLines(Paths.get(file), StandardCharsets.ISO_8859_1);
		} catch (IOException e) {
			open = false;
			return 0;
		}
		next = 0;
		open = true;
		return 1;
	}
	/** Takes and parses the next epoch; false when none is left. */
	boolean advance() {
		if (!open || next >= lines.size())
			return false;
		StringBuilder b = new StringBuilder();
		while (next < lines.size()) {
			String l = lines.get(next++).trim();
			b.append(l).append("\r\n");
			String[] f = fields(l);
			if (f != null) {
				parse(f);
				if (f[0].endsWith("RMC"))
					break;
			}
		}
		epoch = b.toString();
		return true;
	}
	/** The fields of a sentence whose checksum holds, the type first; null otherwise. */
	static String[] fields(String l) {
		int star = l.indexOf('*');
		if (!l.startsWith("$") || l.length() < 7)
			return null;
		String body = l.substring(1, star < 0 ? l.length() : star);
		if (star >= 0) {
			int sum = 0;
			for (char c : body.toCharArray())
				sum ^= c;
			try {
				if (sum != Integer.parseInt(l.substring(star + 1).trim(), 16))
					return null;
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return body.split(",", -1);
	}
	static double num(String[] f, int i) {
		try {
			return i < f.length && !f[i].isEmpty() ? Double.parseDouble(f[i]) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	static double degrees(String v, String hemisphere) {
		if (v.isEmpty())
			return 0;
		double d = Double.parseDouble(v), deg = Math.floor(d / 100);
		double r = deg + (d - deg * 100) / 60;
		return hemisphere.equals("S") || hemisphere.equals("W") ? -r : r;
	}
	void parse(String[] f) {
		String t = f[0].substring(Math.max(0, f[0].length() - 3));
		if ((t.equals("GGA") || t.equals("RMC")) && f.length > 6) {
			int o = t.equals("GGA") ? 2 : 3;
			sig.set("utc_time", (int) num(f, 1)).set("latitude", degrees(f[o], f[o + 1])).set("longitude", degrees(f[o + 2], f[o + 3]))
					.set("mlatitude", num(f, o)).set("mlongitude", num(f, o + 2))
					.set("ns_flag", f[o + 1].isEmpty() ? 0 : (int) f[o + 1].charAt(0)).set("ew_flag", f[o + 3].isEmpty() ? 0 : (int) f[o + 3].charAt(0));
		}
		if (t.equals("GGA"))
			sig.set("loc_state", (int) num(f, 6)).set("vnumber", (int) num(f, 7)).set("hdop", num(f, 8)).set("height", num(f, 9));
		if (t.equals("RMC")) {
			boolean valid = f.length > 2 && f[2].equals("A");
			sig.set("gps_state", valid ? 1 : 0).set("speed", num(f, 7) * 1.852).set("avi_dir", num(f, 8))
					.set("utc_date", (int) num(f, 9)).set("speed_state", valid ? 1 : 0);
		}
		if (t.equals("GSA"))
			sig.set("loc_mode", f.length > 1 && f[1].equals("A") ? 1 : 0).set("loc_type", (int) num(f, 2))
					.set("pdop", num(f, 15)).set("hdop", num(f, 16)).set("vdop", num(f, 17));
		if (t.equals("GSV")) {
			Rec[] v = sig.recs("vdata", 16);
			int first = ((int) num(f, 2) - 1) * 4;
			sig.set("sig_state", (int) num(f, 3));
			for (int k = 0; k < 4 && 4 + 4 * k < f.length && first + k < 16; k++)
				v[first + k].set("id", (int) num(f, 4 + 4 * k)).set("elevation", (int) num(f, 5 + 4 * k))
						.set("azimuth", (int) num(f, 6 + 4 * k)).set("dbhz", (int) num(f, 7 + 4 * k));
		}
	}
	/** lon/lat (units 2: radians, else degrees) to the Gauss plane, or back. */
	static int gauss(double a, double b, double[] oa, double[] ob, double lon0, int units, long param, boolean toPlane) {
		double k = units == 2 ? 180 / Math.PI : 1;
		Rec p = param == 0 ? new Rec() : Rec.of(param);
		String plane = "+proj=tmerc +lon_0=" + lon0 * k + " +lat_0=0 +k=1 +x_0=500000 +y_0=0 +ellps=WGS84 +towgs84=" + p.d("dx") + ","
				+ p.d("dy") + "," + p.d("dz") + "," + p.d("wx") + "," + p.d("wy") + "," + p.d("wz") + "," + p.d("dm") + " +units=m";
		try {
			CRSFactory f = new CRSFactory();
			org.locationtech.proj4j.CoordinateReferenceSystem geo = f.createFromParameters("wgs84", "+proj=longlat +datum=WGS84"),
					gk = f.createFromParameters("gauss", plane);
			ProjCoordinate out = new ProjCoordinate();
			new CoordinateTransformFactory().createTransform(toPlane ? geo : gk, toPlane ? gk : geo)
					.transform(new ProjCoordinate(toPlane ? a * k : a, toPlane ? b * k : b), out);
			oa[0] = toPlane ? out.x : out.x / k;
			ob[0] = toPlane ? out.y : out.y / k;
			return 1;
		} catch (RuntimeException e) {
			return 0;
		}
	}

	static long Construct() { return Native.put(new IEGps()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _Open(long h, String port, int baud) { return at(h).read(port); }
	static void _SetSimu(long h, String file) { at(h).read(file); }
	static void _Close(long h) { at(h).open = false; }
	static int _State(long h) { return at(h).open ? 1 : 0; }
	static int _GetNMEAData(long h, byte[] buf, int n) {
		if (!at(h).advance())
			return 0;
		byte[] b = at(h).epoch.getBytes(StandardCharsets.ISO_8859_1);
		int k = Math.min(Math.min(n, buf.length), b.length);
		System.arraycopy(b, 0, buf, 0, k);
		return k;
	}
	static int _GetData(long h, long data) {
		IEGps g = at(h);
		if (!g.advance() && g.epoch.isEmpty())
			return 0;
		Rec.of(data).assign(g.sig);
		return 1;
	}
	static int _GetPosition(long h, long pt) {
		Rec s = at(h).sig;
		Rec.of(pt).set("x", s.d("longitude")).set("y", s.d("latitude"));
		return s.i("loc_state") > 0 || s.i("gps_state") == 1 ? 1 : 0;
	}
	static int _JWD2DD(long h, double lon, double lat, double[] x, double[] y, double lon0, int units, long param) {
		return gauss(lon, lat, x, y, lon0, units, param, true);
	}
	static int _DD2JWD(long h, double x, double y, double[] lon, double[] lat, double lon0, int units, long param) {
		return gauss(x, y, lon, lat, lon0, units, param, false);
	}
}
