package EMapStub.IO_GisDB;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Geometry;

import EMapStub.Native;

/** The engine's multi-part geometries: parts of one kind, each kept as a copy. */
public abstract class Multi<T extends IEGeometry> extends IEGeometry {
	public final List<T> parts = new ArrayList<>();

	abstract Multi<T> empty();

	@SuppressWarnings("unchecked")
	@Override
	public IEGeometry copy() {
		Multi<T> m = empty();
		for (T p : parts)
			m.parts.add((T) p.copy());
		return m;
	}
	@Override
	public Geometry jts() {
		List<Geometry> g = new ArrayList<>();
		for (T p : parts)
			g.add(p.jts());
		return GF.buildGeometry(g);
	}
	@Override
	public void vertices(List<IEGeoPoint> out) {
		for (T p : parts)
			p.vertices(out);
	}

	@SuppressWarnings("unchecked")
	static int add(long h, long part) {
		if (part == 0)
			return 0;
		((Multi<IEGeometry>) of(h)).parts.add(of(part).copy());
		return 1;
	}
	static int count(long h) {
		return ((Multi<?>) of(h)).parts.size();
	}
	static long part(long h, int i) {
		List<?> p = ((Multi<?>) of(h)).parts;
		return i >= 0 && i < p.size() ? Native.put(p.get(i)) : 0;
	}
}
