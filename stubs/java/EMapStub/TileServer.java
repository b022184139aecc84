package EMapStub;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for a web tile server (README): on 127.0.0.1 at a free port, it answers GET /path
 * with the file at that path under its folder, 404 if there is none.
 */
public final class TileServer implements AutoCloseable {
	private final HttpServer server;

	public TileServer(File folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			File f = new File(folder, x.getRequestURI().getPath());
			byte[] body = f.isFile() && f.getCanonicalPath().startsWith(folder.getCanonicalPath()) ? Files.readAllBytes(f.toPath()) : null;
			x.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
				try (OutputStream o = x.getResponseBody()) {
					o.write(body);
				}
			x.close();
		});
		server.start();
	}
	public int port() {
		return server.getAddress().getPort();
	}
	@Override
	public void close() {
		server.stop(0);
	}
}
