package EMapStub.IO_GisDB;

import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.Rec.Arr;

/**
 * Stand-in for the engine's network path: its sites (HDNET_SITE), the path edges found
 * (HDNET_PATHEDGE) and the path's points (f64Point, map units), which ReSample densifies and
 * Restore puts back.
 */
public class IENetworkPath {
	public final List<Rec> sites = new ArrayList<>();
	public List<Rec> edges = new ArrayList<>();
	final Arr points = new Arr(0);
	List<Rec> original;
	int cursor;

	public static IENetworkPath at(long h) {
		return (IENetworkPath) Native.get(h);
	}
	/** Finds the path of least weight over net between the first and last site; 1, or 0. */
	public int analyse(IEFeatureClassNetwork net) {
		edges = new ArrayList<>();
		List<Rec> p = sites.size() < 2 ? null : net.path(sites.get(0), sites.get(sites.size() - 1));
		if (p == null)
			return 0;
		edges = p;
		return 1;
	}
	public void setPoints(List<Rec> ps) {
		points.items.clear();
		points.items.addAll(ps);
		points.used = ps.size();
		cursor = 0;
	}
	static int edge(long h, int i, long out) {
		List<Rec> e = at(h).edges;
		if (i < 0 || i >= e.size() || out == 0)
			return 0;
		Rec.of(out).assign(e.get(i));
		return 1;
	}
	static int index(long h, long cur) {
		for (int i = 0; i < at(h).edges.size(); i++)
			if (at(h).edges.get(i).i("edge_id") == Rec.of(cur).i("edge_id"))
				return i;
		return -2;
	}
	static int point(long h, int i, long out) {
		IENetworkPath p = at(h);
		if (i < 0 || i >= p.points.used)
			return 0;
		if (out != 0)
			Rec.of(out).set("x", p.points.get(i).d("x")).set("y", p.points.get(i).d("y"));
		p.cursor = i;
		return i + 1;
	}

	static long Construct() { return Native.put(new IENetworkPath()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _State(long h) { return at(h).edges.isEmpty() ? 0 : 1; }
	static int _GetSiteNum(long h) { return at(h).sites.size(); }
	static int _AddSite(long h, long s) {
		if (s == 0)
			return 0;
		at(h).sites.add(Rec.of(s).copy());
		return at(h).sites.size();
	}
	static int _RemoveSite(long h, int i) {
		if (i < 0 || i >= at(h).sites.size())
			return 0;
		at(h).sites.remove(i);
		return 1;
	}
	static int _RemoveAllSite(long h) {
		at(h).sites.clear();
		return 1;
	}
	static int _GetPathEdgeNum(long h) { return at(h).edges.size(); }
	static int _GetPathFristEdge(long h, long out) { return edge(h, 0, out); }
	static int _GetPathLastEdge(long h, long out) { return edge(h, at(h).edges.size() - 1, out); }
	static int _GetPathNextEdge(long h, long cur) { return edge(h, index(h, cur) + 1, cur); }
	static int _GetPathPrevEdge(long h, long cur) { return edge(h, index(h, cur) - 1, cur); }
	static int _GetPathEdgeByIndex(long h, int i, long out) { return edge(h, i, out); }
	static void _ClearPath(long h) {
		IENetworkPath p = at(h);
		p.sites.clear();
		p.edges = new ArrayList<>();
		p.original = null;
		p.setPoints(new ArrayList<>());
	}
	static int _GetPathPointNum(long h) { return at(h).points.used; }
	static long _GetAllPathPointsREFFf64Point_t(long h) { return Native.put(at(h).points); }
	static int _GetFirstPathPoint(long h, long out) { return point(h, 0, out); }
	static int _GetNextPathPoint(long h, long out) { return point(h, at(h).cursor + 1, out); }
	/** Puts points between the path's points so that none are more than interval apart. */
	static int _ReSample(long h, double interval) {
		IENetworkPath p = at(h);
		if (interval <= 0 || p.points.used < 2)
			return 0;
		if (p.original == null)
			p.original = new ArrayList<>(p.points.items.subList(0, p.points.used));
		List<Rec> out = new ArrayList<>();
		List<Rec> in = p.original;
		for (int i = 0; i + 1 < in.size(); i++) {
			Rec a = in.get(i), b = in.get(i + 1);
			int n = (int) Math.ceil(Math.hypot(b.d("x") - a.d("x"), b.d("y") - a.d("y")) / interval);
			for (int k = 0; k < Math.max(1, n); k++) {
				double t = (double) k / Math.max(1, n);
				out.add(new Rec().set("x", a.d("x") + t * (b.d("x") - a.d("x"))).set("y", a.d("y") + t * (b.d("y") - a.d("y"))));
			}
		}
		out.add(in.get(in.size() - 1).copy());
		p.setPoints(out);
		return out.size();
	}
	static int _Restore(long h) {
		IENetworkPath p = at(h);
		if (p.original == null)
			return 0;
		p.setPoints(p.original);
		p.original = null;
		return 1;
	}
}
