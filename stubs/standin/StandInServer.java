// Stands in for the app maker's servers (the switch config, the promotion lists and their images,
// the update check, the more-apps page, .apk downloads), which are not to be had here. A small
// HTTP server on loopback, reached as the JVM's HTTP proxy: the request line holds the absolute
// address http://host/path?query, and the answer is the file <dir>/<host>/<path> of the directory
// its user gives it (a path ending in "/" is <path>index.html; the query is ignored), or 404
// when there is no such file. It holds no answers of its own.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.file.Files;

/**
 * Answers each proxied request from the file at dir/host/path, with a content type guessed from
 * the file name, or with 404 and no body; the constructor binds a free loopback port and starts
 * serving at once, until stop.
 */
public final class StandInServer implements HttpHandler {

	private final File dir;

	private final HttpServer server;

	public StandInServer(File dir) throws IOException {
		this.dir = dir;
		this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		this.server.createContext("/", this);
		this.server.start();
	}

	// starts a server on dir and points the JVM's http.proxyHost/http.proxyPort at it
	public static StandInServer startAsProxy(File dir) throws IOException {
		StandInServer server = new StandInServer(dir);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		return server;
	}

	public int getPort() {
		return this.server.getAddress().getPort();
	}

	public void stop() {
		this.server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String path = uri.getPath().endsWith("/") ? uri.getPath() + "index.html" : uri.getPath();
		File file = new File(new File(this.dir, uri.getHost()), path);
		if (file.isFile()) {
			byte[] body = Files.readAllBytes(file.toPath());
			String type = URLConnection.guessContentTypeFromName(file.getName());
			exchange.getResponseHeaders().set("Content-Type",
					type != null ? type : "application/octet-stream");
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		} else {
			exchange.sendResponseHeaders(404, -1);
		}
		exchange.close();
	}
}
