/*
 * Loads the native libraries for the database VFS shim once per process. Static flags report
 * whether that load was tried and whether it worked. It also checks whether the SDK service class
 * can be loaded.
 */
package com.pelvaro.mdx.lib;

import android.content.Context;

import com.pelvaro.worx.sdk.CtxLog;

public class DatabaseShim {
	private static boolean librariesLoaded = false;
	private static boolean shimEnabled = false;
	
	public static boolean isInitialized() {
		return librariesLoaded;
	}

	public static boolean isEnabled() {
		return shimEnabled;
	}
	
	public static boolean enableVfsShim(Context context){
		try {
			if(!librariesLoaded) {
				// Set before loading, so a failed load is never retried. Later calls skip the
				// block and keep returning false, while isInitialized still reports true.
				librariesLoaded = true;
				System.loadLibrary("log4cpp");
				System.loadLibrary("ctxlog");
				System.loadLibrary("DataProtection");
				CtxLog.Info("MDXDatabase", "Database VFS SHIM has been enabled");
				shimEnabled = true;
			}
		}catch(UnsatisfiedLinkError e) {
			CtxLog.Error("MDXDatabase", "Failed to find required library = " + e.getMessage(), e);
		}
		
		return shimEnabled;
	}
	
	public static boolean isSdkAvailable(Context context) {
		boolean sdkAvailable = false;
		// Probes with the context's class loader. The result is true only if the class resolves,
		// and the info log is written only then.
		ClassLoader loader = context.getClassLoader();
		
		try {
			String sdkClass = "com.pelvaro.mdx.sdk.MDXService";
			loader.loadClass(sdkClass);
			sdkAvailable = true;
			
			CtxLog.Info("MDXDatabase", "MDXSDK Application starting");

		}catch (ClassNotFoundException e){
			// Ignore - no SDK available
		}
		
		return sdkAvailable;
	}
}
