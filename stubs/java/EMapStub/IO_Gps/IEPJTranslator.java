package EMapStub.IO_Gps;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

import EMapStub.Native;
import EMapStub.Rec;

/**
 * Stand-in for the engine's coordinate translator: a source and a destination, each a
 * Spatial_Ref-like record (earth type, GEO or PRJ, unit, projection type and its parameters,
 * angles in degrees), and a datum shift; the projection maths is handed on to proj4j. The seven
 * parameters are proj's towgs84 (metres, arc seconds, ppm) from the source datum to the
 * destination's; the four parameters shift, rotate (arc seconds) and scale (ppm) the destination
 * plane.
 */
public class IEPJTranslator {
	static final String[] PARAMS = {"Rc", "Ac", "Lo", "Bo", "NF", "EF", "EC", "NC", "FE", "FN", "B1", "B2", "Bf", "Lf", "Bc",
			"Lc", "Bp", "Li", "Ko", "Kc", "Kp", "PH", "W", "Add", "bAdd", "North", "Eath"};
	/** Semi-major axis and inverse flattening of each E_EARTH_TYPE, 1 to 12. */
	static final double[][] EARTH = {{6378137, 298.257223563}, {6378245, 298.3}, {6378245, 298.3}, {6378140, 298.257},
			{6378140, 298.257}, {6378137, 298.257222101}, {6378137, 298.257222101}, {6378160, 298.247167427},
			{6378137, 298.257223563}, {6378137, 298.257222101}, {6378135, 298.26}, {6378137, 298.257222101}, {6378160, 298.25}};
	Rec src = side(), dst = side(), four = new Rec(), seven = new Rec();
	int fourType, sevenType;

