package EMapStub.IO_GisDB;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;

/**
 * Stand-in for the engine's attribute row: one value per field of its table, stored in the
 * field's type (LONG Integer, DOUBLE Double, STRING and DATETIME String, BINARY byte[]); values
 * set or read in another type are converted.
 */
public class IERow {
	public final IETable table;
	public final List<Object> values = new ArrayList<>();
	public int oid;

	public IERow(IETable table) {
		this.table = table;
		for (IEField f : table.fields.fields)
			values.add(convert(f.s("FieldDefaultValue").isEmpty() ? null : f.s("FieldDefaultValue"), f.type()));
	}
	public IERow copy() {
		IERow r = new IERow(table);
		r.assign(this);
		return r;
	}
	public void assign(IERow src) {
		values.clear();
		values.addAll(src.values);
		oid = src.oid;
	}

	static Object convert(Object v, int type) {
		switch (type) {
		case 1:
			return v instanceof Number ? ((Number) v).intValue() : (int) parse(v);
		case 2:
			return v instanceof Number ? ((Number) v).doubleValue() : parse(v);
		case 4:
			return v instanceof byte[] ? v : v == null ? new byte[0] : text(v).getBytes(StandardCharsets.UTF_8);
		default:
			return v == null ? "" : text(v);
		}
	}
	static double parse(Object v) {
		try {
			return v == null ? 0 : Double.parseDouble(text(v).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	static String text(Object v) {
		if (v instanceof byte[])
			return new String((byte[]) v, StandardCharsets.UTF_8);
		return v == null ? "" : v.toString();
	}

	Object get(int i) {
		return i >= 0 && i < values.size() ? values.get(i) : null;
	}
	int put(int i, Object v) {
		if (i < 0 || i >= values.size())
			return 0;
		values.set(i, convert(v, table.fields.fields.get(i).type()));
		return 1;
	}
	int index(String name) {
		return table.fields.indexOf(name);
	}
	static IERow at(long h) {
		return (IERow) Native.get(h);
	}
	/** A string from the Java side, less the terminating NUL that it counts in n. */
	static String cut(String s, int n) {
		s = s.substring(0, Math.max(0, Math.min(n, s.length())));
		int z = s.indexOf('\0');
		return z < 0 ? s : s.substring(0, z);
	}
	static int binary(Object v, byte[] out, int n) {
		byte[] b = (byte[]) convert(v, 4);
		int len = Math.min(Math.min(n, out.length), b.length);
		System.arraycopy(b, 0, out, 0, len);
		return len;
	}
	static byte[] bytes(byte[] in, int n) {
		byte[] b = new byte[Math.max(0, Math.min(n, in.length))];
		System.arraycopy(in, 0, b, 0, b.length);
		return b;
	}

	static int _GetOID(long h) { return at(h).oid; }
	static int _GetLongValue(long h, int i) { return (Integer) convert(at(h).get(i), 1); }
	static double _GetDoubleValue(long h, int i) { return (Double) convert(at(h).get(i), 2); }
	static String _GetStringValue(long h, int i) { return text(at(h).get(i)); }
	static String _GetDateTimeValue(long h, int i) { return text(at(h).get(i)); }
	static int _GetBinaryValue(long h, int i, byte[] out, int n) { return binary(at(h).get(i), out, n); }
	static int _GetLongValue(long h, String f) { return _GetLongValue(h, at(h).index(f)); }
	static double _GetDoubleValue(long h, String f) { return _GetDoubleValue(h, at(h).index(f)); }
	static String _GetStringValue(long h, String f) { return _GetStringValue(h, at(h).index(f)); }
	static String _GetDateTimeValue(long h, String f) { return _GetDateTimeValue(h, at(h).index(f)); }
	static int _GetBinaryValue(long h, String f, byte[] out, int n) { return _GetBinaryValue(h, at(h).index(f), out, n); }
	static int _SetLongValue(long h, int i, int v) { return at(h).put(i, v); }
	static int _SetDoubleValue(long h, int i, double v) { return at(h).put(i, v); }
	static int _SetStringValue(long h, int i, String v, int n) { return at(h).put(i, cut(v, n)); }
	static int _SetDateTimeValue(long h, int i, String v, int n) { return at(h).put(i, cut(v, n)); }
	static int _SetBinaryValue(long h, int i, byte[] v, int n) { return at(h).put(i, bytes(v, n)); }
	static int _SetLongValue(long h, String f, int v) { return _SetLongValue(h, at(h).index(f), v); }
	static int _SetDoubleValue(long h, String f, double v) { return _SetDoubleValue(h, at(h).index(f), v); }
	static int _SetStringValue(long h, String f, String v, int n) { return _SetStringValue(h, at(h).index(f), v, n); }
	static int _SetDateTimeValue(long h, String f, String v, int n) { return _SetDateTimeValue(h, at(h).index(f), v, n); }
	static int _SetBinaryValue(long h, String f, byte[] v, int n) { return _SetBinaryValue(h, at(h).index(f), v, n); }
	static int _Copy(long h, long src) {
		IERow r = at(h);
		if (src == 0)
			r.assign(new IERow(r.table));
		else
			r.assign(at(src));
		return 1;
	}
	static long _CloneREFFIERow(long h) {
		return Native.put(at(h).copy());
	}
}
