/*
 * Forwards requests that the local HTTPS server has already decrypted to the remote host, then
 * copies the reply into the proxy's response. Unlike HttpHandler it opens no socket: the outgoing
 * connection, the RequestFactory and the remote host and port are all read from the HttpContext.
 * handle runs the same PKOp challenge loop, capped by HttpHandler.MAX_PKOP_ATTEMPTS. A
 * KerberosAuthException moves the connection to "AG" using the ConnectionParameters host, a
 * ClientCertException moves it back to "direct" for the same remote host, and after either switch
 * handle reruns itself.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.content.Context;
import android.text.TextUtils;

import com.pelvaro.MAM.Android.AuthSSO.csreq.HttpUtils;
import com.pelvaro.MAM.Android.AuthSSO.rewritemode.ConnectionParameters;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.impl.DefaultHttpClientConnection;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestExecutor;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * HTTPS Handler that is called once we receive a request from the
 * web server. We will take the request and make a request to the remote
 * host that was trying to be accessed.
 *  
 */
public class HttpsHandler extends BaseHandler implements HttpRequestHandler
{
    private final ConnectionReuseStrategy connStrategy;
    private Context mContext;
    
    private final String TAG = HttpsHandler.class.getSimpleName();

    public HttpsHandler(ConnectionReuseStrategy cs, Context context) {
        this.connStrategy = cs;
        mContext = context;
    }

    /**
     * Takes the request and sends it to the remote server
     * @param request The HTTP request to forward
     * @param response The response to send back to the server
     * @param context The HTTP context for the connection
     * @return the HTTPResponse to return, or null if the host is unknown
     */
    private HttpResponse processRequest(
            final HttpRequest request,
            final HttpResponse response,
            final HttpContext context) throws IOException, HttpException
    {
        HttpResponse httpResponse = null;

        try {
            // Used as found, with no null or open check, so the context must already hold a bound
            // connection under "outconn".
            DefaultHttpClientConnection outconn = (DefaultHttpClientConnection) context.getAttribute("outconn");

            // Create processor
            BasicHttpProcessor httpproc = new BasicHttpProcessor();

            // A fresh context per request carries only the switching flag and the current mode to
            // the interceptors.
            HttpContext sslhttpcontext = new BasicHttpContext();
            // Pass on whether the mode may switch
            Boolean normalSSO = (Boolean)context.getAttribute("modeSwitching");
            sslhttpcontext.setAttribute("modeSwitching", normalSSO);
            // Specify which mode we are in (direct or AG)
            String mode = (String)context.getAttribute("ConnectionMode");
            sslhttpcontext.setAttribute("ConnectionMode", mode);
            
            // Set response interceptor
            setResponseInterceptor(context, mode, normalSSO, httpproc, mContext);

            // Create and execute the request
            HttpRequestExecutor httpexecutor = new HttpRequestExecutor();
            // Request interceptors must run before execute and response interceptors after it, on
            // the same processor and context.
            httpexecutor.preProcess(request, httpproc, sslhttpcontext);

            httpResponse = httpexecutor.execute(request, outconn, sslhttpcontext);

            httpexecutor.postProcess(httpResponse, httpproc, sslhttpcontext);

        } catch (final UnknownHostException e) {
            // Caught ahead of IOException, of which it is a subclass; it is swallowed so null is
            // returned, and handle then returns without touching the response.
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
            // Get the request factory for this connection
            RequestFactory rf = (RequestFactory)context.getAttribute("RequestFactory");
            if (rf.isValidRequest(request)) {
                // Get the target host from the context
                String host = (String)context.getAttribute("remoteHost");
                // Must be present, because Integer.toString(port) below unboxes it and a null
                // would throw.
                Integer port = (Integer)context.getAttribute("remotePort");
                String scheme = "https";

                try {
                    URI requestURI = new URI(request.getRequestLine().getUri());
                    // Requests inside a TLS tunnel usually carry only a path, so getScheme is null
                    // and "https" is used; a URI that fails to parse also keeps "https".
                    scheme = requestURI.getScheme() == null ? "https" : requestURI.getScheme();
                }catch(URISyntaxException e) {
                    e.printStackTrace();
                }

                // Get request from the RequestFactory
                HttpRequest finalRequest = rf.getRequest(request, scheme, host,
                        Integer.toString(port), ConnectionParameters.getInstance(), context);

                HttpResponse originalResponse = null;
                int pkOpAttempts = 0;
                /*
                 * Handle PKOp challenge if the response for the request contains "CustomPKOpChallengeResponse" header
                 */
                while(true) {
                    // Headers are logged on every pass, so each retry shows the Authorization
                    // header added by the previous one.
                    HttpUtils.printHeaders(finalRequest);
                    originalResponse = processRequest(finalRequest, response, context);
                    if(originalResponse == null) {
                        return;
                    }
                    Header authHeader = originalResponse.getFirstHeader("CustomPKOpChallengeResponse");
                    // Same cap as HttpHandler: the counter is raised only when a challenge
                    // arrives, so at most six sends are made before the reply is passed on.
                    if (null == authHeader || TextUtils.isEmpty(authHeader.getValue())
                            || ++pkOpAttempts > HttpHandler.MAX_PKOP_ATTEMPTS) {
                        break;
                    }
                    else {
                        // Set up headers for next request
                        finalRequest.setHeader("Authorization", "CitrixPKOp " + authHeader.getValue());
                        originalResponse.removeHeaders("CustomPKOpChallengeResponse");
                        HttpEntity entity = originalResponse.getEntity();
                        if(entity != null) {
                            // The challenged body is read to its end so the shared outgoing
                            // connection is free for the resend.
                            entity.consumeContent();
                        }
                    }
                }

                HttpUtils.printHeaders(originalResponse);

                // Set the response to return to the server
                response.setStatusLine(originalResponse.getStatusLine());
                // The entity is handed on unread, so the proxy's response streams the remote body
                // directly.
                response.setHeaders(originalResponse.getAllHeaders());
                response.setEntity(originalResponse.getEntity());

                // Set whether to keep alive or not
                context.setAttribute("keepalive", 
                        Boolean.valueOf(
                        this.connStrategy.keepAlive(response, context)));
            }
            else {
                // If request is invalid cancel out
                ((DefaultHttpClientConnection) context.getAttribute("outconn")).close();
            }
        } catch(KerberosAuthException e) {
            // Get dependencies
            MITMHttpsServer.Worker mWorker = (MITMHttpsServer.Worker) context.getAttribute("worker");
            // Takes host and port from the ConnectionParameters singleton, not the connection's
            // remote host; a port of -1 becomes 443.
            String host = ConnectionParameters.getInstance().getHost().getHostName();
            Integer port = ConnectionParameters.getInstance().getHost().getPort();
            // Switch the connection to AG, defaulting to port 443, and retry
            if(mWorker.updateConnection(context, host, port==-1 ? 443:port, "AG")){
                handle(request, response, context);
            }
        } catch(ClientCertException e) {
            MITMHttpsServer.Worker mWorker = (MITMHttpsServer.Worker) context.getAttribute("worker");

            /*
             * Switch back to Direct mode for the remote host
             */
            String host = (String)context.getAttribute("remoteHost");
            Integer port = (Integer)context.getAttribute("remotePort");
            // Switches back using this connection's own remote host and port, and retries only if
            // the worker reports success.
            if(mWorker.updateConnection(context, host, port, "direct")) {
                // Retry request
                handle(request, response, context);
            }
        }

    }
}
