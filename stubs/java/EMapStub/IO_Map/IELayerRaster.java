package EMapStub.IO_Map;

import org.locationtech.jts.geom.Envelope;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_GisDB.IEFeatureClass;
import EMapStub.IO_GisDB.IEFeatureClassRasterEdt;

/**
 * Stand-in for the engine's raster layer: its feature class, and for an EDT raster the
 * edt_layer record behind GetHandle and the range of tiles in view, from the rectangle set by
 * ReadyDispRange (for one reading) or else from the map's current rectangle, taken into the
 * raster's system by the map's translator.
 */
public class IELayerRaster extends IELayer {
	/** The edt_layer record of a raster layer. */
	public static class EdtLayer extends Rec {
		public final IEFeatureClassRasterEdt fc;

		EdtLayer(IEFeatureClassRasterEdt fc) {
			this.fc = fc;
			rec("hd").assign(fc.hd());
		}
	}
	Rec handle, ready;

	public IELayerRaster() {
		type = 4;
	}
	static IELayerRaster raster(long h) {
		return (IELayerRaster) Native.get(h);
	}
	static long Construct() { return Native.put(new IELayerRaster()); }
	static void Destruct(long h) {
	}
	static int _IsOpend(long h) { return raster(h).fc != null && raster(h).fc.opened ? 1 : 0; }
	static long _GetFeatureClassREFFIEFeatureClassRaster(long h) { return Native.put(raster(h).fc); }
	static int _SetFeatureClass(long h, long fc) {
		raster(h).fc = fc == 0 ? null : IEFeatureClass.at(fc);
		return 1;
	}
	static int _GetLayerRasterType(long h) { return raster(h).fc == null ? 0 : raster(h).fc.d.geoType; }
	static int _GetHandle(long h) {
		IELayerRaster l = raster(h);
		if (!(l.fc instanceof IEFeatureClassRasterEdt) || !l.fc.opened)
			return 0;
		if (l.handle == null)
			l.handle = new EdtLayer((IEFeatureClassRasterEdt) l.fc);
		return (int) Native.put(l.handle);
	}
	static int _ReadyDispRange(long h, double scale, long rect) {
		IELayerRaster l = raster(h);
		double p = l.map == null ? l.precision() : l.map.precision();
		Rec r = Rec.of(rect);
		l.ready = new Rec().set("xmin", r.d("xmin") / p).set("ymin", r.d("ymin") / p).set("xmax", r.d("xmax") / p).set("ymax", r.d("ymax") / p);
		return 1;
	}
	static void _GetDispRange(long h, long out) {
		IELayerRaster l = raster(h);
		Rec v = l.ready != null ? l.ready : l.map != null ? l.map.cur : new Rec(), o = Rec.of(out);
		l.ready = null;
		if (l.map != null) {
			// The view is taken into the raster's system through the map's translator first.
			Envelope e = new Envelope();
			for (String x : new String[] {"xmin", "xmax"})
				for (String y : new String[] {"ymin", "ymax"}) {
					double[] q = l.map.translator.translate(v.d(x), v.d(y), 0, true);
					if (q != null)
						e.expandToInclude(q[0], q[1]);
				}
			if (!e.isNull())
				v = new Rec().set("xmin", e.getMinX()).set("ymin", e.getMinY()).set("xmax", e.getMaxX()).set("ymax", e.getMaxY());
		}
		Rec hd = l.fc instanceof IEFeatureClassRasterEdt ? ((IEFeatureClassRasterEdt) l.fc).hd() : new Rec();
		double w = hd.d("tile_cols") * hd.d("resolution"), ht = hd.d("tile_rows") * hd.d("resolution");
		Rec oxy = hd.rec("oxy");
		if (w <= 0 || ht <= 0) {
			o.set("col_min", 0).set("col_max", -1).set("row_min", 0).set("row_max", -1);
			return;
		}
		int c0 = (int) Math.floor((v.d("xmin") - oxy.d("x")) / w), c1 = (int) Math.floor((v.d("xmax") - oxy.d("x")) / w);
		int r0 = (int) Math.floor((v.d("ymin") - oxy.d("y")) / ht), r1 = (int) Math.floor((v.d("ymax") - oxy.d("y")) / ht);
		o.set("col_min", Math.max(0, c0)).set("col_max", Math.min(hd.i("col_num") - 1, c1))
		 .set("row_min", Math.max(0, r0)).set("row_max", Math.min(hd.i("row_num") - 1, r1));
	}
}
