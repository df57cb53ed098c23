/*
 * Shared string keys and values for this package. They cover connection mode names, the pieces
 * used to build rewritten gateway URLs, HttpContext attribute keys and header names. Ports come in
 * both string and int forms, and getPort compares the string forms with the port text.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

public class HttpConstants {
    /**
     * The interceptors compare the context's connection mode to these values with equals, so the
     * stored value must use this exact case.
     */
    public static final String CONNMODE_AG = "AG";
    public static final String CONNMODE_DIRECT = "direct";

    public static String SB_PREFIX = "SecureBrowse";
    public static final String SCHEME_AUTHORITY_SEPARATER = "://";
    public static final String SLASH = "/";

    /**
     * Computed once when the class loads, as "/SecureBrowse/"; assigning SB_PREFIX afterwards
     * leaves this value unchanged.
     */
    public static String SB_PREFIX_URL = "/" + SB_PREFIX + SLASH;
    public static final String HTTP = "http";
    public static final String HTTPS = "https";

    public static final String HTTP_PORT_STRING = "80";
    public static final String HTTPS_PORT_STRING = "443";
    public static final int HTTP_PORT = 80;
    public static final int HTTPS_PORT = 443;
    public static final String COLON = ":";

    public static final String HTTP_CTX_REQUEST = "CtxRequest";
    public static final String HTTP_CONNMODE = "ConnectionMode";
    public static final String HTTP_SOCKETFACTORY = "SocketFactory";

    public static final String HTTP_REQUESTFACTORY = "RequestFactory";
    public static final String KEY_TRANSLATED_URL = "translatedurl";
    public static final String HTTP_WORKER = "worker";
    public static final String HTTP_REMOTEHOST = "remoteHost";
    public static final String HTTP_REMOTEPORT = "remotePort";
    public static final String HASH = "#";
    public static final String QUESTION = "?";
    public static final String HTTP_CONNECTION = "outconn";
    public static final String HTTP_CONN_KEEPALIVE = "keepalive";
    public static final String HTTP_CONN_MITMSOCKET = "mitmsocket";
    public static final String HTTP_MODESWITCHING = "modeSwitching";
    public static final String HTTP_WRAPPEDSOCKET = "wrappedSocket";
    /**
     * Same text as the HttpClient parameter name that turns redirect handling on or off.
     */
    public static final String REDIRECTS = "http.protocol.handle-redirects";

    /**
     * AGRequestFactory stores the rewritten flag under this key and BaseHandler reads it back, so
     * both must see the same value.
     */
    public static String HTTP_URL_REWRITTEN = "UrlRewritten";
    public static final String SPACE_EXPRESSION = "\\s+";
    public static final String CTX_PKOP = "CustomPKOpChallengeResponse";
    public static final String PKOP_AUTH_HEADER = "CitrixPKOp";
    public static final String COOKIE = "COOKIE";
    public static final String ADDRESS = "ADDRESS";
    public static final String SCHEME = "SCHEME";
    public static final String PORT = "PORT";
    public static final String USERAGENT = "USERAGENT";
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String PKCS_IMPORTED = "PKCS_CERT_IMPORTED";

    public static final int LOGIN_EXCEED = 480;
}
