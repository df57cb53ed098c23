/*
 * Shared validity check for request factories. A request passes when the API level is 19 or above,
 * or when its User-Agent header contains the given identifier.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.os.Build;

import citrix.android.util.Log;

import org.apache.http.Header;
import org.apache.http.HttpRequest;

public class BaseRequestFactory {

    private static final String TAG = "BaseRequestFactory";

    public boolean isValidRequest(HttpRequest req, final CharSequence identifier,
                                  final String userAgent) {
        // The User-Agent check only applies below API level 19
        if (Build.VERSION.SDK_INT >= 19) {
            return true;
        }
        boolean isValidRequest = false;
        Header ih = req.getFirstHeader("User-Agent");

        // A missing User-Agent header makes the request invalid. Otherwise a substring match is
        // enough, so identifier "X" passes for "Mozilla/5.0 X".
        if (ih != null) {
            final String value = ih.getValue();
            isValidRequest = value.contains(identifier);
        }

        if (!isValidRequest) {
            Log.d(TAG, "not a valid request " + String.valueOf(req.getRequestLine()));
        }
        return isValidRequest;
    }
}
