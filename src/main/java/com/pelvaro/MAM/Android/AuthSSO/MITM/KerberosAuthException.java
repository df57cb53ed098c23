package com.pelvaro.MAM.Android.AuthSSO.MITM;

import org.apache.http.HttpException;

/**
 * A direct server asked for Negotiate: the handler switches the connection to the gateway.
 */
public class KerberosAuthException extends HttpException {
}
