package EMapStub.IO_GisDB;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import EMapStub.Native;
import EMapStub.Store;

/**
 * Stand-in for the engine's web tile cache: tile images (PNG bytes) by "zoom/x/y", its company
 * and tile type, kept in its cache file in the stand-in's format (Store) from Open to Close.
 */
public class IEFeatureClassRasterWeb extends IEFeatureClassRaster {
	public final Map<String, byte[]> tiles = new LinkedHashMap<>();
	public int company, tileType;

	public IEFeatureClassRasterWeb() {
		d = new Data("", 7, 8);
	}
	public synchronized byte[] tile(int zoom, int x, int y) {
		return tiles.get(zoom + "/" + x + "/" + y);
	}
	@SuppressWarnings("unchecked")
	@Override
	public boolean open(String file) {
		d = new Data(file, 7, 8);
		tiles.clear();
		File f = new File(file);
		if (f.exists()) {
			try {
				Map<String, Object> m = (Map<String, Object>) Store.read(f);
				company = (Integer) m.get("company");
				tileType = (Integer) m.get("tileType");
				for (Map.Entry<String, Object> e : ((Map<String, Object>) m.get("tiles")).entrySet())
					tiles.put(e.getKey(), (byte[]) e.getValue());
			} catch (IOException | RuntimeException e) {
				return false;
			}
		}
		opened = true;
		return true;
	}
	@Override
	public synchronized void close() {
		if (opened && !d.name.isEmpty()) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("fileType", 7);
			m.put("company", company);
			m.put("tileType", tileType);
			m.put("tiles", new LinkedHashMap<String, Object>(tiles));
			try {
				Store.write(new File(d.file()), m);
			} catch (IOException e) {
				// the cache stays in memory
			}
		}
		opened = false;
	}
	static IEFeatureClassRasterWeb web(long h) {
		return (IEFeatureClassRasterWeb) Native.get(h);
	}

	static long Construct() { return Native.put(new IEFeatureClassRasterWeb()); }
	static void Destruct(long h) { Native.drop(Native.get(h)); }
	static int _Open(long h, String file) { return web(h).open(file) ? 1 : 0; }
	static void _Close(long h) { web(h).close(); }
	static int _IsOpend(long h) { return web(h).opened ? 1 : 0; }
	static void _SetCompany(long h, int c) { web(h).company = c; }
	static int _GetCompany(long h) { return web(h).company; }
	static void _SetTileType(long h, int t) { web(h).tileType = t; }
	static int _GetTileType(long h) { return web(h).tileType; }
	static void _SwithSeviceSource(long h, int c, int t) {
		web(h).company = c;
		web(h).tileType = t;
	}
	static void _AddTile(long h, int x, int y, int zoom, byte[] png) {
		synchronized (web(h)) {
			web(h).tiles.put(zoom + "/" + x + "/" + y, png.clone());
		}
	}
}
