package com.pelvaro.APIContainment.aspects;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.net.ssl.KeyManager;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The client-certificate and secure-browse layer around the app's outgoing traffic: web views and
 * their clients, URL connections, SSL contexts and HTTP clients. Each member runs the call with the
 * arguments it is given.
 */
@Aspect
public class CSAPIWrap {
    public static CSAPIWrap singletonInstance = null;
    private static Throwable initFailureCause;

    static {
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
        return ClosureJoinPoint.run(closure, webView);
    }

    // SSLContext.init
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$7$d327f0ea(Object sslContext, KeyManager[] keyManagers, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, sslContext, keyManagers);
    }

    // WebViewClient.onReceivedSslError
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$9$6afbd824(SslErrorHandler handler, SslError error, AroundClosure closure) {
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
        return ClosureJoinPoint.run(closure);
    }

    // connection-manager constructors
    public Object ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$20$d8dfb37(HttpParams params, SchemeRegistry registry, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, params, registry);
    }

    // SSLCertificateSocketFactory.setKeyManagers
    public Object around(Object socketFactory, KeyManager[] keyManagers, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, socketFactory, keyManagers);
    }
}
