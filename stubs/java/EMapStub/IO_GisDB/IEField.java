package EMapStub.IO_GisDB;

import EMapStub.Native;
import EMapStub.Rec;

/** Stand-in for the engine's attribute field: its properties by name. */
public class IEField extends Rec {
	public String name() {
		return s("FieldName");
	}
	public int type() {
		return i("FieldType");
	}
	@Override
	public IEField copy() {
		IEField f = new IEField();
		f.assign(this);
		return f;
	}
	static IEField at(long h) {
		return (IEField) Native.get(h);
	}

	static long Construct() {
		return Native.put(new IEField());
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static String _GetFieldName(long h) { return at(h).s("FieldName"); }
	static int _SetFieldName(long h, String v) { at(h).set("FieldName", v); return 1; }
	static int _GetFieldType(long h) { return at(h).i("FieldType"); }
	static int _SetFieldType(long h, int v) { at(h).set("FieldType", v); return 1; }
	static int _GetFieldLen(long h) { return at(h).i("FieldLen"); }
	static int _SetFieldLen(long h, int v) { at(h).set("FieldLen", v); return 1; }
	static int _GetFieldDeci(long h) { return at(h).i("FieldDeci"); }
	static int _SetFieldDeci(long h, int v) { at(h).set("FieldDeci", v); return 1; }
	static String _GetFieldAlias(long h) { return at(h).s("FieldAlias"); }
	static int _SetFieldAlias(long h, String v) { at(h).set("FieldAlias", v); return 1; }
	static String _GetFieldDefaultValue(long h) { return at(h).s("FieldDefaultValue"); }
	static int _SetFieldDefaultValue(long h, String v) { at(h).set("FieldDefaultValue", v); return 1; }
	static String _GetFieldTag(long h) { return at(h).s("FieldTag"); }
	static int _SetFieldTag(long h, String v) { at(h).set("FieldTag", v); return 1; }
	static String _GetFieldDescription(long h) { return at(h).s("FieldDescription"); }
	static int _SetFieldDescription(long h, String v) { at(h).set("FieldDescription", v); return 1; }
	static int _GetFieldValid(long h) { return at(h).i("FieldValid"); }
	static int _SetFieldValid(long h, int v) { at(h).set("FieldValid", v); return 1; }
	static int _GetFieldEditable(long h) { return at(h).i("FieldEditable"); }
	static int _SetFieldEditable(long h, int v) { at(h).set("FieldEditable", v); return 1; }
	static int _GetFieldRequired(long h) { return at(h).i("FieldRequired"); }
	static int _SetFieldRequired(long h, int v) { at(h).set("FieldRequired", v); return 1; }
	static int _GetFieldVisible(long h) { return at(h).i("FieldVisible"); }
	static int _SetFieldVisible(long h, int v) { at(h).set("FieldVisible", v); return 1; }
	static double _GetFieldStepValue(long h) { return at(h).d("FieldStepValue"); }
	static int _SetFieldStepValue(long h, double v) { at(h).set("FieldStepValue", v); return 1; }
}
