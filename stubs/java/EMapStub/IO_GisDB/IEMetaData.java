package EMapStub.IO_GisDB;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.Store;

/**
 * Stand-in for the engine's metadata table of a feature class: rows of a field set whose first
 * field, GEOID (long), which Create puts in front of the given fields, names the feature each
 * row describes; kept in its file in the stand-in's format (Store).
 */
public class IEMetaData {
	final IETable table = new IETable();
	String file;
	int mode;

	static IEMetaData at(long h) {
		return (IEMetaData) Native.get(h);
	}
	List<IERow> rows(int geoId) {
		List<IERow> out = new ArrayList<>();
		for (IERow r : table.rows.values())
			if (r.values.size() > 0 && IERow.parse(r.values.get(0)) == geoId)
				out.add(r);
		return out;
	}
	IERow row(int geoId, int i) {
		List<IERow> rs = rows(geoId);
		return i >= 0 && i < rs.size() ? rs.get(i) : null;
	}
	int save() {
		if (file == null)
			return 0;
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("mode", mode);
		m.put("fields", new ArrayList<Object>(table.fields.fields));
		List<Object> rows = new ArrayList<>();
		for (IERow r : table.rows.values())
			rows.add(new ArrayList<>(r.values));
		m.put("rows", rows);
		try {
			Store.write(new File(file), m);
			return 1;
		} catch (IOException e) {
			return 0;
		}
	}

	static long Construct() { return Native.put(new IEMetaData()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _Create(long h, String file, int mode, long fs) {
		IEMetaData m = at(h);
		IEField id = new IEField();
		id.set("FieldName", "GEOID").set("FieldType", 1);
		m.table.addField(id);
		if (fs != 0)
			for (IEField f : IEFieldSet.at(fs).fields)
				m.table.addField(f);
		m.file = file;
		m.mode = mode;
		return m.save();
	}
	@SuppressWarnings("unchecked")
	static int _Open(long h, String file) {
		IEMetaData m = at(h);
		try {
			Map<String, Object> d = (Map<String, Object>) Store.read(new File(file));
			for (Object f : (List<Object>) d.get("fields")) {
				IEField field = new IEField();
				field.assign((Rec) f);
				m.table.fields.fields.add(field);
			}
			for (Object o : (List<Object>) d.get("rows")) {
				IERow r = new IERow(m.table);
				r.values.clear();
				r.values.addAll((List<Object>) o);
				m.table.add(r);
			}
			m.mode = (Integer) d.get("mode");
		} catch (IOException | RuntimeException e) {
			return 0;
		}
		m.file = file;
		return 1;
	}
	static int _Close(long h) {
		int r = at(h).save();
		at(h).file = null;
		return r;
	}
	static long _CreateRowREFFIERow(long h) { return Native.put(new IERow(at(h).table)); }
	static int _AddRow(long h, long row) { return row == 0 ? 0 : at(h).table.add(IERow.at(row).copy()); }
	static long _GetRowREFFIERow(long h, int geoId, int i) { return Native.put(at(h).row(geoId, i)); }
	static int _RemoveRow(long h, int geoId, int i) {
		IERow r = at(h).row(geoId, i);
		return r != null && at(h).table.rows.remove(r.oid) != null ? 1 : 0;
	}
	static int _RemoveRows(long h, int geoId) {
		List<IERow> rs = at(h).rows(geoId);
		for (IERow r : rs)
			at(h).table.rows.remove(r.oid);
		return rs.size();
	}
	static int _UpdateRow(long h, int geoId, int i) { return at(h).row(geoId, i) != null ? 1 : 0; }
	static int _State(long h) { return at(h).file != null ? 1 : 0; }
	static String _GetPath(long h) { return at(h).file == null ? "" : at(h).file; }
	static long _GetFieldSetREFFIEFieldSet(long h) { return Native.put(at(h).table.fields); }
}
