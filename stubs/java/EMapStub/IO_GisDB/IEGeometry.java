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
