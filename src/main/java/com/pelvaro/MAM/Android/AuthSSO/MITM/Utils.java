/*
 * Holds the shared reaction to TLS failures on outbound proxy connections: every failure is logged
 * with its mode, and only the AG mode goes on to the client certificate.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.content.Context;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.pkop.ClientCert;

import javax.net.ssl.SSLException;

public class Utils {
    private static final String TAG = Utils.class.getName();

    /**
     * A TLS failure towards the gateway counts against its client certificate: that one is revoked
     * and a new one fetched. A failure in direct mode is only logged.
     */
    public static void handleClientCertException(Context context, String connectionMode, SSLException e) {
        Log.d(TAG, connectionMode + " connection failed: " + e.getLocalizedMessage());
        // The constant comes first in equals, so a null mode is just logged.
        if (HttpConstants.CONNMODE_AG.equals(connectionMode)) {
            ClientCert.getInstance(context).clearCert(context, true, true);
        }
    }
}
