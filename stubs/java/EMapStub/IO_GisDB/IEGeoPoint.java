package EMapStub.IO_GisDB;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;

import EMapStub.Native;

/** Stand-in for the engine's point geometry. */
public class IEGeoPoint extends IEGeometry {
	public double x, y, z, m;

	public IEGeoPoint() {
	}
	public IEGeoPoint(double x, double y) {
		this.x = x;
		this.y = y;
	}
	@Override
	public int type() {
		return 1;
	}
	@Override
	public IEGeoPoint copy() {
		IEGeoPoint p = new IEGeoPoint(x, y);
		p.z = z;
		p.m = m;
		return p;
	}
	@Override
	public Geometry jts() {
		return GF.createPoint(new Coordinate(x, y));
	}
	@Override
	public void vertices(List<IEGeoPoint> out) {
		out.add(this);
	}
	static IEGeoPoint at(long h) {
		return (IEGeoPoint) of(h);
	}

	static long Construct() {
		return Native.put(new IEGeoPoint());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static double _GetX(long h) { return at(h).x; }
	static double _GetY(long h) { return at(h).y; }
	static double _GetZ(long h) { return at(h).z; }
	static double _GetM(long h) { return at(h).m; }
	static int _SetX(long h, double v) { at(h).x = v; return 1; }
	static int _SetY(long h, double v) { at(h).y = v; return 1; }
	static int _SetZ(long h, double v) { at(h).z = v; return 1; }
	static int _SetM(long h, double v) { at(h).m = v; return 1; }
}
