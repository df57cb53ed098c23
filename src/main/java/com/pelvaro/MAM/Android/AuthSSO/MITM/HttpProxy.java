/*
 * Runs a local proxy that listens on a loopback port picked by the system and hands each accepted
 * socket to a ProxyTask on a shared executor, together with an HTTPS server and an HTTP server.
 * The constructor builds the mode-keyed maps of socket factories and request factories that both
 * servers use. With rewriteMode both servers start in "direct" mode, otherwise both start in "AG"
 * mode. getPort reports the listening port, and run must then be started on its own thread,
 * because it accepts connections in an endless loop.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.content.Context;

import com.pelvaro.MAM.Android.AuthSSO.rewritemode.AGRewriteSSLSocketFactory;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class HttpProxy implements Runnable 
{
        /**
         * Static and read only inside the constructor, so enableAllTrustMode has to be called
         * before an HttpProxy is built for it to take effect.
         */
        private static boolean sAllTrustMode = false;
	/**
	 * An executor that runs the proxy tasks for accepted connections.
	 */
	private static final ExecutorService executor = ExecutorFactory.createExecutor(20);
	
	/* Id passed on to the request factories and proxy tasks */
	private String id;
	/**
	 * Stays null when binding fails in the constructor; getPort then returns -1.
	 */
	private ServerSocket socket = null;

	/* HTTPS Server Listener */
	private MITMHttpsServer listener;
	/* HTTP Server listener */
	private MITMHttpServer httpListener;

	/* State for mode switching, that is whether the mode may change or whether stuck in one */
	private boolean mModeSwitching;
	
	public HttpProxy(boolean rewriteMode, boolean modeSwitching, Context context, String targetUrl, ArrayList csreqCache) {
		super();
		this.id = targetUrl;
		this.mModeSwitching = modeSwitching;
                
		try {
			socket = new ServerSocket(0, 200, InetAddress.getByName("127.0.0.1"));
		} catch(Exception e) {
			// On failure the constructor returns early, leaving listener and httpListener null.
			return;
		}
            
		// Make the maps
        Map sf;
        Map rf = new HashMap();
        // Always add a direct server connector for direct request objects and then a directconnection socket factory
        if (rewriteMode) {
        	sf = new HashMap();
        	Map hf = new HashMap();
            if (sAllTrustMode) {
                try {
                        // If creating or initialising the TLS context fails, the exception is
                        // printed and "direct" gets no socket factory.
                        SSLContext sslcontext = SSLContext.getInstance("TLS");
                        sslcontext.init(null, trustAllCerts, new SecureRandom());
                        sf.put("direct", sslcontext.getSocketFactory());
                    } catch (Exception e) {
                        e.printStackTrace();
                }
            }
        	else
        		sf.put("direct", ClientCertSSLSocketFactory.getDefaultFactory(context));        	
        	sf.put("AG", new AGRewriteSSLSocketFactory(ClientCertSSLSocketFactory.getDefaultFactory(context)));
                rf.put("direct", new PassThruRequestFactory(id));
                // In this branch rewriteMode is true, so the flag passed equals modeSwitching.
                rf.put("AG", AGRequestFactory.getInstance(id, !rewriteMode||modeSwitching, csreqCache));
                listener = new MITMHttpsServer(sf, rf, context, "direct",  this.mModeSwitching);
                
                // For the HTTP server, "direct" uses plain unencrypted sockets, unlike the map
                // given to the HTTPS server.
                hf.put("direct", SocketFactory.getDefault());
        	hf.put("AG", new AGRewriteSSLSocketFactory(ClientCertSSLSocketFactory.getDefaultFactory(context)));
        	httpListener = new MITMHttpServer(hf, rf, context, "direct", this.mModeSwitching);
        }
        // Otherwise both servers start in AG mode
        else {
        	sf = new HashMap();
        	sf.put("direct", ClientCertSSLSocketFactory.getDefaultFactory(context));        	
            sf.put("AG", new AGRewriteSSLSocketFactory(ClientCertSSLSocketFactory.getDefaultFactory(context)));

            rf.put("direct", new PassThruRequestFactory(id));
            // Here rewriteMode is false, so !rewriteMode||modeSwitching is always true.
            rf.put("AG", AGRequestFactory.getInstance(id, !rewriteMode||modeSwitching, csreqCache));
            listener = new MITMHttpsServer(sf, rf, context, "AG", this.mModeSwitching);
            // Both servers share one map, so in this mode the HTTP server's "direct" entry also
            // opens client-certificate SSL sockets.
            httpListener = new MITMHttpServer(sf, rf, context, "AG", this.mModeSwitching);
        }
	}

      public static void enableAllTrustMode() {
            sAllTrustMode = true;
	}
      
      /**
       * An instance field initialiser runs right after super() and before the rest of the
       * constructor body, so trustAllCerts is already set when the TLS context is initialised
       * above.
       */
      TrustManager[] trustAllCerts = new TrustManager[] {new TrustAllManager(this)};
      
	/**
	 * Called to get the port of the local proxy server socket
	 * 
	 * @return An integer representing which port the server is using, or -1 if there is none
	 */
	public int getPort() {
		return socket == null ? - 1 : socket.getLocalPort();
	}
	
	/**
	 * Runs the web server up for processing
	 */
	@Override
	public void run() {
    	// Never returns; any exception from accept or submit is printed and accepting goes on.
    	while(true) {
    		try {
    			Socket sok = socket.accept();
    			executor.submit(new ProxyTask(sok, listener, httpListener, id));
    		} catch(Exception e) {
    			e.printStackTrace();
    		}
    	} 
	}
}
