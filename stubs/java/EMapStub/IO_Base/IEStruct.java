package EMapStub.IO_Base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.Rec.Arr;
import EMapStub.IO_GisDB.IEFeature;
import EMapStub.IO_GisDB.IEFeatureClass;
import EMapStub.IO_GisDB.IEGeoLine;
import EMapStub.IO_GisDB.IEGeoPoint;
import EMapStub.IO_GisDB.IEGeoPolygon;
import EMapStub.IO_GisDB.IEGeometry;
import EMapStub.IO_GisDB.Multi;

/**
 * Stand-in for the engine's struct functions that are not plain accessors (README); the
 * accessors themselves follow Rec's generic rules.
 */
public class IEStruct {
	/** IEStruct.Array's container natives. */
	public static class Array {
		static long Construct(String name, int size) {
			Arr a = new Arr(size);
			a.root = true;
			return Native.put(a);
		}
		static Arr of(long h) {
			Arr a = Native.get(h, Arr.class);
			if (a == null)
				throw new IllegalArgumentException("no array behind handle " + h);
			return a;
		}
		static long[] _array(long h, int size) {
			Arr a = of(h);
			long[] r = new long[Math.min(size, a.items.size())];
			for (int i = 0; i < r.length; i++)
				r[i] = Native.put(a.get(i));
			return r;
		}
		static int[] _intarray(long h) {
			int[] r = new int[2 * of(h).used];
			_intarray(h, r);
			return r;
		}
		static int _intarray(long h, int[] r) {
			Arr a = of(h);
			int n = Math.min(2 * a.used, r.length & ~1);
			for (int i = 0; i < n; i += 2) {
				r[i] = a.get(i / 2).i("x");
				r[i + 1] = a.get(i / 2).i("y");
			}
			return n;
		}
		static int _used(long h) {
			return of(h).used;
		}
		static void _setUsed(long h, int n) {
			Arr a = of(h);
			while (a.items.size() < n)
				a.items.add(new Rec());
			a.used = n;
		}
		static long _arrayPtr(long h) {
			return h;
		}
		static long Clone(long h) {
			return Rec.cloneOf(h);
		}
		static void Destruct(long h) {
			Rec.destruct(h);
		}
	}

