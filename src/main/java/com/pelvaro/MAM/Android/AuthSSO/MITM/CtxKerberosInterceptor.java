/*
 * Response interceptor that reacts only to 401 responses. If PKOperations finds a PKOp challenge,
 * it computes a response blob and attaches it to the response as the CTX_PKOP header. Otherwise,
 * if the server offers Negotiate and the context shows direct mode with mode switching on, it
 * drains the body and throws KerberosAuthException.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.content.Context;
import android.text.TextUtils;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.pkop.PKOperations;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpStatus;
import org.apache.http.protocol.HttpContext;

public class CtxKerberosInterceptor implements HttpResponseInterceptor {

    private static final String TAG = CtxKerberosInterceptor.class.getName();
    private Context appContext = null;

    public CtxKerberosInterceptor(Context context) {
        appContext = context;
    }

    @Override
    public void process(final HttpResponse response, final HttpContext context) throws HttpException, IOException {

        switch (response.getStatusLine().getStatusCode()) {
            case HttpStatus.SC_UNAUTHORIZED:
                String challenge = PKOperations.getPKOpChallenge(response);
                if (!TextUtils.isEmpty(challenge)) {
                    // compute the response blob for the challenge
                    String responseBlob = PKOperations.processResponse(challenge, context, appContext);
                    if (!TextUtils.isEmpty(responseBlob)) {
                        // The blob is added to the response, not to a request, so whatever handles
                        // this response next must read it from this header.
                        response.addHeader(HttpConstants.CTX_PKOP, responseBlob);
                    } else {
                        Log.d(TAG, "Respose blob is empty or null");
                    }

                } else {
                    boolean isKerberosPresent = false;
                    Header[] headers = response.getHeaders("www-authenticate");
                    for (Header h : headers) {
                        // Only a header value exactly equal to "Negotiate" counts; "Negotiate abc"
                        // or "negotiate" do not.
                        if (h.getValue().equals("Negotiate")) {
                            isKerberosPresent = true;
                            break;
                        }
                    }
                    if (isKerberosPresent) {
                        Boolean modeSwitching = (Boolean) context.getAttribute(HttpConstants.HTTP_MODESWITCHING);
                        String connectionMode = (String) context.getAttribute(HttpConstants.HTTP_CONNMODE);
                        // The mode must match CONNMODE_DIRECT exactly, including case, and mode
                        // switching must be on.
                        if (connectionMode != null && connectionMode.equals(HttpConstants.CONNMODE_DIRECT) && modeSwitching) {
                            HttpEntity entity = response.getEntity();
                            if (entity != null) {
                                // The body is consumed before throwing, so it is not left unread
                                // when the exception abandons the response.
                                entity.consumeContent();
                            }
                            throw new KerberosAuthException();
                        }
                    }
                }
                break;
            default:
        }
    }
}
