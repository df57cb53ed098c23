/*
 * Gives each WebView a working page load under Robolectric. Every loadUrl, reload, goBack or
 * goForward goes through go, which numbers the load and posts load to the main looper. load
 * fetches over HTTP or HTTPS, or reads an asset; show then records the URL, history and title and
 * calls the clients in order: page started, error, title and progress, finished. When a sign-in,
 * certificate dialog or download takes over, fetch returns null and the load ends there; the
 * dialog's handler later calls load again with the same number. Sign-ins and accepted certificates
 * are static, so all WebViews share them until forget clears them.
 */
package com.pelvaro.worxweb;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebIconDatabase;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stands in for the web engine, which Robolectric does not have (its WebView renders and fetches
 * nothing). A WebView fetches the page it is given over HTTP or HTTPS, or from the app's assets,
 * and tells its clients what a browser engine tells them: the page started, its title and
 * progress, the page finished, an error, a sign-in request (401, Basic), an untrusted
 * certificate, a file to download (an attachment or no page type). It keeps cookies in the
 * CookieManager, a back/forward history, and the sign-ins and certificates the user accepted.
 * What a finger does on a page (the link under it, a file field, a pop-up) the tests ask of the
 * clients directly. Nothing is drawn. Registered for this package in robolectric.properties.
 */
@Implements(WebView.class)
public class WebEngine extends ShadowWebView {
    /**
     * The title is the first title element, matched in any case and across lines.
     */
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * The realm is the quoted value in a WWW-Authenticate header: realm="Intranet" gives Intranet.
     */
    private static final Pattern REALM = Pattern.compile("realm=\"([^\"]*)\"");
    /**
     * Maps a host, or host:port, to the Base64 of user:password that is sent as Basic
     * authorization.
     */
    private static final Map<String, String> logins = new HashMap<String, String>();
    /**
     * Hosts, with the port when the URL names one, whose untrusted certificate the user accepted.
     */
    private static final Set<String> acceptedCertificates = new HashSet<String>();

    @RealObject
    private WebView view;
    /**
     * Addresses visited; index points at the current one and is -1 before the first load.
     */
    private final List<String> history = new ArrayList<String>();
    private int index = -1;
    private String url;
    private String title;
    /**
     * 100 means not loading: go sets it to 0, and show, a stop or a cancelled dialog sets it back
     * to 100.
     */
    private int progress = 100;
    /**
     * The number of the latest load; a posted load whose number is no longer this one is dropped.
     */
    private int loads;
    /**
     * The number of the load that stopLoading ended, or -1 while no load was stopped.
     */
    private int stoppedAt = -1;

    /** A new process's engine has no sign-ins or certificates accepted. */
    static void forget() {
        logins.clear();
        acceptedCertificates.clear();
    }

    @Implementation
    @Override
    protected void loadUrl(String address) {
        loadUrl(address, null);
    }

    @Implementation
    @Override
    protected void loadUrl(String address, Map<String, String> headers) {
        // super records the URL for the shadow's last loaded URL; the load is then queued as a new
        // history entry.
        super.loadUrl(address, headers);
        go(address, true);
    }

    @Implementation
    @Override
    protected void reload() {
        // A reload goes to the current URL without adding history; with nothing loaded yet it does
        // no more than super.
        super.reload();
        if (url != null) {
            go(url, false);
        }
    }

    @Implementation
    protected void stopLoading() {
        // Marks the latest load as stopped, so its posted work, or the retry from its dialog, ends
        // without showing the page.
        stoppedAt = loads;
        progress = 100;
    }

    @Implementation
    @Override
    protected boolean canGoBack() {
        // Going back needs an entry before the current one: with history [A, B] at index 1, back
        // goes to A.
        return index > 0;
    }

    @Implementation
    @Override
    protected boolean canGoForward() {
        return index < history.size() - 1;
    }

    @Implementation
    @Override
    protected void goBack() {
        if (canGoBack()) {
            // The index moves before the load, and the load adds no history, so going forward
            // stays possible afterwards.
            go(history.get(--index), false);
        }
    }

    @Implementation
    @Override
    protected void goForward() {
        if (canGoForward()) {
            go(history.get(++index), false);
        }
    }

    @Implementation
    @Override
    protected String getUrl() {
        return url;
    }

    @Implementation
    @Override
    protected String getTitle() {
        return title;
    }

