/*
 * Carries the expired gateway cookie from where expiry is found to whoever catches it. getCookie
 * returns the string given, possibly null.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import java.io.IOException;

/**
 * The gateway session has expired. An IOException, so that it passes through the HTTP service to
 * the connection's worker, which tells the runtime.
 */
public class CookieExpiredException extends IOException {
    private final String mCookie;

    public CookieExpiredException(final String cookie) {
        mCookie = cookie;
    }

    public String getCookie() {
        return mCookie;
    }
}
