package EMapStub.IO_Base;

import java.util.List;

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
}
