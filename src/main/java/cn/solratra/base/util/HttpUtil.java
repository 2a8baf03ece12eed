/*
 * Blocking GET helpers over HttpURLConnection. get checks the status, then buffers the whole body
 * in memory. getString builds on get and decodes the bytes.
 */
package cn.solratra.base.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain GET through HttpURLConnection, so the JVM's proxy settings (http.proxyHost,
 * http.proxyPort) apply. Call it off the UI thread.
 */
public final class HttpUtil {

	// the whole answer; an answer other than 200 is an IOException
	public static byte[] get(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (conn.getResponseCode() != 200) {
				// The status is checked before any body is read. A 404, for example, throws with
				// the address and code in the message.
				throw new IOException(url + " => " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			// Runs in finally, so the connection is dropped after both a successful read and the
			// non-200 throw.
			conn.disconnect();
		}
	}

	public static String getString(String url) throws IOException {
		// Always decodes as UTF-8, whatever charset the server declares.
		return new String(get(url), "UTF-8");
	}
}
