/*
 * Response interceptor that signals an expired gateway session by throwing CookieExpiredException,
 * which carries the cookie string given at construction. A 403 throws only when an NSC_AAAC cookie
 * in Set-Cookie has expired and the session-expired header reads true. A 302 throws on the expired
 * cookie alone, and other statuses pass through.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpStatus;
import org.apache.http.protocol.HttpContext;

public class CtxCookieExpiredInterceptor implements HttpResponseInterceptor {

    private static final String AG_SESSION_EXPIRED_HEADER = "X-Citrix-Session-Expired";
    private static final String NSC_AAAC = "NSC_AAAC";
    private String mCookie;

    public CtxCookieExpiredInterceptor(final String cookie) {
        mCookie = cookie;
    }

    /**
     * Scans every Set-Cookie header, each of which HttpCookie.parse may split into several
     * cookies. Returns true if any cookie named NSC_AAAC has expired, for example one sent with
     * Max-Age=0.
     */
    private boolean isCookieExpired(final HttpResponse response) {
        boolean cookieExpired = false;
        Header[] cookies = response.getHeaders("set-cookie");
        if (cookies != null && cookies.length > 0) {
            for (Header header : cookies) {
                List<HttpCookie> parsedCookies = HttpCookie.parse(header.getValue());
                if (parsedCookies != null && parsedCookies.size() > 0) {
                    for (HttpCookie cookie : parsedCookies) {
                        // aaac expired
                        if (NSC_AAAC.equals(cookie.getName()) && cookie.hasExpired()) {
                            cookieExpired = true;
                        }
                    }
                }
            }
        }
        return cookieExpired;
    }

    private boolean isSessionExpiredHeader(final HttpResponse response) {
        Header sessionExphead = response.getFirstHeader(AG_SESSION_EXPIRED_HEADER);
        if (sessionExphead != null) {
            String value = sessionExphead.getValue();
            // Boolean.parseBoolean accepts "true" in any case; any other value, or no header at
            // all, counts as not expired.
            if (Boolean.parseBoolean(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void process(final HttpResponse response, final HttpContext context) throws HttpException, IOException {

        switch (response.getStatusLine().getStatusCode()) {
            case HttpStatus.SC_FORBIDDEN:
                // if AG sends both NSC_AAAC set to expired and Citrix-Session-Expired then throw.
                // if AG send only NSC_AAAC set to expired dont throw.
                if (isCookieExpired(response) && isSessionExpiredHeader(response)) {
                    throw new CookieExpiredException(mCookie);
                }
                break;

            // On a redirect the expired cookie alone is enough, unlike the 403 case, which also
            // needs the header.
            case HttpStatus.SC_MOVED_TEMPORARILY:
                if (isCookieExpired(response)) {
                    throw new CookieExpiredException(mCookie);
                }
                break;
            default:
        }
    }
}
