/*
 * Mutable holder for the cookie, host and port from one request.
 */
package com.pelvaro.MAM.Android.AuthSSO.test;

public class LoginInfo {
	public String cookie;
	public String host;
	public String port;
}
