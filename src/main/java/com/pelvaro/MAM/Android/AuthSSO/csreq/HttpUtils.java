/*
 * Logs a request's header names and request line, or a response's status line and header names,
 * between start and end markers for debugging.
 */
package com.pelvaro.MAM.Android.AuthSSO.csreq;

import citrix.android.util.Log;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

public class HttpUtils {

	private static final String TAG = "HttpUtils";

	public static void printHeaders(HttpRequest reqLocal) {
		Log.d(TAG, "--------Request HEADERS START--------");
		// Each header is logged as its name followed by " : "; values are not written.
		for (Header h : reqLocal.getAllHeaders())
			Log.d(TAG, h.getName() + " : ");
		Log.d(TAG, "--------Request HEADERS END--------");
		Log.d(TAG, reqLocal.getRequestLine().toString());
	}

	public static void printHeaders(HttpResponse responseLocal) {
		Log.d(TAG, responseLocal.getStatusLine().toString());
		Log.d(TAG, "--------Response HEADERS START HTTPS--------");
		for (Header h : responseLocal.getAllHeaders())
			Log.d(TAG, h.getName() + " : ");
		Log.d(TAG, "--------Response HEADERS END HTTPS--------");
	}
}
