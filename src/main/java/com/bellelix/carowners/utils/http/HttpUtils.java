/*
 * Sends GET, form POST or multipart upload requests with Apache HttpClient and wraps every outcome
 * in a Response instead of throwing. request picks the helper from requestType, and each helper
 * builds its own client from createClient. Each helper reads the body as UTF-8 only on status 200;
 * otherwise it returns a "failure" Response with the status, or -1 when no status was read. All
 * members are static and share no state, so calls are independent.
 */
package com.bellelix.carowners.utils.http;

import com.bellelix.carowners.bean.sys.FileInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * http工具类
 * 
 */
public class HttpUtils {

	/**
	 * 创建httpclient
	 */
	public static DefaultHttpClient createClient() {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpParams params = httpClient.getParams();
		// Both timeouts set below are 100 * 1000 ms, that is 100 seconds, for connecting and for
		// waiting on data.
		params.setParameter("http.protocol.content-charset", "UTF-8");
		// 设置连接超时时间
		HttpConnectionParams.setConnectionTimeout(params, 100 * 1000);
		// 设置读取超时时间
		HttpConnectionParams.setSoTimeout(params, 100 * 1000);
		return httpClient;
	}

	/**
	 * http请求
	 * 
	 * @param url
	 *            请求网址
	 * @param requestType
	 *            请求类型，0为GET，1为POST
	 * @param nameValuePairs
	 *            参数列表
	 * @param fileInfo
	 *            文件
	 */
	public static Response request(String url, int requestType,
			List<NameValuePair> nameValuePairs, FileInfo fileInfo) {
		Response response = null;
		switch (requestType) {
		case 0:
			response = get(url, nameValuePairs);
			break;
		case 1:
			// Multipart is used only when both the FileInfo and its file are non-null; a FileInfo
			// without a file falls back to a plain form POST.
			if (fileInfo != null && fileInfo.getFile() != null)
				response = postFile(url, nameValuePairs, fileInfo);
			else
				response = post(url, nameValuePairs);
			break;
		// Any other type, for example 2, returns code -1 without touching the network.
		default:
			response = new Response("failure", -1, "http请求错误");
		}
		return response;
	}

	/**
	 * POST请求
	 * 
	 * @param url
	 *            请求网址
	 * @param nameValuePairs
	 *            参数列表
	 */
	private static Response post(String url, List<NameValuePair> nameValuePairs) {
		Response res = null;
		// Stays -1 when execute throws before a status line is read, so a failure code of -1 means
		// no HTTP response, while e.g. 404 means the server answered.
		int statusCode = -1;
		try {
			DefaultHttpClient httpClient = createClient();
			HttpPost httpPost = new HttpPost(url);

			httpPost.addHeader("charset", HTTP.UTF_8);
			// A null or empty list sends the POST with no body.
			if (nameValuePairs != null && !nameValuePairs.isEmpty()) {
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs,
						HTTP.UTF_8));
			}

			HttpResponse response = httpClient.execute(httpPost);
			statusCode = response.getStatusLine().getStatusCode();
			// Only 200 counts as success; 201 or 204 also become a failure Response carrying that
			// code.
			if (statusCode == HttpStatus.SC_OK) {
				// 链接成功,读取返回内容
				String data = EntityUtils.toString(response.getEntity(),
						HTTP.UTF_8);
				res = new Response(data, statusCode, "success");
			}
		} catch (UnsupportedEncodingException e) {
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		// Reached both on a non-200 status and after any swallowed exception.
		if (res == null) {
			res = new Response("failure", statusCode, "网络连接错误！");
		}
		return res;
	}

	/**
	 * 上传文件
	 */
	private static Response postFile(String url,
			List<NameValuePair> nameValuePairs, FileInfo fileInfo) {
		Response res = null;
		int statusCode = -1;
		try {
			DefaultHttpClient httpClient = createClient();
			HttpPost httpPost = new HttpPost(url);

			httpPost.addHeader("charset", HTTP.UTF_8);
			// The entity uses BROWSER_COMPATIBLE mode with UTF-8 for part headers; the file part
			// below is named by getFname.
			MultipartEntity entity = new MultipartEntity(
					HttpMultipartMode.BROWSER_COMPATIBLE, null, Charset.forName(HTTP.UTF_8));
			// 文本内容
			if (nameValuePairs != null && !nameValuePairs.isEmpty()) {
				for (NameValuePair nameValuePair : nameValuePairs) {
					// Pairs with a null value are left out of the upload, unlike GET, which sends
					// them as "null".
					if (nameValuePair.getValue() != null)
						entity.addPart(nameValuePair.getName(), new StringBody(
								nameValuePair.getValue(),
								Charset.forName(HTTP.UTF_8)));
				}
			}
			// 文件
			if (fileInfo != null)
				entity.addPart(fileInfo.getFname(), new FileBody(fileInfo.getFile()));

			httpPost.setEntity(entity);

			HttpResponse response = httpClient.execute(httpPost);
			statusCode = response.getStatusLine().getStatusCode();
			if (statusCode == HttpStatus.SC_OK) {
				// 链接成功,读取返回内容
				String data = EntityUtils.toString(response.getEntity(),
						HTTP.UTF_8);
				res = new Response(data, statusCode, "success");
			}
		} catch (UnsupportedEncodingException e) {
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		if (res == null) {
			res = new Response("failure", statusCode, "网络连接错误！");
		}
		return res;
	}

	/**
	 * GET请求
	 * 
	 * @param url
	 *            请求网址
	 * @param nameValuePairs
	 *            参数列表
	 */
	private static Response get(String url, List<NameValuePair> nameValuePairs) {
		Response res = null;
		int statusCode = -1;
		try {
			DefaultHttpClient httpClient = createClient();
			// buildUrl's UnsupportedEncodingException is a subclass of IOException, so the
			// IOException catch below covers it.
			String reqUrl = buildUrl(url, nameValuePairs);
			HttpGet httpGet = new HttpGet(reqUrl);

			httpGet.addHeader("charset", HTTP.UTF_8);

			HttpResponse response = httpClient.execute(httpGet);
			statusCode = response.getStatusLine().getStatusCode();
			if (statusCode == HttpStatus.SC_OK) {
				// 链接成功,读取返回内容
				String data = EntityUtils.toString(response.getEntity(),
						HTTP.UTF_8);
				res = new Response(data, statusCode, "success");
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		if (res == null) {
			res = new Response("failure", statusCode, "网络连接错误！");
		}
		return res;
	}

	/**
	 * build url
	 */
	private static String buildUrl(String url,
			List<NameValuePair> nameValuePairs) throws UnsupportedEncodingException {
		String reqUrl = url;
		// A null or empty list returns the URL unchanged.
		if (nameValuePairs != null && !nameValuePairs.isEmpty()) {
			StringBuffer sb = new StringBuffer(url);
			sb.append(url.contains("?") ? "&" : "?");
			for (int i = 0, len = nameValuePairs.size(); i < len; i++) {
				NameValuePair nameValuePair = nameValuePairs.get(i);
				// Names and values are URL-encoded as UTF-8; a null value is appended as the text
				// "null".
				sb.append(URLEncoder.encode(nameValuePair.getName(), HTTP.UTF_8)).append("=")
						.append(URLEncoder.encode(String.valueOf(nameValuePair.getValue()), HTTP.UTF_8)).append("&");
			}
			// Drops the "&" appended after the last pair.
			reqUrl = sb.substring(0, sb.length() - 1);
		}
		return reqUrl;
	}
}
