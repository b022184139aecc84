package EMapStub.IO_Map;

import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_GisDB.IEFeature;
import EMapStub.IO_GisDB.IEFeatureClassNetwork;
import EMapStub.IO_GisDB.IEGeoPoint;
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
	/** The path's points: the reference layer's lines of its edges, each the way the path goes. */
	static int _ConstructPathPoints(long h, long path) {
		IELayerVector ref = net(h).ref;
		if (ref == null || ref.fc == null)
			return 0;
		List<Rec> pts = new ArrayList<>();
		for (Rec e : IENetworkPath.at(path).edges) {
			IEFeature f = ref.fc.d.features.get(e.i("edge_id"));
			if (f == null || f.geo == null)
				continue;
			List<IEGeoPoint> v = f.geo.vertices();
			for (int i = 0; i < v.size(); i++) {
				IEGeoPoint q = v.get(e.i("direction") < 0 ? v.size() - 1 - i : i);
				Rec last = pts.isEmpty() ? null : pts.get(pts.size() - 1);
				if (last == null || last.d("x") != q.x || last.d("y") != q.y)
					pts.add(new Rec().set("x", q.x).set("y", q.y));
			}
		}
		IENetworkPath.at(path).setPoints(pts);
		return pts.size();
	}
}
