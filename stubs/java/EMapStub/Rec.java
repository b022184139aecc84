package EMapStub;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A struct record of the engine stand-in: fields by name, as IEStruct's accessors name them
 * (the native name less its '_' and suffix). Embedded records and fixed arrays of records are
 * Recs too; IEStruct.Array is an Arr. generic() answers the accessor-shaped natives of every
 * class nested in IEStruct that has no hand-written stand-in.
 */
public class Rec {
	public final Map<String, Object> f = new HashMap<>();
	/** Made by Construct or Clone: only such records are freed by Destruct. */
	public boolean root;

	public static Rec of(long h) {
		Object o = Native.get(h);
		if (o instanceof Rec)
			return (Rec) o;
		throw new IllegalArgumentException("no record behind handle " + h);
	}

	public Rec set(String k, Object v) {
		f.put(k, v);
		return this;
	}
	public int i(String k) {
		Object v = f.get(k);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}
	public long l(String k) {
		Object v = f.get(k);
		return v instanceof Number ? ((Number) v).longValue() : 0;
	}
	public double d(String k) {
		Object v = f.get(k);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}
	public String s(String k) {
		Object v = f.get(k);
		return v == null ? "" : v.toString();
	}
	/** The embedded record k, made on first use. */
	public Rec rec(String k) {
		Object v = f.get(k);
		if (!(v instanceof Rec)) {
			v = new Rec();
			f.put(k, v);
		}
		return (Rec) v;
	}
	/** The fixed array of n embedded records k. */
	public Rec[] recs(String k, int n) {
		Object v = f.get(k);
		if (!(v instanceof Rec[]) || ((Rec[]) v).length < n) {
			Rec[] a = new Rec[n];
			for (int i = 0; i < n; i++)
				a[i] = v instanceof Rec[] && i < ((Rec[]) v).length ? ((Rec[]) v)[i] : new Rec();
			f.put(k, a);
			v = a;
		}
		return (Rec[]) v;
	}
	/** The point buffer k, holding at least n records. */
	public Arr arr(String k, int n) {
		Object v = f.get(k);
		if (!(v instanceof Arr)) {
			v = new Arr(0);
			f.put(k, v);
		}
		Arr a = (Arr) v;
		while (a.items.size() < n)
			a.items.add(new Rec());
		return a;
	}

	public Rec copy() {
		Rec r = new Rec();
		r.assign(this);
		return r;
	}
	/** Replaces this record's fields with a deep copy of src's. */
	public void assign(Rec src) {
		if (src == this)
			return;
		Map<String, Object> c = new HashMap<>();
		for (Map.Entry<String, Object> e : src.f.entrySet())
			c.put(e.getKey(), deep(e.getValue()));
		f.clear();
		f.putAll(c);
	}

	static Object deep(Object v) {
		if (v instanceof Rec)
			return ((Rec) v).copy();
		if (v instanceof Arr)
			return ((Arr) v).copy();
		if (v instanceof List) {
			List<Object> l = new ArrayList<>();
			for (Object o : (List<?>) v)
				l.add(deep(o));
			return l;
		}
		if (v instanceof Rec[]) {
			Rec[] a = ((Rec[]) v).clone();
			for (int i = 0; i < a.length; i++)
				a[i] = a[i].copy();
			return a;
		}
		if (v != null && v.getClass().isArray()) {
			int n = Array.getLength(v);
			Object a = Array.newInstance(v.getClass().getComponentType(), n);
			System.arraycopy(v, 0, a, 0, n);
			return a;
		}
		return v;
	}

	/** Drops the handles of this record and of all it holds. */
	public void free() {
		Native.drop(this);
		for (Object v : f.values()) {
			if (v instanceof Rec)
				((Rec) v).free();
			else if (v instanceof Arr)
				((Arr) v).free();
			else if (v instanceof Rec[])
				for (Rec r : (Rec[]) v)
					r.free();
		}
	}

	public static long construct() {
		Rec r = new Rec();
		r.root = true;
		return Native.put(r);
	}
	public static long cloneOf(long h) {
		Object o = Native.get(h);
		Object c = o instanceof Arr ? ((Arr) o).copy() : Rec.of(h).copy();
		if (c instanceof Arr) ((Arr) c).root = true; else ((Rec) c).root = true;
		return Native.put(c);
	}
	public static void destruct(long h) {
		Object o = Native.get(h);
		if (o instanceof Rec && ((Rec) o).root)
			((Rec) o).free();
		else if (o instanceof Arr && ((Arr) o).root)
			((Arr) o).free();
	}

