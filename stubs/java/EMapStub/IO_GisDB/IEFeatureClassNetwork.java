package EMapStub.IO_GisDB;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.TreeMap;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.Store;

/**
 * Stand-in for the engine's network: nodes (nodeid, edge_num, edge[8], anode[8]) and edges
 * (edgeid, fromnode, tonode, state, weight) by id, an edge's id being the OID of its line
 * feature. The network file (.edn) is the stand-in's own format (Store): {"nodes": [...],
 * "edges": [...]}, each a record of those fields. PathAnalysis finds the path of least weight
 * between the first and last site of a path, a site on an edge counting the part of the edge's
 * weight up to its end node.
 */
public class IEFeatureClassNetwork extends IEFeatureClass {
	public final TreeMap<Integer, Rec> nodes = new TreeMap<>(), edges = new TreeMap<>();

	public static IEFeatureClassNetwork at(long h) {
		return (IEFeatureClassNetwork) Native.get(h);
	}
	@SuppressWarnings("unchecked")
	@Override
	public boolean open(String file) {
		try {
			Map<String, Object> m = (Map<String, Object>) Store.read(new File(file));
			nodes.clear();
			edges.clear();
			for (Object n : (List<Object>) m.get("nodes"))
				nodes.put(((Rec) n).i("nodeid"), (Rec) n);
			for (Object e : (List<Object>) m.get("edges"))
				edges.put(((Rec) e).i("edgeid"), (Rec) e);
		} catch (IOException | RuntimeException e) {
			return false;
		}
		d = new Data(file, 5, 9);
		opened = true;
		return true;
	}
	@Override
	public void close() {
		if (opened) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("nodes", new ArrayList<Object>(nodes.values()));
			m.put("edges", new ArrayList<Object>(edges.values()));
			try {
				Store.write(new File(d.file()), m);
			} catch (IOException e) {
				// a network built in memory has no file to go back to
			}
		}
		opened = false;
	}
	/**
	 * The path edges ({edge_id, pre_node_id, direction 1 from-to or -1, weight}) of least weight
	 * from site a to site b; null if there is none.
	 */
	public List<Rec> path(Rec a, Rec b) {
		Rec ea = edges.get(a.i("edge_id")), eb = edges.get(b.i("edge_id"));
		if (ea == null || eb == null)
			return null;
		List<Rec> out = new ArrayList<>();
		if (ea == eb) {
			out.add(step(ea, a.i("perc") <= b.i("perc") ? 1 : -1, ea.d("weight") * Math.abs(b.i("perc") - a.i("perc")) / 100));
			return out;
		}
		Map<Integer, Double> dist = new HashMap<>();
		Map<Integer, Rec> via = new HashMap<>();
		PriorityQueue<double[]> q = new PriorityQueue<>((x, y) -> Double.compare(x[1], y[1]));
		double pa = a.i("perc") / 100.0;
		for (int end = 0; end < 2; end++) {
			int node = ea.i(end == 0 ? "fromnode" : "tonode");
			double w = ea.d("weight") * (end == 0 ? pa : 1 - pa);
			if (w < dist.getOrDefault(node, Double.MAX_VALUE)) {
				dist.put(node, w);
				via.put(node, step(ea, end == 0 ? -1 : 1, w).set("pre_node_id", 0).set("start", 1));
				q.add(new double[] {node, w});
			}
		}
		while (!q.isEmpty()) {
			double[] c = q.poll();
			int n = (int) c[0];
			if (c[1] > dist.get(n))
				continue;
			for (Rec e : edges.values()) {
				if (e == ea || e == eb || e.i("state") < 0 || (e.i("fromnode") != n && e.i("tonode") != n))
					continue;
				boolean forward = e.i("fromnode") == n;
				int m = forward ? e.i("tonode") : e.i("fromnode");
				double w = c[1] + e.d("weight");
				if (w < dist.getOrDefault(m, Double.MAX_VALUE)) {
					dist.put(m, w);
					via.put(m, step(e, forward ? 1 : -1, e.d("weight")).set("pre_node_id", n));
					q.add(new double[] {m, w});
				}
			}
		}
		double pb = b.i("perc") / 100.0, best = Double.MAX_VALUE;
		int at = -1, dir = 1;
		for (int end = 0; end < 2; end++) {
			int node = eb.i(end == 0 ? "fromnode" : "tonode");
			double w = dist.getOrDefault(node, Double.MAX_VALUE) + eb.d("weight") * (end == 0 ? pb : 1 - pb);
			if (w < best) {
				best = w;
				at = node;
				dir = end == 0 ? 1 : -1;
			}
		}
		if (at < 0 || best == Double.MAX_VALUE)
			return null;
		out.add(step(eb, dir, eb.d("weight") * (dir == 1 ? pb : 1 - pb)).set("pre_node_id", at));
		for (int n = at; via.containsKey(n); n = via.get(n).i("pre_node_id")) {
			out.add(0, via.get(n));
			if (via.get(n).i("start") == 1)
				break;
		}
		return out;
	}
	static Rec step(Rec e, int direction, double w) {
		return new Rec().set("edge_id", e.i("edgeid")).set("direction", direction).set("weight", w);
	}

	static long Construct() { return Native.put(new IEFeatureClassNetwork()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _Open(long h, String file) { return at(h).open(file) ? 1 : 0; }
	static void _Close(long h) { at(h).close(); }
	static int _IsOpend(long h) { return at(h).opened ? 1 : 0; }
	static int _GetEdgeCount(long h) { return at(h).edges.size(); }
	static int _GetNodeCount(long h) { return at(h).nodes.size(); }
	static int get(Map<Integer, Rec> m, int id, long out) {
		Rec r = m.get(id);
		if (r == null || out == 0)
			return 0;
		Rec.of(out).assign(r);
		return 1;
	}
	static int put(Map<Integer, Rec> m, String key, long in, boolean append) {
		Rec r = Rec.of(in);
		if (append == m.containsKey(r.i(key)))
			return 0;
		m.put(r.i(key), r.copy());
		return 1;
	}
	static int _GetEdge(long h, int id, long out) { return get(at(h).edges, id, out); }
	static int _GetNode(long h, int id, long out) { return get(at(h).nodes, id, out); }
	static int _UpdateEdge(long h, long e) { return put(at(h).edges, "edgeid", e, false); }
	static int _UpdateNode(long h, long n) { return put(at(h).nodes, "nodeid", n, false); }
	static int _AppendEdge(long h, long e) { return put(at(h).edges, "edgeid", e, true); }
	static int _AppendNode(long h, long n) { return put(at(h).nodes, "nodeid", n, true); }
	static int _PathAnalysis(long h, long path) { return IENetworkPath.at(path).analyse(at(h)); }
}
