/*
 * Handles the gateway's PKOp challenge in two steps. getPKOpChallenge takes the challenge text out
 * of a response's headers, and processResponse signs it with the AG certificate's private key and
 * returns the result for the reply. Both return null rather than throw when there is nothing to
 * do.
 */
package com.pelvaro.MAM.Android.AuthSSO.pkop;

import android.content.Context;
import android.util.Base64;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.MITM.HttpConstants;
import com.pelvaro.MAM.Android.AuthSSO.csreq.ClientCertKeyManager;

import java.security.PrivateKey;
import java.security.Signature;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/**
 * The gateway's private key operation (PKOp) challenge: a 401 whose WWW-Authenticate header is
 * "CitrixPKOp <Base64 challenge>", answered with the challenge signed by the AG client certificate's
 * private key (SHA-256), in Base64.
 */
public class PKOperations {
    private static final String TAG = PKOperations.class.getName();

    public static String getPKOpChallenge(HttpResponse response) {
        for (Header h : response.getHeaders("WWW-Authenticate")) {
            // A split limit of 2 splits once at most, so everything after the scheme, spaces
            // included, stays in the challenge. A header holding only a scheme is skipped, and the
            // first matching header wins.
            String[] parts = h.getValue().trim().split(HttpConstants.SPACE_EXPRESSION, 2);
            if (parts.length == 2 && HttpConstants.PKOP_AUTH_HEADER.equalsIgnoreCase(parts[0])) {
                return parts[1];
            }
        }
        return null;
    }

    /**
     * @return the signed challenge, or null when there is no AG certificate or signing fails
     */
    public static String processResponse(String challenge, HttpContext context, Context appContext) {
        if (!ClientCertKeyManager.isCertificatePresent(appContext, true)) {
            return null;
        }
        try {
            PrivateKey key = ClientCert.getInstance(appContext).getAGCertificate().getPrivateKey();
            // The name comes from the key: an RSA key gives SHA256withRSA, and an EC key, whose
            // algorithm is "EC", needs SHA256withECDSA.
            Signature signature = Signature.getInstance("SHA256with" + ("EC".equals(key.getAlgorithm()) ? "ECDSA" : key.getAlgorithm()));
            signature.initSign(key);
            // The decoded challenge bytes are what gets signed. Bad Base64 throws
            // IllegalArgumentException, which the catch turns into null.
            signature.update(Base64.decode(challenge, Base64.NO_WRAP));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.w(TAG, e);
            return null;
        }
    }
}
