package EMapStub.IO_Base;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.Rec.Arr;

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
}
