/*
 * Leaves every response and context untouched. It holds no state, so one instance can serve any
 * number of exchanges.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * First response interceptor of a proxied exchange: a response goes back to the app as it came; the
 * interceptors registered after it handle the gateway's signals.
 */
public class CtxOKInterceptor implements HttpResponseInterceptor {

    @Override
    public void process(final HttpResponse response, final HttpContext context) {
    }
}
