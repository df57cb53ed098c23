/*
 * Fetches the gateway's rewrite-mode service response with two HTTP GETs whose https sockets use a
 * client key manager. getRewriteMode first requests the translated URL with redirects disabled and
 * requires a 302. On that status, updateConnectionParams copies the URL's server, host, port and
 * scheme, the client's cookies and the request's User-Agent into the ConnectionParameters
 * singleton. The second GET is built only from that singleton: getRewriteUrl supplies the address
 * and getHeaders the Cookie and User-Agent headers. Its 200 body becomes the result, so the first
 * call must succeed before the second can be built.
 */
package com.pelvaro.MAM.Android.AuthSSO.rewritemode;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.csreq.CSSSLSocketFactory;
import com.pelvaro.MAM.Android.AuthSSO.csreq.ClientCertKeyManager;
import com.pelvaro.MAM.Android.AuthSSO.csreq.Utils;
import com.pelvaro.MAM.Android.AuthSSO.pkop.MDXProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * This class is used for making  AG connections
 * using the url returned by ME@Work
 *
 */
public class AGRewriteMode {
    /**
     * Translated URL and user agent given to the constructor; getRewriteMode replaces both when
     * either one is empty.
     */
    private String mTranslatedUrl = null;
    private Context mContext = null;
    private String mUseragent = null;

    /**
     * Service path appended to the gateway origin, and also the path passed to MDXProvider when a
     * translated URL must be fetched.
     */
    private static final String REWRITE_SERVICE = "/AGServices/rewriteMode";
    private static final String PKOP_CAPABLE ="CitrixPKOp-capable";
    private static final String TAG = AGRewriteMode.class.getName();
    private static final String ME_AT_WORK = "com.pelvaro.work";
    /**
     * Version used in the generated User-Agent when the package named by ME_AT_WORK is not
     * installed.
     */
    private static final String ME_AT_WORK_VERSION = "8.5.0";
    
    /**
     * Constructor
     * @param translatedUrl
     * @param useragent
     * @param context
     */
    public AGRewriteMode(String translatedUrl, String useragent, Context context) {
        mTranslatedUrl = translatedUrl;
        mContext = context;
        mUseragent = useragent;
    }
    
    /**
     * Calculate the url for rewrite mode service
     * @return
     */
    private String getRewriteUrl() {
        String rewriteUrl = null;

        HttpHost host = ConnectionParameters.getInstance().getHost();
        // HttpHost reports -1 when no port was set, so 443 is used; for example, an https host
        // with port -1 yields the scheme, host name, ":443" and then REWRITE_SERVICE. The
        // singleton must already be initialized, which the 302 step in getResponse does.
        int port = host.getPort() != -1 ? host.getPort() : 443;
        rewriteUrl = host.getSchemeName() + "://" + host.getHostName() + ":"
            + Integer.toString(port) + REWRITE_SERVICE;

        return rewriteUrl;
    }
    