	static Rec side() {
		return new Rec().set("earthType", 8).set("coorSystem", 1).set("coorUnit", 1).set("prjType", 0);
	}
	static IEPJTranslator at(long h) {
		return (IEPJTranslator) Native.get(h);
	}
	static double unit(Rec s) {
		switch (s.i("coorUnit")) {
		case 2: return 180 / Math.PI;
		case 4: return 0.01;
		case 5: return 0.001;
		default: return 1;
		}
	}
	/** The proj definition of side s; null for a projection type proj4j lacks. */
	static String proj(Rec s, String towgs84) {
		double[] e = EARTH[s.i("earthType") >= 1 && s.i("earthType") <= 12 ? s.i("earthType") : 0];
		String earth = " +a=" + e[0] + " +b=" + e[0] * (1 - 1 / e[1]) + (towgs84 == null ? "" : " +towgs84=" + towgs84);
		if (s.i("coorSystem") != 2)
			return "+proj=longlat" + earth;
		double lo = s.d("Lo"), bo = s.d("Bo"), k = s.d("Ko") != 0 ? s.d("Ko") : 1;
		// With bAdd on, an easting carries the zone number in front (Spatial_Ref.zone()).
		double fe = s.d("FE") + (s.i("bAdd") > 0 ? zone(s) * 1e6 * unit(s) : 0), fe0 = s.d("FE") != 0 ? fe : fe + 500000;
		String at = " +lon_0=" + lo + " +lat_0=" + bo + " +x_0=" + fe + " +y_0=" + s.d("FN");
		String two = " +lat_1=" + s.d("B1") + " +lat_2=" + s.d("B2");
		String p;
		switch (s.i("prjType")) {
		case 1: p = "tmerc +lon_0=" + (6 * Math.floor((lo + 180) / 6) - 177) + " +k=0.9996 +x_0=" + fe0 + " +y_0=" + s.d("FN"); break;
		case 2: p = "aea" + at + two; break;
		case 3: p = "lcc" + at + two; break;
		case 4: p = "merc +lon_0=" + lo + " +k=" + k + " +x_0=" + fe + " +y_0=" + s.d("FN"); break;
		case 5: p = "tmerc +lon_0=" + lo + " +lat_0=" + bo + " +k=" + k + " +x_0=" + fe0 + " +y_0=" + s.d("FN"); break;
		case 6: p = "poly" + at; break;
		case 7: p = "eqdc" + at + two; break;
		case 8: p = "tmerc" + at + " +k=" + k; break;
		case 9: p = "stere" + at + " +k=" + k; break;
		case 10: p = "laea" + at; break;
		case 11: p = "aeqd" + at; break;
		case 12: p = "gnom" + at; break;
		case 13: p = "ortho" + at; break;
		case 15: p = "sinu" + at; break;
		case 16: p = "eqc" + at; break;
		case 17: p = "mill" + at; break;
		case 18: p = "vandg" + at; break;
		case 20: p = "stere +lat_0=" + (bo < 0 ? -90 : 90) + " +lat_ts=" + (bo != 0 ? bo : 90) + " +lon_0=" + lo + " +k=" + k + " +x_0=" + fe + " +y_0=" + s.d("FN"); break;
		default: return null;
		}
		return "+proj=" + p + earth + " +units=m";
	}
	/** The zone number that a prefixed easting of side s carries, as Spatial_Ref.zone() reads it. */
	static int zone(Rec s) {
		if (s.i("Add") > 0)
			return s.i("Add");
		return s.i("W") == 6 ? (int) ((s.d("Lo") + 3) / 6) : s.i("W") == 3 ? (int) (s.d("Lo") / 3) : 0;
	}
	/** in (x, y, z) in the units of one side to the other; null if it cannot be done. */
	public double[] translate(double x, double y, double z, boolean reverse) {
		if (fourType == 0 && sevenType == 0 && src.f.equals(dst.f))
			return new double[] {x, y, z};
		try {
			String shift = sevenType != 0 ? seven.d("DX") + "," + seven.d("DY") + "," + seven.d("DZ") + "," + seven.d("WX") + ","
					+ seven.d("WY") + "," + seven.d("WZ") + "," + seven.d("K") : null;
			String a = proj(src, shift), b = proj(dst, shift == null ? null : "0,0,0,0,0,0,0");
			if (a == null || b == null)
				return null;
			CRSFactory f = new CRSFactory();
			CoordinateReferenceSystem ca = f.createFromParameters("src", a), cb = f.createFromParameters("dst", b);
			CoordinateTransform t = new CoordinateTransformFactory().createTransform(reverse ? cb : ca, reverse ? ca : cb);
			Rec from = reverse ? dst : src, to = reverse ? src : dst;
			double[] in = reverse ? unFour(x, y) : new double[] {x, y};
			ProjCoordinate out = new ProjCoordinate();
			t.transform(new ProjCoordinate(in[0] * unit(from), in[1] * unit(from), z), out);
			double[] r = {out.x / unit(to), out.y / unit(to), Double.isNaN(out.z) ? z : out.z};
			if (!reverse && fourType != 0) {
				double[] s = four(r[0], r[1]);
				r[0] = s[0];
				r[1] = s[1];
			}
			return Double.isNaN(r[0]) || Double.isNaN(r[1]) ? null : r;
		} catch (RuntimeException e) {
			return null;
		}
	}
	double[] four(double x, double y) {
		double t = Math.toRadians(four.d("T") / 3600), k = 1 + four.d("K") / 1e6;
		return new double[] {four.d("Dx") + k * (x * Math.cos(t) - y * Math.sin(t)), four.d("Dy") + k * (x * Math.sin(t) + y * Math.cos(t))};
	}
	double[] unFour(double x, double y) {
		if (fourType == 0)
			return new double[] {x, y};
		double t = Math.toRadians(four.d("T") / 3600), k = 1 + four.d("K") / 1e6, u = (x - four.d("Dx")) / k, v = (y - four.d("Dy")) / k;
		return new double[] {u * Math.cos(t) + v * Math.sin(t), -u * Math.sin(t) + v * Math.cos(t)};
	}
	static int out(double[] r, long pt) {
		if (r == null || pt == 0)
			return 0;
		Rec p = Rec.of(pt).set("x", r[0]).set("y", r[1]);
		if (p.f.containsKey("z") || r.length > 2)
			p.set("z", r[2]);
		return 1;
	}
	static void params(Rec side, long p, boolean in) {
		Rec r = Rec.of(p);
		for (String k : PARAMS)
			if (in)
				side.set(k, r.f.get(k));
			else
				r.set(k, side.f.get(k));
	}

