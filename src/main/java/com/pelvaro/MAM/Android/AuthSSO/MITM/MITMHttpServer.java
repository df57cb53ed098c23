/*
 * Accepts intercepted client sockets and serves their HTTP requests on a shared thread pool
 * through an Apache HttpService whose only handler is registered for every path. bindHttpServer
 * wraps each socket with a packet buffer and gives it a new HttpContext holding the inbound
 * socket, the starting mode, that mode's request factory and the mode-switching flag. The handler
 * and Worker then share that context, where the outbound connection, wrapped socket and keep-alive
 * flag are read and replaced. Worker serves one request after another until keep-alive is not
 * true, then shuts both sides down. updateConnection lets the current mode's outbound socket be
 * swapped for one made by another mode's factory.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.content.Context;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.rewritemode.ConnectionParameters;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.net.SocketFactory;
import javax.net.ssl.SSLException;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.HttpClientConnection;
import org.apache.http.HttpException;
import org.apache.http.HttpServerConnection;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpClientConnection;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandlerRegistry;
import org.apache.http.protocol.HttpService;

public class MITMHttpServer {
 
    private final HttpParams serverParams;
    private final HttpRequestHandlerRegistry handlerRegistry;
    private final ConnectionReuseStrategy reuseStrategy;
    private final BasicHttpProcessor httpProcessor;
    Context mContext;
    /**
     * Static, so every MITMHttpServer instance submits its workers to the one executor created
     * here with the argument 20.
     */
    private static ExecutorService workerExecutor = ExecutorFactory.createExecutor(20);
    /**
     * Raw maps keyed by connection mode string; updateConnection casts values of this map to
     * SocketFactory and those of httpFactories to RequestFactory.
     */
    Map socketFactories;
    Map httpFactories;
    private String startMode;
    private boolean mModeSwitching;
    HttpService httpService;
    static String TAG = MITMHttpServer.class.getName();
    
 
    /**
     * The same reuse strategy object goes to both the handler and the HttpService; the handler is
     * given c directly, before mContext is assigned.
     */
    public MITMHttpServer(Map socketFactories, Map httpFactories,Context c, String modeSwitching,boolean isModeSwitchingAllowed) {
    	
    	super();
        this.socketFactories = socketFactories;
        this.httpFactories = httpFactories;
        this.startMode=modeSwitching;
        mModeSwitching=isModeSwitchingAllowed;
        
        this.serverParams = newDefaultParams();
       
        this.handlerRegistry = new HttpRequestHandlerRegistry();
        this.reuseStrategy = newConnectionReuseStrategy();
        
        HttpHandler hh=new HttpHandler(this.reuseStrategy,socketFactories,httpFactories,c);
        
        this.handlerRegistry.register("*", hh);
        
        this.httpProcessor = newProcessor();
        mContext=c;
        httpService = new HttpService(
                httpProcessor,
                reuseStrategy,
                new DefaultHttpResponseFactory());
        httpService.setParams(this.serverParams);
        httpService.setHandlerResolver(this.handlerRegistry);
     }
 
    protected ConnectionReuseStrategy newConnectionReuseStrategy() {
        return new DefaultConnectionReuseStrategy();
    }
 
    protected BasicHttpProcessor newProcessor() {
        return new BasicHttpProcessor();
    }
 
    /**
     * Read timeout 60000 ms, buffer 8 * 1024 = 8192 bytes, no stale-connection check, Nagle
     * disabled; updateConnection repeats these values for outbound connections instead of calling
     * this, so an override changes only the inbound side.
     */
    protected HttpParams newDefaultParams() {
        return new BasicHttpParams()
        .setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 60000)
        .setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, 8 * 1024)
        .setBooleanParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK, false)
        .setBooleanParameter(CoreConnectionPNames.TCP_NODELAY, true);
    }
    
/**
 * Returns as soon as the Worker is queued; the request itself is read and answered on a pool
 * thread, and each call gets its own context so no per-client state is shared.
 */
public void  bindHttpServer(byte[] packet,int len,Socket in) throws IOException
{
	CtxSocket socket = new CtxSocket(in, packet,len);
	
	DefaultHttpServerConnection conn = new DefaultHttpServerConnection();
	conn.bind(socket, this.serverParams);

	HttpContext context = new BasicHttpContext(null);
    context.setAttribute("mitmsocket", socket);
    context.setAttribute("ConnectionMode",startMode);
    context.setAttribute("RequestFactory", httpFactories.get(startMode));
    // Stores a Boolean equal to mModeSwitching under "modeSwitching" in either branch.
    if(mModeSwitching){
    	context.setAttribute("modeSwitching", true);
    }
    else{
    	context.setAttribute("modeSwitching", false);
    }
    workerExecutor.submit(new Worker(httpService, context, conn,socket));
}

/**
 * Inner class so it can reach the server's context and factory maps through MITMHttpServer.this.
 */
public class Worker extends SocketUsingTask  {


	private final HttpService httpservice;
	private final HttpServerConnection conn;
	private final Socket MITMSocket;
	private final HttpContext context;
	/**
	 * Context keys whose values this class reads; HTTP_CONNECTION is also written here, by
	 * updateConnection.
	 */
	private static final String HTTP_CONN_KEEPALIVE = "keepalive";
	private static final String HTTP_CONNECTION = "outconn";

	public Worker(HttpService httpservice, final HttpContext context,
			final HttpServerConnection conn,Socket s) {
		super();
		this.httpservice = httpservice;
		this.conn = conn;
		this.MITMSocket=s;
		this.context=context;
	}

