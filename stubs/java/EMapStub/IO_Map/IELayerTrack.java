package EMapStub.IO_Map;

import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;
import EMapStub.Rec;

/**
 * Stand-in for the engine's track layer: copies of the TrackPnt, TrackLin and TrackReg records
 * added, with a walking cursor for each kind.
 */
public class IELayerTrack {
	@SuppressWarnings("unchecked")
	final List<Rec>[] tracks = new List[] {new ArrayList<Rec>(), new ArrayList<Rec>(), new ArrayList<Rec>()};
	final int[] cursor = new int[3];

	static List<Rec> of(long h, int kind) {
		return ((IELayerTrack) Native.get(h)).tracks[kind];
	}
	static int add(long h, int kind, long rec) {
		of(h, kind).add(Rec.of(rec).copy());
		return of(h, kind).size();
	}
	static int remove(long h, int kind, int i) {
		if (i < 0 || i >= of(h, kind).size())
			return 0;
		of(h, kind).remove(i);
		return 1;
	}
	static int removeType(long h, int kind, int type) {
		int n = of(h, kind).size();
		of(h, kind).removeIf(r -> r.i("type") == type);
		return n - of(h, kind).size();
	}
	static long next(long h, int kind, boolean first) {
		IELayerTrack t = (IELayerTrack) Native.get(h);
		if (first)
			t.cursor[kind] = 0;
		return t.cursor[kind] < t.tracks[kind].size() ? Native.put(t.tracks[kind].get(t.cursor[kind]++)) : 0;
	}

	static long Construct() { return Native.put(new IELayerTrack()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _AddTrackPnt(long h, long r) { return add(h, 0, r); }
	static int _AddTrackLin(long h, long r) { return add(h, 1, r); }
	static int _AddTrackReg(long h, long r) { return add(h, 2, r); }
	static int _RemoveTrackPnt(long h, int i) { return remove(h, 0, i); }
	static int _RemoveTrackLin(long h, int i) { return remove(h, 1, i); }
	static int _RemoveTrackReg(long h, int i) { return remove(h, 2, i); }
	static int _RemoveTrackPntByType(long h, int t) { return removeType(h, 0, t); }
	static int _RemoveTrackLinByType(long h, int t) { return removeType(h, 1, t); }
	static int _RemoveTrackRegByType(long h, int t) { return removeType(h, 2, t); }
	static int _GetTrackPntCount(long h) { return of(h, 0).size(); }
	static int _GetTrackLinCount(long h) { return of(h, 1).size(); }
	static int _GetTrackRegCount(long h) { return of(h, 2).size(); }
	static long _GetFirstTrackPntREFFTrackPnt_T(long h) { return next(h, 0, true); }
	static long _GetNextTrackPntREFFTrackPnt_T(long h) { return next(h, 0, false); }
	static long _GetFirstTrackLinREFFTrackLin_T(long h) { return next(h, 1, true); }
	static long _GetNextTrackLinREFFTrackLin_T(long h) { return next(h, 1, false); }
	static long _GetFirstTrackRegREFFTrackReg_T(long h) { return next(h, 2, true); }
	static long _GetNextTrackRegREFFTrackReg_T(long h) { return next(h, 2, false); }
	static void _ClearTrackPnt(long h) { of(h, 0).clear(); }
	static void _ClearTrackLin(long h) { of(h, 1).clear(); }
	static void _ClearTrackReg(long h) { of(h, 2).clear(); }
	static void _ClearTrackAll(long h) {
		for (int k = 0; k < 3; k++)
			of(h, k).clear();
	}
}
