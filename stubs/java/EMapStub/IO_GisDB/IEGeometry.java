package EMapStub.IO_GisDB;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.util.GeometryTransformer;

import EMapStub.Native;
import EMapStub.Rec;

/**
 * Stand-in for the engine's geometry objects (IEGeometry natives; each IEGeo* class holds its
 * own). Area, length and centre are handed on to JTS.
 */
public abstract class IEGeometry {
	static final GeometryFactory GF = new GeometryFactory();
	static final double EARTH_RADIUS = 6371008.8;

	public abstract int type();
	public abstract IEGeometry copy();
	public abstract Geometry jts();
	/** Every vertex in storage order: rings one after another, parts one after another. */
	public abstract void vertices(List<IEGeoPoint> out);

	public List<IEGeoPoint> vertices() {
		List<IEGeoPoint> out = new ArrayList<>();
		vertices(out);
		return out;
	}

	public static IEGeometry of(long h) {
		Object o = Native.get(h);
		if (o instanceof IEGeometry)
			return (IEGeometry) o;
		throw new IllegalArgumentException("no geometry behind handle " + h);
	}

	static Coordinate[] coords(List<IEGeoPoint> pts, boolean close) {
		List<Coordinate> c = new ArrayList<>();
		for (IEGeoPoint p : pts)
			c.add(new Coordinate(p.x, p.y));
		if (close && !c.isEmpty() && !c.get(0).equals2D(c.get(c.size() - 1)))
			c.add(new Coordinate(c.get(0)));
		return c.toArray(new Coordinate[0]);
	}

	/** In metres when the spatial reference is geographic (degrees on the sphere), else as is. */
	public static Geometry metric(IEGeometry g, long srs) {
		Geometry j = g.jts();
		if (srs == 0 || Rec.of(srs).i("coorSystem") != 1 || j.isEmpty())
			return j;
		final double k = Math.PI / 180 * EARTH_RADIUS, cos = Math.cos(Math.toRadians(j.getCentroid().getY()));
		return new GeometryTransformer() {
			@Override
			protected org.locationtech.jts.geom.CoordinateSequence transformCoordinates(
					org.locationtech.jts.geom.CoordinateSequence s, Geometry parent) {
				org.locationtech.jts.geom.CoordinateSequence c = s.copy();
				for (int i = 0; i < c.size(); i++) {
					c.setOrdinate(i, 0, c.getX(i) * k * cos);
					c.setOrdinate(i, 1, c.getY(i) * k);
				}
				return c;
			}
		}.transform(j);
	}

	/** g as a record of the stand-in's files: type, vertices (x, y, z, m) and part sizes. */
	public static Rec encode(IEGeometry g) {
		List<IEGeoPoint> v = g.vertices();
		double[] xyzm = new double[4 * v.size()];
		for (int i = 0; i < v.size(); i++) {
			IEGeoPoint p = v.get(i);
			System.arraycopy(new double[] {p.x, p.y, p.z, p.m}, 0, xyzm, 4 * i, 4);
		}
		List<Integer> sizes = new ArrayList<>();
		sizes(g, sizes);
		return new Rec().set("type", g.type()).set("xyzm", xyzm).set("sizes", sizes.stream().mapToInt(Integer::intValue).toArray());
	}
	/** Sizes of g's parts, for a multi-polygon the ring count then the ring sizes of each. */
	static void sizes(IEGeometry g, List<Integer> out) {
		if (g instanceof IEGeoPolygon) {
			out.add(((IEGeoPolygon) g).rings.size());
			for (IEGeoLine r : ((IEGeoPolygon) g).rings)
				out.add(r.points.size());
		} else if (g instanceof Multi) {
			out.add(((Multi<?>) g).parts.size());
			for (Object p : ((Multi<?>) g).parts)
				sizes((IEGeometry) p, out);
		} else if (g instanceof IEGeoLine) {
			out.add(((IEGeoLine) g).points.size());
		}
	}
	public static IEGeometry decode(Rec r) {
		double[] a = (double[]) r.f.get("xyzm");
		List<IEGeoPoint> v = new ArrayList<>();
		for (int i = 0; i + 3 < a.length; i += 4) {
			IEGeoPoint p = new IEGeoPoint(a[i], a[i + 1]);
			p.z = a[i + 2];
			p.m = a[i + 3];
			v.add(p);
		}
		return decode(r.i("type"), v.iterator(), (int[]) r.f.get("sizes"), new int[1]);
	}
	@SuppressWarnings("unchecked")
	static IEGeometry decode(int type, java.util.Iterator<IEGeoPoint> v, int[] sizes, int[] at) {
		switch (type) {
		case 2: {
			IEGeoLine l = new IEGeoLine();
			for (int n = sizes[at[0]++]; n > 0; n--)
				l.points.add(v.next());
			return l;
		}
		case 3: {
			IEGeoPolygon g = new IEGeoPolygon();
			for (int n = sizes[at[0]++]; n > 0; n--)
				g.rings.add((IEGeoLine) decode(2, v, sizes, at));
			return g;
		}
		case 4: case 5: case 6: {
			Multi<IEGeometry> m = (Multi<IEGeometry>) (Multi<?>) (type == 4 ? new IEGeoMultiPoint() : type == 5 ? new IEGeoMultiLine() : new IEGeoMultiPolygon());
			for (int n = sizes[at[0]++]; n > 0; n--)
				m.parts.add(decode(type - 3, v, sizes, at));
			return m;
		}
		default:
			return v.next();
		}
	}

