package EMapStub.IO_MapView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.locationtech.jts.algorithm.Distance;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_GisDB.IEFeature;
import EMapStub.IO_GisDB.IEFeatureClassVector;
import EMapStub.IO_GisDB.IEFeatureSet;
import EMapStub.IO_GisDB.IEGeoLine;
import EMapStub.IO_GisDB.IEGeoMultiLine;
import EMapStub.IO_GisDB.IEGeoMultiPoint;
import EMapStub.IO_GisDB.IEGeoMultiPolygon;
import EMapStub.IO_GisDB.IEGeoPoint;
import EMapStub.IO_GisDB.IEGeoPolygon;
import EMapStub.IO_GisDB.IEGeometry;
import EMapStub.IO_GisDB.IERow;
import EMapStub.IO_GisDB.Multi;
import EMapStub.IO_Map.IELayer;
import EMapStub.IO_Map.IELayerVector;
import EMapStub.IO_Map.IEMap;

/**
 * Stand-in for the engine's map tool (IEGisTool), by its EMAP_TOOL code: make and measure tools
 * keep the points the Java side adds (lp); select tools hit-test or rectangle-test the edit layer
 * (or every vector layer for the _EX tools) at tolerance pixels times the scale (the view's,
 * unless set); move and copy offset the selected feature; node tools insert, delete or move a
 * vertex of it; snap tools find a feature's vertices in a rectangle. Confirm writes the result
 * into the layer's feature class.
 */
public class IEGisTool {
	int type, tolerance = 10, sel = -1, dir = 1;
	/** Map units (lp) per pixel as SetScale gives it; 0 until then. */
	double scale, dx, dy, baseDx, baseDy;
	/** The Java keeps a tool point's z times this (l4Point.fromFPoint). */
	static final double Z = 10000;
	IELayerVector layer;
	IEMap map;
	IEFeature feature, snap;
	IEFeatureSet set;
	IERow row;
	/** The points in lp: x, y, z, p. */
	List<Rec> pts = new ArrayList<>();
	/** Ring or part sizes of pts, and rings per polygon of a multi-polygon. */
	int[] sizes = {}, polys = {};
	Rec down;
	boolean pressed;
	Rec changed;
	final Deque<Object[]> undo = new ArrayDeque<>(), redo = new ArrayDeque<>();
	final Rec hit = new Rec();
	Rec rect;
	final List<Rec> snapNodes = new ArrayList<>();

	static IEGisTool at(long h) {
		return (IEGisTool) Native.get(h);
	}
	boolean in(int lo, int hi) {
		return type >= lo && type <= hi;
	}
	boolean isMake() { return in(0x310, 0x317) || in(0x480, 0x485); }
	boolean isMoveCopy() { return in(0x410, 0x417) || in(0x450, 0x457); }
	boolean isNode() { return type == 0x318 || type == 0x319 || type == 0x358 || type == 0x359 || type == 0x418 || type == 0x419; }
	int precision() {
		return map != null ? map.precision() : layer != null && layer.fc != null ? layer.fc.d.precision() : 100;
	}
	IEFeatureClassVector fc() {
		return layer == null ? null : layer.fc();
	}
	int geoType() {
		return layer == null || layer.fc == null ? 0 : layer.fc.d.geoType;
	}
	static final GeometryFactory GF = new GeometryFactory();

	static Coordinate c(Rec r) {
		return new Coordinate(r.d("x"), r.d("y"));
	}
	static Rec point(double x, double y) {
		return new Rec().set("x", (int) Math.round(x)).set("y", (int) Math.round(y));
	}
	/** The stored feature that feature stands for, or null. */
	IEFeature stored(IEFeature f) {
		return f == null || f.oid <= 0 || f.fc == null ? null : f.fc.d.features.get(f.oid);
	}

