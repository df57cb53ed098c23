/*
 * Each advice method takes the intercepted call's arguments and its AroundClosure and continues
 * the call through ClosureJoinPoint.run, returning that result as the call's own. The methods that
 * act first ask PolicyManager on every call and cache nothing here. Key-manager joins share
 * clientCertKeyManagers, and HTTP-client construction shares useClientCertificates, so both paths
 * offer the same certificate source. The single instance is built when the class loads and is
 * handed out by aspectOf.
 */
package com.pelvaro.APIContainment.aspects;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.csreq.CertificateUtil;
import com.pelvaro.APIContainment.policies.PolicyManager;
import com.pelvaro.MAM.Android.AuthSSO.MITM.MITMHttpsServer;
import com.pelvaro.MAM.Android.AuthSSO.csreq.CSSSLSocketFactory;

import javax.net.ssl.KeyManager;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The client-certificate and secure-browse layer around the app's outgoing traffic: web views and
 * their clients, URL connections, SSL contexts and HTTP clients. While the policy sends the traffic
 * through the runtime's tunnel (PolicyManager.isMITMNeeded), SSL errors from it are passed and the
 * client certificates are offered; while network access is blocked, web views load nothing. Where
 * no policy asks for anything, a member runs the call with the arguments it is given.
 */
@Aspect
public class CSAPIWrap {
    private static final String TAG = "CSAPIWrap";
    /**
     * Built once by the static block; it stays null if construction threw, and both aspectOf and
     * hasAspect test for that.
     */
    public static CSAPIWrap singletonInstance = null;
    private static Throwable initFailureCause;

    static {
        // Catching here keeps the failure out of class initialisation, so the class still loads
        // and the error surfaces on the first aspectOf call, carrying initFailureCause.
        try {
            singletonInstance = new CSAPIWrap();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public static CSAPIWrap aspectOf() {
        if (singletonInstance == null) {
            throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_CSAPIWrap", initFailureCause);
        }
        return singletonInstance;
    }

    public static boolean hasAspect() {
        return singletonInstance != null;
    }

    // WebView.setWebViewClient (static wrapper)
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$1$c1df6b71(Object webView, WebViewClient client, AroundClosure closure) {
        // No policy check: the web client is set with the arguments as received.
        return ClosureJoinPoint.run(closure, webView, client);
    }

    // WebView.setWebViewClient (draleVel WebView)
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$2$b97bf36b(WebViewClient client, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, client);
    }

    // WebSettings.setUserAgentString
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$3$3a49b015(Object settings, String userAgent, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, settings, userAgent);
    }

    // WebView constructors
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$4$58d9fa16(AroundClosure closure) {
        return ClosureJoinPoint.run(closure);
    }

    // Activity.findViewById returned a WebView
    public void ajc$afterReturning$com_pelvaro_APIContainment_aspects_CSAPIWrap$5$34cc49f1(WebView webView) {
    }

    // WebView.loadUrl
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$6$7321f5da(Object webView, AroundClosure closure) {
        // Checked before the closure runs, so a blocked load never reaches the web view; the log
        // tag names the feature rather than this class.
        if (PolicyManager.isBlocked("NetworkAccess", true)) {
            Log.d("blocked feature", "NetworkAccess loadUrl");
            // loadUrl returns nothing, so null stands in for its result and the page does not
            // load.
            return null;
        }
        return ClosureJoinPoint.run(closure, webView);
    }

    // SSLContext.init
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$7$d327f0ea(Object sslContext, KeyManager[] keyManagers, AroundClosure closure) {
        // The context is initialised with the key managers chosen by clientCertKeyManagers; with
        // no tunnel policy the app's own array goes through, null included.
        return ClosureJoinPoint.run(closure, sslContext, clientCertKeyManagers(keyManagers));
    }

