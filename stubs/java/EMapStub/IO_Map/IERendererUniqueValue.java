package EMapStub.IO_Map;

import java.util.List;

import EMapStub.Native;
import EMapStub.Rec;

/** Stand-in for the engine's unique-value renderer: segments {chValue, dValue, iValue, symbolId}. */
public class IERendererUniqueValue extends IERenderer {
	@SuppressWarnings("unchecked")
	static List<Rec> segments(long h) {
		return (List<Rec>) Rec.of(h).f.get("segments");
	}
	static long Construct() { return construct(); }
	static void Destruct(long h) { destruct(h); }
	static int _GetSegmentCount(long h) { return segments(h).size(); }
	static long _GetSegmentREFFHdRenderer_UniqueValue_Segment_T(long h, int i) {
		List<Rec> s = segments(h);
		return i >= 0 && i < s.size() ? Native.put(s.get(i)) : 0;
	}
	static int _AddSegment(long h, long seg) {
		if (seg == 0)
			return 0;
		segments(h).add(Rec.of(seg).copy());
		return 1;
	}
}