	/** Loads the vertices of the selected feature as the tool's points. */
	void load() {
		pts.clear();
		sizes = new int[0];
		polys = new int[0];
		sel = -1;
		dx = dy = baseDx = baseDy = 0;
		IEFeature s = stored(feature);
		if (s == null || s.geo == null)
			return;
		double p = s.fc.d.precision();
		for (IEGeoPoint v : s.geo.vertices())
			pts.add(point(v.x * p, v.y * p).set("z", (int) Math.round(v.z * Z)));
		List<Integer> sz = new ArrayList<>(), pl = new ArrayList<>();
		parts(s.geo, sz, pl);
		sizes = sz.stream().mapToInt(Integer::intValue).toArray();
		polys = pl.stream().mapToInt(Integer::intValue).toArray();
	}
	static void parts(IEGeometry g, List<Integer> sizes, List<Integer> polys) {
		if (g instanceof IEGeoPolygon) {
			for (IEGeoLine r : ((IEGeoPolygon) g).rings)
				sizes.add(r.points.size());
			polys.add(((IEGeoPolygon) g).rings.size());
		} else if (g instanceof Multi) {
			for (Object o : ((Multi<?>) g).parts)
				parts((IEGeometry) o, sizes, polys);
		} else {
			sizes.add(g.vertices().size());
		}
	}
	/** A geometry of type t from points in lp, split by ring or part sizes. */
	IEGeometry build(int t, List<Rec> ps, int[] rs, int[] pl, double dxl, double dyl) {
		double p = precision();
		List<IEGeoPoint> v = new ArrayList<>();
		for (Rec r : ps) {
			IEGeoPoint q = new IEGeoPoint((r.d("x") + dxl) / p, (r.d("y") + dyl) / p);
			q.z = r.d("z") / Z;
			v.add(q);
		}
		if (t == 1 || t == 7)
			return v.isEmpty() ? null : v.get(0);
		if (t == 4) {
			IEGeoMultiPoint m = new IEGeoMultiPoint();
			m.parts.addAll(v);
			return v.isEmpty() ? null : m;
		}
		List<IEGeoLine> lines = new ArrayList<>();
		for (int i = 0, k = 0; i < rs.length; k += rs[i++]) {
			IEGeoLine l = new IEGeoLine();
			l.points.addAll(v.subList(k, Math.min(v.size(), k + rs[i])));
			lines.add(l);
		}
		if (t == 2)
			return lines.get(0);
		if (t == 5) {
			IEGeoMultiLine m = new IEGeoMultiLine();
			m.parts.addAll(lines);
			return m;
		}
		List<IEGeoPolygon> pgs = new ArrayList<>();
		for (int i = 0, k = 0; i < pl.length; k += pl[i++]) {
			IEGeoPolygon g = new IEGeoPolygon();
			g.rings.addAll(lines.subList(k, Math.min(lines.size(), k + pl[i])));
			pgs.add(g);
		}
		if (t == 3)
			return pgs.get(0);
		IEGeoMultiPolygon m = new IEGeoMultiPolygon();
		m.parts.addAll(pgs);
		return m;
	}
	/** The points the tool shows: moved by the offset for move and copy. */
	List<Rec> shown() {
		if (!isMoveCopy())
			return pts;
		List<Rec> out = new ArrayList<>();
		for (Rec r : pts)
			out.add(point(r.d("x") + dx, r.d("y") + dy).set("z", r.d("z")));
		return out;
	}
	void save() {
		undo.push(snapshot());
		redo.clear();
	}
	Object[] snapshot() {
		List<Rec> c = new ArrayList<>();
		for (Rec r : pts)
			c.add(r.copy());
		return new Object[] {c, sizes.clone(), polys.clone(), sel};
	}
	@SuppressWarnings("unchecked")
	int restore(Deque<Object[]> from, Deque<Object[]> to) {
		if (from.isEmpty())
			return 0;
		to.push(snapshot());
		Object[] s = from.pop();
		pts = (List<Rec>) s[0];
		sizes = (int[]) s[1];
		polys = (int[]) s[2];
		sel = (Integer) s[3];
		return 1;
	}

