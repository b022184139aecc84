package EMapStub.IO_SpatialAnalysis;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.operation.distance.DistanceOp;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_GisDB.IEFeature;
import EMapStub.IO_GisDB.IEFeatureClassVector;
import EMapStub.IO_GisDB.IEGeoLine;
import EMapStub.IO_GisDB.IEGeoMultiLine;
import EMapStub.IO_GisDB.IEGeoMultiPolygon;
import EMapStub.IO_GisDB.IEGeoPoint;
import EMapStub.IO_GisDB.IEGeoPolygon;
import EMapStub.IO_GisDB.IEGeometry;

/**
 * Stand-in for the engine's spatial analysis: measures, predicates and clips of geometries,
 * handed on to JTS; a clip's result goes into the caller's geometry (IEGeometry.fill). A 0
 * geometry gives 0.
 */
public class IESpatialAnalysis {
	static final GeometryFactory GF = new GeometryFactory();

	static Geometry g(long h) {
		return h == 0 ? null : IEGeometry.of(h).jts();
	}
	static Geometry rect(long r) {
		Rec x = Rec.of(r);
		return GF.toGeometry(new Envelope(x.d("xmin"), x.d("xmax"), x.d("ymin"), x.d("ymax")));
	}
	static int test(long a, long b, boolean rect) {
		return a == 0 || b == 0 ? 0 : g(a).intersects(rect ? rect(b) : g(b)) ? 1 : 0;
	}
	static int put(Geometry result, long into) {
		return into != 0 && result != null && !result.isEmpty() && IEGeometry.fill(IEGeometry.of(into), result) ? 1 : 0;
	}

	static long Construct() { return Native.put(new IESpatialAnalysis()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static double _Dist_PointToPoint(long p, long a, long b) { return a == 0 || b == 0 ? 0 : g(a).distance(g(b)); }
	static double _Dist_PointToLine(long p, long pt, long line, long vt) {
		if (pt == 0 || line == 0)
			return 0;
		DistanceOp d = new DistanceOp(g(pt), g(line));
		if (vt != 0) {
			Coordinate c = d.nearestPoints()[1];
			IEGeoPoint v = (IEGeoPoint) IEGeometry.of(vt);
			v.x = c.x;
			v.y = c.y;
		}
		return d.distance();
	}
	static double _GetLineLength(long p, long l) { return l == 0 ? 0 : g(l).getLength(); }
	static double _GetPolygonLength(long p, long pg) { return pg == 0 ? 0 : g(pg).getLength(); }
	static double _GetPolygonArea(long p, long pg) { return pg == 0 ? 0 : g(pg).getArea(); }
	static int _IsPointInRect(long p, long pt, long r) { return test(pt, r, true); }
	static int _IsPointInPolygon(long p, long pt, long pg) { return test(pt, pg, false); }
	static int _IsLineIntersectRect(long p, long l, long r) { return test(l, r, true); }
	static int _IsLineIntersectPolygon(long p, long l, long pg) { return test(l, pg, false); }
	static int _IsPolygonIntersectRect(long p, long pg, long r) { return test(pg, r, true); }
	static int _IsPolygonIntersectPolygon(long p, long a, long b) { return test(a, b, false); }
	static int _ClipLineByRect(long p, long l, long r, long out) { return l == 0 || r == 0 ? 0 : put(g(l).intersection(rect(r)), out); }
	static int _ClipLineByPolygon(long p, long l, long pg, long out) { return l == 0 || pg == 0 ? 0 : put(g(l).intersection(g(pg)), out); }
	static int _ClipPolygonByRect(long p, long pg, long r, long out) { return pg == 0 || r == 0 ? 0 : put(g(pg).intersection(rect(r)), out); }
	static int _ClipPolygonByPolygon(long p, long a, long b, long out) { return a == 0 || b == 0 ? 0 : put(g(a).intersection(g(b)), out); }
	static int _UnionPolygon(long p, long a, long b, long out) { return a == 0 || b == 0 ? 0 : put(g(a).union(g(b)), out); }
	/**
	 * Stores into dst each feature of src clipped by the features of clip, in dst's geometry type;
	 * the count stored.
	 */
	static int _ClipFeatureClass(long p, long src, long clip, long dst) {
		if (src == 0 || clip == 0 || dst == 0)
			return 0;
		List<Geometry> cs = new ArrayList<>();
		for (IEFeature f : IEFeatureClassVector.at(clip).d.features.values())
			if (f.geo != null)
				cs.add(f.geo.jts());
		Geometry c = GF.buildGeometry(cs).union();
		IEFeatureClassVector to = IEFeatureClassVector.at(dst);
		int n = 0;
		int t = to.d.geoType;
		for (IEFeature f : new ArrayList<>(IEFeatureClassVector.at(src).d.features.values())) {
			Geometry cut = f.geo == null ? GF.createPolygon() : f.geo.jts().intersection(c);
			// A line class takes each piece of a cut line as a feature of its own.
			for (int i = 0; i < (t == 2 ? cut.getNumGeometries() : 1); i++) {
				IEGeometry piece = t == 3 ? new IEGeoPolygon() : t == 5 ? new IEGeoMultiLine() : t == 6 ? new IEGeoMultiPolygon() : new IEGeoLine();
				if (!IEGeometry.fill(piece, t == 2 ? cut.getGeometryN(i) : cut))
					continue;
				IEFeature copy = new IEFeature(to);
				copy.geo = piece;
				copy.row = f.row == null ? null : f.row.copy();
				if (copy.store() > 0)
					n++;
			}
		}
		return n;
	}
}
