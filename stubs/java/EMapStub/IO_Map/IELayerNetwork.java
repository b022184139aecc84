package EMapStub.IO_Map;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.linearref.LengthIndexedLine;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_GisDB.IEFeature;
import EMapStub.IO_GisDB.IEFeatureClassNetwork;
import EMapStub.IO_GisDB.IENetworkPath;

/**
 * Stand-in for the engine's network layer: a network feature class and the vector layer whose
 * line features (OID = edge id) give the path its points.
 */
public class IELayerNetwork extends IELayer {
	IELayerVector ref;

	public IELayerNetwork() {
		type = 5;
		fc = new IEFeatureClassNetwork();
	}
	static IELayerNetwork net(long h) {
		return (IELayerNetwork) Native.get(h);
	}
	static long Construct() { return Native.put(new IELayerNetwork()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _IsOpend(long h) { return net(h).fc.opened ? 1 : 0; }
	static int _SetFillMode(long h, int m) { return 1; }
	static int _SetModifyFlag(long h, int f) { return 1; }
	static long _GetFeatureClassREFFIEFeatureClassNetwork(long h) { return Native.put(net(h).fc); }
	static int _SetFeatureClass(long h, long fc) {
		net(h).fc = fc == 0 ? new IEFeatureClassNetwork() : IEFeatureClassNetwork.at(fc);
		return 1;
	}
	static int _GetHandle(long h) { return (int) Native.put(net(h).fc); }
	static int _SetRefVectorLayer(long h, long l) {
		net(h).ref = l == 0 ? null : IELayerVector.at(l);
		return l == 0 ? 0 : 1;
	}
	static long _GetRefVectorLayerREFFIELayerVector(long h) { return Native.put(net(h).ref); }
	static int _PathAnalysis(long h, long path) {
		return path == 0 ? 0 : IENetworkPath.at(path).analyse((IEFeatureClassNetwork) net(h).fc);
	}
	/**
	 * The path's points: the reference layer's lines of its edges, each the way the path goes,
	 * from the first site (its perc along its edge) to the last.
	 */
	static int _ConstructPathPoints(long h, long path) {
		IELayerVector ref = net(h).ref;
		if (ref == null || ref.fc == null)
			return 0;
		IENetworkPath p = IENetworkPath.at(path);
		List<Rec> pts = new ArrayList<>();
		for (int k = 0; k < p.edges.size(); k++) {
			Rec e = p.edges.get(k);
			IEFeature f = ref.fc.d.features.get(e.i("edge_id"));
			if (f == null || f.geo == null)
				continue;
			// Fractions of the line from its from node's end: where the path enters and leaves it.
			double t0 = k == 0 ? p.sites.get(0).i("perc") / 100.0 : e.i("direction") < 0 ? 1 : 0;
			double t1 = k == p.edges.size() - 1 ? p.sites.get(p.sites.size() - 1).i("perc") / 100.0 : e.i("direction") < 0 ? 0 : 1;
			Geometry g = f.geo.jts();
			for (Coordinate q : new LengthIndexedLine(g).extractLine(t0 * g.getLength(), t1 * g.getLength()).getCoordinates()) {
				Rec last = pts.isEmpty() ? null : pts.get(pts.size() - 1);
				if (last == null || last.d("x") != q.x || last.d("y") != q.y)
					pts.add(new Rec().set("x", q.x).set("y", q.y));
			}
		}
		p.setPoints(pts);
		return pts.size();
	}
}
