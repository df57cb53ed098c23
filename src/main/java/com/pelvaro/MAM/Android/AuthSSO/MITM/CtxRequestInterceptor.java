/*
 * Request interceptor whose process method does nothing, so adding it to a processor leaves every
 * request unchanged.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

public class CtxRequestInterceptor implements HttpRequestInterceptor {

    @Override
    public void process(final HttpRequest request, final HttpContext context) {
    }
}
