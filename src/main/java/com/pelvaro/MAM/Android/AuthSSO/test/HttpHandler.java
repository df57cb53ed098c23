/*
 * Handles one loopback HTTP request by parsing its query string and recording the NSC_AAAC cookie
 * plus the nsloc target's origin and port in a LoginInfo that getLoginInfo returns.
 */
package com.pelvaro.MAM.Android.AuthSSO.test;

import citrix.android.util.Log;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

public class HttpHandler implements HttpRequestHandler {
	private LoginInfo loginInfo=null;

	/**
	 * Splits on '&' and then '='; for example, "x=1&y=2" gives {x=1, y=2}. Values stay
	 * URL-encoded, and each pair needs an '='.
	 */
	public static Map getQueryMap(String query)  
	{  
		String[] params = query.split("&");  
		Map map = new HashMap();  
		for (String param : params)  
		{  
			String name = param.split("=")[0];  
			String value = param.split("=")[1];  
			map.put(name, value);  
		}  
		return map;  
	}

	public LoginInfo getLoginInfo(){
		return loginInfo;
	}
	@Override
	public void handle(HttpRequest request, HttpResponse response, HttpContext context) throws IOException {
		Map params = getQueryMap(request.getRequestLine().getUri().substring(5));
		String cookie = (String)params.get("NSC_AAAC");
		URL url = new URL((String)params.get("nsloc"));
		String host = url.getProtocol() + "://" + url.getHost();
		// Without an explicit port, https maps to 443 and any other protocol to 80.
		int port = url.getPort() == -1 ? (url.getProtocol().equalsIgnoreCase("https") ? 443 : 80) : url.getPort();

		loginInfo = new LoginInfo();
		loginInfo.cookie = "NSC_AAAC=" + cookie;
		loginInfo.host = host;
		loginInfo.port = Integer.toString(port);
		Log.d("jdoe", host + ":" + port);
	}

}