	/**
	 * The ed2 module's record reads: record id of the module's feature class fills the index
	 * record (point or extent, in lp = round(data * precision)) and, when given, the entity
	 * record (points, ring and part counts). Returns 0 for a missing record.
	 */
	public static class ed2_module {
		static int get(long m, int id, long idx, long entity) {
			IEFeatureClass fc = ((IEFeatureClass.Module) Rec.of(m)).fc;
			IEFeature f = fc.d.features.get(id);
			if (f == null || f.geo == null)
				return 0;
			double p = fc.d.precision();
			List<IEGeoPoint> v = f.geo.vertices();
			Rec ix = Rec.of(idx).set("offset", id).set("length", v.size()).set("disp_id", id);
			if (f.geo instanceof IEGeoPoint) {
				ix.rec("point").set("x", lp(v.get(0).x, p)).set("y", lp(v.get(0).y, p));
			} else {
				Rec r = new Rec();
				IEGeometry.range(f.geo, r);
				ix.rec("lrect").set("xmin", lp(r.d("xmin"), p)).set("ymin", lp(r.d("ymin"), p))
						.set("xmax", lp(r.d("xmax"), p)).set("ymax", lp(r.d("ymax"), p));
			}
			if (entity == 0)
				return 1;
			Rec e = Rec.of(entity).set("id_record", id).set("name", "");
			if (f.geo instanceof IEGeoPoint) {
				e.rec("point").set("x", lp(v.get(0).x, p)).set("y", lp(v.get(0).y, p));
				e.set("z_value", (int) Math.round(v.get(0).z)).set("m_value", (int) Math.round(v.get(0).m));
				return 1;
			}
			Arr a = e.arr("points", v.size());
			int[] z = new int[v.size()], mv = new int[v.size()];
			for (int i = 0; i < v.size(); i++) {
				a.get(i).set("x", lp(v.get(i).x, p)).set("y", lp(v.get(i).y, p));
				z[i] = (int) Math.round(v.get(i).z);
				mv[i] = (int) Math.round(v.get(i).m);
			}
			a.used = v.size();
			e.set("pnt_num", v.size()).set("z_value", z).set("m_value", mv);
			if (f.geo instanceof IEGeoPolygon) {
				List<IEGeoLine> rings = ((IEGeoPolygon) f.geo).rings;
				e.set("circle_num", rings.size()).set("arr", rings.stream().mapToInt(r -> r.points.size()).toArray());
			} else if (f.geo instanceof Multi) {
				List<?> parts = ((Multi<?>) f.geo).parts;
				int n = parts.size(), k = 0;
				int[] sizes = new int[n], reg = new int[n], shift = new int[n];
				List<Integer> arr = new java.util.ArrayList<>();
				for (int i = 0; i < n; i++) {
					IEGeometry g = (IEGeometry) parts.get(i);
					sizes[i] = g.vertices().size();
					if (g instanceof IEGeoPolygon) {
						shift[i] = k + 1;	// the 1-based number of its first ring
						for (IEGeoLine r : ((IEGeoPolygon) g).rings)
							arr.add(r.points.size());
						reg[i] = ((IEGeoPolygon) g).rings.size();
						k += reg[i];
					}
				}
				e.set("num", n).set("lin", sizes).set("reg", reg).set("shift", shift)
						.set("arr", arr.stream().mapToInt(Integer::intValue).toArray());
			}
			return 1;
		}
		static int lp(double v, double precision) {
			return (int) Math.round(v * precision);
		}
		static int _ed2_get_pnt(long m, int id, long idx, long entity) { return get(m, id, idx, entity); }
		static int _ed2_get_lin(long m, int id, long idx, long entity) { return get(m, id, idx, entity); }
		static int _ed2_get_reg(long m, int id, long idx, long entity) { return get(m, id, idx, entity); }
		static int _ed2_get_mpnt(long m, int id, long idx, long entity) { return get(m, id, idx, entity); }
		static int _ed2_get_mlin(long m, int id, long idx, long entity) { return get(m, id, idx, entity); }
		static int _ed2_get_mreg(long m, int id, long idx, long entity) { return get(m, id, idx, entity); }
	}

	/**
	 * The EDS module's grid. A layer (one level for every id) cuts the module's map extent into
	 * cells "grid" map units wide (the data set's extra, else a quarter of its longer side).
	 */
	public static class eds_module {
		static long _eds_openlayer(long m, int id) {
			IEFeatureClass fc = ((IEFeatureClass.Module) Rec.of(m)).fc;
			Rec map = Rec.of(m).rec("hd").rec("map_rc");
			int dx = map.i("xmax") - map.i("xmin"), dy = map.i("ymax") - map.i("ymin");
			Object g = fc.d.extra == null ? null : fc.d.extra.get("grid");
			int w = Math.max(1, g instanceof Number ? ed2_module.lp(((Number) g).doubleValue(), fc.d.precision()) : Math.max(dx, dy) / 4);
			Map<Integer, List<IEFeature>> cells = new HashMap<>();	// features by parcel id, each in every cell its extent meets
			double k = fc.d.precision();
			for (IEFeature f : fc.d.features.values()) {
				Rec r = new Rec();
				if (!(f.geo instanceof IEGeoPoint || f.geo instanceof IEGeoLine || f.geo instanceof IEGeoPolygon) || IEGeometry.range(f.geo, r) == 0)
					continue;
				int c0 = Math.max(0, (ed2_module.lp(r.d("xmin"), k) - map.i("xmin")) / w), c1 = Math.min(dx / w, (ed2_module.lp(r.d("xmax"), k) - map.i("xmin")) / w);
				int r0 = Math.max(0, (ed2_module.lp(r.d("ymin"), k) - map.i("ymin")) / w), r1 = Math.min(dy / w, (ed2_module.lp(r.d("ymax"), k) - map.i("ymin")) / w);
				for (int row = r0; row <= r1; row++)
					for (int col = c0; col <= c1; col++)
						cells.computeIfAbsent(row * (dx / w + 1) + col, c -> new ArrayList<>()).add(f);
			}
			// A feature goes out with the first parcel read that holds it, once for each opening.
			Rec layer = new Rec().set("fc", fc).set("cells", cells).set("given", new HashSet<Integer>());
			layer.rec("hd").set("id", id).set("grid_wid", w).set("grid_hei", w).set("grid_col", dx / w + 1).set("grid_row", dy / w + 1);
			return Native.put(layer);
		}
		static void _eds_closelayer(long m, long layer) {
			Rec.of(layer).free();
		}
	}

