/*
 * Builds the outgoing request and sends it through the gateway unless the destination is on the
 * exclusion list. getRequest either keeps the original request, or edits its Host, Cookie and
 * (optionally) User-Agent headers and copies it into a new request whose path encodes scheme, host
 * and port under SB_PREFIX_URL. It records in the HttpContext whether the URL was rewritten, and
 * BaseHandler reads that flag to choose response interceptors. Instances come only from
 * getInstance, since the constructor is private.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.text.TextUtils;

import com.pelvaro.MAM.Android.AuthSSO.rewritemode.ConnectionParameters;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.message.BasicHttpEntityEnclosingRequest;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

public class AGRequestFactory extends BaseRequestFactory implements RequestFactory {
    private String mIdentifier;
    private boolean mAddPKOP;
    private String mChallengeResponse;
    /**
     * Checked with contains against destAddr; a null list means every request is rewritten.
     */
    private ArrayList mExclusionList;

    private AGRequestFactory(final String identifier, final boolean addPKOP, final ArrayList exlist) {
        this.mIdentifier = identifier;
        this.mAddPKOP = addPKOP;
        this.mExclusionList = exlist;
    }

    /**
     * Joins all existing Cookie header values ahead of the gateway cookie. For example, "a=1" and
     * "b=2" give "a=1; b=2; " plus the ConnectionParameters cookie. It also removes the old
     * headers, so only the merged one remains once the caller sets it.
     */
    private String getCombinedCookie(HttpRequest request) {
        String result = "";
        //Check if we already have cookie in headers. If yes, then add that one also.
        Header[] h = request.getHeaders("Cookie");
        if (h != null) {
            //Prepend the existing header into AG cookie.
            for (Header cookie : h) {
                result += cookie.getValue() + "; ";
            }
            //Now that we have retrieved all cookies present in headers, delete them from request
            request.removeHeaders("Cookie");
        }
        result += com.pelvaro.MAM.Android.AuthSSO.rewritemode.ConnectionParameters.getInstance().getCookie();
        return result;
    }

    public static RequestFactory getInstance(String identifier, boolean addPKOP, final ArrayList exlist) {
        return new AGRequestFactory(identifier, addPKOP, exlist);
    }

    /**
     * Omits the default port for the scheme and prefixes any other port with a colon: http with
     * "80" gives "", https with "80" gives ":80".
     */
    private String getPort(final String port, final String scheme) {
        String strPort;
        if ((HttpConstants.HTTP.equals(scheme) && HttpConstants.HTTP_PORT_STRING.equals(port)) || (HttpConstants.HTTPS.equals(scheme) && HttpConstants.HTTPS_PORT_STRING.equals(port)))
            strPort = "";
        else strPort = HttpConstants.COLON + port;
        return strPort;
    }

    public String getChallengeResponse() {
        return mChallengeResponse;
    }

    @Override
    public HttpRequest getRequest(
            final HttpRequest orgReq,
            final String scheme,
            final String destAddr,
            final String port,
            final ConnectionParameters connectionParams,
            final HttpContext context) {

        HttpRequest req = null;
        HttpEntity e = null;

        if (mExclusionList != null && mExclusionList.contains(destAddr)) {
            context.setAttribute(HttpConstants.HTTP_URL_REWRITTEN, false);
            req = orgReq;
        } else {
            orgReq.setHeader("Host", connectionParams.getServerFQDN());
            orgReq.setHeader("Cookie", getCombinedCookie(orgReq));
            // Add User-Agent Header before making final request object
            if (mAddPKOP) {
                String ua = orgReq.getFirstHeader("User-Agent").getValue();
                orgReq.setHeader("User-Agent", ua + " " + connectionParams.getUserAgent());
            }

            URI origUri;

            try {
                String origUriStr = orgReq.getRequestLine().getUri();
                origUri = new URI(origUriStr);
            } catch (URISyntaxException e1) {
                // An unparsable URI makes this method return null, before the rewritten flag is
                // set.
                return req;
            }

            // Example: scheme "https", destAddr "h", port "8443", raw path "/a" and query "x=1"
            // give "/SecureBrowse/https/h:8443/a?x=1". Raw parts keep the original
            // percent-encoding.
            String sbUri = HttpConstants.SB_PREFIX_URL + scheme + "/" + destAddr + getPort(port, scheme) + origUri.getRawPath();
            if (!TextUtils.isEmpty(origUri.getRawQuery())) {
                sbUri = sbUri + HttpConstants.QUESTION + origUri.getRawQuery();
            }
            if (!TextUtils.isEmpty(origUri.getRawFragment())) {
                sbUri = sbUri + HttpConstants.HASH + origUri.getRawFragment();
            }

            HttpRequest request = new BasicHttpEntityEnclosingRequest(orgReq.getRequestLine().getMethod(), sbUri, orgReq.getProtocolVersion());

            //copy all the headers
            Header[] headers = orgReq.getAllHeaders();

            HttpParams params = orgReq.getParams();

            //copy the POST body
            if (orgReq instanceof BasicHttpEntityEnclosingRequest) {
                // Only an entity-enclosing original has a body to carry; other request types go
                // out without an entity.
                e = ((BasicHttpEntityEnclosingRequest) orgReq).getEntity();
            }

            // The headers were read from orgReq after the Host, Cookie and User-Agent edits, so
            // the new request carries the edited values.
            request.setHeaders(headers);
            request.setParams(params);

            if (e != null) {
                ((BasicHttpEntityEnclosingRequest) request).setEntity(e);
            }
            context.setAttribute(HttpConstants.HTTP_URL_REWRITTEN, true);
            req = request;
        }
        return req;
    }

    @Override
    public boolean isValidRequest(HttpRequest req) {
        return super.isValidRequest(req, mIdentifier, ConnectionParameters.getInstance().getUserAgent());
    }
}
