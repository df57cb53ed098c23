package com.pelvaro.MAM.Android.AuthSSO.MITM;

import org.apache.http.HttpException;

/**
 * The gateway reported a client certificate failure: the handler switches the connection to direct.
 */
public class ClientCertException extends HttpException {
}