	/**
	 * A parcel is one grid cell's points, lines and regions (the layer's "cells") not yet handed
	 * out with another parcel of this opening of the layer. Positions are byte offsets as in the
	 * engine's parcel: the type records (0 points, 1 lines, 2 regions) and the entity records after
	 * them are of size 1; in the point block a line's points take 8 bytes each, and a region's ring
	 * sizes take 4 each before its points.
	 */
	public static class eds_layer {
		@SuppressWarnings("unchecked")
		static long _eds_initparcel(long layer, long parc) {
			Rec p = Rec.of(parc);
			Object slots = p.f.remove("slots"), buf = p.f.remove("buf");
			if (slots != null)
				((Map<Long, Rec>) slots).values().forEach(Rec::free);
			if (buf != null)
				((Map<Long, Object>) buf).values().forEach(v -> { if (v instanceof Arr) ((Arr) v).free(); });
			p.rec("grid").set("size", 0);
			for (String t : new String[] {"tpnt", "tlin", "treg"})
				p.rec("hd").rec(t).set("num", 0);
			return parc;
		}
		@SuppressWarnings("unchecked")
		static long _eds_readparcel(long layer, int id, long parc) {
			Rec p = Rec.of(parc);
			IEFeatureClass fc = (IEFeatureClass) Rec.of(layer).f.get("fc");
			double k = fc.d.precision();
			List<List<Rec>> kinds = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
			Map<Long, Object> buf = new HashMap<>();
			long off = 0;
			Set<Integer> given = (Set<Integer>) Rec.of(layer).f.get("given");
			for (IEFeature f : ((Map<Integer, List<IEFeature>>) Rec.of(layer).f.get("cells")).getOrDefault(id, List.of())) {
				if (!given.add(f.oid))
					continue;
				int kind = f.geo instanceof IEGeoPoint ? 0 : f.geo instanceof IEGeoLine ? 1 : 2;
				Rec r = new Rec();
				IEGeometry.range(f.geo, r);
				List<IEGeoPoint> v = f.geo.vertices();
				Rec e = new Rec().set("get_oid", f.oid).set("get_disp_id", f.oid).set("size", 1);
				kinds.get(kind).add(e);
				if (kind == 0) {
					e.rec("pt").set("x", ed2_module.lp(v.get(0).x, k)).set("y", ed2_module.lp(v.get(0).y, k));
					continue;
				}
				for (String c : new String[] {"xmin", "ymin", "xmax", "ymax"})
					e.rec("range").set(c, ed2_module.lp(r.d(c), k));
				e.set("get_pnt_num", v.size()).set("get_pnt_off", (int) off);
				if (kind == 2) {
					int[] rings = ((IEGeoPolygon) f.geo).rings.stream().mapToInt(g -> g.points.size()).toArray();
					e.set("get_circle_num", rings.length);
					buf.put(off, rings);
					off += 4 * rings.length;
				}
				Arr a = new Arr(0);
				for (IEGeoPoint q : v)
					a.items.add(new Rec().set("x", ed2_module.lp(q.x, k)).set("y", ed2_module.lp(q.y, k)));
				a.used = v.size();
				buf.put(off, a);
				off += 8L * v.size();
			}
			Map<Long, Rec> slots = new HashMap<>();
			long pos = 3;
			String[] names = {"tpnt", "tlin", "treg"};
			for (int t = 0; t < 3; t++) {
				List<Rec> es = kinds.get(t);
				slots.put((long) t, new Rec().set("off", (int) pos).set("in_num", es.size()).set("size", 1));
				p.rec("hd").rec(names[t]).set("off", t).set("num", es.isEmpty() ? 0 : 1);
				for (Rec e : es)
					slots.put(pos++, e);
			}
			p.rec("hd").set("pnt_off", 0);
			p.rec("grid").set("size", (int) pos - 3);
			p.set("slots", slots).set("buf", buf).set("grid_id", id);
			return parc;
		}
	}

