/*
 * Runs one certificate fetch off the caller's thread. The flags choose the AG or the app
 * certificate and whether the cached one may be kept.
 */
package com.pelvaro.MAM.Android.AuthSSO.pkop;

/**
 * Fetches the AG or the app certificate again, revoking the cached one first when forced, and then
 * lets ClientCert.clearCert start another such worker.
 */
public class RevokeAndFetchCertRunnable implements Runnable {
    private final ClientCert mClientCert;
    private final boolean mAG;
    private final boolean mForceRevoke;

    public RevokeAndFetchCertRunnable(ClientCert clientCert, boolean bAG, boolean bForceRevoke) {
        mClientCert = clientCert;
        mAG = bAG;
        mForceRevoke = bForceRevoke;
    }

    @Override
    public void run() {
        try {
            if (mAG) {
                // The fetch gets the inverse of the force flag, so forcing passes false.
                mClientCert.fetchAGCert(!mForceRevoke);
            } else {
                mClientCert.fetchAppCert(!mForceRevoke);
            }
        } finally {
            // Cleared in finally, so the static slot is freed even when the fetch throws.
            ClientCert.mRevokeAndfetchCertThread = null;
        }
    }
}
