/*
 * Stand-in for the app's hidden native library "constants" (utils/Constants).
 * getUrl() gives the server address from the setting CAROWNERS_SERVER (default
 * http://127.0.0.1:8765/), getSecretKey() a stand-in key from CAROWNERS_SECRET_KEY, and every
 * endpoint method its own name, by which the replacement server routes.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
	const char *value = getenv(name);
	return (*env)->NewStringUTF(env, value != NULL && value[0] != '\0' ? value : fallback);
}

JNIEXPORT jstring JNICALL Java_com_bellelix_carowners_utils_Constants_getUrl(JNIEnv *env, jclass cls) {
	return setting(env, "CAROWNERS_SERVER", "http://127.0.0.1:8765/");
}

JNIEXPORT jstring JNICALL Java_com_bellelix_carowners_utils_Constants_getSecretKey(JNIEnv *env, jclass cls) {
	return setting(env, "CAROWNERS_SECRET_KEY", "carowners-stand-in-key");
}

#define ENDPOINT(name) \
	JNIEXPORT jstring JNICALL Java_com_bellelix_carowners_utils_Constants_##name(JNIEnv *env, jclass cls) { \
		return (*env)->NewStringUTF(env, #name); \
	}

ENDPOINT(getPhoneToken)
ENDPOINT(register)
ENDPOINT(login)
ENDPOINT(getuserinfo)
ENDPOINT(modifypw)
ENDPOINT(setmsg)
ENDPOINT(getmsg)
ENDPOINT(getpro)
ENDPOINT(bid)
ENDPOINT(getversion)
ENDPOINT(orderbuy)
ENDPOINT(subans)
ENDPOINT(getexp)
ENDPOINT(findpw)
ENDPOINT(uploadicon)
ENDPOINT(getauclist)
ENDPOINT(getaucdetail)
ENDPOINT(getordertime)
ENDPOINT(getcarinfo)
ENDPOINT(signin)
ENDPOINT(share)
ENDPOINT(updatecar)
ENDPOINT(updateuser)
ENDPOINT(delmsg)
