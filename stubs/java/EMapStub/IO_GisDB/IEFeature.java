package EMapStub.IO_GisDB;

import EMapStub.Native;
import EMapStub.Rec;

/**
 * Stand-in for the engine's feature: its class, OID (0 until stored), geometry and row. Store
 * writes a copy into the class's data under a new OID, or over the stored one.
 */
public class IEFeature {
	public IEFeatureClassVector fc;
	public int oid;
	public IEGeometry geo;
	public IERow row;
	private final Rec range = new Rec();

	public IEFeature(IEFeatureClassVector fc) {
		this.fc = fc;
	}
	public void assign(IEFeature src) {
		fc = src.fc;
		oid = src.oid;
		geo = src.geo == null ? null : src.geo.copy();
		row = src.row == null ? null : src.row.copy();
	}
	public int geoType() {
		return geo != null ? geo.type() : fc != null ? fc.d.geoType : 0;
	}
	public IERow row() {
		if (row == null) {
			row = new IERow(fc.d.table);
			row.oid = oid;
		}
		return row;
	}
	/** Writes this feature into its class's data; returns its OID, or 0. */
	public int store() {
		IEFeatureClass.Data d = fc.d;
		IEFeature s = oid > 0 ? d.features.get(oid) : null;
		if (oid > 0 && s == null)
			return 0;
		if (s == null) {
			s = new IEFeature(fc);
			s.row = row == null ? new IERow(d.table) : row.copy();
			s.oid = d.table.add(s.row);
			d.features.put(s.oid, s);
		} else if (row != null && row != s.row) {
			s.row.assign(row);
		}
		if (s != this)
			s.geo = geo == null ? null : geo.copy();
		s.row.oid = oid = s.oid;
		if (row != null)
			row.oid = oid;
		d.table.modified = true;
		return oid;
	}
	/** Whether geometry g suits a class of geometry type t. */
	static boolean fits(IEGeometry g, int t) {
		if (g == null || g.type() != t)
			return false;
		if (g instanceof IEGeoLine)
			return ((IEGeoLine) g).points.size() >= 2;
		if (g instanceof IEGeoPolygon) {
			for (IEGeoLine r : ((IEGeoPolygon) g).rings)
				if (r.points.size() < 3)
					return false;
			return !((IEGeoPolygon) g).rings.isEmpty();
		}
		if (g instanceof Multi) {
			for (IEGeometry p : ((Multi<?>) g).parts)
				if (!fits(p, p.type()))
					return false;
			return !((Multi<?>) g).parts.isEmpty();
		}
		return true;
	}

	static IEFeature at(long h) {
		return (IEFeature) Native.get(h);
	}

	static long Construct(long fc) {
		return Native.put(new IEFeature(IEFeatureClassVector.at(fc)));
	}
	static void Destruct(long h) {
		Native.drop(Native.get(h));
	}
	static int _GetFileType(long h) { return at(h).fc.d.fileType; }
	static int _GetGeoType(long h) { return at(h).geoType(); }
	static int _GetOID(long h) { return at(h).oid; }
	static long _GetIHdFeatureClassVectorREFFIEFeatureClassVector(long h) { return Native.put(at(h).fc); }
	static long _GetIHdTableREFFIETable(long h) { return Native.put(at(h).fc.d.table); }
	static long _GetIHdGeometryREFFIEGeometry(long h) { return Native.put(at(h).geo); }
	static long _CreateIHdRowREFFIERow(long h) { return Native.put(new IERow(at(h).fc.d.table)); }
	static long _GetIHdRowREFFIERow(long h) { return Native.put(at(h).row()); }
	static int _Store(long h) { return at(h).store(); }
	static int _CheckGeometryData(long h, long g, long sp) { return g != 0 && fits(IEGeometry.of(g), at(h).fc.d.geoType) ? 1 : 0; }
	static int _Valid(long h) {
		IEFeature f = at(h);
		return f.oid > 0 && f.fc.d.features.containsKey(f.oid) ? 1 : 0;
	}
	static int _SetIHdGeometry(long h, long g) {
		at(h).geo = g == 0 ? null : IEGeometry.of(g).copy();
		return 1;
	}
	static int _SetIHdRow(long h, long r) {
		IEFeature f = at(h);
		if (r == 0)
			f.row = null;
		else if (f.row == null)
			f.row = IERow.at(r).copy();
		else
			f.row.assign(IERow.at(r));	// a stored feature's row stays the table's
		if (f.row != null)
			f.row.oid = f.oid;
		return 1;
	}
	static long _GetRange(long h) {
		IEFeature f = at(h);
		if (f.geo == null)
			return 0;
		IEGeometry.range(f.geo, f.range);
		return Native.put(f.range);
	}
	static long _CloneREFFIEFeature(long h) {
		IEFeature c = new IEFeature(at(h).fc);
		c.assign(at(h));
		return Native.put(c);
	}
	static int _Copy(long h, long src) {
		IEFeature f = at(h);
		if (src != 0) {
			f.assign(at(src));
		} else {
			f.oid = 0;
			f.geo = null;
			f.row = null;
		}
		return 1;
	}
}