	/** The tolerance in lp: its pixels times the scale set, else the view's current one. */
	double reachLp() {
		return tolerance * (scale > 0 ? scale : map != null && map.scale > 0 ? 1 / map.scale : 1);
	}
	/** The tolerance in data units. */
	double reach() {
		return reachLp() / precision();
	}
	/** The map's shown vector layers, the top one first. */
	List<IELayerVector> layers() {
		List<IELayerVector> out = new ArrayList<>();
		if (map != null)
			for (IELayer l : map.layers)
				if (l instanceof IELayerVector && l.fc != null && l.state != 2)
					out.add(0, (IELayerVector) l);
		return out;
	}
	/** The feature of fc nearest to q (data units) within reach, or null. */
	IEFeature nearest(IEFeatureClassVector fc, double x, double y) {
		IEFeature best = null;
		double bd = reach();
		Geometry q = GF.createPoint(new Coordinate(x, y));
		for (IEFeature f : fc.d.features.values()) {
			if (f.geo == null)
				continue;
			double d = f.geo.jts().distance(q);
			if (d <= bd) {
				bd = d;
				best = f;
			}
		}
		return best;
	}
	static List<IEFeature> within(IEFeatureClassVector fc, Envelope e) {
		List<IEFeature> out = new ArrayList<>();
		Geometry box = GF.toGeometry(e);
		for (IEFeature f : fc.d.features.values())
			if (f.geo != null && f.geo.jts().intersects(box))
				out.add(f);
		return out;
	}
	Envelope box(Rec a, Rec b) {
		double p = precision();
		Envelope e = new Envelope(a.d("x") / p, b.d("x") / p, a.d("y") / p, b.d("y") / p);
		if (e.getWidth() * p < reachLp() && e.getHeight() * p < reachLp())
			e.expandBy(reach());
		return e;
	}
	boolean dragged(Rec a, Rec b) {
		return Math.hypot(a.d("x") - b.d("x"), a.d("y") - b.d("y")) > reachLp();
	}
	/** Puts hits into the tool's feature set, and the first into its feature. */
	void select(List<IEFeature> hits) {
		if (feature != null) {
			if (hits.isEmpty()) {
				feature.oid = 0;
				feature.geo = null;
				feature.row = null;
			} else {
				feature.assign(hits.get(0));
			}
		}
		if (set != null) {
			set.features.clear();
			set.features.addAll(hits);
		}
	}
	int nearestVertex(Rec q) {
		int best = -1;
		double bd = reachLp();
		for (int i = 0; i < pts.size(); i++) {
			double d = Math.hypot(pts.get(i).d("x") - q.d("x"), pts.get(i).d("y") - q.d("y"));
			if (d <= bd) {
				bd = d;
				best = i;
			}
		}
		return best;
	}
	/** The ring or part holding vertex i, and its first vertex. */
	int[] ring(int i) {
		for (int r = 0, k = 0; r < sizes.length; k += sizes[r++])
			if (i < k + sizes[r])
				return new int[] {r, k};
		return new int[] {Math.max(0, sizes.length - 1), 0};
	}
	void change(int style, int index, Rec q) {
		changed = new Rec().set("change_style", style).set("index", index).set("point", q.copy());
	}
	void node(Rec q, boolean up) {
		int v = nearestVertex(q), t = geoType(), min = t == 3 || t == 6 ? 3 : 2;
		if (type == 0x418 || type == 0x419) {
			if (sel >= 0) {
				pts.get(sel).set("x", q.i("x")).set("y", q.i("y"));
				if (up)
					change(1, sel, q);
			}
		} else if (type == 0x358 || type == 0x359) {
			int[] r = v < 0 ? null : ring(v);
			if (up && r != null && sizes[r[0]] > min) {
				save();
				change(3, v, pts.remove(v));
				sizes[r[0]]--;
				sel = -1;
			}
		} else if (up && v >= 0) {
			sel = v;
		} else if (up && !pts.isEmpty()) {
			if (sel < 0)
				sel = nearestVertex(q) < 0 ? segment(q) : nearestVertex(q);
			int at = dir == 1 ? sel + 1 : sel;
			save();
			pts.add(at, point(q.d("x"), q.d("y")));
			sizes[ring(sel)[0]]++;
			sel = at;
			change(2, at, q);
		}
	}
	/** The first vertex of the segment nearest to q; a polygon's ring closes on its first vertex. */
	int segment(Rec q) {
		int best = 0;
		double bd = Double.MAX_VALUE;
		boolean closed = geoType() == 3 || geoType() == 6;
		for (int i = 0; i < pts.size(); i++) {
			int[] r = ring(i);
			int j = sizes.length > 0 && i + 1 == r[1] + sizes[r[0]] ? (closed ? r[1] : -1) : i + 1;
			if (j < 0 || j >= pts.size())
				continue;
			double d = Distance.pointToSegment(c(q), c(pts.get(i)), c(pts.get(j)));
			if (d < bd) {
				bd = d;
				best = i;
			}
		}
		return best;
	}

