/*
 * Sends a caller-supplied phone number and password to the login URL and asks RequestTask for a
 * UserInfo result.
 */
package com.bellelix.carowners.request;

import android.content.Context;
import android.os.AsyncTask;

import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.utils.Constants;
import com.bellelix.carowners.utils.http.RequestTask;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginRequest {
	
	
	public static AsyncTask<String, Integer, Response> requestLogin(Context context, String phone, String password, boolean cache, ResultCallback callback) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters.add(new BasicNameValuePair("phonenum", phone));
		
		
		parameters.add(new BasicNameValuePair("password", password));
		
		// When cache is true, the Context goes to RequestTask's constructor; otherwise the
		// overload without it is used, with the same parameters, type and URL. These credentials
		// come from the caller, not from stored user data.
		return cache ? new RequestTask(context, parameters, UserInfo.class, 1, callback).execute(Constants.loginUrl) : 
			new RequestTask(parameters, UserInfo.class, 1, callback).execute(Constants.loginUrl);	
	}
	
}
