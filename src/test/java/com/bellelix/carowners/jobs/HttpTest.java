/*
 * Tests the request layer directly. replyTo starts a second local HTTP server that answers every
 * path with a fixed body, runs a RequestTask that expects a list of Question against it, and waits
 * for the callback. The parse tests use that, while the encoding test goes through the shared test
 * server's login.
 */
package com.bellelix.carowners.jobs;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.bean.Question;
import com.bellelix.carowners.utils.Constants;
import com.bellelix.carowners.utils.http.HttpUtils;
import com.bellelix.carowners.utils.http.RequestTask;
import com.bellelix.carowners.utils.http.Response;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Test;

/** Issue 15: the request layer every job rests on. */
public class HttpTest extends JobTestBase {

	/**
	 * A second server apart from the shared one. It is stopped after each test too, so a failed
	 * test does not leave it bound.
	 */
	private HttpServer other;

	@After
	public void stopOther() {
		if (other != null) other.stop(0);
	}

	/** Answers a RequestTask from a server that replies 200 with this body. */
	private Response replyTo(String body) throws IOException {
		// Port 0 lets the system pick a free port, which is read back below to build the URL.
		other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		other.createContext("/", ex -> {
			byte[] bytes = body.getBytes(UTF_8);
			ex.sendResponseHeaders(200, bytes.length);
			ex.getResponseBody().write(bytes);
			ex.close();
		});
		other.start();
		// A one-element array, because the lambda can only write into an effectively final holder.
		Response[] result = new Response[1];
		new RequestTask(null, new TypeToken<List<Question>>() {}.getType(), r -> result[0] = r)
				.execute("http://127.0.0.1:" + other.getAddress().getPort() + "/");
		until("the reply to " + body, () -> result[0] != null);
		other.stop(0);
		return result[0];
	}

	@Test
	public void repliesThatAreNotTheExpectedJsonGiveParseErrors() throws IOException {
		// Both bodies should fail to parse into the expected reply with a list of questions. The
		// bare array lacks the code, response and desc envelope, and the second body's response is
		// an object, not a list. Each gives code -3.
		assertEquals(-3, replyTo("[1,2]").getCode());
		assertEquals(-3, replyTo("{\"code\":200,\"response\":{\"id\":\"1\"},\"desc\":\"x\"}").getCode());
	}

	@Test
	public void getSendsItsParametersEncoded() {
		// The space and the ampersand in the password only survive if the request encodes them; a
		// raw ampersand would split the value into another parameter and the login would fail.
		server.createAccount("13900000031", "pass 1&2");
		Response reply = HttpUtils.request(Constants.loginUrl, 0, Arrays.<NameValuePair>asList(
				new BasicNameValuePair("phonenum", "13900000031"), new BasicNameValuePair("password", "pass 1&2")), null);
		assertEquals(200, reply.getCode());
		assertTrue(reply.getData().toString().contains("登录成功"));
	}
}