	private static final Pattern SUFFIX = Pattern.compile("(.*?)(TCURTS|ARRAY(\\d+)|YARRA(\\d+))");

	/** The generic struct rules (README): Construct, Clone, Destruct and field accessors. */
	static Object generic(String name, String desc, Object[] a) {
		String ret = desc.substring(desc.indexOf(')') + 1);
		if (name.equals("Construct") && a.length == 0)
			return construct();
		if (name.equals("Clone"))
			return cloneOf((Long) a[0]);
		if (name.equals("Destruct")) {
			destruct((Long) a[0]);
			return null;
		}
		if (!name.startsWith("_") || a.length == 0 || !(a[0] instanceof Long))
			throw new UnsatisfiedLinkError("no generic rule for " + name + desc);
		Rec r = of((Long) a[0]);
		String k = name.substring(1);
		boolean get = a.length == 1;
		Matcher m = SUFFIX.matcher(k);
		if (m.matches()) {
			k = m.group(1);
			if (m.group(2).equals("TCURTS")) {
				if (get)
					return Native.put(r.rec(k));
				r.rec(k).assign(of((Long) a[1]));
				return null;
			}
			if (m.group(3) != null) {
				int n = Integer.parseInt(m.group(3));
				Class<?> t = primitive(get ? ret.charAt(1) : desc.charAt(3));
				Object cur = r.f.get(k), out = Array.newInstance(t, n);
				if (cur != null)
					System.arraycopy(cur, 0, out, 0, Math.min(n, Array.getLength(cur)));
				if (get)
					return out;
				System.arraycopy(a[1], 0, out, 0, Math.min(n, Array.getLength(a[1])));
				r.f.put(k, out);
				return null;
			}
			Rec[] els = r.recs(k, Integer.parseInt(m.group(4)));
			if (get) {
				long[] hs = new long[els.length];
				for (int i = 0; i < hs.length; i++)
					hs[i] = Native.put(els[i]);
				return hs;
			}
			els[(Integer) a[1]].assign(of((Long) a[2]));
			return null;
		}
		if (k.equals("points") && get && ret.equals("J")) {
			Arr p = r.arr("points", r.i("pnt_num"));
			p.used = r.i("pnt_num");
			return Native.put(p);
		}
		if (k.equals("setpoints")) {
			Arr src = Native.get((Long) a[1], Arr.class);
			r.f.put("points", src == null ? new Arr(0) : src.copy());
			r.set("pnt_num", src == null ? 0 : src.used);
			return null;
		}
		if (k.equals("hd") && ret.equals("J"))		// eds_parcel's embedded header
			return Native.put(r.rec(k));
		if (k.equals("hd") && a.length == 2 && desc.equals("(JJ)V")) {
			r.rec(k).assign(of((Long) a[1]));
			return null;
		}
		if (get) {
			Object v = r.f.get(k);
			if (ret.startsWith("["))
				return v == null ? Array.newInstance(primitive(ret.charAt(1)), 0) : deep(v);
			if (ret.equals("Ljava/lang/String;"))
				return v == null ? "" : v.toString();
			return v == null ? 0 : v;
		}
		if (a.length == 2) {
			r.f.put(k, deep(a[1]));
			return null;
		}
		throw new UnsatisfiedLinkError("no generic rule for " + name + desc);
	}

	/** The primitive type of descriptor letter c. */
	static Class<?> primitive(char c) {
		switch (c) {
		case 'Z': return boolean.class;
		case 'B': return byte.class;
		case 'C': return char.class;
		case 'S': return short.class;
		case 'I': return int.class;
		case 'J': return long.class;
		case 'F': return float.class;
		default: return double.class;
		}
	}

	/** IEStruct.Array's container: records, a used count, and whether Construct or Clone made it. */
	public static class Arr {
		public final List<Rec> items = new ArrayList<>();
		public int used;
		public boolean root;

		public Arr(int n) {
			for (int i = 0; i < n; i++)
				items.add(new Rec());
		}
		public Rec get(int i) {
			return items.get(i);
		}
		public Arr copy() {
			Arr a = new Arr(0);
			for (Rec r : items)
				a.items.add(r.copy());
			a.used = used;
			return a;
		}
		public void free() {
			Native.drop(this);
			for (Rec r : items)
				r.free();
		}
	}
}
