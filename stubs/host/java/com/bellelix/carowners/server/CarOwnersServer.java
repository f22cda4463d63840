/*
 * Stand-in for the car owners app's backend, whose real server can't be had: an HTTP server at
 * CAROWNERS_SERVER (default http://127.0.0.1:8765/) that answers the app's form and multipart
 * POSTs with {"code", "response", "desc"} (see Backend) and serves images, icons and the APK.
 * Tests and the start: start(), reset(), createAccount(), setLatestVersion(), lastSms(), removeFile().
 */
package com.bellelix.carowners.server;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class CarOwnersServer {
	private static CarOwnersServer running;

	private final Backend backend;
	private final String prefix;

	private CarOwnersServer(Backend backend, String prefix) {
		this.backend = backend;
		this.prefix = prefix;
	}

	/** Starts the server once on the host:port of CAROWNERS_SERVER and returns it. */
	public static synchronized CarOwnersServer start() {
		if (running != null) return running;
		try {
			String base = setting("CAROWNERS_SERVER", "http://127.0.0.1:8765/");
			base = base.endsWith("/") ? base : base + "/";
			URI uri = URI.create(base);
			HttpServer http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort()), 50);
			CarOwnersServer server = new CarOwnersServer(new Backend(base), uri.getPath());
			http.createContext("/", server::serve);
			http.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "carowners-http");
				t.setDaemon(true);
				return t;
			}));
			// Started from a daemon thread, the server's dispatcher thread is a daemon too.
			Thread starter = new Thread(http::start, "carowners-server");
			starter.setDaemon(true);
			starter.start();
			starter.join();
			return running = server;
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException("cannot start the stand-in server", e);
		}
	}

	/** Reseeds all state from the data file and empties the SMS outbox. */
	public void reset() {
		backend.reset();
	}

	/** Creates an account as register does, with this password; returns its id. */
	public String createAccount(String phone, String password) {
		return backend.createAccount(phone, password);
	}

	/** Sets the version getversion reports (default: CAROWNERS_LATEST_VERSION or "1.0"). */
	public void setLatestVersion(String version) {
		backend.setLatestVersion(version);
	}

	/** The last SMS text sent to this phone, or null. */
	public String lastSms(String phone) {
		return backend.lastSms(phone);
	}

	/** Stops serving this file (an image or icon path) until the next reset(). */
	public void removeFile(String path) {
		backend.removeFile(path);
	}

	/** A system property or, failing that, an environment variable of that name. */
	static String setting(String name, String fallback) {
		String value = System.getProperty(name, System.getenv(name));
		return value == null || value.isEmpty() ? fallback : value;
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			String name = path.startsWith(prefix) ? path.substring(prefix.length()) : "";
			Map<String, String> params = new HashMap<>();
			Map<String, byte[]> files = new HashMap<>();
			byte[] body = ex.getRequestBody().readAllBytes();
			form(ex.getRequestURI().getRawQuery(), params);
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("multipart/form-data")) multipart(body, type, params, files);
			else form(new String(body, UTF_8), params);
			Backend.Reply reply = backend.handle(name, params, files);
			byte[] file;
			if (reply != null) send(ex, 200, "application/json;charset=UTF-8", backend.gson.toJson(reply).getBytes(UTF_8));
			else if (name.equals(Backend.APK) || name.equals("act/act_download.do")) send(ex, 200, "application/vnd.android.package-archive", apk());
			else if ((file = backend.file(name)) != null) send(ex, 200, "image/" + (name.endsWith(".jpg") ? "jpeg" : name.substring(name.lastIndexOf('.') + 1)), file);
			else send(ex, 404, "text/plain;charset=UTF-8", ("Not found: " + path).getBytes(UTF_8));
		} catch (RuntimeException | IOException e) {
			e.printStackTrace();
			send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(UTF_8));
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		ex.getResponseBody().write(body);
	}

	private static void form(String text, Map<String, String> params) {
		if (text == null || text.isEmpty()) return;
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq < 0) params.put(URLDecoder.decode(pair, UTF_8), "");
			else params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
		}
	}

	/** Splits a multipart/form-data body into text parameters and file parts (by part name). */
	private static void multipart(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
		Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
		if (!b.find()) return;
		// ISO-8859-1 maps every byte to one char and back, so file bytes survive the detour.
		for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
			int end = part.indexOf("\r\n\r\n");
			if (end < 0) continue;
			String head = part.substring(0, end);
			Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
			if (!n.find()) continue;
			String content = part.substring(end + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
			if (head.contains("filename=")) files.put(n.group(1), content.getBytes(ISO_8859_1));
			else params.put(n.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
		}
	}

	/** A small placeholder APK (a zip) for the update download. */
	private byte[] apk() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
			zip.write(("<!-- placeholder APK of the stand-in server, version " + backend.latestVersion + " -->\n").getBytes(UTF_8));
		}
		return out.toByteArray();
	}
}
