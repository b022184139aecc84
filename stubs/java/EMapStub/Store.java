/*
 * Turns values into a JSON-like text and back: put walks a value recursively, writing numbers,
 * strings, lists and maps as they are, wrapping Rec, Rec.Arr, Rec[], int[], double[] and byte[] in
 * tagged maps, and writing objects of other types as null. Reading builds a Store over the text,
 * whose value() parses with the shared cursor i, and untag turns tagged maps back into records and
 * arrays. Whole numbers come back as Integer when they fit an int, else Long; words with '.', 'E',
 * 'N' or 'I' come back as Double.
 */
package EMapStub;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine stand-in's own plain file format (README), JSON text: numbers, strings, lists and
 * maps as they are; records, point buffers and arrays as one-key tagged maps ({"rec": {...}},
 * {"arr": [...], "used": n}, {"int[]": [...]}, {"double[]": [...]}, {"bytes": "base64"}).
 * Only what the stand-in wrote is read back.
 */
public final class Store {
	public static void write(File f, Object o) throws IOException {
		writeText(f, text(o));
	}

	/** o as a file of this format holds it. */
	public static String text(Object o) {
		StringBuilder b = new StringBuilder();
		put(b, o);
		return b.toString();
	}

	public static void writeText(File f, String text) throws IOException {
		if (f.getParentFile() != null)
			f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	public static Object read(File f) throws IOException {
		Store s = new Store(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
		return s.value();
	}

	public static Object parse(String text) {
		return new Store(text).value();
	}

	public static void put(StringBuilder b, Object o) {
		if (o == null || o instanceof Number || o instanceof Boolean) {
			b.append(o instanceof Double || o instanceof Float ? Double.toString(((Number) o).doubleValue()) : String.valueOf(o));
		} else if (o instanceof String) {
			b.append('"');
			for (char c : ((String) o).toCharArray())
				if (c == '"' || c == '\\')
					b.append('\\').append(c);
				else if (c < 0x20)
					b.append(String.format("\\u%04x", (int) c));
				else
					b.append(c);
			b.append('"');
		} else if (o instanceof Rec) {
			tagged(b, "rec", ((Rec) o).f);
		} else if (o instanceof Rec.Arr) {
			b.append("{\"used\":").append(((Rec.Arr) o).used).append(',');
			b.append("\"arr\":");
			put(b, ((Rec.Arr) o).items);
			b.append('}');
		} else if (o instanceof Rec[]) {
			tagged(b, "recs", java.util.Arrays.asList((Rec[]) o));
		} else if (o instanceof int[]) {
			List<Object> l = new ArrayList<>();
			for (int v : (int[]) o)
				l.add(v);
			tagged(b, "int[]", l);
		} else if (o instanceof double[]) {
			List<Object> l = new ArrayList<>();
			for (double v : (double[]) o)
				l.add(v);
			tagged(b, "double[]", l);
		} else if (o instanceof byte[]) {
			tagged(b, "bytes", Base64.getEncoder().encodeToString((byte[]) o));
		} else if (o instanceof List) {
			b.append('[');
			for (Object e : (List<?>) o) {
				put(b, e);
				b.append(',');
			}
			close(b, ']');
		} else if (o instanceof Map) {
			b.append('{');
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				put(b, e.getKey().toString());
				b.append(':');
				put(b, e.getValue());
				b.append(',');
			}
			close(b, '}');
		}
		// other objects (engine objects held by reference) are not kept
		else {
			b.append("null");
		}
	}

	static void tagged(StringBuilder b, String tag, Object v) {
		b.append("{\"").append(tag).append("\":");
		put(b, v);
		b.append('}');
	}

	static void close(StringBuilder b, char c) {
		if (b.charAt(b.length() - 1) == ',')
			b.setLength(b.length() - 1);
		b.append(c);
	}

	private final String t;
	private int i;

	private Store(String t) {
		this.t = t;
	}

	private char peek() {
		while (Character.isWhitespace(t.charAt(i)))
			i++;
		return t.charAt(i);
	}

	private Object value() {
		char c = peek();
		if (c == '"')
			return string();
		if (c == '[') {
			List<Object> l = new ArrayList<>();
			i++;
			while (peek() != ']') {
				l.add(value());
				if (peek() == ',')
					i++;
			}
			i++;
			return l;
		}
		if (c == '{') {
			Map<String, Object> m = new LinkedHashMap<>();
			i++;
			while (peek() != '}') {
				String k = string();
				peek();
				i++;
				m.put(k, value());
				if (peek() == ',')
					i++;
			}
			i++;
			return untag(m);
		}
		int s = i;
		while (i < t.length() && ",]} \n".indexOf(t.charAt(i)) < 0)
			i++;
		String w = t.substring(s, i);
		if (w.equals("null"))
			return null;
		if (w.equals("true") || w.equals("false"))
			return Boolean.valueOf(w);
		if (w.contains(".") || w.contains("E") || w.contains("N") || w.contains("I"))
			return Double.valueOf(w);
		long l = Long.parseLong(w);
		return l == (int) l ? (Object) (int) l : (Object) l;
	}

	@SuppressWarnings("unchecked")
	private static Object untag(Map<String, Object> m) {
		if (m.size() == 1 && m.containsKey("rec")) {
			Rec r = new Rec();
			r.f.putAll((Map<String, Object>) m.get("rec"));
			return r;
		}
		if (m.size() == 2 && m.containsKey("arr")) {
			Rec.Arr a = new Rec.Arr(0);
			for (Object o : (List<Object>) m.get("arr"))
				a.items.add((Rec) o);
			a.used = (Integer) m.get("used");
			return a;
		}
		if (m.size() == 1 && m.containsKey("recs"))
			return ((List<Object>) m.get("recs")).toArray(new Rec[0]);
		if (m.size() == 1 && m.containsKey("int[]"))
			return ((List<Object>) m.get("int[]")).stream().mapToInt(o -> ((Number) o).intValue()).toArray();
		if (m.size() == 1 && m.containsKey("double[]"))
			return ((List<Object>) m.get("double[]")).stream().mapToDouble(o -> ((Number) o).doubleValue()).toArray();
		if (m.size() == 1 && m.containsKey("bytes"))
			return Base64.getDecoder().decode((String) m.get("bytes"));
		return m;
	}

	private String string() {
		StringBuilder b = new StringBuilder();
		i++;
		for (char c; (c = t.charAt(i++)) != '"';) {
			if (c == '\\') {
				c = t.charAt(i++);
				if (c == 'u') {
					c = (char) Integer.parseInt(t.substring(i, i + 4), 16);
					i += 4;
				}
			}
			b.append(c);
		}
		return b.toString();
	}
}
