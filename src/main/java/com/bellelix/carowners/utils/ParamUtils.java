package com.bellelix.carowners.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values UserStorage keeps: AES/CBC keyed by the SHA-256 digest of the given key, a
 * random IV before the ciphertext, as Base64 text.
 */
public class ParamUtils {

	public static String encrypt(String value, String key) {
		try {
			// A fresh random IV on each call, so the same value encrypts to different text each
			// time.
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			byte[] data = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(value.getBytes("UTF-8"));
			// The layout is 16 IV bytes, then the ciphertext, and decrypt splits at byte 16. For
			// example, a 5-byte value pads to 16 bytes, giving 32 bytes, which is 44 Base64
			// characters.
			byte[] out = Arrays.copyOf(iv, iv.length + data.length);
			System.arraycopy(data, 0, out, iv.length, data.length);
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * An empty value, a key never saved, decrypts to "".
	 */
	public static String decrypt(String value, String key) {
		if (TextUtils.isEmpty(value)) {
			return "";
		}
		try {
			byte[] in = Base64.decode(value, Base64.NO_WRAP);
			// Bad Base64, input shorter than 16 bytes or a padding failure all surface as
			// IllegalStateException.
			byte[] data = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
			return new String(data, "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String format(String value, String suffix) {
		// Plain concatenation, so a null value becomes "null" followed by the suffix.
		return value + suffix;
	}

	private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
		// SHA-256 yields 32 bytes, so the key is always AES-256 whatever the key string's length.
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(digest, "AES"), new IvParameterSpec(iv));
		return cipher;
	}
}
