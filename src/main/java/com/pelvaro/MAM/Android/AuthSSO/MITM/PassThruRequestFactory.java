/*
 * Implements the direct-mode RequestFactory: getRequest returns the same request object,
 * unmodified, and records in the context that no URL rewrite took place. Validation goes to
 * BaseRequestFactory with the stored identifier.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import com.pelvaro.MAM.Android.AuthSSO.rewritemode.ConnectionParameters;

import org.apache.http.HttpRequest;
import org.apache.http.protocol.HttpContext;

/**
 * Request factory of the direct mode: the app's request goes on unchanged.
 */
public class PassThruRequestFactory extends BaseRequestFactory implements RequestFactory {
    private String mIdentifier;

    public PassThruRequestFactory(final String identifier) {
        this.mIdentifier = identifier;
    }

    @Override
    public HttpRequest getRequest(
            final HttpRequest orgReq,
            final String scheme,
            final String destAddr,
            final String port,
            final ConnectionParameters connectionParams,
            final HttpContext context) {
        // Set on every call, so a true value left by an earlier request in the same context is
        // reset.
        context.setAttribute(HttpConstants.HTTP_URL_REWRITTEN, false);
        return orgReq;
    }

    @Override
    public boolean isValidRequest(HttpRequest req) {
        return super.isValidRequest(req, mIdentifier, null);
    }
}
