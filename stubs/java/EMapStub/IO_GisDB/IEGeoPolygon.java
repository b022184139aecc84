package EMapStub.IO_GisDB;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.LinearRing;

import EMapStub.Native;

/** Stand-in for the engine's polygon geometry: its rings, the first the outer one, read even-odd. */
public class IEGeoPolygon extends IEGeometry {
	public final List<IEGeoLine> rings = new ArrayList<>();

	@Override
	public int type() {
		return 3;
	}
	@Override
	public IEGeoPolygon copy() {
		IEGeoPolygon g = new IEGeoPolygon();
		for (IEGeoLine r : rings)
			g.rings.add(r.copy());
		return g;
	}
	@Override
	public Geometry jts() {
		List<LinearRing> rs = new ArrayList<>();
		for (IEGeoLine r : rings)
			if (r.points.size() >= 3)
				rs.add(GF.createLinearRing(coords(r.points, true)));
		if (rs.size() <= 1)
			return rs.isEmpty() ? GF.createPolygon() : GF.createPolygon(rs.get(0));
		// Several rings are read even-odd, as they are drawn: a ring inside another is a hole.
		Geometry g = GF.createPolygon();
		for (LinearRing r : rs)
			g = g.symDifference(GF.createPolygon(r));
		return g;
	}
	@Override
	public void vertices(List<IEGeoPoint> out) {
		for (IEGeoLine r : rings)
			out.addAll(r.points);
	}
	static IEGeoPolygon at(long h) {
		return (IEGeoPolygon) of(h);
	}

	static long Construct() {
		return Native.put(new IEGeoPolygon());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _AddCircleData(long h, long ring) {
		at(h).rings.add(IEGeoLine.at(ring).copy());
		return 1;
	}
	static int _GetCircleCount(long h) {
		return at(h).rings.size();
	}
	static int _GetPointCount(long h) {
		return at(h).vertices().size();
	}
	static long _GetCircleDataREFFIEGeoLine(long h, int i) {
		List<IEGeoLine> r = at(h).rings;
		return i >= 0 && i < r.size() ? Native.put(r.get(i)) : 0;
	}
	static int _GetCenter(long h, long pt) {
		return center(h, pt);
	}
}
