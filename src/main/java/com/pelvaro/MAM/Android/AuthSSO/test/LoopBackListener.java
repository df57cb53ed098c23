/*
 * Waits for one HTTP request on a fixed local port and returns the LoginInfo that HttpHandler
 * builds from it. call binds a server socket, accepts a single connection and serves one request
 * through HttpService, with the handler registered for every path. The listening socket is closed
 * in finally whether or not handling succeeded.
 */
package com.pelvaro.MAM.Android.AuthSSO.test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Callable;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.HttpException;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpRequestHandlerRegistry;
import org.apache.http.protocol.HttpService;

public class LoopBackListener implements Callable<LoginInfo> {
	ServerSocket sock = null;
	/**
	 * Kept across calls, so getLoginInfo can return a value from an earlier request if this one
	 * never reaches the handler.
	 */
	HttpHandler handler = new HttpHandler();
	
	@Override
	public LoginInfo call() throws IOException, HttpException {
		LoginInfo result = null;
		// Backlog 50 on the address that InetAddress.getLocalHost reports; accept then blocks
		// until a client connects.
		sock = new ServerSocket(3148, 50,InetAddress.getLocalHost());
		try {
		HttpService httpService =
				new HttpService(
						newProcessor(),
						newConnectionReuseStrategy(),
						new DefaultHttpResponseFactory());
		HttpRequestHandlerRegistry registry = new HttpRequestHandlerRegistry();
		
		registry.register("*", handler);
		DefaultHttpServerConnection conn = new DefaultHttpServerConnection();
		httpService.setHandlerResolver(registry);
		if(sock!=null){
			Socket s  = sock.accept();
			conn.bind(s, newDefaultParams());
			httpService.handleRequest(conn, new BasicHttpContext(null));
			result = handler.getLoginInfo();
		}
		} finally {
			sock.close();
		}
		return result;
	}
	protected ConnectionReuseStrategy newConnectionReuseStrategy() {
		return new DefaultConnectionReuseStrategy();
	}
	protected HttpParams newDefaultParams() {
		// Sixty-second read timeout and an 8 KiB socket buffer for the accepted connection.
		return new BasicHttpParams()
				.setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 60000)
				.setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, 8 * 1024)
				.setBooleanParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK, false)
				.setBooleanParameter(CoreConnectionPNames.TCP_NODELAY, true);
	}
	protected BasicHttpProcessor newProcessor() {
		return new BasicHttpProcessor();
	}
}
