/*
 * Accepts every certificate chain, client or server, because neither check throws, and it names no
 * accepted issuers.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts every server, for the direct connections of a proxy in all-trust mode.
 */
public class TrustAllManager implements X509TrustManager {

    /**
     * The proxy argument is not kept.
     */
    public TrustAllManager(HttpProxy proxy) {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
