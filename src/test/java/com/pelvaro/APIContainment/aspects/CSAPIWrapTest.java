/*
 * Builds real certificate errors from two key stores and sets policies through Policies. It then
 * drives onReceivedSslError through three kinds of web client and reads each handler's decision
 * back from Answer. clearPolicies runs after each test, so policy text does not carry over.
 */
package com.pelvaro.APIContainment.aspects;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.pelvaro.APIContainment.csreq.AndroidWebViewProxy;
import com.pelvaro.APIContainment.csreq.WebViewClientWrap;
import com.pelvaro.APIContainment.policies.Policies;
import com.pelvaro.MAM.Android.AuthSSO.MITM.MITMHttpsServer;

import draleVel.android.webkit.WebViewClient;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CSAPIWrapTest {

    /**
     * Records which decision the code under test made, so a passed error can be told from a
     * refused one.
     */
    static class Answer extends SslErrorHandler {
        String given;

        @Override
        public void proceed() {
            given = "proceed";
        }

        @Override
        public void cancel() {
            given = "cancel";
        }
    }

    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // Through the tunnel, pages come with the local proxy's certificate: its errors are passed,
    // and those of any other certificate are not, whichever wrapper the app's web client has.
    @Test
    public void certificateErrorsArePassedOnlyForTheTunnelsCertificate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WebView view = new WebView(context);
        // Built only for its side effect: loading mitm.p12 sets the proxy certificate that
        // isOwnCertificate compares against, which otherwise stays unset.
        new MITMHttpsServer(new HashMap(), new HashMap(), context, "direct", false);
        SslError proxied = error(context.getAssets().open("mitm.p12"), "localproxy");
        // A certificate from the JVM's trust store, read as PKCS12 with its usual password, stands
        // for any site other than the proxy.
        SslError other = error(new FileInputStream(System.getProperty("javax.net.ssl.trustStore")), "changeit");
        Policies.set("<NetworkAccess>NetworkAccessTunneled</NetworkAccess><PreferredVpnMode>SecureBrowse</PreferredVpnMode>");
        Answer tunneled = new Answer();
        new WebViewClient().onReceivedSslError(view, tunneled, proxied);
        assertEquals("proceed", tunneled.given);
        Answer intercepted = new Answer();
        new WebViewClient().onReceivedSslError(view, intercepted, other);
        assertEquals("cancel", intercepted.given);
        Answer wrapped = new Answer();
        new WebViewClientWrap().onReceivedSslError(view, wrapped, other);
        assertEquals("cancel", wrapped.given);
        Answer proxy = new Answer();
        Method onError = android.webkit.WebViewClient.class.getMethod("onReceivedSslError", WebView.class, SslErrorHandler.class, SslError.class);
        // The proxy is called directly, with a null proxy object and the reflected method and its
        // arguments.
        new AndroidWebViewProxy(new android.webkit.WebViewClient()).invoke(null, onError, new Object[] {view, proxy, other});
        assertEquals("cancel", proxy.given);

        // With no policy the tunnel is off, so even the proxy's own certificate is refused.
        Policies.set("");
        Answer direct = new Answer();
        new WebViewClient().onReceivedSslError(view, direct, proxied);
        assertEquals("cancel", direct.given);
    }

    /**
     * Wraps the first alias's certificate in an untrusted-certificate error for a fixed URL; the
     * stream is closed once it is loaded.
     */
    private static SslError error(InputStream keys, String password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(keys, password.toCharArray());
        keys.close();
        X509Certificate certificate = (X509Certificate) store.getCertificate(store.aliases().nextElement());
        return new SslError(SslError.SSL_UNTRUSTED, new SslCertificate(certificate), "https://intranet.example/");
    }
}