	/**
	 * Runs the same loop as run and always yields null.
	 */
	public  Object call()
	{
		this.run();
		return null;
	}
	
	public void run() {
		HttpContext httpcontext = this.context;
		httpcontext.setAttribute("worker", this);
		try {
			while (!Thread.interrupted()) {
				// The loop only stops here when the connection is closed and no inbound socket was
				// given; otherwise it ends through keep-alive, interruption or an exception.
				if (!this.conn.isOpen() && this.MITMSocket == null) {
					// Nowhere to read the request from
					break;
				}

				// Captured before handleRequest, so startReading below acts on the socket present
				// when the request began, not one installed while handling it.
				CtxClientSocket wrappedSocket = (CtxClientSocket)context.getAttribute("wrappedSocket");
				httpservice.handleRequest(conn,context);
				if(wrappedSocket!=null)wrappedSocket.startReading(MITMSocket);
				Boolean keepAlive = (Boolean) httpcontext.getAttribute(HTTP_CONN_KEEPALIVE);
				// A missing keep-alive value counts as false, so both the outbound and inbound
				// connections are closed after this request.
				if(!Boolean.TRUE.equals(keepAlive))
				{
					HttpClientConnection connection = (HttpClientConnection) httpcontext.getAttribute(HTTP_CONNECTION);
					if(connection!=null) connection.close();
					this.conn.close();
					break;
				}
				else
					Log.d(TAG,"Connection kept alive...");
			}
		} catch (CookieExpiredException e) {
        	// The expired cookie and the server's Android context go to the ConnectionParameters
        	// singleton; the loop has already ended.
        	ConnectionParameters.getInstance().validateCookieAndSendMessage(e.getCookie(),MITMHttpServer.this.mContext);
        }catch (SSLException e)
        {
        	// The mode is read from the context, so it reflects any switch made by
        	// updateConnection during the session.
        	Utils.handleClientCertException(MITMHttpServer.this.mContext, 
        			(String)context.getAttribute("ConnectionMode"), e);
        } catch (IOException e) {
		} catch (HttpException e) {
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			Log.d("pair", "httpClose " + MITMSocket.toString());
			// Read again here so the latest wrapped socket is shut down, including one installed
			// by a mode switch.
			CtxClientSocket wrappedSocket = (CtxClientSocket)context.getAttribute("wrappedSocket");
			if(wrappedSocket!=null)wrappedSocket.shutDown();
			try {
				conn.shutdown();
				HttpClientConnection connection = (HttpClientConnection) httpcontext.getAttribute(HTTP_CONNECTION);
				if(connection!=null) connection.shutdown();
			
			} catch (Exception e) {
				
			}
		}
	}
	

	/**
	 * Returns true only when the requested mode has a socket factory, differs from the current
	 * mode, and the new socket is created and bound; for example, asking for the mode already in
	 * the context returns false without creating a socket. The context must already hold
	 * "ConnectionMode", or equals throws.
	 */
	public boolean updateConnection(HttpContext httpcontext,String host,int port, String connectionMode)
	{
		String presentMode=(String)httpcontext.getAttribute("ConnectionMode"); 
		if((SocketFactory)MITMHttpServer.this.socketFactories.get(connectionMode)!=null && !presentMode.equals(connectionMode))
		{
			RequestFactory requestFactory=(RequestFactory)MITMHttpServer.this.httpFactories.get(connectionMode);
			try{
				Socket s=null;
				try{
					s = ((SocketFactory)MITMHttpServer.this.socketFactories.get(connectionMode)).createSocket(host, port);
				}catch(UnknownHostException e){
					e.printStackTrace();
					return false;
				}
				catch(SSLException e){
					Log.d(TAG,host+" throws SSLException:"+e.getLocalizedMessage());
					// Rethrown so the outer catch reports it through
					// Utils.handleClientCertException, after which false is returned.
					throw e;
				}
				
				// Assumed present: the call below dereferences it without a null check.
				CtxClientSocket socket=(CtxClientSocket)httpcontext.getAttribute("wrappedSocket");
				// The old outbound side is torn down once the new socket is made, so a failed switch
				// keeps it.
				socket.shutDownClientSide();
				DefaultHttpClientConnection conn=(DefaultHttpClientConnection)httpcontext.getAttribute(HTTP_CONNECTION);
				if(conn!=null)
				{
					try {
						conn.close();
					} catch (IOException e) {
					
					}
				}
				CtxClientSocket outsocket=new CtxClientSocket(s);
				DefaultHttpClientConnection outconn = new DefaultHttpClientConnection();
				HttpParams outparams=new BasicHttpParams()
				.setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 60000)
				.setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, 8 * 1024)
				.setBooleanParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK, false)
				.setBooleanParameter(CoreConnectionPNames.TCP_NODELAY, true);
				outconn.bind(outsocket, outparams);
				// Replacing these entries makes the next handleRequest, and the Worker's finally
				// block, use the new mode, factory, outbound connection and socket.
				httpcontext.setAttribute("ConnectionMode", connectionMode);
				httpcontext.setAttribute(HTTP_CONNECTION, outconn);
				httpcontext.setAttribute("RequestFactory",requestFactory);
				httpcontext.setAttribute("wrappedSocket",outsocket);
				// Reading starts with the inbound socket stored by bindHttpServer, as Worker.run
				// does for the socket it finds.
				outsocket.startReading((Socket)httpcontext.getAttribute("mitmsocket"));
				return true;
			} catch (SSLException e) 
			{
				  Utils.handleClientCertException(MITMHttpServer.this.mContext, connectionMode, e);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

    
}

 }
