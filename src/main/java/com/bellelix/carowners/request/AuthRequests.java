/*
 * Builds requests for the question flow, answer submission, sign-in and sharing, and starts each
 * one as an asynchronous RequestTask against a URL from Constants. Every method first calls
 * addAuthParams, which reads the stored user and appends userid and password, then adds its own
 * fields. Question lists and answer lists are described with the package's TypeToken subclasses.
 * The ResultCallback is handed to RequestTask unchanged, and the caller gets back the started
 * AsyncTask.
 */
package com.bellelix.carowners.request;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.bellelix.carowners.bean.QuestionAnswer;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.utils.Constants;
import com.bellelix.carowners.utils.UserStorage;
import com.bellelix.carowners.utils.http.RequestTask;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AuthRequests {
	
	// Appends the stored user's id and password to the request parameters.
	public static List<NameValuePair> addAuthParams(Context context, List<NameValuePair> parameters) {
		// The list passed in is mutated in place and the same reference is returned, so callers
		// may reassign it or ignore the result.
		UserInfo user = UserStorage.loadUser(context);
		
		parameters.add(new BasicNameValuePair("userid", user.getId()));
		parameters.add(new BasicNameValuePair("password", user.getPassword()));
		
		System.out.println(user.getId());
		
		return parameters;
	}
	
	public static AsyncTask<String, Integer, Response> requestByType(Context context, int type, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		
		// The int becomes text by string concatenation, e.g. type 3 is sent as "3".
		parameters.add(new BasicNameValuePair("type", "" + type));
		
		// The TypeToken subclass keeps the List<Question> element type, which List.class alone
		// would not carry.
		Type listType = new QuestionListType().getType();
		return new RequestTask(parameters, listType, callback).execute(Constants.proUrl);
	}
	
	public static AsyncTask<String, Integer, Response> submitAnswers(Context context, 
			String time, String type, List<QuestionAnswer> ansList, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		
		Gson gson = new Gson();
		Type ansListType = new QuestionAnswerListType().getType();
		// The whole answer list travels as a single JSON string in the anslist field rather than
		// as separate parameters.
		String ansListString = gson.toJson(ansList, ansListType);
		System.out.println(ansListString);
		
		parameters.add(new BasicNameValuePair("time", time));
		parameters.add(new BasicNameValuePair("anslist", ansListString));
		parameters.add(new BasicNameValuePair("type", type));
		
		return new RequestTask(context, parameters, ansListType, callback).execute(Constants.subAnsUrl);
	}
	
	public static AsyncTask<String, Integer, Response> requestSignIn(Context context, ResultCallback callback) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		
		// Sign-in and share send only the stored credentials, and no result type is given to
		// RequestTask.
		return new RequestTask(parameters, callback).execute(Constants.signinUrl);
	}
	
	public static AsyncTask<String, Integer, Response> requestShare(Context context, ResultCallback callback) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		
		return new RequestTask(parameters, callback).execute(Constants.shareUrl);
	}
	
	
}
