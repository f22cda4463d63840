/*
 * Posts a phone number and token to the register URL as one asynchronous RequestTask, with no
 * result type given.
 */
package com.bellelix.carowners.request;

import android.content.Context;
import android.os.AsyncTask;

import com.bellelix.carowners.utils.Constants;
import com.bellelix.carowners.utils.http.RequestTask;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SessionRequest {
	
	public static AsyncTask<String, Integer, Response> requestSession(Context context, String phone,
			String token, ResultCallback callback) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters.add(new BasicNameValuePair("phonenum", phone));
		
		// Unlike the authenticated requests, nothing is read from stored user data here; both
		// values come from the caller.
		parameters.add(new BasicNameValuePair("token", token));
		return new RequestTask(context, parameters, 1, callback).execute(Constants.registerUrl);
	}
}