	static long Construct(int tool, long layer) {
		IEGisTool t = new IEGisTool();
		t.type = tool;
		t.layer = layer == 0 ? null : (IELayerVector) Native.get(layer);
		return Native.put(t);
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _SetLayer(long h, long l) {
		at(h).layer = l == 0 ? null : (IELayerVector) Native.get(l);
		return l == 0 ? 0 : 1;
	}
	static int _SetMap(long h, long m) {
		at(h).map = m == 0 ? null : IEMap.at(m);
		return 1;
	}
	static int _SetScale(long h, double s) {
		at(h).scale = s;
		return 1;
	}
	static int _SetTolerance(long h, int t) {
		at(h).tolerance = t;
		return 1;
	}
	static int _SetOperType(long h, int op) {
		at(h).type = op;
		at(h).load();
		return 1;
	}
	static int _SetFeatureSet(long h, long s) {
		at(h).set = s == 0 ? null : (IEFeatureSet) Native.get(s);
		return s == 0 ? 0 : 1;
	}
	static int _SetFeature(long h, long f) {
		IEGisTool t = at(h);
		t.feature = f == 0 ? null : (IEFeature) Native.get(f);
		if (t.isNode() || t.isMoveCopy())
			t.load();
		return f == 0 ? 0 : 1;
	}
	static long _GetFeatureSetREFFIEFeatureSet(long h) { return Native.put(at(h).set); }
	static long _GetFeatureREFFIEFeature(long h) {
		IEGisTool t = at(h);
		return t.stored(t.feature) != null ? Native.put(t.feature) : 0;
	}
	static int _SetRow(long h, long r) {
		at(h).row = r == 0 ? null : IERow.class.cast(Native.get(r)).copy();
		return 1;
	}
	static long _GetRowREFFIERow(long h) { return Native.put(at(h).row); }
	static int _GetPointsNum(long h) { return at(h).shown().size(); }
	static int _SetPoints(long h, long[] in, int n) {
		IEGisTool t = at(h);
		t.save();
		for (int i = 0; i < n && i < in.length; i++)
			t.pts.add(Rec.of(in[i]).copy());
		t.sizes = new int[] {t.pts.size()};
		t.polys = new int[] {1};
		return n;
	}
	static int _GetPoints4(long h, long[] out, int n) {
		List<Rec> s = at(h).shown();
		int k = Math.min(Math.min(n, out.length), s.size());
		for (int i = 0; i < k; i++)
			Rec.of(out[i]).assign(s.get(i));
		return k;
	}
	static int _GetSelectPntIndex(long h) { return at(h).sel; }
	static int _GetAddPntDirection(long h) { return at(h).dir; }
	static int _SetAddPntDirection(long h, int d) {
		at(h).dir = d;
		return 1;
	}
	static int _OnLButtonDown(long h, int flags, long pt) {
		IEGisTool t = at(h);
		Rec q = Rec.of(pt).copy();
		t.down = q;
		t.pressed = true;
		t.changed = null;
		if (t.type == 0x418 || t.type == 0x419) {
			t.sel = t.nearestVertex(q);
			if (t.sel >= 0)
				t.save();
		}
		return 1;
	}
	static int _OnMouseMove(long h, int flags, long pt) {
		IEGisTool t = at(h);
		if (!t.pressed)
			return 0;
		Rec q = Rec.of(pt);
		if (t.isMoveCopy()) {
			t.dx = t.baseDx + q.d("x") - t.down.d("x");
			t.dy = t.baseDy + q.d("y") - t.down.d("y");
		} else if (t.isNode()) {
			t.node(q, false);
		}
		return 1;
	}
	static int _OnLButtonUp(long h, int flags, long pt) {
		IEGisTool t = at(h);
		Rec q = Rec.of(pt).copy(), a = t.down == null ? q : t.down;
		boolean wasPressed = t.pressed;
		t.pressed = false;
		double p = t.precision();
		if (t.isMoveCopy()) {
			if (wasPressed) {
				t.baseDx = t.dx = t.baseDx + q.d("x") - a.d("x");
				t.baseDy = t.dy = t.baseDy + q.d("y") - a.d("y");
			}
		} else if (t.isNode()) {
			t.node(q, true);
		} else if (t.type == 0x222) {
			t.hit.f.clear();
			for (IELayerVector l : t.layers()) {
				IEFeature f = t.nearest(l.fc(), q.d("x") / p, q.d("y") / p);
				if (f != null) {
					t.hit.set("layer", l).set("feature", f);
					break;
				}
			}
		} else if (t.type == 0x221) {
			List<Rec> found = new ArrayList<>();
			for (IELayerVector l : t.layers()) {
				IEFeatureSet s = new IEFeatureSet();
				s.features.addAll(within(l.fc(), t.box(a, q)));
				if (!s.features.isEmpty())
					found.add(new Rec().set("layer", l).set("set", s));
			}
			t.rect = found.isEmpty() ? null : new Rec().set("list", found);
		} else if (t.type == 0x250 || t.type == 0x251) {
			Envelope e = t.box(a, q);
			t.snap = null;
			t.snapNodes.clear();
			for (IELayerVector l : t.layers())
				for (IEFeature f : within(l.fc(), e)) {
					if (t.snap != null)
						break;
					for (IEGeoPoint v : f.geo.vertices())
						if (e.contains(v.x, v.y))
							t.snapNodes.add(point(v.x * p, v.y * p).set("z", (int) Math.round(v.z * Z)));
					t.snap = t.snapNodes.isEmpty() ? null : f;
				}
		} else if (t.fc() != null && (t.in(0x210, 0x218) || t.in(0x350, 0x357))) {
			boolean rect = t.type == 0x210 || t.in(0x350, 0x357);
			if (rect && t.dragged(a, q)) {
				t.select(within(t.fc(), t.box(a, q)));
			} else if (!t.in(0x350, 0x357)) {
				IEFeature f = t.nearest(t.fc(), q.d("x") / p, q.d("y") / p);
				List<IEFeature> hits = new ArrayList<>();
				if (f != null)
					hits.add(f);
				t.select(hits);
			}
		}
		return 1;
	}
	static int _OnConfirm(long h) {
		IEGisTool t = at(h);
		IEFeatureClassVector fc = t.fc();
		if (fc == null)
			return 0;
		if (t.isMake()) {
			int g = t.geoType(), n = t.pts.size();
			if (n < (g == 2 || g == 5 ? 2 : g == 3 || g == 6 ? 3 : 1))
				return 0;
			IEFeature f = new IEFeature(fc);
			f.geo = t.build(g, t.pts, new int[] {n}, new int[] {1}, 0, 0);
			f.row = t.row == null ? null : t.row.copy();
			return f.store();
		}
		IEFeature s = t.stored(t.feature);
		if (t.in(0x350, 0x357)) {
			int n = 0;
			for (IEFeature f : new ArrayList<>(t.set == null ? new ArrayList<IEFeature>() : t.set.features))
				n += f.fc == null ? 0 : f.fc.delete(f.oid);
			return n;
		}
		if (s == null)
			return 0;
		if (t.isMoveCopy() || t.isNode()) {
			IEGeometry g = t.build(s.geo.type(), t.pts, t.sizes, t.polys, t.dx, t.dy);
			IEFeature target = s;
			if (t.in(0x450, 0x457)) {
				target = new IEFeature(fc);
				target.row = s.row == null ? null : s.row.copy();
			}
			target.geo = g;
			int oid = target.store();
			if (target == s)
				t.feature.geo = g.copy();
			t.load();
			return oid;
		}
		return s.oid;
	}
	static void _OnCancel(long h) {
		IEGisTool t = at(h);
		t.undo.clear();
		t.redo.clear();
		if (t.isNode() || t.isMoveCopy())
			t.load();
		else
			t.pts.clear();
	}
	static int _Undo(long h) { return at(h).restore(at(h).undo, at(h).redo); }
	static int _Redo(long h) { return at(h).restore(at(h).redo, at(h).undo); }
	static int _GetChangedData(long h, long data) {
		IEGisTool t = at(h);
		if (t.changed == null)
			return 0;
		if (data != 0) {
			Rec d = Rec.of(data).set("change_style", t.changed.i("change_style")).set("index", t.changed.i("index")).set("point_num", 1);
			Rec q = t.changed.rec("point");
			double p = t.precision();
			d.recs("points", 1)[0].set("x", q.d("x") / p).set("y", q.d("y") / p).set("z", q.d("z") / Z);
		}
		return 1;
	}
	static double _GetMeasureResult(long h, long points, int n, long sp, int measureType) {
		IEGisTool t = at(h);
		List<Rec> ps = t.pts;
		if (points != 0) {
			ps = new ArrayList<>();
			for (Rec r : Native.get(points, Rec.Arr.class).items.subList(0, n))
				ps.add(r);
		}
		boolean area = (measureType == 0 ? t.type : measureType) == 0x511;
		if (ps.size() < (area ? 3 : 2))
			return 0;
		IEGeometry g = t.build(area ? 3 : 2, ps, new int[] {ps.size()}, new int[] {1}, 0, 0);
		Geometry m = IEGeometry.metric(g, sp);
		return area ? m.getArea() : m.getLength();
	}
	static int _SetSnapNodesFeature(long h, long f) {
		IEGisTool t = at(h);
		t.snap = f == 0 ? null : t.stored((IEFeature) Native.get(f));
		t.snapNodes.clear();
		if (t.snap != null) {
			double p = t.snap.fc.d.precision();
			for (IEGeoPoint v : t.snap.geo.vertices())
				t.snapNodes.add(point(v.x * p, v.y * p).set("z", (int) Math.round(v.z * Z)));
		}
		return t.snap == null ? 0 : 1;
	}
	static long _GetSnapNodesFeatureREFFIEFeature(long h) { return Native.put(at(h).snap); }
	static int _GetSnapNodesCount(long h) { return at(h).snapNodes.size(); }
	static int _GetSnapNodes(long h, long[] out, int n) {
		List<Rec> s = at(h).snapNodes;
		int k = Math.min(Math.min(n, out.length), s.size());
		for (int i = 0; i < k; i++)
			Rec.of(out[i]).assign(s.get(i));
		return k;
	}
	static long _GetHitSelExFeature(long h) { return Native.put(at(h).hit); }
	static long _GetRectSelExFeatureSet(long h) { return Native.put(at(h).rect); }
}
