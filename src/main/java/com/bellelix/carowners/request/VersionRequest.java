/*
 * Asks the version URL for a CocVersion result and always identifies the platform as "android".
 */
package com.bellelix.carowners.request;

import android.content.Context;
import android.os.AsyncTask;

import com.bellelix.carowners.bean.CocVersion;
import com.bellelix.carowners.utils.Constants;
import com.bellelix.carowners.utils.http.RequestTask;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class VersionRequest {
	
	public static AsyncTask<String, Integer, Response> requestVersion(Context context, boolean cache, ResultCallback callback) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters.add(new BasicNameValuePair("os", "android"));
		
		// When cache is true, the Context-taking RequestTask overload is used; otherwise the
		// Context is not passed on, and nothing else in the request differs.
		return cache ? new RequestTask(context, parameters, CocVersion.class, callback).execute(Constants.versionUrl) : 
			new RequestTask(parameters, CocVersion.class, callback).execute(Constants.versionUrl);
	}
}