	public static class eds_parcel {
		@SuppressWarnings("unchecked")
		static Object at(long parc, long pos, String k) {
			Object o = ((Map<Long, Object>) Rec.of(parc).f.get(k)).get(pos);
			if (o == null)
				throw new IllegalArgumentException("no parcel " + k + " at " + pos);
			return o;
		}
		static long _get_parcel_type_idx(long parc, long pos) { return Native.put(at(parc, pos, "slots")); }
		static long _get_parcel_entity_lpnt(long parc, long pos) { return Native.put(at(parc, pos, "slots")); }
		static long _get_parcel_entity_llin(long parc, long pos) { return Native.put(at(parc, pos, "slots")); }
		static long _get_parcel_entity_lreg(long parc, long pos) { return Native.put(at(parc, pos, "slots")); }
		static long _get_parcel_points(long parc, long pos) { return Native.put(at(parc, pos, "buf")); }
		static int[] _get_parcel_circlearr(long parc, long pos, int n) { return Arrays.copyOf((int[]) at(parc, pos, "buf"), n); }
	}

	/** The EDT layer's tiles: tile id's image bytes, none (length 0) for a tile not stored. */
	public static class edt_layer {
		static long _edt_get_tile(long layer, long id, long entity) {
			byte[] b = ((EMapStub.IO_Map.IELayerRaster.EdtLayer) Rec.of(layer)).fc.tile((int) id);
			Rec.of(entity).set("tile", b == null ? new byte[0] : b).set("length", b == null ? 0 : b.length).set("tile_id", (int) id);
			return b == null ? 0 : 1;
		}
	}

