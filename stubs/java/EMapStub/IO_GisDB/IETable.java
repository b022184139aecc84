package EMapStub.IO_GisDB;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

import EMapStub.Native;

/**
 * Stand-in for the engine's attribute table: its fields and its rows by OID (1-based, never
 * reused). A WHERE clause is evaluated by an embedded H2 database over a copy of the rows, the
 * values bound as parameters.
 */
public class IETable {
	public String name = "";
	public final IEFieldSet fields = new IEFieldSet();
	public final TreeMap<Integer, IERow> rows = new TreeMap<>();
	public int nextOid = 1;
	public boolean modified;

	/** Adds row under a new OID, which it returns. */
	public int add(IERow row) {
		modified = true;
		row.oid = nextOid++;
		rows.put(row.oid, row);
		return row.oid;
	}
	void addField(IEField f) {
		fields.fields.add(f.copy());
		Object v = IERow.convert(f.s("FieldDefaultValue").isEmpty() ? null : f.s("FieldDefaultValue"), f.type());
		for (IERow r : rows.values())
			r.values.add(v);
	}

	/** The OIDs of the rows that meet the WHERE clause sub (all for an empty one), or null if it fails. */
	public int[] where(String sub) {
		List<IEField> fs = fields.fields;
		String key = "OID";	// the key column's name, unless a field has it
		while (fields.indexOf(key) >= 0)
			key = "_" + key;
		try (Connection c = new org.h2.Driver().connect("jdbc:h2:mem:", new Properties())) {
			StringBuilder ddl = new StringBuilder("CREATE TABLE T(" + key + " INT"), ins = new StringBuilder("INSERT INTO T VALUES(?");
			// Field names that H2 takes for keywords (YEAR, VALUE, KEY...) are names here, all but
			// the words that a clause is made of.
			List<String> names = new ArrayList<>();
			for (IEField f : fs) {
				String[] types = {"VARCHAR", "INT", "DOUBLE PRECISION", "VARCHAR", "VARBINARY", "VARCHAR"};
				String n = f.name().toUpperCase();
				if (n.matches("[A-Z_][A-Z0-9_]*") && !n.matches("SELECT|FROM|WHERE|ORDER|BY|AND|OR|NOT|IS|NULL|IN|LIKE|BETWEEN|ESCAPE|TRUE|FALSE|CASE|WHEN|THEN|ELSE|END|EXISTS"))
					names.add(n);
				ddl.append(", \"").append(f.name().toUpperCase().replace("\"", "\"\"")).append("\" ").append(types[Math.max(0, Math.min(5, f.type()))]);
				ins.append(", ?");
			}
			try (Statement s = c.createStatement()) {
				s.execute(ddl.append(")").toString());
				s.execute("SET NON_KEYWORDS " + String.join(", ", names));
			}
			try (PreparedStatement p = c.prepareStatement(ins.append(")").toString())) {
				for (IERow r : rows.values()) {
					p.setInt(1, r.oid);
					for (int i = 0; i < fs.size(); i++)
						p.setObject(i + 2, r.get(i));
					p.executeUpdate();
				}
			}
			String sql = "SELECT " + key + " FROM T" + (sub == null || sub.trim().isEmpty() ? "" : " WHERE " + sub) + " ORDER BY " + key;
			List<Integer> out = new ArrayList<>();
			try (Statement s = c.createStatement(); ResultSet r = s.executeQuery(sql)) {
				while (r.next())
					out.add(r.getInt(1));
			}
			return out.stream().mapToInt(Integer::intValue).toArray();
		} catch (SQLException e) {
			return null;
		}
	}

	static IETable at(long h) {
		return (IETable) Native.get(h);
	}

	static String _GetTableName(long h) { return at(h).name; }
	static long _GetFieldSetREFFIEFieldSet(long h) { return Native.put(at(h).fields); }
	static int _GetFieldNum(long h) { return at(h).fields.fields.size(); }
	static long _GetFieldREFFIEField(long h, int i) { return IEFieldSet.field(at(h).fields.fields, i); }
	static int _GetField(long h, int i, long dst) { return IEFieldSet.copyField(at(h).fields.fields, i, dst); }
	static int _GetFieldNoByName(long h, String name) { return at(h).fields.indexOf(name); }
	static int _GetRowNum(long h) { return at(h).nextOid - 1; }
	static int _GetValidRowCount(long h) { return at(h).rows.size(); }
	static long _CreateRowREFFIERow(long h) { return Native.put(new IERow(at(h))); }
	static int _AddRow(long h, long row) { return at(h).add(IERow.at(row).copy()); }
	static long _GetRowREFFIERow(long h, int oid) { return Native.put(at(h).rows.get(oid)); }
	static int _UpdateRow(long h, int oid) {
		at(h).modified |= at(h).rows.containsKey(oid);
		return at(h).rows.containsKey(oid) ? 1 : 0;
	}
	static int[] _QueryExe(long h, String sub) { return at(h).where(sub); }
	static int _AddField(long h, long f) {
		at(h).addField(IEField.at(f));
		return 1;
	}
	static int _AddFieldSet(long h, long fs) {
		for (IEField f : IEFieldSet.at(fs).fields)
			at(h).addField(f);
		return 1;
	}
	static int _RemoveField(long h, int i) {
		IETable t = at(h);
		if (i < 0 || i >= t.fields.fields.size())
			return 0;
		t.fields.fields.remove(i);
		for (IERow r : t.rows.values())
			r.values.remove(i);
		return 1;
	}
}
