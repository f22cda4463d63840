/*
 * Runs one HTTP request off the UI thread and turns the server's JSON envelope into a Response for
 * a ResultCallback. onPreExecute records the start time and shows a LoadingDialog when a context
 * was given. doInBackground passes the first execute argument as the URL to HttpUtils.request and
 * parses the body. onPostExecute then dismisses the dialog and hands the result to the callback.
 * The envelope's "response" text is returned raw, or deserialized by Gson into responseClass or
 * responseType.
 */
package com.bellelix.carowners.utils.http;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.bellelix.carowners.bean.sys.FileInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 异步网络请求
 * 
 * 
 */
public class RequestTask extends AsyncTask<String, Integer, Response> {

	private Context context;
	private LoadingDialog progressDialog;

	/* 请求参数列表 */
	private List<NameValuePair> params;

	/* json返回结果解析成对象的类型 */
	private Type responseType;
	private Class responseClass;
	private ResultCallback callback;
	/* 请求类型 */
	private int requestType;
	/* 上传文件信息 */
	private FileInfo fileInfo;

	/**
	 * Set in onPreExecute and deliverResult respectively.
	 */
	private long startTime;
	private long endTime;

	@Override
	protected Response doInBackground(String... uriArgs) {
		return requestInBackground(uriArgs);
	}

	@Override
	protected void onPostExecute(Response result) {
		deliverResult(result);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		handleProgress(values);
	}

	/**
	 * RequestTask constructor
	 * 
	 * @param params
	 *            请求参数列表
	 * @param responseClass
	 *            json返回结果解析成对象的类型
	 */
	public RequestTask(List<NameValuePair> params, Class responseClass,
			int _requestType, ResultCallback callback) {
		// No context, so no loading dialog is shown.
		this(null, params, responseClass, _requestType, callback);
	}

	public RequestTask(Context context, List<NameValuePair> params,
			ResultCallback callback) {
		// Defaults to POST with no result class or type, so successful data stays the raw
		// "response" string.
		this(context, params, null, null, 1, null,
				callback);
	}

	public RequestTask(Context context, List<NameValuePair> params,
			int _requestType, ResultCallback callback) {
		this(context, params, null, null, _requestType, null, callback);
	}

	/**
	 * RequestTask constructor
	 * 
	 * @param context
	 * @param params
	 * @param responseClass
	 * @param _requestType
	 * @param callback
	 */
	public RequestTask(Context context, List<NameValuePair> params,
			Class responseClass, int _requestType, ResultCallback callback) {
		this(context, params, responseClass, null, _requestType, null, callback);
	}

	public RequestTask(List<NameValuePair> params, ResultCallback callback) {
		this(null, params, null, null, 1, null, callback);
	}

	public RequestTask(List<NameValuePair> params, Type _responseType,
			ResultCallback callback) {
		this(null, params, null, _responseType, 1, null,
				callback);
	}

	public RequestTask(Context context, List<NameValuePair> params,
			Type _responseType, ResultCallback callback) {
		this(context, params, null, _responseType, 1, null,
				callback);
	}

	public RequestTask(Context context, List<NameValuePair> params,
			Class responseClass, FileInfo _fileInfo, ResultCallback callback) {
		this(context, params, responseClass, null, 1,
				_fileInfo, callback);
	}

	/**
	 * RequestTask constructor
	 * 
	 * @param context
	 * @param params
	 * @param responseClass
	 * @param _responseType
	 * @param _requestType
	 * @param _fileInfo
	 * @param callback
	 */
	public RequestTask(Context context, List<NameValuePair> params,
			Class responseClass, Type _responseType, int _requestType,
			FileInfo _fileInfo, ResultCallback callback) {
		super();
		this.context = context;
		this.responseClass = responseClass;
		this.responseType = _responseType;
		this.requestType = _requestType;
		this.fileInfo = _fileInfo;
		this.callback = callback;

		if (params != null && !params.isEmpty()) {
			// Copies the list so later changes to the caller's list do not alter the request; a
			// null or empty list leaves params null, which HttpUtils treats as no parameters.
			this.params = new ArrayList<NameValuePair>(params);
		}
	}

	@Override
	protected void onPreExecute() {
		startTime = System.currentTimeMillis();

		// Passes false, so the dialog cannot be cancelled with back.
		if (context != null)
			progressDialog = LoadingDialog.show(context, "", false);
	}

	/**
	 * 在后台线程执行请求并解析返回的json
	 */
	protected synchronized Response requestInBackground(String... uriArgs) {
		Response results = null;
		// A task cancelled before this point returns null without any request.
		if (!isCancelled()) {
			// Only the first execute argument is used; a null or empty URL gives code -2 without a
			// network call.
			String target = uriArgs[0];
			if (TextUtils.isEmpty(target)) {
				results = new Response(null, -2, "url is null");
			} else {
				results = HttpUtils.request(target, requestType, params,
						fileInfo);
				// Non-200 results from HttpUtils pass through unchanged, keeping their HTTP status
				// or -1.
				if (results.getCode() == 200) {
					// 网络连接正常
					String dataString = (String) results.getData();

					try {
						// The body must be a JSON object with "code", "response" and "desc" keys;
						// a missing key, a non-object body or a response that does not fit the
						// class or type gives -3.
						JSONObject jsonObject = (JSONObject) new JSONTokener(
								dataString).nextValue();
						final int code = jsonObject.getInt("code");
						final String response = jsonObject
								.getString("response");
						String desc = jsonObject.getString("desc");

						System.out.println("code:" + code + " response:"
								+ response + " desc:" + desc);

						/**
						 * 返回的是空数据直接用响应信息做消息处理或不解析数据
						 */
						if (code != 200
								|| TextUtils.isEmpty(response)
								|| "[]".equals(response)) {
							// Server code other than 200, empty response or "[]" yields null data
							// with the server's own code and desc, e.g. code 500 and desc "x" give
							// Response(null, 500, "x").
							results = new Response(null, code, desc);
						} else {
							if (!TextUtils.isEmpty(response)) {
								/*
								 * responseClass ==
								 * null,说明直接返回的结果，不用解析；否则response是一个json串，则解析json串
								 */
								Object res = null;
								// Dates in the JSON must use this pattern to map onto Date fields.
								Gson gson = new GsonBuilder()
										.setDateFormat("yyyy-MM-dd HH:mm:ss")
										.create();
								res = responseClass != null ? gson
										.fromJson(response, responseClass)
										: response;
								// responseType overrides responseClass when both are set; with
								// neither, the raw string is kept.
								res = responseType != null ? gson.fromJson(
										response, responseType) : res;
								results = new Response(res, code, desc);
							} else {
								results = new Response(null, -3,
										"parse json error");
							}
						}
					} catch (JSONException | ClassCastException | JsonSyntaxException e) {
						e.getMessage();
						// Any of the three parse failures replaces the result with code -3.
						results = new Response(null, -3, "parse json error");
					}
				}
			}
		}
		return results;
	}

	/**
	 * 进度更新处理
	 */
	protected void handleProgress(Integer... values) {
		super.onProgressUpdate(values);
		if (isCancelled()) {
			return;
		}
	}

	/**
	 * 请求结束，关闭进度框并回调结果
	 */
	protected void deliverResult(Response result) {
		// Runs on the UI thread through onPostExecute, so the callback may touch views.
		endTime = System.currentTimeMillis();
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if (callback != null)
			callback.onResult(result);
	}
}
