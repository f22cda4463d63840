package com.bellelix.carowners.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bellelix.carowners.bean.UserInfo;

/**
 * User Data Storage Manager
 * Handles SharedPreferences-based persistence of user credentials and session information
 */
public class UserStorage {

	/**
	 * One preference file holds both the encrypted account data and the first-time flag, so
	 * clearUserData resets both.
	 */
	private static final String PREFS_NAME = "car_owner_data";

	/**
	 * Clear all stored user data from SharedPreferences
	 */
	public static void clearUserData(Context context) {
		// Removes every key in the file, including the isFirstTime flag.
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
		SharedPreferences.Editor editor = prefs.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Encrypt and save user information to SharedPreferences
	 */
	public static void saveUser(Context context, UserInfo user) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
		SharedPreferences.Editor editor = prefs.edit();

		// Encrypt and save essential account credentials
		editor.putString("user_id", ParamUtils.encrypt(user.getId(), Constants.secretKey));
		editor.putString("user_phonenum", ParamUtils.encrypt(user.getPhonenum(), Constants.secretKey));
		// The key is spelled "user_passwrod" here and in loadUser. Renaming it in only one place
		// would make stored passwords unreadable.
		editor.putString("user_passwrod", ParamUtils.encrypt(user.getPassword(), Constants.secretKey));

		// Conditionally save session and profile data if available
		if (!TextUtils.isEmpty(user.getSessionid())) {
			editor.putString("user_sessionid", ParamUtils.encrypt(user.getSessionid(), Constants.secretKey));
		}

		if (!TextUtils.isEmpty(user.getIcon())) {
			editor.putString("user_img", ParamUtils.encrypt(user.getIcon(), Constants.secretKey));
		}

		editor.commit();
	}

	/**
	 * Decrypt and retrieve user information from SharedPreferences
	 */
	public static UserInfo loadUser(Context context) {
		// A missing key is read as "" and still passed to decrypt, so the result for a never-saved
		// user depends on how decrypt handles an empty string.
		UserInfo user = new UserInfo();
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);

		// Decrypt and load essential account credentials
		user.setId(ParamUtils.decrypt(prefs.getString("user_id", ""), Constants.secretKey));
		user.setPhonenum(ParamUtils.decrypt(prefs.getString("user_phonenum", ""), Constants.secretKey));
		user.setPassword(ParamUtils.decrypt(prefs.getString("user_passwrod", ""), Constants.secretKey));

		// Conditionally load session and profile data
		if (!TextUtils.isEmpty(prefs.getString("user_sessionid", ""))) {
			user.setSessionid(ParamUtils.decrypt(prefs.getString("user_sessionid", ""), Constants.secretKey));
		}

		if (!TextUtils.isEmpty(prefs.getString("user_img", ""))) {
			user.setIcon(ParamUtils.decrypt(prefs.getString("user_img", ""), Constants.secretKey));
		}

		return user;
	}

	/**
	 * Set the isFirstTime flag to true
	 */
	public static void markFirstTimeDone(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
		SharedPreferences.Editor editor = prefs.edit();
		// Stores true once first-run handling is done; isFirstTimeDone reads the same key.
		editor.putBoolean("isFirstTime", true);
		editor.commit();
	}

	/**
	 * Read the isFirstTime flag
	 * @return the stored flag, false if it was never set
	 */
	public static boolean isFirstTimeDone(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
		return prefs.getBoolean("isFirstTime", false);
	}
}
