package EMapStub.IO_Map;

import java.util.ArrayList;

import EMapStub.Native;
import EMapStub.Props;
import EMapStub.Rec;

/**
 * Stand-in for the engine's renderer: a record of properties (LayerName, RendererType, FieldType,
 * FieldName, Enable) and, for a unique-value renderer, its segments.
 */
public class IERenderer extends Props {
	static long construct() {
		return Native.put(new Rec().set("Enable", 1).set("segments", new ArrayList<Rec>()));
	}
	static void destruct(long h) {
		Native.drop(Native.get(h));
	}
	static long _CloneREFFIERenderer(long h) { return Native.put(Rec.of(h).copy()); }
}
