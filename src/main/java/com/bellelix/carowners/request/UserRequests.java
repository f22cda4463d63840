/*
 * Wraps the account, car, order, message, question-result, upload and auction calls. Each builds a
 * list of form pairs and starts one asynchronous RequestTask against a Constants URL. Most methods
 * start with addAuthParams, which loads the stored user and appends userid and password; several
 * then load the user again to add its phone number. The auction calls skip addAuthParams and send
 * the user id under uid, and placeBid adds the phone number and password itself. List results are
 * described through TypeToken subclasses, single objects through a Class, and some calls pass no
 * type at all.
 */
package com.bellelix.carowners.request;

import android.content.Context;
import android.os.AsyncTask;

import com.bellelix.carowners.bean.Auction;
import com.bellelix.carowners.bean.AuctionInfo;
import com.bellelix.carowners.bean.Order;
import com.bellelix.carowners.bean.QuestionResult;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.bean.sys.FileInfo;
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

public class UserRequests {
	
	// Appends the stored user's id and password to the request parameters.
	public static List<NameValuePair> addAuthParams(Context context, List<NameValuePair> parameters) {
		// The user is loaded afresh on each call; the caller's list is mutated and the same
		// reference is returned.
		UserInfo user = UserStorage.loadUser(context);
		
		parameters.add(new BasicNameValuePair("userid", user.getId()));
		parameters.add(new BasicNameValuePair("password", user.getPassword()));
		
		return parameters;
	}
	
	public static AsyncTask<String, Integer, Response> changePassword(Context context, 
			String oldPassword, String newPassword, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		
		// The user is loaded a second time here to read the phone number, which addAuthParams does
		// not add.
		UserInfo user = UserStorage.loadUser(context);
		parameters.add(new BasicNameValuePair("phonenum", user.getPhonenum()));
		// Both the old and the new password are sent, alongside the stored password already added
		// by addAuthParams.
		parameters.add(new BasicNameValuePair("oldpw", oldPassword));
		parameters.add(new BasicNameValuePair("newpw", newPassword));
		
		return new RequestTask(context, parameters, callback).execute(Constants.modifyPwUrl);
	}
	
	public static AsyncTask<String, Integer, Response> requestOrders(Context context, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		
		// A single Order class is given as the result type rather than a list type.
		return new RequestTask(context, parameters, Order.class, callback).execute(Constants.orderTimeUrl);
	}
	
	public static AsyncTask<String, Integer, Response> submitOrderDate(Context context, 
			String date, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		parameters.add(new BasicNameValuePair("phonenum", UserStorage.loadUser(context).getPhonenum()));
		
		// Only a date is taken and midnight is appended, so a date d is sent as "d 00:00:00".
		parameters.add(new BasicNameValuePair("time", date + " 00:00:00"));
		
		return new RequestTask(context, parameters, callback).execute(Constants.orderBuyUrl);
	}
	
	public static AsyncTask<String, Integer, Response> updateNickname(Context context, String name, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		
		parameters.add(new BasicNameValuePair("phonenum", UserStorage.loadUser(context).getPhonenum()));
		
		parameters.add(new BasicNameValuePair("nickname", name));
		
		return new RequestTask(context, parameters, callback).execute(Constants.updateUserUrl);
	}
	
	public static AsyncTask<String, Integer, Response> requestMessages(Context context, String flag, ResultCallback callback) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		parameters.add(new BasicNameValuePair("flag", flag));
		
		// The result type passed on is List<Message>, captured by MessageListType because
		// List.class carries no element type.
		Type listType = new MessageListType().getType();
		
		return new RequestTask(parameters, listType, callback).execute(Constants.getMsgUrl);
	}
	
	public static AsyncTask<String, Integer, Response> requestCarInfos(Context context, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		parameters.add(new BasicNameValuePair("phonenum", UserStorage.loadUser(context).getPhonenum()));
		
		Type listType = new CarInfoListType().getType();
		
		return new RequestTask(context, parameters, listType, callback).execute(Constants.carInfoUrl);
	}
	
	public static AsyncTask<String, Integer, Response> updateCar(Context context, 
			String carId, String name, String value, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		parameters.add(new BasicNameValuePair("phonenum", UserStorage.loadUser(context).getPhonenum()));
		
		parameters.add(new BasicNameValuePair("carid", carId));
		// The caller chooses the field key itself: for name "color" and value "red", the request
		// carries color=red next to carid, so each call sends exactly one named field.
		parameters.add(new BasicNameValuePair(name, value));
		
		return new RequestTask(context, parameters, callback).execute(Constants.updateCarUrl);
	}
	
	public static AsyncTask<String, Integer, Response> requestQuestionResults(Context context, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		parameters.add(new BasicNameValuePair("phonenum", UserStorage.loadUser(context).getPhonenum()));
		
		// QuestionResult.class is passed without the Context, the same overload that
		// requestMessages uses.
		return new RequestTask(parameters, QuestionResult.class, callback).execute(Constants.expUrl);
	}
	
	public static AsyncTask<String, Integer, Response> uploadFile(Context context, FileInfo pFileInfo, ResultCallback callback) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters = addAuthParams(context, parameters);
		// The phone number goes under the key pn here, not phonenum as in the other methods.
		parameters.add(new BasicNameValuePair("pn", UserStorage.loadUser(context).getPhonenum()));
		
		// The file-taking RequestTask constructor receives a null result type and the FileInfo
		// together with the form pairs.
		return new RequestTask(context, parameters, null, pFileInfo, callback).execute(Constants.uploadIconUrl);
	} 
	
	public static AsyncTask<String, Integer, Response> requestAuctions(Context context, boolean cache, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();		
		// Auction listing sends no password, only the fixed flag "0" and the stored user id under
		// uid.
		parameters.add(new BasicNameValuePair("flag", "0"));
		parameters.add(new BasicNameValuePair("uid", UserStorage.loadUser(context).getId()));
		
		Type listType = new AuctionListType().getType();
		// With cache true, the Context-taking overload is chosen, otherwise the one without it;
		// both use List<Auction> and the same URL.
		return cache ? new RequestTask(context, parameters, listType, callback).execute(Constants.aucListUrl) : 
			new RequestTask(parameters, listType, callback).execute(Constants.aucListUrl);
	}
	
	public static AsyncTask<String, Integer, Response> requestAuctionInfo(Context context, String aucId, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();		
		parameters.add(new BasicNameValuePair("aid", aucId));
		// The user id is the only stored value read; the auction id comes from the caller.
		parameters.add(new BasicNameValuePair("uid", UserStorage.loadUser(context).getId()));
		
		return new RequestTask(context, parameters, AuctionInfo.class, callback).execute(Constants.aucDetailUrl);
	}
	
	public static AsyncTask<String, Integer, Response> placeBid(Context context, String aucId, String bidPrice, ResultCallback callback) {
		
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();		
		parameters.add(new BasicNameValuePair("aid", aucId));
		// The user is loaded once and supplies the uid, phone number and password, sent under
		// these keys rather than through addAuthParams' userid.
		UserInfo user = UserStorage.loadUser(context);
		parameters.add(new BasicNameValuePair("uid", user.getId()));
		parameters.add(new BasicNameValuePair("phonenum", user.getPhonenum()));
		parameters.add(new BasicNameValuePair("password", user.getPassword()));
		// The bid price is passed on as the caller's string, with no numeric check here.
		parameters.add(new BasicNameValuePair("price", bidPrice));
		
		return new RequestTask(context, parameters, Auction.class, callback).execute(Constants.bidUrl);
	}
}
