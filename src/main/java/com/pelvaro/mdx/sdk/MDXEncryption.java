/*
 * Front end for the encryption library. enableEncryption builds a PolicyParser2 from the bundle's
 * Policies string, hands it with the bundle to the library initializer, then caches whether
 * database and file encryption came up. getEncryptionInfo turns the library's per-path code into
 * an EncryptionInfo, and the crypto methods pass straight through to MDXCryptoFunctions.
 */
package com.pelvaro.mdx.sdk;

import android.content.Context;
import android.os.Bundle;

import citrix.android.util.Log;

import com.pelvaro.mdx.lib.DatabaseShim;
import com.pelvaro.mdx.lib.MDXCryptoFunctions;
import com.pelvaro.mdx.lib.MDXTransparentFileEnc;
import com.pelvaro.mdx.lib.ManagedAppConfig;
import com.pelvaro.mdx.lib.PolicyParser2;

public class MDXEncryption {

	private final static String TAG = "MDXEncryption";
	/**
	 * Static flags that stay false until enableEncryption completes, and also when the library
	 * classes are absent.
	 */
	private static boolean isDBEncryptionEnabled = false;
	private static boolean isFileEncryptionEnabled = false;
	
	/**
	 * Negative codes returned by MDXTransparentFileEnc.getEncryptionInfo.
	 */
	private static final int ERROR_ENCRYPTION_NOT_ENABLED = -1; // not enabled
	private static final int ERROR_ENCRYPTION_INVALID_HW_CONFIG = -2; // not supported on this hardware configuration
	
	public static void enableEncryption(Context context, Bundle bundle) {
		try {
			ManagedAppConfig encryptionParams = new ManagedAppConfig();
			// If the bundle has no Policies string, the parser keeps only its hardcoded defaults.
			PolicyParser2 policyParser = new PolicyParser2(bundle.getString("Policies"));
			encryptionParams.bundle = bundle;
			encryptionParams.policy = policyParser;
 	  		com.pelvaro.mdx.lib.MDXEncryption.initialize(context, encryptionParams);
			isDBEncryptionEnabled = DatabaseShim.isEnabled();
			isFileEncryptionEnabled = MDXTransparentFileEnc.isEncryptionInitialized();
		}
		catch (NoClassDefFoundError e) {
			Log.e(TAG, "MDX LIB is not present");
			return;
		}
    }

	public final static EncryptionInfo getEncryptionInfo(String path) {
		EncryptionInfo retVal = null;
		int information = MDXTransparentFileEnc.getEncryptionInfo(path);
		
		// Any negative code yields null, so callers must check the result. Only -1 and -2 get a
		// specific message.
		if (information < 0) {
			Log.e(TAG, "Invalid Information code -> " + information);
			if (information == ERROR_ENCRYPTION_NOT_ENABLED)
				Log.e(TAG, "Encryption is not enabled for this app");
			else if (information == ERROR_ENCRYPTION_INVALID_HW_CONFIG)
				Log.e(TAG, "Encryption is not supported for this hardware-config ");
		} else {
			retVal = new EncryptionInfo(information);
		}
		return retVal;
	}
	
	public static boolean isDBEncryptionEnabled() {
		return isDBEncryptionEnabled;
	}

	public static boolean isFileEncryptionEnabled() {
		return isFileEncryptionEnabled;
	}

	/**
	 * The methods below forward their arguments unchanged and return whatever MDXCryptoFunctions
	 * returns.
	 */
	public static boolean fillWithRandom(byte[] block) {
		return MDXCryptoFunctions.fillWithRandom(block);
	}

	public static byte[] performHash(int bits, byte[] in) {
		return MDXCryptoFunctions.performHash(bits, in);
	}
	
	public static byte[] PBEncrypt(byte[] clear, byte[] passwordSalt, int iterations, char[] password) {
		return MDXCryptoFunctions.PBEncrypt(clear, passwordSalt, iterations, password);
	}
	
	public static byte[] PBDecrypt(byte[] cipher, byte[] passwordSalt, int iterations, char[] password) {
		return MDXCryptoFunctions.PBDecrypt(cipher, passwordSalt, iterations, password);
	}

}
