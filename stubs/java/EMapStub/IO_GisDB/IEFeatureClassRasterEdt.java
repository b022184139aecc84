package EMapStub.IO_GisDB;

import EMapStub.Native;
import EMapStub.Rec;

/**
 * Stand-in for the engine's EDT raster, read-only: a data set of file type 4 in the stand-in's
 * format whose extra holds "hd" (oxy, the map point of tile row 0 and column 0's lower left
 * corner; tile_cols and tile_rows, a tile's pixels; resolution, map units per pixel; col_num and
 * row_num) and "tiles" (image bytes by tile id, row * col_num + column, row 0 at the bottom).
 */
public class IEFeatureClassRasterEdt extends IEFeatureClassRaster {
	public Rec hd() {
		Object h = d.extra.get("hd");
		return h instanceof Rec ? (Rec) h : new Rec();
	}
	@SuppressWarnings("unchecked")
	public byte[] tile(int id) {
		Object t = d.extra.get("tiles");
		Object b = t instanceof java.util.Map ? ((java.util.Map<String, Object>) t).get(Integer.toString(id)) : null;
		return b instanceof byte[] ? (byte[]) b : null;
	}
	/** The extent of the tiles. */
	@Override
	public Rec range() {
		Rec h = hd(), o = h.rec("oxy");
		double r = h.d("resolution");
		return new Rec().set("xmin", o.d("x")).set("ymin", o.d("y"))
				.set("xmax", o.d("x") + h.d("col_num") * h.d("tile_cols") * r).set("ymax", o.d("y") + h.d("row_num") * h.d("tile_rows") * r);
	}
	static long Construct() { return Native.put(new IEFeatureClassRasterEdt()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
}
