package EMapStub;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the C++ engine that EMap's natives reach (see README): the JNI bridge of stubs/jni
 * hands every native call here. A native m with descriptor d declared in EMap.P.C goes to the
 * static method m with the same parameter types in EMapStub.P.C, else in the stand-in class of
 * the object behind its first argument; a struct nested in IEStruct falls back to Rec's generic
 * rules, and a stand-in class that extends Props to its property rule; anything else throws
 * UnsatisfiedLinkError naming the native. Engine objects are named by
 * handles of one table, from 1 up and below 2^31, never reused.
 */
public final class Native {
	private static final Map<String, Method> methods = new HashMap<>();
	private static final Map<Long, Object> objects = new HashMap<>();
	private static final Map<Object, Long> handles = new IdentityHashMap<>();
	private static long next = 1;
	private static final ReferenceQueue<Object> collected = new ReferenceQueue<>();
	private static final Class<?>[] PROPS = {String.class, String.class, Object[].class};

	public static Object call(Class<?> cls, String name, String desc, Object[] args) throws Throwable {
		String ret = desc.substring(desc.indexOf(')') + 1);
		Method m = find(cls, name, desc, args);
		Object r;
		if (m != null) {
			try {
				r = m.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} else if (cls.getName().startsWith("EMap.IO_Base.IEStruct$")) {
			r = Rec.generic(name, desc, args);
		} else if (lookup(standIn(cls), "props", PROPS) != null) {
			r = Props.props(name, desc, args);
		} else {
			throw new UnsatisfiedLinkError("no stand-in for " + cls.getName() + "." + name + desc);
		}
		return coerce(r, ret.charAt(0));
	}

	private static Method find(Class<?> cls, String name, String desc, Object[] args) throws ClassNotFoundException {
		String key = cls.getName() + "." + name + desc;
		synchronized (methods) {
			if (methods.containsKey(key))
				return methods.get(key);
		}
		Class<?>[] params = params(desc, cls.getClassLoader());
		Method m = lookup(standIn(cls), name, params);
		if (m == null && args.length > 0 && args[0] instanceof Long) {
			Object o = get((Long) args[0]);
			if (o != null)
				return lookup(o.getClass(), name, params);	// by object: not cached
		}
		synchronized (methods) {
			methods.put(key, m);
		}
		return m;
	}

	private static Class<?> standIn(Class<?> cls) {
		try {
			return Class.forName("EMapStub." + cls.getName().substring("EMap.".length()), true, Native.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	private static Method lookup(Class<?> c, String name, Class<?>[] params) {
		for (; c != null && c.getName().startsWith("EMapStub."); c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, params);
				if (Modifier.isStatic(m.getModifiers())) {
					m.setAccessible(true);
					return m;
				}
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		return null;
	}

	private static Class<?>[] params(String desc, ClassLoader loader) throws ClassNotFoundException {
		List<Class<?>> out = new ArrayList<>();
		for (int i = 1; desc.charAt(i) != ')';) {
			int s = i;
			while (desc.charAt(i) == '[') i++;
			i = desc.charAt(i) == 'L' ? desc.indexOf(';', i) + 1 : i + 1;
			out.add(type(desc.substring(s, i), loader));
		}
		return out.toArray(new Class<?>[0]);
	}

	private static Class<?> type(String t, ClassLoader loader) throws ClassNotFoundException {
		switch (t.charAt(0)) {
		case 'L': return Class.forName(t.substring(1, t.length() - 1).replace('/', '.'), false, loader);
		case '[': return Class.forName(t.replace('/', '.'), false, loader);
		default: return Rec.primitive(t.charAt(0));
		}
	}

	/** The result as the box type that the bridge unboxes for the descriptor's return type. */
	private static Object coerce(Object r, char ret) {
		if (r == null || ret == 'L' || ret == '[' || ret == 'V')
			return ret == 'V' ? null : r;
		if (r instanceof Boolean)
			r = ((Boolean) r) ? 1 : 0;
		if (r instanceof Character)
			r = (int) (Character) r;
		Number n = (Number) r;
		switch (ret) {
		case 'Z': return n.intValue() != 0;
		case 'C': return (char) n.intValue();
		case 'B': return n.byteValue();
		case 'S': return n.shortValue();
		case 'I': return n.intValue();
		case 'J': return n.longValue();
		case 'F': return n.floatValue();
		default: return n.doubleValue();
		}
	}

	/** The handle of o, the same on every call while o is held; 0 for null. */
	public static synchronized long put(Object o) {
		if (o == null)
			return 0;
		Long h = handles.get(o);
		if (h == null) {
			if (next >= Integer.MAX_VALUE)
				throw new IllegalStateException("handles exhausted");
			h = next++;
			handles.put(o, h);
			objects.put(h, o);
		}
		return h;
	}

	public static synchronized Object get(long h) {
		Object o = objects.get(h);
		return o instanceof Dropped ? ((Dropped) o).get() : o;
	}

	@SuppressWarnings("unchecked")
	public static <T> T get(long h, Class<T> type) {
		Object o = get(h);
		return type.isInstance(o) ? (T) o : null;
	}

	/**
	 * Drops o's handle, if it has one, as its wrapper's owner lets it go: the handle still names o
	 * while anything in the engine holds o, and goes once o is collected.
	 */
	public static synchronized void drop(Object o) {
		Long h = handles.remove(o);
		if (h != null)
			objects.put(h, new Dropped(o, h));
		for (Reference<?> r; (r = collected.poll()) != null;)
			objects.remove(((Dropped) r).h);
	}

	private static final class Dropped extends WeakReference<Object> {
		final long h;
		Dropped(Object o, long h) {
			super(o, collected);
			this.h = h;
		}
	}
}
