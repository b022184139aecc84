package EMapStub.IO_MapView;

import java.util.ArrayList;
import java.util.List;

import EMapStub.Native;
import EMapStub.Rec;
import EMapStub.Rec.Arr;

/**
 * Stand-in for the engine's label placer: each label gets a rectangle in window pixels (right of
 * a point's anchor, centred on a line's middle or a region's centre) and is dropped when it
 * overlaps one placed before or lies off the screen.
 */
public class IELabelManager {
	private int width, height, cursor;
	private final List<Rec> labels = new ArrayList<>();

	static IELabelManager at(long h) {
		return (IELabelManager) Native.get(h);
	}
	int add(String text, int w, int h, double[] xy, int n, int type) {
		n = Math.min(n, xy.length / 2);
		if (text == null || n <= 0)
			return 0;
		double x = xy[0], y = xy[1];
		if (type == 2 || type == 5) {
			double total = 0, run = 0;
			for (int i = 1; i < n; i++)
				total += Math.hypot(xy[2 * i] - xy[2 * i - 2], xy[2 * i + 1] - xy[2 * i - 1]);
			for (int i = 1; i < n; i++) {
				double seg = Math.hypot(xy[2 * i] - xy[2 * i - 2], xy[2 * i + 1] - xy[2 * i - 1]);
				if (run + seg >= total / 2 && seg > 0) {
					double t = (total / 2 - run) / seg;
					x = xy[2 * i - 2] + t * (xy[2 * i] - xy[2 * i - 2]);
					y = xy[2 * i - 1] + t * (xy[2 * i + 1] - xy[2 * i - 1]);
					break;
				}
				run += seg;
			}
		} else if (type != 1) {
			x = y = 0;
			for (int i = 0; i < n; i++) {
				x += xy[2 * i] / n;
				y += xy[2 * i + 1] / n;
			}
		}
		int x0 = (int) Math.round(type == 1 ? x : x - w / 2.0), y0 = (int) Math.round(y - h / 2.0);
		if (x0 + w < 0 || y0 + h < 0 || x0 > width || y0 > height)
			return 0;
		for (Rec l : labels) {
			Rec r = l.rec("rect");
			if (x0 < r.i("xmax") && r.i("xmin") < x0 + w && y0 < r.i("ymax") && r.i("ymin") < y0 + h)
				return 0;
		}
		Rec l = new Rec().set("text", text).set("geo_type", type);
		l.rec("rect").set("xmin", x0).set("ymin", y0).set("xmax", x0 + w).set("ymax", y0 + h);
		labels.add(l);
		return 1;
	}
	void clear() {
		for (Rec l : labels)
			Native.drop(l.rec("rect"));
		for (Rec l : labels)
			Native.drop(l);
		labels.clear();
		cursor = 0;
	}

	static long Construct() {
		return Native.put(new IELabelManager());
	}
	static void Destruct(long h) {
		at(h).clear();
		Native.drop(Native.get(h));
	}
	static void _Rewind(long h, int w, int ht) {
		at(h).clear();
		at(h).width = w;
		at(h).height = ht;
	}
	static int _Add(long h, String text, int w, int ht, int[] pts, int n, int type) {
		double[] xy = new double[pts.length];
		for (int i = 0; i < xy.length; i++)
			xy[i] = pts[i];
		return at(h).add(text, w, ht, xy, n, type);
	}
	static int _Add(long h, String text, int w, int ht, long arr, int n, int type) {
		Arr a = Native.get(arr, Arr.class);
		n = Math.min(n, a.items.size());
		double[] xy = new double[2 * n];
		for (int i = 0; i < n; i++) {
			xy[2 * i] = a.get(i).d("x");
			xy[2 * i + 1] = a.get(i).d("y");
		}
		return at(h).add(text, w, ht, xy, n, type);
	}
	static long _FirstNodeREFFELabel_T(long h) {
		at(h).cursor = 0;
		return _NextNodeREFFELabel_T(h);
	}
	static long _NextNodeREFFELabel_T(long h) {
		IELabelManager m = at(h);
		return m.cursor < m.labels.size() ? Native.put(m.labels.get(m.cursor++)) : 0;
	}
	static int _GetNodeNum(long h) { return at(h).labels.size(); }
	static void _ClearAll(long h) { at(h).clear(); }
	static void _Release(long h) { at(h).clear(); }
}