	static long Construct() { return Native.put(new IEPJTranslator()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _SetSrcEarthType(long h, int v) { at(h).src.set("earthType", v); return 1; }
	static int _GetSrcEarthType(long h) { return at(h).src.i("earthType"); }
	static int _SetSrcCoorSysType(long h, int v) { at(h).src.set("coorSystem", v); return 1; }
	static int _GetSrcCoorSysType(long h) { return at(h).src.i("coorSystem"); }
	static int _SetSrcCoorSysUnit(long h, int v) { at(h).src.set("coorUnit", v); return 1; }
	static int _GetSrcCoorSysUnit(long h) { return at(h).src.i("coorUnit"); }
	static int _SetSrcPorjectType(long h, int v) { at(h).src.set("prjType", v); return 1; }
	static int _GetSrcPorjectType(long h) { return at(h).src.i("prjType"); }
	static int _SetSrcPorjectParam(long h, long p) { params(at(h).src, p, true); return 1; }
	static int _GetSrcPorjectParam(long h, long p) { params(at(h).src, p, false); return 1; }
	static int _SetSrcSpatialRef(long h, long sp) { at(h).src = Rec.of(sp).copy(); return 1; }
	static int _GetSrcSpatialRef(long h, long sp) { Rec.of(sp).assign(at(h).src); return 1; }
	static int _SetDstEarthType(long h, int v) { at(h).dst.set("earthType", v); return 1; }
	static int _GetDstEarthType(long h) { return at(h).dst.i("earthType"); }
	static int _SetDstCoorSysType(long h, int v) { at(h).dst.set("coorSystem", v); return 1; }
	static int _GetDstCoorSysType(long h) { return at(h).dst.i("coorSystem"); }
	static int _SetDstCoorSysUnit(long h, int v) { at(h).dst.set("coorUnit", v); return 1; }
	static int _GetDstCoorSysUnit(long h) { return at(h).dst.i("coorUnit"); }
	static int _SetDstPorjectType(long h, int v) { at(h).dst.set("prjType", v); return 1; }
	static int _GetDstPorjectType(long h) { return at(h).dst.i("prjType"); }
	static int _SetDstPorjectParam(long h, long p) { params(at(h).dst, p, true); return 1; }
	static int _GetDstPorjectParam(long h, long p) { params(at(h).dst, p, false); return 1; }
	static int _SetDstSpatialRef(long h, long sp) { at(h).dst = Rec.of(sp).copy(); return 1; }
	static int _GetDstSpatialRef(long h, long sp) { Rec.of(sp).assign(at(h).dst); return 1; }
	static int _SetFourParam(long h, int type, long p) {
		at(h).fourType = type;
		at(h).four = p == 0 ? new Rec() : Rec.of(p).copy();
		return 1;
	}
	static int _SetSevenParam(long h, int type, long p) {
		at(h).sevenType = type;
		at(h).seven = p == 0 ? new Rec() : Rec.of(p).copy();
		return 1;
	}
	static int _GetConvertType(long h, int four) { return four == 1 ? at(h).fourType : at(h).sevenType; }
	static int _GetFourParam(long h, long p) { Rec.of(p).assign(at(h).four); return 1; }
	static int _GetSevenParam(long h, long p) { Rec.of(p).assign(at(h).seven); return 1; }
	static int _Translator(long h, double x, double y, long pt) { return out(at(h).translate(x, y, 0, false), pt); }
	static int _TranslatorReverse(long h, double x, double y, long pt) { return out(at(h).translate(x, y, 0, true), pt); }
	static int _Translator(long h, double x, double y, double z, long pt) { return out(at(h).translate(x, y, z, false), pt); }
	static int _TranslatorReverse(long h, double x, double y, double z, long pt) { return out(at(h).translate(x, y, z, true), pt); }
	/** The settings as text of the stand-in's format (Store), in buf; the byte count, or 0. */
	static int _SaveData(long h, byte[] buf, int n) {
		IEPJTranslator t = at(h);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("src", t.src);
		m.put("dst", t.dst);
		m.put("four", t.four);
		m.put("seven", t.seven);
		m.put("types", new int[] {t.fourType, t.sevenType});
		byte[] d = EMapStub.Store.text(m).getBytes(StandardCharsets.UTF_8);
		if (d.length > Math.min(n, buf.length))
			return 0;
		System.arraycopy(d, 0, buf, 0, d.length);
		return d.length;
	}
	@SuppressWarnings("unchecked")
	static int _LoadData(long h, byte[] buf, int n) {
		int len = 0;
		while (len < Math.min(n, buf.length) && buf[len] != 0)
			len++;
		try {
			Map<String, Object> m = (Map<String, Object>) EMapStub.Store.parse(new String(buf, 0, len, StandardCharsets.UTF_8));
			IEPJTranslator t = at(h);
			t.src = (Rec) m.get("src");
			t.dst = (Rec) m.get("dst");
			t.four = (Rec) m.get("four");
			t.seven = (Rec) m.get("seven");
			t.fourType = ((int[]) m.get("types"))[0];
			t.sevenType = ((int[]) m.get("types"))[1];
			return 1;
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
