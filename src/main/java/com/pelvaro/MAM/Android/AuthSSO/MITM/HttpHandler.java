/*
 * Forwards plain HTTP requests taken in by the local proxy to the remote host and copies the
 * remote reply into the proxy's response. handle looks up a RequestFactory for the connection's
 * current mode ("direct" or "AG"), lets it validate and rebuild the request, then calls
 * processRequest, possibly several times. processRequest opens one outgoing connection per proxy
 * connection on first use and caches it in the shared HttpContext, which also carries
 * "ConnectionMode", "modeSwitching", "worker" and "keepalive". A KerberosAuthException makes
 * handle ask the worker to move the connection to "AG" and, if that succeeds, rerun itself on the
 * same request.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.content.Context;
import android.text.TextUtils;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.csreq.HttpUtils;
import com.pelvaro.MAM.Android.AuthSSO.rewritemode.ConnectionParameters;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.SocketFactory;
import javax.net.ssl.SSLException;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.impl.DefaultHttpClientConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestExecutor;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * HTTP Handler that is called once we receive a HTTP request from the
 * web server. We will take the request and make a request to the remote
 * host that was trying to be accessed.
 *  
 */
public class HttpHandler extends BaseHandler implements HttpRequestHandler
{
    // Storage for remote request data
    private final HttpParams params;
    /**
     * Decides after each forwarded response whether the inbound connection stays open; handle
     * stores its answer in the context as "keepalive".
     */
    private final ConnectionReuseStrategy connStrategy;
    /**
     * Maps a mode string to the SocketFactory that opens the outgoing socket; a mode with no entry
     * gives null, and calling createSocket on it throws NullPointerException.
     */
    private final Map sockFactories;
    /**
     * Maps a mode string to the RequestFactory that validates and rebuilds requests for that mode.
     */
    private final Map httpFactories;
    private Context mContext;
    
    private final String TAG = HttpHandler.class.getSimpleName();

    /**
     * Caps the PKOp challenge retries and is also read by HttpsHandler. The counter is raised only
     * when a challenge arrives, so with 5 the sixth challenged response breaks the loop: at most
     * six sends, and the last reply is passed on even if it still carries a challenge.
     */
    static final int MAX_PKOP_ATTEMPTS = 5;
  
