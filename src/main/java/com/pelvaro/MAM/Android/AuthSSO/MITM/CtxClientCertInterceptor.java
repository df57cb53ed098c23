/*
 * Response interceptor that turns a gateway client-certificate failure into a ClientCertException.
 * It acts only on status 504 or 403. It throws when the NS-Error header equals the expected value
 * and the context shows AG mode with mode switching on; other statuses are only logged.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import citrix.android.util.Log;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpStatus;
import org.apache.http.protocol.HttpContext;

public class CtxClientCertInterceptor implements HttpResponseInterceptor {
    private static final String TAG = CtxClientCertInterceptor.class.getName();
    /**
     * Declared final with a constant value, so it is a compile-time constant and can serve as a
     * case label.
     */
    private final int agClientCertCode = 504;
    private static final String CERT_ERROR = "NS-Error";
    private static final Object CERT_ERROR_VALUE = "X-Citrix-SSL-Error";

    @Override
    public void process(HttpResponse response, HttpContext httpContext) throws HttpException, IOException {

        switch (response.getStatusLine().getStatusCode()) {
            case agClientCertCode:
            case HttpStatus.SC_FORBIDDEN:
                processResponse(response, httpContext);
                break;
            default:
                Log.i(TAG, "AG returned " + String.valueOf(response.getStatusLine().getStatusCode()));
        }
    }

    private void processResponse(HttpResponse response, HttpContext httpContext) throws HttpException, IOException {
        // If the response reports a client cert auth failure, throw a client cert specific exception
        Header h = response.getFirstHeader(CERT_ERROR);
        if (h != null) {
            if ((CERT_ERROR_VALUE.equals(h.getValue()))) {

                Boolean modeSwitching = (Boolean) httpContext.getAttribute(HttpConstants.HTTP_MODESWITCHING);
                String connectionMode = (String) httpContext.getAttribute(HttpConstants.HTTP_CONNMODE);
                // The mode must match CONNMODE_AG exactly, including case. A missing header, a
                // different header value, or mode switching off lets the response pass unchanged.
                if (connectionMode != null && connectionMode.equals(HttpConstants.CONNMODE_AG) && modeSwitching)
                    throw new ClientCertException();
            }
        }
    }

}
