/*
 * Exercises the ED2 vector feature class on files in a temporary folder. It covers creating,
 * closing and reopening a class, and storing, reading, updating and deleting features. It also
 * covers multi-part geometries, the attribute table and its typed values, rectangle, SQL-style and
 * feature-set queries, the raw module records, and native handle bookkeeping. The static helpers
 * build the test data, and each test calls IECore.init first through init. Integer coordinates are
 * stored scaled by the precision of 100, which explains many of the expected numbers.
 */
package EMap.IO_GisDB;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import EMap.IO_Base.IECore;
import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEGisDB_Base.ATT_FIELD_TYPE;
import EMap.IO_GisDB.IEGisDB_Base.E_FILE_TYPE;
import EMap.IO_GisDB.IEGisDB_Base.E_GEO_TYPE;
import EMapStub.Native;

@RunWith(RobolectricTestRunner.class)
public class GisDBTest {
	/** A folder for the files the tests make. */
	public static final String DIR = dir();

	/**
	 * Runs once when the class loads; if the folder cannot be made, an IllegalStateException stops
	 * the class from loading.
	 */
	static String dir() {
		try {
			return java.nio.file.Files.createTempDirectory("emap").toString();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Before
	public void init() {
		IECore.init();
	}

	/**
	 * Every field gets length 32; def, when given, is the value new rows start with, as LEN's "7"
	 * shows in attributeTable.
	 */
	public static IEField field(String name, ATT_FIELD_TYPE type, String def) {
		IEField f = new IEField();
		f.SetFieldName(name);
		f.SetFieldType(type);
		f.SetFieldLen(32);
		if (def != null)
			f.SetFieldDefaultValue(def);
		return f;
	}

	/** A metre-based ED2 class at file with the fields NAME (string) and LEN (long). */
	public static IEFeatureClassVectorEd2 create(String file, E_GEO_TYPE type) {
		IEFieldSet fs = new IEFieldSet();
		fs.AddField(field("NAME", ATT_FIELD_TYPE.ATT_FIELD_TYPE_STRING, null));
		fs.AddField(field("LEN", ATT_FIELD_TYPE.ATT_FIELD_TYPE_LONG, "7"));
		IEStruct.Spatial_Ref sp = new IEStruct.Spatial_Ref();
		sp.coorSystem(2);
		sp.coorUnit(3);
		IEFeatureClassVectorEd2 fc = new IEFeatureClassVectorEd2();
		// Create returns a positive number on success, and the assertion requires it.
		assertTrue(fc.Create(file, type.toInt(), sp, fs) > 0);
		return fc;
	}

	public static IEGeoPoint point(double x, double y) {
		IEGeoPoint p = new IEGeoPoint();
		p.SetX(x);
		p.SetY(y);
		return p;
	}

	public static IEGeoLine line(double... xy) {
		IEGeoLine l = new IEGeoLine();
		for (int i = 0; i < xy.length; i += 2)
			l.AddPoint(point(xy[i], xy[i + 1]));
		return l;
	}

	public static IEGeoPolygon polygon(double... xy) {
		IEGeoPolygon g = new IEGeoPolygon();
		g.AddCircleData(line(xy));
		return g;
	}

	public static int add(IEFeatureClassVectorEd2 fc, IEGeometry g, String name) {
		IEFeature f = fc.CreateFeature();
		f.SetGeometry(g);
		IERow row = f.CreateRow();
		row.SetStringValue("NAME", name);
		f.SetRow(row);
		// Returns Store's result, which the tests use as the new OID: 1 for the first feature,
		// counting up from there.
		return f.Store();
	}

	@Test
	public void createAnEmptyClass() {
		IEFeatureClassVectorEd2 fc = create(DIR + "/empty/roads.ed2", E_GEO_TYPE.E_GEO_TYPE_LIN);
		assertEquals(1, fc.IsOpend());
		// GetFilePath keeps the trailing slash, and GetFileName holds only the last part.
		assertEquals(DIR + "/empty/", fc.GetFilePath());
		assertEquals("roads.ed2", fc.GetFileName());
		assertEquals(E_FILE_TYPE.E_FILE_TYPE_VECTOR_ED2, fc.GetFileType());
		assertEquals(E_GEO_TYPE.E_GEO_TYPE_LIN, fc.GetGeoType());
		// The precision scales the integer coordinates: y 2 of the added line becomes 200 in the
		// integer range below.
		assertEquals(100, fc.GetPrecision());
		assertEquals(0, fc.GetCount());
		assertEquals(2, fc.GetTable().GetFieldNum());
		IEStruct.Spatial_Ref sp = new IEStruct.Spatial_Ref();
		assertTrue(fc.GetSpatialRef(sp) > 0);
		assertEquals(3, sp.coorUnit());

		add(fc, line(1, 2, 3, 4), "a");
		IEStruct.f64Rect r = new IEStruct.f64Rect();
		// GetRange fills either a real rectangle, in plain units, or an integer rectangle, in
		// precision units.
		fc.GetRange(r);
		assertEquals(3.0, r.xmax(), 0);
		IEStruct.lRect l = new IEStruct.lRect();
		fc.GetRange(l);
		assertEquals(200, l.ymin());

		fc.Close();
		assertEquals(0, fc.IsOpend());
		IEFeatureClassVectorEd2 again = new IEFeatureClassVectorEd2();
		assertEquals(1, again.Open(DIR + "/empty/roads.ed2"));
		// Reopening the file sees the one feature added before Close.
		assertEquals(1, again.GetValidCount());
		// Opening a file that does not exist returns 0.
		assertEquals(0, new IEFeatureClassVectorEd2().Open(DIR + "/empty/none.ed2"));
	}

	@Test
	public void addReadUpdateAndDeleteFeatures() {
		IEFeatureClassVectorEd2 fc = create(DIR + "/features/parcels.ed2", E_GEO_TYPE.E_GEO_TYPE_REG);
		IEGeoPolygon square = polygon(0, 0, 4, 0, 4, 4, 0, 4);
		IEGeoLine hole = line(1, 1, 2, 1, 2, 2, 1, 2);
		// The second ring makes a hole: the area is 16 - 1 = 15 and the length is both perimeters,
		// 16 + 4 = 20.
		square.AddCircleData(hole);
		assertEquals(1, add(fc, square, "first"));
		IEFeature second = new IEFeature(fc);
		second.SetGeometry(polygon(10, 10, 12, 10, 12, 12));
		// CheckGeometryData accepts a polygon for this polygon class and rejects a line.
		assertEquals(1, second.CheckGeometryData(square, null));
		assertEquals(0, second.CheckGeometryData(line(0, 0, 1, 1), null));
		// A feature made with new IEFeature(fc) gets its OID from Store; it is the second one
		// stored, so its OID is 2.
		assertEquals(2, second.Store());
		assertEquals(2, second.GetOID());

		IEFeature read = fc.GetFeature(1);
		assertTrue(read.Valid());
		IEGeoPolygon g = (IEGeoPolygon) read.GetGeometry();
		assertEquals(2, g.GetCircleCount());
		assertEquals(8, g.GetPointCount());
		assertEquals(15.0, g.GetArea(), 1e-9);
		assertEquals(20.0, g.GetLength(), 1e-9);
		IEStruct.f64Point c = new IEStruct.f64Point();
		g.GetCenter(c);
		// The centroid x is weighted by area, with the hole subtracted: (16 * 2 - 1 * 1.5) / 15 =
		// 30.5 / 15.
		assertEquals(30.5 / 15, c.x(), 1e-9);
		IEStruct.f64Rect r = new IEStruct.f64Rect();
		g.GetRange(r);
		assertEquals(4.0, r.ymax(), 0);
		// Adding a ring to the clone leaves g with two rings.
		IEGeoPolygon copy = (IEGeoPolygon) g.Clone();
		copy.AddCircleData(line(3, 3, 3.5, 3, 3.5, 3.5));
		assertEquals(2, g.GetCircleCount());

		read.SetGeometry(polygon(0, 0, 1, 0, 1, 1, 0, 1));
		// Storing a feature that was read rewrites OID 1 and returns that OID.
		assertEquals(1, read.Store());
		assertEquals(1.0, fc.GetFeature(1).GetGeometry().GetArea(), 1e-9);

		// After the delete, GetFeature(2) is null and the older wrapper second turns invalid. The
		// next add gets 3, so OID 2 is not reused. GetCount still counts the deleted slot, but
		// GetValidCount does not.
		assertEquals(1, fc.DeleteIHdFeature(2));
		assertNull(fc.GetFeature(2));
		assertFalse(second.Valid());
		assertEquals(3, add(fc, polygon(5, 5, 6, 5, 6, 6), "third"));
		assertEquals(2, fc.GetValidCount());
		assertEquals(3, fc.GetCount());

		IEFeature tool = new IEFeature(fc);
		// Copy takes another feature's content; copying null leaves the tool invalid with OID 0.
		tool.Copy(fc.GetFeature(1));
		assertTrue(tool.Valid());
		tool.Copy(null);
		assertFalse(tool.Valid());
		assertEquals(0, tool.GetOID());
	}

	@Test
	public void multiPartGeometries() {
		IEFeatureClassVectorEd2 fc = create(DIR + "/features/multi.ed2", E_GEO_TYPE.E_GEO_TYPE_MREG);
		IEGeoMultiPolygon m = new IEGeoMultiPolygon();
		m.AddPolygon(polygon(0, 0, 2, 0, 2, 2, 0, 2));
		m.AddPolygon(polygon(5, 5, 6, 5, 6, 6, 5, 6));
		int oid = add(fc, m, "m");
		IEGeoMultiPolygon read = (IEGeoMultiPolygon) fc.GetFeature(oid).GetGeometry();
		assertEquals(2, read.GetCount());
		// Areas add up across the parts: 4 + 1 = 5.
		assertEquals(5.0, read.GetArea(), 1e-9);
		IEGeoMultiLine ml = new IEGeoMultiLine();
		ml.AddLine(line(0, 0, 3, 4));
		ml.AddLine(line(0, 0, 0, 1));
		// A 3-4-5 line plus a unit line gives a length of 5 + 1 = 6.
		assertEquals(6.0, ml.GetLength(), 1e-9);
		IEGeoMultiPoint mp = new IEGeoMultiPoint();
		mp.AddPoint(point(0, 0));
		mp.AddPoint(point(2, 4));
		IEStruct.f64Point c = new IEStruct.f64Point();
		mp.GetCenter(c);
		// The center is the mean of the points, so y is (0 + 4) / 2 = 2.
		assertEquals(2.0, c.y(), 1e-9);
	}

	@Test
	public void attributeTable() {
		IEFeatureClassVectorEd2 fc = create(DIR + "/table/wells.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		IETable t = fc.GetTable();
		t.AddField(field("DEPTH", ATT_FIELD_TYPE.ATT_FIELD_TYPE_DOUBLE, null));
		t.AddField(field("DRILLED", ATT_FIELD_TYPE.ATT_FIELD_TYPE_DATETIME, null));
		t.AddField(field("LOG", ATT_FIELD_TYPE.ATT_FIELD_TYPE_BINARY, null));
		// Two fields come from create and three are added here; indexes count from 0 in adding
		// order, so DEPTH is 2.
		assertEquals(5, t.GetFieldNum());
		assertEquals(2, t.GetFieldNoByName("DEPTH"));
		assertEquals(-1, t.GetFieldNoByName("NONE"));
		int oid = add(fc, point(1, 1), "w1");

		IERow row = t.GetRow(oid);
		assertEquals("w1", row.GetStringValue(0));
		assertEquals(7, row.GetLongValue("LEN"));
		row.SetDoubleValue(2, 12.5);
		Calendar when = Calendar.getInstance();
		when.set(2020, Calendar.JANUARY, 5, 13, 4, 9);
		row.SetDateTimeValue("DRILLED", when);
		row.SetBinaryValue(4, new byte[] {1, 2, 3}, 3);
		// A long written into the string field NAME reads back as "42".
		row.SetLongValue("NAME", 42);
		// UpdateRow is what writes the row's changes into the file.
		assertEquals(1, t.UpdateRow(oid));

		IERow again = fc.GetFeature(oid).GetRow();
		assertEquals(12.5, again.GetDoubleValue("DEPTH"), 0);
		assertEquals("42", again.GetStringValue("NAME"));
		assertEquals(5, again.GetDateTimeValue(3).get(Calendar.DAY_OF_MONTH));
		byte[] buf = new byte[8];
		// Fills buf and returns the count of bytes written, 3.
		assertEquals(3, again.GetBinaryValue("LOG", buf));
		assertEquals(3, buf[2]);

		// Removing LEN at index 1 moves the later fields down, so DEPTH becomes index 1.
		assertEquals(1, t.RemoveField(1));
		assertEquals(12.5, t.GetRow(oid).GetDoubleValue(1), 0);
		assertEquals(1, t.GetValidRowCount());
	}

	@Test
	public void rowValueByFieldType() {
		IEFeatureClassVectorEd2 fc = create(DIR + "/table/values.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		IETable t = fc.GetTable();
		t.AddField(field("AT", ATT_FIELD_TYPE.ATT_FIELD_TYPE_DATETIME, "2021-03-04 05:06:07"));
		t.AddField(field("RAW", ATT_FIELD_TYPE.ATT_FIELD_TYPE_BINARY, null));
		int oid = add(fc, point(0, 0), "x");
		assertEquals("x", t.GetRowValue(oid, 0));
		// The value's type follows the field: a String for NAME, a number for LEN and a Calendar
		// for the datetime field, filled from its default. The result is null for a binary field
		// with no data, for an index past the fields, and for an OID with no row.
		assertEquals(7, t.GetRowValue(oid, 1));
		assertEquals(2021, ((Calendar) t.GetRowValue(oid, 2)).get(Calendar.YEAR));
		assertNull(t.GetRowValue(oid, 3));
		assertNull(t.GetRowValue(oid, 9));
		assertNull(t.GetRowValue(oid + 1, 0));
	}

	@Test
	public void queryByRectangleAndAttribute() {
		IEFeatureClassVectorEd2 fc = create(DIR + "/query/poi.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		add(fc, point(1, 1), "school");
		add(fc, point(5, 5), "shop");
		add(fc, point(9, 9), "school");
		IEStruct.lRect r = new IEStruct.lRect();
		r.xmin(0);
		r.ymin(0);
		// The rectangle is in precision units, so 600 reaches x and y of 6 and matches points 1
		// and 5; a second argument of 300 widens it enough to reach the point at 9.
		r.xmax(600);
		r.ymax(600);
		assertArrayEquals(new int[] {1, 2}, fc.Query(r));
		assertArrayEquals(new int[] {1, 2, 3}, fc.Query(r, 300.0));
		assertArrayEquals(new int[] {1, 2, 3}, fc.QueryAll());
		IEStruct.f64Rect f = new IEStruct.f64Rect();
		f.xmin(4);
		f.ymin(4);
		f.xmax(10);
		f.ymax(10);
		// QueryF uses real coordinates. The range 6..8 holds no point, but a widening of 1.0 makes
		// it 5..9, which takes points 2 and 3.
		assertArrayEquals(new int[] {2, 3}, fc.QueryF(f));
		f.xmin(6);
		f.xmax(8);
		assertArrayEquals(new int[] {}, fc.QueryF(f));
		assertArrayEquals(new int[] {2, 3}, fc.QueryF(f, 1.0));

		// Both school rows have LEN 7 from the field default; the set is in OID order, so its
		// entry at index 1 is OID 3.
		IEFeatureSet schools = fc.QuerySetBySql("NAME = 'school' AND LEN = 7");
		assertEquals(2, schools.GetFeatureCount());
		assertEquals(3, schools.GetFeature(1).GetOID());
		// Field names match here in either case, and like takes % patterns.
		assertArrayEquals(new int[] {2}, fc.GetTable().QueryExe("name like 'sh%'"));
		// An unknown column makes QuerySetBySql return null.
		assertNull(fc.QuerySetBySql("NO SUCH COLUMN = 1"));
		IETable t = fc.GetTable();
		t.AddField(field("YEAR", ATT_FIELD_TYPE.ATT_FIELD_TYPE_LONG, "1999"));
		// A user field named OID is matched by its stored value 8, and the query returns the row's
		// real OID, 2.
		t.AddField(field("OID", ATT_FIELD_TYPE.ATT_FIELD_TYPE_LONG, "0"));
		IERow row = t.GetRow(2);
		row.SetLongValue("YEAR", 2005);
		row.SetLongValue("OID", 8);
		t.UpdateRow(2);
		assertArrayEquals(new int[] {2}, t.QueryExe("YEAR > 2000"));
		assertArrayEquals(new int[] {2}, t.QueryExe("OID = 8"));
	}

	@Test
	public void featureSets() {
		IEFeatureClassVectorEd2 fc = create(DIR + "/sets/poi.ed2", E_GEO_TYPE.E_GEO_TYPE_PNT);
		for (int i = 0; i < 3; i++)
			add(fc, point(i, i), "p" + i);
		IEFeatureSet s = new IEFeatureSet();
		// The set keeps insertion order, not OID order: 3, 1, 2.
		s.AddFeature(fc.GetFeature(3));
		s.AddFeature(fc.GetFeature(1));
		s.AddFeature(fc.GetFeature(2));
		assertEquals(3, s.GetFeatureCount());
		assertEquals(3, s.GetFirstFeature().GetOID());
		assertEquals(1, s.GetNextFeature(s.GetFirstFeature()).GetOID());
		assertEquals(1, s.CheckFeatureValid(fc.GetFeature(2)));
		// Removing feature 1 leaves 3 and 2; GetFeatureIDList writes them into ids and returns 2,
		// so ids[1] is 2.
		assertEquals(1, s.RemoveFeature(fc.GetFeature(1)));
		assertEquals(0, s.CheckFeatureValid(fc.GetFeature(1)));
		int[] ids = new int[5];
		assertEquals(2, s.GetFeatureIDList(ids));
		assertEquals(2, ids[1]);
		// Removing by position 0 takes out OID 3, which leaves only OID 2.
		assertEquals(1, s.RemoveFeature(0));
		assertNull(s.GetNextFeature(s.GetFirstFeature()));
		s.RemoveAllFeature();
		assertEquals(0, s.GetFeatureCount());
		assertNull(s.GetFirstFeature());
	}

	@Test
	public void moduleReadsForDrawing() {
		IEFeatureClassVectorEd2 fc = create(DIR + "/module/mix.ed2", E_GEO_TYPE.E_GEO_TYPE_REG);
		IEGeoPolygon g = polygon(1, 2, 3, 2, 3, 5);
		g.AddCircleData(line(1.5, 2.5, 2, 2.5, 2, 3));
		add(fc, g, "r");
		// GetModule gives the stored records in precision units: the outer ring starts at (100,
		// 200) and reaches y 500.
		IEStruct.ed2_module m = fc.GetModule();
		assertEquals(1, m.hd().index_num());
		IEStruct.ed2_index_reg idx = new IEStruct.ed2_index_reg();
		IEStruct.ed2_entity_reg e = new IEStruct.ed2_entity_reg();
		assertEquals(1, m.ed2_get_reg(1, idx, e));
		assertEquals(100, idx.lrect().xmin());
		assertEquals(500, idx.lrect().ymax());
		// The six points of both rings are listed ring after ring, and arr holds each ring's point
		// count.
		assertEquals(6, e.pnt_num());
		assertEquals(2, e.circle_num());
		assertArrayEquals(new int[] {3, 3}, e.arr());
		IEStruct.Array<IEStruct.lPoint> pts = e.points();
		assertEquals(6, pts.Used());
		assertArrayEquals(new int[] {100, 200, 300, 200, 300, 500, 150, 250, 200, 250, 200, 300}, pts.toIntArray());
		// An OID with no record gives 0, and a null entity is accepted in that case.
		assertEquals(0, m.ed2_get_reg(2, idx, null));
	}

	@Test
	public void aCastMakesNoEngineObjectAndACloneIsFreedWithItsWrapper() {
		IEGeometry g = polygon(0, 0, 2, 0, 2, 2);
		// Native.put hands out handles that count up, so getting mark + 1 next shows that As made
		// no new engine object.
		long mark = Native.put(new Object());
		assertEquals(g.Priv(), g.As(IEGeoPolygon.class).Priv());
		assertEquals(mark + 1, Native.put(new Object()));

		IEGeoPolygon copy = (IEGeoPolygon) g.Clone();
		long h = copy.Priv();
		Object engineCopy = Native.get(h);
		// finalize is called by hand, as the collector would; afterwards, putting the same engine
		// object again must give a handle other than h.
		copy.finalize();	// as the collector does
		assertNotEquals(h, Native.put(engineCopy));
	}
}