	/**
	 * The view's transform, kept in an emap_coord record: lp (integer map units) to wp (window
	 * pixels, y down) about the lp point "center" shown at the middle of "win_rc", at
	 * map2dev.scale pixels per lp; wp2lp is its inverse. Device pixels are window pixels.
	 */
	public static class emap_coord {
		/** Sets c to show lp point (cx, cy) at the middle of window win at s pixels per lp. */
		public static void set(Rec c, Rec win, double cx, double cy, double s) {
			c.rec("win_rc").assign(win);
			c.rec("disp_rc").assign(win);
			c.rec("center").set("x", cx).set("y", cy);
			c.rec("map2dev").set("scale", s);
			c.rec("dev2map").set("scale", 1 / s);
			double[] a = toLp(c, win.d("xmin"), win.d("ymax")), b = toLp(c, win.d("xmax"), win.d("ymin"));
			c.rec("map2dev").rec("o_xy").set("x", (int) Math.round(a[0])).set("y", (int) Math.round(a[1]));
			c.rec("dev2map").rec("o_xy").assign(c.rec("map2dev").rec("o_xy"));
			c.rec("vdisp_rc").set("xmin", (int) Math.floor(a[0])).set("ymin", (int) Math.floor(a[1]))
					.set("xmax", (int) Math.ceil(b[0])).set("ymax", (int) Math.ceil(b[1]));
		}
		public static double[] toWin(Rec c, double lx, double ly) {
			Rec w = c.rec("win_rc"), o = c.rec("center");
			double s = c.rec("map2dev").d("scale");
			return new double[] {(lx - o.d("x")) * s + (w.d("xmin") + w.d("xmax")) / 2,
					(w.d("ymin") + w.d("ymax")) / 2 - (ly - o.d("y")) * s};
		}
		public static double[] toLp(Rec c, double wx, double wy) {
			Rec w = c.rec("win_rc"), o = c.rec("center");
			double s = c.rec("map2dev").d("scale");
			return new double[] {o.d("x") + (wx - (w.d("xmin") + w.d("xmax")) / 2) / s,
					o.d("y") - (wy - (w.d("ymin") + w.d("ymax")) / 2) / s};
		}
		static int[] conv(long c, char kind, int x, int y) {
			if (kind == 'I')
				return new int[] {x, y};
			double[] r = kind == 'F' ? toWin(Rec.of(c), x, y) : toLp(Rec.of(c), x, y);
			return new int[] {(int) Math.round(r[0]), (int) Math.round(r[1])};
		}
		static void put(long out, int[] p) {
			Rec.of(out).set("x", p[0]).set("y", p[1]);
		}
		static Arr arr(long h) {
			return Array.of(h);
		}
		static void _lp2wp(long c, int x, int y, int[] xo, int[] yo) { int[] r = conv(c, 'F', x, y); xo[0] = r[0]; yo[0] = r[1]; }
		static void _lp2wp(long c, int x, int y, long out) { put(out, conv(c, 'F', x, y)); }
		static void _lp2wp(long c, long in, long out) { put(out, conv(c, 'F', Rec.of(in).i("x"), Rec.of(in).i("y"))); }
		static void _lp2dp(long c, int x, int y, int[] xo, int[] yo) { int[] r = conv(c, 'F', x, y); xo[0] = r[0]; yo[0] = r[1]; }
		static void _lp2dp(long c, int x, int y, long out) { put(out, conv(c, 'F', x, y)); }
		static void _lp2dp(long c, long in, long out) { put(out, conv(c, 'F', Rec.of(in).i("x"), Rec.of(in).i("y"))); }
		static void _wp2lp(long c, int x, int y, int[] xo, int[] yo) { int[] r = conv(c, 'B', x, y); xo[0] = r[0]; yo[0] = r[1]; }
		static void _wp2lp(long c, int x, int y, long out) { put(out, conv(c, 'B', x, y)); }
		static void _wp2lp(long c, long in, long out) { put(out, conv(c, 'B', Rec.of(in).i("x"), Rec.of(in).i("y"))); }
		static void _dp2lp(long c, int x, int y, int[] xo, int[] yo) { int[] r = conv(c, 'B', x, y); xo[0] = r[0]; yo[0] = r[1]; }
		static void _dp2lp(long c, int x, int y, long out) { put(out, conv(c, 'B', x, y)); }
		static void _dp2lp(long c, long in, long out) { put(out, conv(c, 'B', Rec.of(in).i("x"), Rec.of(in).i("y"))); }
		static void _wp2dp(long c, int x, int y, int[] xo, int[] yo) { int[] r = conv(c, 'I', x, y); xo[0] = r[0]; yo[0] = r[1]; }
		static void _wp2dp(long c, int x, int y, long out) { put(out, conv(c, 'I', x, y)); }
		static void _wp2dp(long c, long in, long out) { put(out, conv(c, 'I', Rec.of(in).i("x"), Rec.of(in).i("y"))); }
		static void _dp2wp(long c, int x, int y, int[] xo, int[] yo) { int[] r = conv(c, 'I', x, y); xo[0] = r[0]; yo[0] = r[1]; }
		static void _dp2wp(long c, int x, int y, long out) { put(out, conv(c, 'I', x, y)); }
		static void _dp2wp(long c, long in, long out) { put(out, conv(c, 'I', Rec.of(in).i("x"), Rec.of(in).i("y"))); }
		static void _fastlp2wp(long c, int[] src, int n, int[] dst) {
			for (int i = 0; i < n && 2 * i + 1 < Math.min(src.length, dst.length); i++) {
				int[] r = conv(c, 'F', src[2 * i], src[2 * i + 1]);
				dst[2 * i] = r[0];
				dst[2 * i + 1] = r[1];
			}
		}
		static void _fastlp2wp(long c, long src, int n, int[] dst) {
			Arr a = arr(src);
			for (int i = 0; i < n && i < a.items.size() && 2 * i + 1 < dst.length; i++) {
				int[] r = conv(c, 'F', a.get(i).i("x"), a.get(i).i("y"));
				dst[2 * i] = r[0];
				dst[2 * i + 1] = r[1];
			}
		}
		static void _fastlp2wp(long c, long src, int n, long dst) {
			Arr a = arr(src), b = arr(dst);
			n = Math.min(n, a.items.size());
			Array._setUsed(dst, n);
			for (int i = 0; i < n; i++) {
				int[] r = conv(c, 'F', a.get(i).i("x"), a.get(i).i("y"));
				b.get(i).set("x", r[0]).set("y", r[1]);
			}
		}
		static void _fastlp2wp(long c, long src, long dst) {
			_fastlp2wp(c, src, arr(src).used, dst);
		}
	}

