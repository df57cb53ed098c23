/*
 * The contract between the proxy and its per-mode request builders: getRequest may return the
 * original request or a new one and may leave flags in the context, and isValidRequest screens
 * requests.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import com.pelvaro.MAM.Android.AuthSSO.rewritemode.ConnectionParameters;

import org.apache.http.HttpRequest;
import org.apache.http.protocol.HttpContext;

/**
 * Makes the request that the proxy sends on for the app's request, one factory per connection mode.
 */
public interface RequestFactory {

    HttpRequest getRequest(HttpRequest orgReq, String scheme, String destAddr, String port,
                           ConnectionParameters connectionParams, HttpContext context);

    boolean isValidRequest(HttpRequest req);
}
