package com.bellelix.carowners.server;

import static java.nio.charset.StandardCharsets.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.*;
import org.junit.Test;

public class CarOwnersServerTest {
	static final String BASE = System.getenv().getOrDefault("CAROWNERS_SERVER", "http://127.0.0.1:8765/"), P = "13912345678";
	final HttpClient http = HttpClient.newHttpClient();

	HttpResponse<byte[]> send(String path, String type, byte[] body) throws Exception {
		HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(BASE + path));
		if (body != null) b.header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofByteArray(body));
		return http.send(b.build(), HttpResponse.BodyHandlers.ofByteArray());
	}

	JsonObject post(String endpoint, String... kv) throws Exception {
		String f = "";
		for (int i = 0; i < kv.length; i += 2) f += "&" + kv[i] + "=" + URLEncoder.encode(kv[i + 1], UTF_8);
		HttpResponse<byte[]> r = send(endpoint, "application/x-www-form-urlencoded", f.getBytes(UTF_8));
		assertEquals(200, r.statusCode());
		return JsonParser.parseString(new String(r.body(), UTF_8)).getAsJsonObject();
	}

	int code(String endpoint, String... kv) throws Exception {
		return post(endpoint, kv).get("code").getAsInt();
	}

	@Test
	public void appFlow() throws Exception {
		CarOwnersServer server = CarOwnersServer.start();
		assertSame(server, CarOwnersServer.start());
		server.reset();
		assertEquals(400, code("getPhoneToken", "phonenum", "12345", "flag", "1"));
		assertEquals(200, code("getPhoneToken", "phonenum", P, "flag", "1"));
		assertEquals(400, code("register", "phonenum", P, "token", "x"));
		assertEquals(200, code("register", "phonenum", P, "token", server.lastSms(P).replaceAll("\\D", "")));
		String pw = server.lastSms(P).replaceAll("\\D", "");
		JsonObject user = post("login", "phonenum", P, "password", pw).getAsJsonObject("response");
		String id = user.get("id").getAsString();
		assertEquals("100", user.get("gold").getAsString());

		assertEquals(3, post("getpro", "userid", id, "password", pw, "type", "1").getAsJsonArray("response").size());
		JsonObject r = post("subans", "userid", id, "password", pw, "time", "30", "type", "1",
				"anslist", "[{id:'101',answer:'B'},{id:'102',answer:'A'},{id:'103',answer:'A'}]");
		assertEquals("答对2题，获得经验2，车主币2", r.get("desc").getAsString());
		assertEquals("C", r.getAsJsonArray("response").get(1).getAsJsonObject().get("answer").getAsString());
		assertEquals(400, code("getpro", "userid", id, "password", pw, "type", "1"));

		assertEquals("110", post("bid", "aid", "1", "uid", id, "password", pw, "price", "110").getAsJsonObject("response").get("curprice").getAsString());
		assertEquals(400, code("bid", "aid", "3", "uid", id, "password", pw, "price", "500"));
		assertEquals("82", post("getexp", "userid", id, "password", pw).getAsJsonObject("response").get("gold").getAsString());
		assertEquals(401, code("getexp", "userid", id, "password", "bad"));

		String d = "--XyZ\r\nContent-Disposition: form-data; name=", mp = d + "\"userid\"\r\n\r\n" + id + "\r\n" + d + "\"password\"\r\n\r\n" + pw
				+ "\r\n" + d + "\"myFile\"; filename=\"a.png\"\r\n\r\n\u0089PNG\r\n\u00ff\r\n--XyZ--\r\n";
		String icon = new String(send("uploadicon", "multipart/form-data; boundary=XyZ", mp.getBytes(ISO_8859_1)).body(), UTF_8).replaceAll(".*\"response\":\"([^\"]*)\".*", "$1");
		assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', (byte) 0xff}, send(icon, null, null).body());
		assertEquals(200, send("upload/question/p1.png", null, null).statusCode());
		assertEquals(404, send("upload/none.png", null, null).statusCode());
		assertEquals("application/vnd.android.package-archive", send("act/act_download.do", null, null).headers().firstValue("Content-Type").get());
	}
}