    /**
     * Add header to the HttpGet request
     * @param httpget
     */
    private void addHeader(HttpGet httpget) {
        for (Map.Entry<String, String> entry : getHeaders().entrySet()) {
            httpget.addHeader(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Get headers
     * @return
     */
    private Map<String, String> getHeaders() {
        // Both values come from the singleton written during the redirect step, so this request
        // reuses the session cookie and user agent captured there.
        Map<String, String> headerlist = new HashMap<String, String>();
        headerlist.put("Cookie", ConnectionParameters.getInstance().getCookie());
        headerlist.put("User-Agent", ConnectionParameters.getInstance().getUserAgent());
        return headerlist;
    }

    /**
     * This method gets the response from AG server
     * @param httpget
     * @param translate
     * @return
     */
    private String getResponse(HttpGet httpget, boolean translate) throws Exception {
        String response = null;
        InputStream instream = null;
        DefaultHttpClient httpClient = null;

        try {
            httpClient = new DefaultHttpClient();
            // Registers an https scheme whose sockets come from CSSSLSocketFactory with
            // ClientCertKeyManager's key manager, on the port that Utils derives from the request
            // URI with 443 passed as default, so https requests from this client use it.
            Scheme sch = new Scheme("https", new CSSSLSocketFactory(ClientCertKeyManager
                .getKeyManager(mContext, null), false), Utils.getPortFromURI(443, httpget.getURI()));
            httpClient.getConnectionManager().getSchemeRegistry().register((sch));
            HttpResponse httpresponse = httpClient.execute(httpget);
            int status = httpresponse.getStatusLine().getStatusCode();
            switch(status) {
            case HttpStatus.SC_OK:
                HttpEntity entity = httpresponse.getEntity();
                if (entity != null) {
                    instream = entity.getContent();
                    // Copies the body in 512-byte chunks until read returns -1, then decodes it
                    // with the platform default charset.
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[512];
                    int bytesread = 0;
                    while ((bytesread = instream.read(buffer)) != -1) {
                        out.write(buffer, 0, bytesread);
                    }
                    entity.consumeContent();
                    response = new String(out.toByteArray());
                }
                break;
            //To handle session timeout
            case HttpStatus.SC_UNAUTHORIZED:
                Log.i(TAG,  "Session timeout on server");
                break;
            case 480: // maximum number of allowed users exceeded
                Log.i(TAG, "This logon exceeds the maximum number of allowed users.");
                break;
            // Only in translate mode does a 302 update the shared connection parameters; the
            // redirect target itself is never requested.
            case HttpStatus.SC_MOVED_TEMPORARILY: /*302*/
                if (translate) {
                    updateConnectionParams(httpClient, httpget);
                 }
                break;
            case HttpStatus.SC_FORBIDDEN: //403:
                if (translate) {
                    Log.d(TAG, "One time url timeout try again - May be network delay");
                }
                break;
            default:
                Log.i(TAG, "Server returned " + status);
            }
            // In translate mode any status but 302, including 200, throws here, which makes
            // getRewriteMode skip the second request and return null.
            if (translate && status != HttpStatus.SC_MOVED_TEMPORARILY) {
                throw new IOException(TAG + "Translated Url didn't redirect"
                    + " with 302,it returned " + Integer.toString(status));
            }
        } finally {
            // Only the entity stream is closed; response stays null for every status except a 200
            // carrying an entity.
            if (instream != null) {
                instream.close();
            }
        }
        return response;
    }

    /**
     * Update connection parameters
     * @param httpClient
     * @param httpget
     */
    private void updateConnectionParams(DefaultHttpClient httpClient, HttpGet httpget) {
        // Precondition: the request carries a User-Agent header, which getRewriteMode always adds
        // before the first GET; without it getFirstHeader returns null and getValue fails.
        String Cookie, host, server, scheme, UserAgent;
        URI uri = httpget.getURI();
        int port = Utils.getPortFromURI(443, uri);
        server = Utils.getServer(uri);
        host = uri.getHost();
        scheme = uri.getScheme();
        // Read from the client's cookie store after the redirecting request has executed, so
        // cookies set by that 302 response are included.
        Cookie = getCookie(httpClient);
        Header Useragent = httpget.getFirstHeader("User-Agent");
        UserAgent = Useragent.getValue();
        // Replaces the singleton instance, so later getInstance calls see this host, cookie and
        // agent.
        ConnectionParameters.initialize(server, host, port, scheme, Cookie, UserAgent);
    }

    /** Get Cookie
     * @param httpClient
     * @return
     */
    private String getCookie(DefaultHttpClient httpClient) {
        // Joins each cookie as name=value followed by ';'; for example, cookies a=1 and b=2 give
        // "a=1;b=2;", and an empty store gives an empty string.
        String Cookie = "";
        CookieStore cookiejar = httpClient.getCookieStore();
        List cookies = cookiejar.getCookies();
        for (ListIterator iter = cookies.listIterator(); iter.hasNext(); ) {
            Cookie cookie = (Cookie) iter.next();
            Cookie += cookie.getName() + "=" + cookie.getValue() + ";";
        }
        return Cookie;
    }

    /**
     * Get user agent
     * @return
     */
    private String getUserAgent() {
        // Builds a space-separated agent: product token with getVersionString, "Android/" with the
        // OS release, the build display string, then the PKOP_CAPABLE marker.
        String ReleaseVersion = android.os.Build.VERSION.RELEASE;
        String BuildNumber = android.os.Build.DISPLAY;
        String Useragent = "CitrixReceiver" +  "/" + getVersionString() + " Android/"
            + ReleaseVersion + " " + BuildNumber + " " + PKOP_CAPABLE;
        return Useragent;
    }

    /**
     * Get the version of the ME@work app, or ME_AT_WORK_VERSION
     * if the app is not installed.
     * @return
     */
    private String getVersionString() {
        String version = ME_AT_WORK_VERSION;
        PackageManager pm = mContext.getPackageManager();
        PackageInfo packageInfo;

        try {
            // Flag 0 asks for no extra package data; only versionName is read, and a missing
            // package keeps the fallback version.
            packageInfo = pm.getPackageInfo(ME_AT_WORK, 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Get Rewrite Mode
     * @return
     */
    public String getRewriteMode() {
        String response = null;
        HttpGet httpget = null;
        Bundle result = null;

        // If either value is missing, both are replaced by what MDXProvider returns, if anything.
        if (TextUtils.isEmpty(mTranslatedUrl) || TextUtils.isEmpty(mUseragent)) {
            // The returned Bundle's "translatedurl" and "USERAGENT" entries overwrite both fields,
            // possibly with null; a null Bundle leaves them unchanged.
            result = MDXProvider.getTranslatedUrl(mContext, REWRITE_SERVICE, false, true);
            if (result != null) {
                mTranslatedUrl = result.getString("translatedurl");
                mUseragent = result.getString("USERAGENT");
            }
        }
        /*
         * Initialize parameters from translated url
         * Make a http GET request with the translatedUrl
         */
        if (!TextUtils.isEmpty(mTranslatedUrl)) {
            httpget = new HttpGet(mTranslatedUrl);
            // A supplied agent gets PKOP_CAPABLE appended, and otherwise a full agent is
            // generated; updateConnectionParams later reads this header back.
            if ( TextUtils.isEmpty(mUseragent)) {
                httpget.addHeader("User-Agent", getUserAgent());
            } else {
                httpget.addHeader("User-Agent", mUseragent + " " + PKOP_CAPABLE);
             }
            try {
                // Prevent redirects
                httpget.getParams().setParameter("http.protocol.handle-redirects", false);
                // Return value ignored: this call matters only for its side effect of filling
                // ConnectionParameters from the 302.
                getResponse(httpget, true);
                // A fresh request, so no headers or parameters from the first request carry over,
                // and redirect handling is not disabled on it.
                httpget = new HttpGet(getRewriteUrl());

                addHeader(httpget);
                response = getResponse(httpget, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }
}