    public HttpHandler(ConnectionReuseStrategy cs, Map sf, Map hf, Context context) 
    {
        // Applied to every outgoing connection bound in processRequest: 60 s read timeout,
        // 8192-byte buffers, no stale-connection check and Nagle disabled.
        this.params = new BasicHttpParams();
        this.params
            .setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 60000)
            .setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, 8192)
            .setBooleanParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK, false)
            .setBooleanParameter(CoreConnectionPNames.TCP_NODELAY, true)
            .setParameter(CoreProtocolPNames.ORIGIN_SERVER, "Citrix/1.1");
        this.connStrategy = cs;
        this.sockFactories = sf;
        this.httpFactories = hf;
        mContext = context;
    }

    /**
     * Takes the request and sends it to the remote server
     * @param request The HTTP request to forward
     * @param response The response to send back to the server
     * @param context The HTTP context for the connection
     * @param requestURI The URI of the request
     * @param port The port of the remote host
     * @return the HTTPResponse to return, or null if the host is unknown
     */
    private HttpResponse processRequest(
            final HttpRequest request, 
            final HttpResponse response, 
            final HttpContext context, 
            final URI requestURI, 
            int port) throws IOException, HttpException
    {
        HttpResponse httpResponse = null;

        try {
            // An open cached connection is reused as it is, so the host and port of this request
            // are used only when a new socket has to be opened.
            DefaultHttpClientConnection outconn = (DefaultHttpClientConnection) context.getAttribute("outconn");
            if (outconn == null || !outconn.isOpen()) 
            {
                // Create a socket etc.
        
                // Get the mode of connection
                String mode = (String)context.getAttribute("ConnectionMode");

                // Get the factory for making the socket
                SocketFactory sf = (SocketFactory)this.sockFactories.get(mode);
                Socket outsocket;

                try {
                    // The socket factory is chosen by the current mode, so an "AG" entry can send
                    // the request somewhere other than requestURI's host.
                    outsocket = sf.createSocket(requestURI.getHost(), port);
                } catch (SSLException e) {
                    // SSLException is an IOException, so after this log the outer catch prints the
                    // trace and rethrows it as well.
                    Log.d(TAG, requestURI.getHost() +" throws SSLException:"+e.getLocalizedMessage());
                    throw e;
                }

                // Instantiate connection
                outconn = new DefaultHttpClientConnection();
                CtxClientSocket cc = new CtxClientSocket(outsocket);
                outconn.bind(cc, this.params);
                // Stores the wrapper and the bound connection in the context so the next request
                // on the same proxy connection takes the reuse path above.
                context.setAttribute("wrappedSocket", cc);
                context.setAttribute("outconn", outconn);
                Log.d(TAG, "Outgoing connection to " + outsocket.getInetAddress());
                
                Log.d("pair", "httpOpen "+ ((Socket)context.getAttribute("mitmsocket")).toString() );
            }

            // Create processor
            BasicHttpProcessor httpproc = new BasicHttpProcessor();
         
            // A fresh context per request carries only the mode and the switching flag, so
            // interceptors see the mode as it stands at this call.
            HttpContext incontext = new BasicHttpContext();
            
            // Add resp interceptor
            Boolean normalSSO = (Boolean)context.getAttribute("modeSwitching");
            incontext.setAttribute("modeSwitching", normalSSO);
            String connectionMode = (String)context.getAttribute("ConnectionMode");
            incontext.setAttribute("ConnectionMode", connectionMode);
            // Hands the mode and switching flag to BaseHandler's setResponseInterceptor together
            // with httpproc, which preProcess and postProcess then use.
            setResponseInterceptor(context, connectionMode, normalSSO, httpproc, mContext);
            
            // Make request
            HttpRequestExecutor httpexecutor = new HttpRequestExecutor();
            // preProcess must run before execute and postProcess after it; both use the same
            // processor and incontext.
            httpexecutor.preProcess(request, httpproc, incontext);
            
            HttpUtils.printHeaders(request);

            httpResponse = httpexecutor.execute(request, outconn, incontext);

            httpexecutor.postProcess(httpResponse, httpproc, incontext);
            
        } catch (final UnknownHostException e) {
            // UnknownHostException is a subclass of IOException, so it must be caught first; it is
            // swallowed here, null is returned, and handle then returns leaving the response
            // untouched.
            e.printStackTrace();
        } catch (final IOException ex) {
            ex.printStackTrace();
            throw ex;
        }
        
        return httpResponse;
    }

    /**
     * The handler to process the request from the server
     * 
     * @param request The HTTP Request
     * @param response The HTTP Response
     * @param context The HTTP Context
     *
     */
    @Override
    public void handle(
            final HttpRequest request, 
            final HttpResponse response,
            final HttpContext context) throws HttpException, IOException
    {
        try { // catch KerberosAuthException here
            // Get connection mode (Direct or AG)
            String mode = (String)context.getAttribute("ConnectionMode");

            // Get the request factory for this mode
            RequestFactory rf = (RequestFactory)this.httpFactories.get(mode);

            // Invalid requests take the else branch, which only closes the cached outgoing
            // connection.
            if (rf.isValidRequest(request)) { 
                URI requestURI;
                int port;
                try {
                    // Try to get the URL
                    requestURI = new URI(request.getRequestLine().getUri());

                    // Default to port 80 when the URI has no port
                    if (requestURI.getPort() != -1) {
                        port = requestURI.getPort();
                    }
                    else {
                        port = 80;
                    }
                } catch(URISyntaxException e) {
                    // A malformed request URI ends handling silently, with no status or entity set
                    // on the response.
                    return;
                }

                // Get request from the RequestFactory
                HttpRequest finalRequest = rf.getRequest(request, requestURI.getScheme(), requestURI.getHost(),
                        Integer.toString(port), ConnectionParameters.getInstance(), context);

                HttpResponse originalResponse = null;
                int pkOpAttempts = 0;
                /*
                 * Handle PKOp authentication challenge if the response for the request contains "CustomPKOpChallengeResponse" header
                 */
                while(true) {
                    // Each pass resends finalRequest on the cached connection; the Authorization
                    // header set in the previous pass is kept on it.
                    originalResponse = processRequest(finalRequest, response, context, requestURI, port);
                    if(originalResponse == null) {
                        return;
                    }
                    Header authHeader = originalResponse.getFirstHeader("CustomPKOpChallengeResponse");
                    // Stops on a missing or empty challenge header, or once the counter passes
                    // MAX_PKOP_ATTEMPTS; the counter is raised only when a challenge is present.
                    if (null == authHeader || TextUtils.isEmpty(authHeader.getValue())
                            || ++pkOpAttempts > MAX_PKOP_ATTEMPTS) {
                        break;
                    }
                    else {
                        // Set up headers for next request
                        finalRequest.setHeader("Authorization", "CitrixPKOp " + authHeader.getValue());
                        // The challenged body is read to its end so the same outgoing connection
                        // can carry the next send.
                        HttpEntity httpEntity = originalResponse.getEntity();
                        if(httpEntity != null) {
                            httpEntity.consumeContent();
                        }
                    }
                }
                
                // From here the last reply is copied into the proxy's response: status line, all
                // headers and the entity itself, which is passed on and not read.
                HttpUtils.printHeaders(originalResponse);
                
                // Set the response to return to the server
                response.setStatusLine(originalResponse.getStatusLine());
                response.setHeaders(originalResponse.getAllHeaders());
                response.setEntity(originalResponse.getEntity());

                // Set whether to keep alive or not
                context.setAttribute("keepalive", 
                        Boolean.valueOf(
                        this.connStrategy.keepAlive(response, context)));
            }
            else { 
                // If request is invalid cancel out
                DefaultHttpClientConnection outcon = (DefaultHttpClientConnection) context.getAttribute("outconn");
                if (outcon != null && outcon.isOpen()) 
                {
                    try {
                        outcon.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }catch(KerberosAuthException e){
        			
            // Get dependencies
            MITMHttpServer.Worker mWorker = (MITMHttpServer.Worker) context.getAttribute("worker");
            // The new host and port come from the ConnectionParameters singleton, not from the
            // request; a port of -1 becomes 443.
            String host = ConnectionParameters.getInstance().getHost().getHostName();
            Integer port = ConnectionParameters.getInstance().getHost().getPort();
			// Switch the connection to AG, defaulting to port 443
			if(mWorker.updateConnection(context, host, port==-1 ? 443:port, "AG"))
				//Retry same request
				handle(request, response, context);
		}
    }
}
