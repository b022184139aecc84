package EMapStub.IO_MapView;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.IO_Map.IELayerRasterWeb;

/** Stand-in for the engine's web layer drawing: see IELayerRasterWeb. */
public class IEDrawLayerWeb {
	static void _ShowShowRasterWeb(android.graphics.Canvas canvas, long map, long layer, long coord, double scale, double precision) {
		((IELayerRasterWeb) Native.get(layer)).show(canvas, Rec.of(coord), scale);
	}
}
