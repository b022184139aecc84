package EMapStub.IO_GisDB;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Geometry;

import EMapStub.Native;

/** Stand-in for the engine's line geometry: its vertices. */
public class IEGeoLine extends IEGeometry {
	public final List<IEGeoPoint> points = new ArrayList<>();

	@Override
	public int type() {
		return 2;
	}
	@Override
	public IEGeoLine copy() {
		IEGeoLine l = new IEGeoLine();
		for (IEGeoPoint p : points)
			l.points.add(p.copy());
		return l;
	}
	@Override
	public Geometry jts() {
		return points.size() < 2 ? GF.createLineString() : GF.createLineString(coords(points, false));
	}
	@Override
	public void vertices(List<IEGeoPoint> out) {
		out.addAll(points);
	}
	static IEGeoLine at(long h) {
		return (IEGeoLine) of(h);
	}

	static long Construct() {
		return Native.put(new IEGeoLine());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _AddPoint(long h, long p) {
		at(h).points.add(IEGeoPoint.at(p).copy());
		return 1;
	}
	static int _GetPointCount(long h) {
		return at(h).points.size();
	}
	static long _GetIHdGeoPointREFFIEGeoPoint(long h, int i) {
		List<IEGeoPoint> p = at(h).points;
		return i >= 0 && i < p.size() ? Native.put(p.get(i)) : 0;
	}
	static int _GetCenter(long h, long pt) {
		return center(h, pt);
	}
}
