package EMapStub.IO_GisDB;

import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;

/** Stand-in for the engine's field set: an ordered list of fields. */
public class IEFieldSet {
	public final List<IEField> fields = new ArrayList<>();

	public IEFieldSet copy() {
		IEFieldSet s = new IEFieldSet();
		for (IEField f : fields)
			s.fields.add(f.copy());
		return s;
	}
	/** The index of the field named name, ignoring case, or -1. */
	public int indexOf(String name) {
		for (int i = 0; i < fields.size(); i++)
			if (fields.get(i).name().equalsIgnoreCase(name))
				return i;
		return -1;
	}
	static IEFieldSet at(long h) {
		return (IEFieldSet) Native.get(h);
	}
	static long field(List<IEField> fields, int i) {
		return i >= 0 && i < fields.size() ? Native.put(fields.get(i)) : 0;
	}
	static int copyField(List<IEField> fields, int i, long dst) {
		if (i < 0 || i >= fields.size() || dst == 0)
			return 0;
		IEField.at(dst).assign(fields.get(i));
		return 1;
	}

	static long Construct() {
		return Native.put(new IEFieldSet());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _GetFieldNum(long h) {
		return at(h).fields.size();
	}
	static long _GetFieldREFFIEField(long h, int i) {
		return field(at(h).fields, i);
	}
	static int _GetField(long h, int i, long dst) {
		return copyField(at(h).fields, i, dst);
	}
	static int _AddField(long h, long f) {
		at(h).fields.add(IEField.at(f).copy());
		return 1;
	}
}