    // WebViewClient.onReceivedSslError: the tunnel's own certificate is passed, as WebViewClientWrap does.
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$9$6afbd824(SslErrorHandler handler, SslError error, AroundClosure closure) {
        // Both must hold: isOwnCertificate is false until some MITMHttpsServer has loaded its
        // certificate, and false for a null certificate. So errors from other certificates, or any
        // error with no tunnel policy, take the app's own path.
        if (PolicyManager.isMITMNeeded() && MITMHttpsServer.isOwnCertificate(error.getCertificate())) {
            Log.d(TAG, error.getUrl());
            // Proceeding and then returning without running the closure means the app's
            // onReceivedSslError never sees this error.
            handler.proceed();
            return null;
        }
        return ClosureJoinPoint.run(closure, handler, error);
    }

    // URL.openConnection
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$10$88db66ba(Object url, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, url);
    }

    // URLConnection.setRequestProperty
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$11$e95c7de1(Object connection, String key, String value, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, connection, key, value);
    }

    // HttpClient.execute overloads
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$12$7cdcf2b(Object client, HttpUriRequest request, AroundClosure closure) {
        // Each execute overload continues with its own argument list; this class handles client
        // certificates when the client or its connection manager is built, not per request.
        return ClosureJoinPoint.run(closure, client, request);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$13$58ce14b(Object client, HttpUriRequest request, ResponseHandler handler, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, client, request, handler);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$14$da099f27(Object client, HttpHost host, HttpRequest request, ResponseHandler handler, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, client, host, request, handler);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$15$446325f4(Object client, HttpHost host, HttpRequest request, ResponseHandler handler, HttpContext context, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, client, host, request, handler, context);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$16$da099f27(Object client, HttpHost host, HttpRequest request, ResponseHandler handler, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, client, host, request, handler);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$17$73d6c9cf(Object client, HttpHost host, HttpRequest request, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, client, host, request);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$18$bdf7784c(Object client, HttpHost host, HttpRequest request, HttpContext context, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, client, host, request, context);
    }

    // DefaultHttpClient constructors
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$19$27a9fa90(AroundClosure closure) {
        // The constructor must run first because the client's scheme registry only exists after it
        // is built; the https scheme is then swapped on that live registry.
        DefaultHttpClient client = (DefaultHttpClient) ClosureJoinPoint.run(closure);
        if (PolicyManager.isMITMNeeded()) {
            useClientCertificates(client.getConnectionManager().getSchemeRegistry());
        }
        return client;
    }

    // connection-manager constructors
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$20$d8dfb37(HttpParams params, SchemeRegistry registry, AroundClosure closure) {
        // Here the registry changes before the closure runs, so the connection manager is built
        // from a registry that already holds the client-certificate https scheme.
        if (PolicyManager.isMITMNeeded()) {
            useClientCertificates(registry);
        }
        return ClosureJoinPoint.run(closure, params, registry);
    }

    // SSLCertificateSocketFactory.setKeyManagers
    public Object around(Object socketFactory, KeyManager[] keyManagers, AroundClosure closure) {
        // Shares the helper with SSLContext.init, so a socket factory set up this way offers the
        // same client certificates.
        return ClosureJoinPoint.run(closure, socketFactory, clientCertKeyManagers(keyManagers));
    }

    // The app's key managers, asked first, and the management client certificate behind them.
    private static KeyManager[] clientCertKeyManagers(KeyManager[] keyManagers) {
        // Example: with the tunnel policy on and the app passing null, this returns
        // CertificateUtil.getKeyManagers(null); with the policy off and the app passing [km], it
        // returns that same array.
        return PolicyManager.isMITMNeeded() ? CertificateUtil.getKeyManagers(keyManagers) : keyManagers;
    }

    // HTTPS through CSSSLSocketFactory with the client certificate, as AGRewriteMode's own client.
    private static void useClientCertificates(SchemeRegistry registry) {
        // Registering under the name "https" replaces any https scheme the registry held, so HTTPS
        // through it uses CSSSLSocketFactory on default port 443. No app key managers are involved
        // here, so getKeyManagers gets null.
        registry.register(new Scheme("https", new CSSSLSocketFactory(CertificateUtil.getKeyManagers(null), true), 443));
    }
}