    @Implementation
    protected int getProgress() {
        return progress;
    }

    /** Answers with the link under the finger, which the test set as the hit test result. */
    @Implementation
    protected void requestFocusNodeHref(Message msg) {
        WebView.HitTestResult result = getHitTestResult();
        // The url is the link from the hit test, or null without one; the message then goes to the
        // handler the caller gave it.
        msg.getData().putString("url", result == null ? null : result.getExtra());
        msg.getData().putString("title", title);
        msg.sendToTarget();
    }

    private void go(final String address, final boolean addToHistory) {
        // Each load takes the next number, so a newer load or a stop makes an older one stale. The
        // work is posted, not run here, so the caller returns before the page starts.
        final int load = ++loads;
        progress = 0;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                load(address, addToHistory, load);
            }
        });
    }

    private boolean current(int load) {
        // A load is current when no newer load began and this one was not stopped.
        return load == loads && stoppedAt != load;
    }

    private WebViewClient client() {
        // With no client set, a plain WebViewClient stands in, so the calls below need no null
        // checks.
        return getWebViewClient() != null ? getWebViewClient() : new WebViewClient();
    }

    private void load(String address, boolean addToHistory, int load) {
        if (!current(load)) {
            return;
        }
        String page = "";
        String error = null;
        if (address.startsWith("http:") || address.startsWith("https:")) {
            // A client that intercepts the request supplies the page itself; the text then stays
            // empty, and only the page events are sent.
            if (client().shouldInterceptRequest(view, address) == null) {
                try {
                    page = fetch(address, addToHistory, load);
                } catch (IOException e) {
                    error = e.toString();
                }
                // null means a dialog or a download took over, so the load ends without page
                // events. An IOException instead leaves the page empty, sets the error and goes on
                // to show.
                if (page == null) {
                    progress = 100;
                    return;
                }
            }
        } else if (address.startsWith("file:///android_asset/")) {
            try {
                page = read(view.getContext().getAssets().open(address.substring("file:///android_asset/".length())));
            } catch (IOException e) {
                error = e.toString();
            }
        }
        show(address, page, error, addToHistory, load);
    }

    private void show(String address, String page, String error, boolean addToHistory, int load) {
        // The URL is set before onPageStarted so the client reads the new address. The check after
        // it drops the load if the client started another load or stopped this one.
        url = address;
        client().onPageStarted(view, address, null);
        if (!current(load)) {
            return;
        }
        if (addToHistory) {
            // A new entry drops everything forward of the current one: history [A, B, C] at index
            // 0 plus D gives [A, D].
            history.subList(index + 1, history.size()).clear();
            history.add(address);
            index = history.size() - 1;
        }
        if (error != null) {
            // An error still finishes the page: the title falls back to the address, progress
            // becomes 100 and onPageFinished follows.
            client().onReceivedError(view, WebViewClient.ERROR_CONNECT, error, address);
        }
        Matcher m = TITLE.matcher(page);
        // Without a title tag, the title is the address.
        title = m.find() ? m.group(1).trim() : address;
        progress = 100;
        WebChromeClient chrome = getWebChromeClient();
        if (chrome != null) {
            chrome.onReceivedTitle(view, title);
            chrome.onProgressChanged(view, 100);
        }
        client().onPageFinished(view, address);
    }

    /**
     * The page's text; null when the load goes on elsewhere: after a dialog (sign-in,
     * certificate) or as a download.
     */
    private String fetch(final String address, final boolean addToHistory, final int load) throws IOException {
        URL target = new URL(address);
        // The key for sign-ins and certificates includes the port only when the URL names one, as
        // in localhost:8080; a URL with the default port gives just the host.
        final String host = target.getPort() == -1 ? target.getHost() : target.getHost() + ":" + target.getPort();
        // A host whose certificate was accepted connects with any certificate taken.
        HttpURLConnection connection = open(target, acceptedCertificates.contains(host));
        String userAgent = view.getSettings().getUserAgentString();
        connection.setRequestProperty("User-Agent", userAgent);
        String cookie = CookieManager.getInstance().getCookie(address);
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        if (logins.containsKey(host)) {
            connection.setRequestProperty("Authorization", "Basic " + logins.get(host));
        }
        int status;
        try {
            // getResponseCode sends the request; a handshake failure here means the server's
            // certificate was not trusted.
            status = connection.getResponseCode();
        } catch (SSLHandshakeException e) {
            // A second connection that takes any certificate reads the server's first certificate
            // for the error. proceed remembers the host and loads again under the same number,
            // while cancel only ends the progress.
            HttpsURLConnection untrusted = (HttpsURLConnection) open(target, true);
            untrusted.connect();
            X509Certificate certificate = (X509Certificate) untrusted.getServerCertificates()[0];
            untrusted.disconnect();
            client().onReceivedSslError(view, new SslErrorHandler() {
                @Override
                public void proceed() {
                    acceptedCertificates.add(host);
                    load(address, addToHistory, load);
                }

                @Override
                public void cancel() {
                    progress = 100;
                }
            }, new SslError(SslError.SSL_UNTRUSTED, new SslCertificate(certificate), address));
            return null;
        }
        // Every Set-Cookie header is stored for the address before anything else, so cookies sent
        // with a 401 or a download are kept too.
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                for (String c : header.getValue()) {
                    CookieManager.getInstance().setCookie(address, c);
                }
            }
        }
        String challenge = connection.getHeaderField("WWW-Authenticate");
        // A 401 with a challenge asks the client for a sign-in; the realm is empty when the header
        // names none. proceed stores the encoded pair for the host and posts the retry, so it runs
        // after the dialog's click returns.
        if (status == 401 && challenge != null) {
            Matcher realm = REALM.matcher(challenge);
            client().onReceivedHttpAuthRequest(view, new HttpAuthHandler() {
                @Override
                public void proceed(String user, String password) {
                    logins.put(host, Base64.encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            load(address, addToHistory, load);
                        }
                    });
                }

                @Override
                public void cancel() {
                    progress = 100;
                }
            }, host, realm.find() ? realm.group(1) : "");
            return null;
        }
        // A missing Content-Type counts as HTML, and parameters after ';' are dropped: text/html;
        // charset=UTF-8 gives text/html.
        String type = connection.getContentType() == null ? "text/html" : connection.getContentType().split(";")[0].trim();
        String disposition = connection.getHeaderField("Content-Disposition");
        // An attachment, or a type that is neither text nor HTML such as application/pdf, is not
        // shown. It goes to the download listener with the length the server gave, which is -1
        // when unknown.
        if ((disposition != null && disposition.startsWith("attachment")) || !(type.startsWith("text/") || type.contains("html"))) {
            connection.disconnect();
            DownloadListener listener = getDownloadListener();
            if (listener != null) {
                listener.onDownloadStart(address, userAgent, disposition, type, connection.getContentLengthLong());
            }
            return null;
        }
        // Error statuses read the error stream, so a 404 page still shows its body and title.
        return read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
    }

    private static HttpURLConnection open(URL target, boolean trustAll) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        // Connecting may take 5 s and reading 10 s, so a site that does not answer ends the load
        // with an error.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        // With trustAll, an HTTPS connection gets a TLS context whose trust manager accepts every
        // chain and a host name verifier that accepts every name. A plain HTTP connection is left
        // as is.
        if (trustAll && connection instanceof HttpsURLConnection) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[] { new X509TrustManager() {
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                } }, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier((hostname, session) -> true);
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return connection;
    }

    private static String read(InputStream in) throws IOException {
        // A missing stream, such as an error status with no body, reads as an empty page.
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        in.close();
        // The bytes are decoded as UTF-8, whatever charset the server named.
        return out.toString("UTF-8");
    }

    /** The engine's icon database: no icons are kept. */
    @Implements(WebIconDatabase.class)
    public static class IconDatabase {
        @Implementation
        protected static WebIconDatabase getInstance() {
            // Every call returns a new database whose methods do nothing.
            return new WebIconDatabase() {
                public void open(String path) {
                }

                public void close() {
                }

                public void removeAllIcons() {
                }

                public void requestIconForPageUrl(String url, IconListener listener) {
                }

                public void bulkRequestIconForPageUrl(android.content.ContentResolver cr, String where, IconListener listener) {
                }

                public void retainIconForPageUrl(String url) {
                }

                public void releaseIconForPageUrl(String url) {
                }
            };
        }
    }

    /** The engine's location permissions: none are granted, so clearing them clears nothing. */
    @Implements(GeolocationPermissions.class)
    public static class LocationPermissions {
        @Implementation
        protected static GeolocationPermissions getInstance() {
            // Every call returns a new instance.
            return new GeolocationPermissions();
        }
    }
}