	/**
	 * Map coordinates to lp and back: lp = round(data * precision). With a zone (a Gauss zone
	 * number, above 0) a projected x carries the zone as its millions, which p takes apart.
	 */
	public static class l4Point {
		static int _ed2_convert_point_f64tol_ex1(int precision, int zone, long src, long dst, int[] p) {
			Rec f = Rec.of(src);
			double x = f.d("x");
			p[0] = zone > 0 && x >= 1e6 ? (int) (x / 1e6) : 0;
			x -= p[0] * 1e6;
			Rec.of(dst).set("x", (int) Math.round(x * precision)).set("y", (int) Math.round(f.d("y") * precision));
			return 1;
		}
		static int _ed2_convert_point_ltof64(int precision, long src, int p, long dst) {
			Rec l = Rec.of(src);
			Rec.of(dst).set("x", l.d("x") / precision + Math.max(0, p) * 1e6).set("y", l.d("y") / precision);
			return 1;
		}
		static int _ed2_get_pvalue(int zone, int x, int y, int[] p) {
			p[0] = Math.max(0, zone);
			return p[0];
		}
	}

	/** A tool's change record: Init makes room for n points, which _points hands out. */
	public static class ToolDataChanged {
		static long Init(long h, int n) {
			Rec.of(h).recs("points", n);
			return h;
		}
		static void _points(long h, long[] out) {
			Rec[] ps = Rec.of(h).recs("points", out.length);
			for (int i = 0; i < out.length; i++)
				out[i] = Native.put(ps[i]);
		}
	}

	/** The cross-layer hit of a tool: a layer and its feature, kept as objects in the record. */
	public static class QueryHit_Layer_Feature {
		static long _GetLayer(long h) { return Native.put(Rec.of(h).f.get("layer")); }
		static long _GetFeature(long h) { return Native.put(Rec.of(h).f.get("feature")); }
	}

	/** The cross-layer rectangle selection of a tool: one layer and feature set per entry. */
	public static class QueryRect_Layer_FeatureSet {
		@SuppressWarnings("unchecked")
		static List<Rec> list(long h) {
			return (List<Rec>) Rec.of(h).f.get("list");
		}
		static int LayerNum(long h) { return list(h).size(); }
		static long[] LayerQuery(long h) { return list(h).stream().mapToLong(Native::put).toArray(); }
	}

	public static class Layer_FeatureSet {
		static long _GetLayer(long h) { return Native.put(Rec.of(h).f.get("layer")); }
		static long _GetFeatureSet(long h) { return Native.put(Rec.of(h).f.get("set")); }
	}

	/** The SHP module: ShpGetPoint reads record idx of the SHP class whose module was taken last. */
	public static class shp_module {
		static long _shpGetPoint(int idx) {
			EMapStub.IO_GisDB.IEFeatureClassVectorShp fc = EMapStub.IO_GisDB.IEFeatureClassVectorShp.current;
			IEFeature f = fc == null ? null : fc.d.features.get(idx);
			if (f == null || f.geo == null)
				return 0;
			IEGeoPoint p = f.geo.vertices().get(0);
			double k = fc.d.precision();
			return Native.put(new Rec().set("x", ed2_module.lp(p.x, k)).set("y", ed2_module.lp(p.y, k)));
		}
	}
}