	static List<IEGeoPoint> points(org.locationtech.jts.geom.LineString l, boolean ring) {
		List<IEGeoPoint> out = new ArrayList<>();
		Coordinate[] c = l.getCoordinates();
		for (int i = 0; i < c.length - (ring ? 1 : 0); i++)
			out.add(new IEGeoPoint(c[i].x, c[i].y));
		return out;
	}
	/**
	 * Writes the parts of JTS geometry g that target's type takes into target: every polygon's
	 * rings into a polygon, every part into a multi geometry, the first line into a line (which
	 * holds one); false if g has none.
	 */
	public static boolean fill(IEGeometry target, Geometry g) {
		boolean areas = target instanceof IEGeoPolygon || target instanceof IEGeoMultiPolygon;
		List<Geometry> ps = new ArrayList<>();
		for (int i = 0; i < g.getNumGeometries(); i++) {
			Geometry p = g.getGeometryN(i);
			if (!p.isEmpty() && (areas ? p instanceof org.locationtech.jts.geom.Polygon : p instanceof org.locationtech.jts.geom.LineString))
				ps.add(p);
		}
		if (ps.isEmpty() || target instanceof IEGeoPoint || target instanceof IEGeoMultiPoint)
			return false;
		if (target instanceof IEGeoLine) {
			((IEGeoLine) target).points.clear();
			((IEGeoLine) target).points.addAll(points((org.locationtech.jts.geom.LineString) ps.get(0), false));
			return true;
		}
		if (target instanceof IEGeoPolygon)
			((IEGeoPolygon) target).rings.clear();
		else
			((Multi<?>) target).parts.clear();
		for (Geometry p : ps) {
			if (target instanceof IEGeoMultiLine) {
				IEGeoLine l = new IEGeoLine();
				l.points.addAll(points((org.locationtech.jts.geom.LineString) p, false));
				((IEGeoMultiLine) target).parts.add(l);
				continue;
			}
			IEGeoPolygon t = target instanceof IEGeoPolygon ? (IEGeoPolygon) target : new IEGeoPolygon();
			org.locationtech.jts.geom.Polygon pg = (org.locationtech.jts.geom.Polygon) p;
			for (int r = -1; r < pg.getNumInteriorRing(); r++) {
				IEGeoLine ring = new IEGeoLine();
				ring.points.addAll(points(r < 0 ? pg.getExteriorRing() : pg.getInteriorRingN(r), true));
				t.rings.add(ring);
			}
			if (t != target)
				((IEGeoMultiPolygon) target).parts.add(t);
		}
		return true;
	}

	static int center(long g, long pt) {
		Point c = of(g).jts().getCentroid();
		if (pt == 0 || c.isEmpty())
			return 0;
		Rec.of(pt).set("x", c.getX()).set("y", c.getY());
		return 1;
	}

	static int _GetGeoType(long g) {
		return of(g).type();
	}
	/** Fills the f64Rect r with g's extent; 0 when g has no vertex. */
	public static int range(IEGeometry g, Rec r) {
		List<IEGeoPoint> v = g.vertices();
		if (r == null || v.isEmpty())
			return 0;
		Envelope e = new Envelope();
		for (IEGeoPoint p : v)
			e.expandToInclude(p.x, p.y);
		r.set("xmin", e.getMinX()).set("ymin", e.getMinY()).set("xmax", e.getMaxX()).set("ymax", e.getMaxY());
		return 1;
	}
	static int _GetRange(long g, long rect) {
		return range(of(g), rect == 0 ? null : Rec.of(rect));
	}
	static double _GetArea(long g) {
		return of(g).jts().getArea();
	}
	static double _GetArea(long g, long srs) {
		return metric(of(g), srs).getArea();
	}
	static double _GetLength(long g) {
		return of(g).jts().getLength();
	}
	static double _GetLength(long g, long srs) {
		return metric(of(g), srs).getLength();
	}
	static long _CloneREFFIEGeometry(long g) {
		return Native.put(of(g).copy());
	}
}
