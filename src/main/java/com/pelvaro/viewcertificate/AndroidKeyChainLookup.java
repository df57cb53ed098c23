/*
 * Finishes a WebView client-certificate request off the main thread. It reads the private key and
 * certificate chain for the chosen alias from the system KeyChain. It then passes both to the
 * request, or ignores the request if the lookup fails.
 */
package com.pelvaro.viewcertificate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.security.KeyChain;
import android.security.KeyChainException;
import android.webkit.ClientCertRequest;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class AndroidKeyChainLookup extends AsyncTask<Void, Void, Void> {
    private final Context mContext;
    private final ClientCertRequest mHandler;
    private final String mAlias;

    public AndroidKeyChainLookup(Context context, ClientCertRequest handler, String alias) {
        mContext = context;
        mHandler = handler;
        mAlias = alias;
    }
    
    @SuppressLint("NewApi")
    @Override
    protected Void doInBackground(Void... params) {
        // The KeyChain lookups block, which is why this runs in doInBackground rather than on the
        // UI thread.
        try {
            PrivateKey key = KeyChain.getPrivateKey(mContext, mAlias);
            X509Certificate[] chain = KeyChain.getCertificateChain(mContext, mAlias);
            mHandler.proceed(key, chain);
        } catch (InterruptedException e) {
            mHandler.ignore();
        } catch (KeyChainException e) {
            mHandler.ignore();
        }
        return null;
    }
}
