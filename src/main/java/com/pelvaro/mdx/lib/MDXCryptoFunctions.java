/*
 * Java entry points to native password-based encryption, random fill and hashing in the CtxTFE
 * library. Each public method first calls loadLibrary, which tries the load once per process and
 * records the outcome in the shared static flags. The native routine runs only if that load
 * worked; otherwise the method logs and returns null or false.
 */
package com.pelvaro.mdx.lib;

import citrix.android.util.Log;

public class MDXCryptoFunctions {
	private static boolean libraryLoaded = false;
	private static boolean loadAttempted = false;
	
	public static byte[] PBDecrypt(byte[] passwordBytes, byte[] ivBytes, int keyLength, char[] encryptedBytes)
	{
		loadLibrary();
	
		byte[] results = null;
		
		if (libraryLoaded)
			results = PBDecryptNative(passwordBytes, ivBytes, keyLength, encryptedBytes);
		else {
			 Log.e("MDXCryptoFunctions","PBDecrypt: failing because initialization failed");
		}
		
		return results;
	}
	
	private static native byte[] PBDecryptNative(byte[] passwordBytes, byte[] ivBytes, int keyLength, char[] encryptedBytes);

	public static byte[] PBEncrypt(byte[] passwordBytes, byte[] ivBytes, int keyLength, char[] decryptedBytes)
	{
		loadLibrary();
		byte[] results = null;
		
		if (libraryLoaded)
			results = PBEncryptNative(passwordBytes, ivBytes, keyLength, decryptedBytes);
		else {
			Log.e("MDXCryptoFunctions","PBEncrypt: failing because initialization failed");
		}
		
		return results;
	}
	
	private static native byte[] PBEncryptNative(byte[] passwordBytes, byte[] ivBytes, int keyLength, char[] decryptedBytes);
	
	/**
	 * The body runs at most once because loadAttempted is set before the load. A failed load
	 * therefore leaves libraryLoaded false for the life of the process, and every wrapper then
	 * fails fast.
	 */
	private static void loadLibrary()
	{
		if (loadAttempted == false)
		{
			loadAttempted=true;
			
			try {
				Log.d("MDXCryptoFunctions", "About to load CtxTFE library");
				
	            System.loadLibrary("CtxTFE");
	            
				Log.d("MDXCryptoFunctions", "CtxTFE library has been loaded");
				
				// FIPS mode is switched on right after loading, and its result is only logged. An
				// UnsatisfiedLinkError thrown here is caught like a failed load.
				int result = nativeSetFipsMode(1);
				
				Log.i("MDXCryptoFunctions", "Setting FIPS mode returned result "+result);
				
				libraryLoaded=true;
			}
			catch (UnsatisfiedLinkError e) {
				Log.e("MDXCryptoFunctions", "Error in loading CtxTFE library",e);
				libraryLoaded=false;
			}
		}
	}
			
	private static native int nativeSetFipsMode(int mode);

	private static native boolean nativeFillWithRandom(byte[] buffer);

	/**
	 * Returns false both when the library is unavailable and when the native fill reports failure,
	 * so callers cannot tell the two apart.
	 */
	public static boolean fillWithRandom(byte[] randomBytes)
	{	
		loadLibrary();
	
		boolean results = false;
		
		if (libraryLoaded) {
			Log.i("MDXCryptoFunctions","fillWithRandom: Calling nativeFillWithRandom");
			results = nativeFillWithRandom(randomBytes);
		}
		else {
			Log.i("MDXCryptoFunctions","fillWithRandom: failing because initialization failed");
		}
		
		return results;
	}
	
    private static native byte[] nativePerformHash(int length, byte bytes[]);


	public static byte[] performHash(int length, byte bytes[])
	{	
		loadLibrary();
	
		// Null here means either the library was unavailable or the native hash returned null.
		byte[] results = null;
		
		if (libraryLoaded) {
			Log.i("MDXCryptoFunctions","performHash: Calling nativePerformHash");
			results = nativePerformHash( length, bytes);
		}
		else {
			Log.i("MDXCryptoFunctions","performHash: failing because initialization failed");
		}
		
		return results;
	}
}
