package com.pelvaro.MAM.Android.AuthSSO.rewritemode;

import android.content.Context;
import android.text.TextUtils;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.csreq.Utils;

import org.apache.http.HttpHost;

/**
 * This is singleton class that contains current connection parameters.
 * Each call to initialize replaces the current instance.
 * 
 * Implements {@link IParamsStateUpdater} to handle cookie expired messages.
 *
 */
public class ConnectionParameters implements IParamsStateUpdater{
    private String mUserAgent = null;
    private String mCookie = null;
    private HttpHost mHost = null;
    private static final String TAG = null;
    /**
     * Replaced by each constructor call. Null until initialize has run once.
     */
    private static ConnectionParameters connParams = null;
    private boolean mLoginInProgress = false;
    private String mServerFQDN = null;
    private String mServer = null;

    private ConnectionParameters(String server, String serverFQDN, 
        int port, String scheme, String cookies, String useragent) {
        setServer(server);
        setServerFQDN(serverFQDN);
        // The host is built from the FQDN, not from server.
        setHost(new HttpHost(serverFQDN, port, scheme));
        setCookie(cookies);
        setUserAgent(useragent);
        // A new instance starts with no login in progress, so initialize also clears that flag.
        setLoginInProgress(false);
        // The constructor publishes itself. Any reference to the previous instance keeps its old
        // state.
        connParams = this;
    }

    /**
     * get the singleton instance of connection paramerers(AG Connection parameter ).
     * @return {@link ConnectionParameters} instance else null
     */
    public static final ConnectionParameters getInstance() {
        return connParams;
    }

    /**
     * Creates and initializes the connection parameters singleton
     */
    public static void initialize(String server, String serverFQDN, 
        int port, String scheme, String cookies, String useragent) {
        new ConnectionParameters(server, serverFQDN, port, scheme, cookies, useragent);
    }

    /**
     * Set cookie
     * @param Cookie
     */
    private void setCookie(String Cookie) {
        mCookie = Cookie;
    }

    private void setHost(HttpHost Host) {
        mHost = Host;
    }

    /**
     * Set server
     * @param server
     */
    private void setServer(String server) {
        mServer = server;
    }

    /**
     * Set server FQDN
     * @param serverFQDN
     */
    private void setServerFQDN(String serverFQDN) {
        mServerFQDN = serverFQDN;
    }

    /**
     * Set user agent
     * @param UserAgent
     */
    private void setUserAgent(String UserAgent) {
        mUserAgent = UserAgent;
    }
    
    /**
     * Method to check the cookie returned from message
     * against the cookie maintained in connection params 
     * instance
     * @param cookie
     * @return
     */
    private boolean validateCookie(String cookie) {
        // An empty stored cookie never matches, so no expiry is raised before a cookie is known.
        return !TextUtils.isEmpty(mCookie) && mCookie.equals(cookie);
    }

    /**
     * get cookie
     * @return
     */
    public String getCookie() {
        return mCookie;
    }

    /**
     * gets the Http host
     * @return
     */
    public HttpHost getHost() {
        return mHost;
    }

    /**
     * Checks whether a login is in progress or not
     * @return
     */
    public boolean getLoginInProgress() {
        return mLoginInProgress;
    }

    /**
     * Gets the Server
     * @return
     */
    public String getServer() {
        return mServer;
    }

    /**
     * Gets the Server FQDN
     * @return
     */
    public String getServerFQDN() {
        return mServerFQDN;
    }

    /**
     * Gets the user agent
     * @return
     */
    public String getUserAgent() {
        return mUserAgent;
    }

    /**
     * Sets whether a login is in progress.
     * @param ClosingSSOFlow
     */
    public void setLoginInProgress(boolean ClosingSSOFlow) {
        // ClosingSSOFlow holds the login-in-progress flag.
        this.mLoginInProgress = ClosingSSOFlow;
    }

    /**
     * Method to validate cookie of the message with the one
     * maintained in the connection parametes and send the cookie
     * expired message if both are same and login is not in progress
     * @param messageCookie
     * @param context
     */
	@Override
	public void validateCookieAndSendMessage(String messageCookie,
			Context context) {
		// A message is ignored while a login is in progress or when its cookie differs from the
		// current one. That happens when the message refers to an older session.
		if (mLoginInProgress
				|| !validateCookie(messageCookie)) {
			Log.w(TAG, "Ignore cookie expired");
		} else {
			Log.w(TAG,
					"AG cookie expired forcing reauth");
            // The flag is set before the message is sent, so repeated expiry messages are ignored
            // until initialize replaces the instance.
            ConnectionParameters.getInstance().setLoginInProgress(true);
			Utils.sendCookieExpiredMessage(context);
		}
	
	}
}
