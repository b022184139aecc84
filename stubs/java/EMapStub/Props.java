package EMapStub;

/**
 * The property rule for engine objects that are plain records of properties (symbols, their
 * parts, renderers): _GetX returns property X of the Rec behind the handle (0 or "" when unset),
 * _SetX stores it and returns 1. Stand-in classes extend this class to take the rule for the
 * natives they do not declare.
 */
public class Props {
	static Object props(String name, String desc, Object[] a) {
		Rec r = Rec.of((Long) a[0]);
		String k = name.length() > 4 ? name.substring(4) : name;
		if (name.startsWith("_Get") && a.length == 1) {
			Object v = r.f.get(k);
			if (desc.endsWith(")Ljava/lang/String;"))
				return v == null ? "" : v.toString();
			return v == null ? 0 : v;
		}
		if (name.startsWith("_Set") && a.length == 2) {
			r.f.put(k, a[1]);
			return 1;
		}
		throw new UnsatisfiedLinkError("no property rule for " + name + desc);
	}
}
