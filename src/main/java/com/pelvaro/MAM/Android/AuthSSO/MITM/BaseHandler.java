/*
 * Chooses which response interceptors to add to a BasicHttpProcessor for one exchange. The choice
 * depends on whether the request URL was rewritten, the connection mode, and whether mode
 * switching is on. It reads the HTTP_URL_REWRITTEN context flag, so the request factory must have
 * set that flag before this runs. Any combination not handled below adds nothing and only logs.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.content.Context;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.rewritemode.ConnectionParameters;

import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpContext;

public class BaseHandler {

    private static final String TAG = BaseHandler.class.getName();

    void setResponseInterceptor(HttpContext ctx, String connectionMode, Boolean modeSwitching, BasicHttpProcessor httpproc, Context applicationContext) {
        boolean isRespIntRegistered = false;
        ConnectionParameters connParam = ConnectionParameters.getInstance();
        // The cookie is captured now and handed to the cookie-expired interceptor; without a
        // ConnectionParameters instance it is the empty string.
        String cookieString = (connParam != null) ? connParam.getCookie() : "";
        // Register the response interceptors matching the connection mode and mode switching state
        if ((Boolean) ctx.getAttribute(HttpConstants.HTTP_URL_REWRITTEN) == true) {
            // if request is to AG
            if (HttpConstants.CONNMODE_AG.equalsIgnoreCase(connectionMode)) {
                // Both branches add the OK, cookie-expired and Kerberos interceptors; with mode
                // switching on, the client-cert interceptor is added as well.
                if (!modeSwitching) {
                    httpproc.addResponseInterceptor(new CtxOKInterceptor());
                    httpproc.addResponseInterceptor(new CtxCookieExpiredInterceptor(cookieString));
                    httpproc.addResponseInterceptor(new CtxKerberosInterceptor(applicationContext));
                    isRespIntRegistered = true;
                } else {
                    httpproc.addResponseInterceptor(new CtxOKInterceptor());
                    httpproc.addResponseInterceptor(new CtxCookieExpiredInterceptor(cookieString));
                    httpproc.addResponseInterceptor(new CtxKerberosInterceptor(applicationContext));
                    httpproc.addResponseInterceptor(new CtxClientCertInterceptor());
                    isRespIntRegistered = true;
                }
            }

        } else {
            // Requests that were not rewritten get interceptors only in direct mode with mode
            // switching on, and this path never adds the cookie-expired or client-cert
            // interceptor.
            if (HttpConstants.CONNMODE_DIRECT.equalsIgnoreCase(connectionMode) && modeSwitching) {
                httpproc.addResponseInterceptor(new CtxOKInterceptor());
                httpproc.addResponseInterceptor(new CtxKerberosInterceptor(applicationContext));
                isRespIntRegistered = true;
            }
        }

        if (isRespIntRegistered) {
            Log.d(TAG, "Response interceptor added");
        } else {
            Log.d(TAG, "No Response interceptor");
        }
    }
}
