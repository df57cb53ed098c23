/*
 * Routes calls meant for a library AbstractHttpClient through AspectJ advice before they reach the
 * real object, which arrives as a plain Object and is cast on use. Each public execute overload
 * packs its arguments into a closure and hands it to NetworkAspect. The closure calls a
 * package-private step here, which may wrap the next step in CSAPIWrap around-advice, and the
 * chain ends in a direct execute call on the client. The Checked steps test whether a context is
 * also a ResponseHandler, or the reverse, and add the matching advice only then. The other static
 * methods forward configuration calls unchanged, most of them under the class lock.
 */
package citrix.org.apache.http.impl.client;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;
import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.auth.AuthSchemeRegistry;
import org.apache.http.client.AuthenticationHandler;
import org.apache.http.client.CookieStore;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.RedirectHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.UserTokenHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.cookie.CookieSpecRegistry;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestExecutor;

/**
 * This class has the same simple name as the library class, so every cast inside names
 * org.apache.http.impl.client.AbstractHttpClient in full. A client of any other type fails with
 * ClassCastException.
 */
public class AbstractHttpClient {
    /**
     * Last step of the execute(client, request) path, reached from ExecuteRequestClosure.
     * IOException from the library call propagates to the closure, since nothing here catches it.
     */
    static final HttpResponse executeRequest(Object client, HttpUriRequest request) throws IOException {
        return ((org.apache.http.impl.client.AbstractHttpClient)client).execute(request);
    }

    /**
     * Last step of the host-and-request path, reached through ExecuteHostRequestClosure inside the
     * CSAPIWrap advice.
     */
    static final HttpResponse executeHostRequest(Object client, HttpHost host, HttpRequest request) throws IOException {
        return ((org.apache.http.impl.client.AbstractHttpClient)client).execute(host,request);
    }

    /**
     * Reached from the public execute(client, host, request) by way of NetworkAspect. The advice
     * receives client, host and request both as separate arguments and inside the closure's array,
     * with the same values in each.
     */
    static final HttpResponse executeHostRequestWrapped(Object client, HttpHost host, HttpRequest request) {
        CSAPIWrap wrap = CSAPIWrap.aspectOf();
        // The order must match the casts in ExecuteHostRequestClosure: client, host, request.
        Object[] args = {client, host, request};
        // The advice result is cast to HttpResponse, so advice that returns any other type fails
        // here with ClassCastException.
        return (HttpResponse) wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$17$73d6c9cf(client, host, request,
                new AbstractHttpClient$ExecuteHostRequestClosure(args));
    }

    /**
     * Last step of the host, request and context path, reached through
     * ExecuteHostRequestContextClosure from executeHostRequestContextWrapped.
     */
    static final HttpResponse executeHostRequestContext(Object client, HttpHost host, HttpRequest request, HttpContext context) throws IOException {
        return ((org.apache.http.impl.client.AbstractHttpClient)client).execute(host,request,context);
    }

    /**
     * Applies the context advice around the direct call. It is reached from
     * executeHostRequestContextChecked either directly or, when the context is also a handler,
     * through the handler advice.
     */
    static final HttpResponse executeHostRequestContextWrapped(Object client, HttpHost host, HttpRequest request, HttpContext context) {
        CSAPIWrap wrap = CSAPIWrap.aspectOf();
        Object[] args = {client, host, request, context};
        return (HttpResponse) wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$18$bdf7784c(client, host, request,
                context, new AbstractHttpClient$ExecuteHostRequestContextClosure(args));
    }

    // A context that is also a ResponseHandler goes through the handler advice as well.
    static final HttpResponse executeHostRequestContextChecked(Object client, HttpHost host, HttpRequest request, HttpContext context) {
        HttpResponse response;
        // The handler advice used here is the same one executeHostRequestHandlerWrapped applies,
        // so a context that doubles as a handler meets the same layers as a real handler. Example:
        // such an object passes this advice and then the context advice in
        // executeHostRequestContextWrapped, two layers, while a plain context gets only the
        // context layer.
        if (context instanceof ResponseHandler) {
            CSAPIWrap wrap = CSAPIWrap.aspectOf();
            // handler is the same object as context, only seen through the other interface.
            ResponseHandler handler = (ResponseHandler) context;
            // args keeps the context in slot 3, where ExecuteHostRequestContextWrappedClosure
            // reads it back as an HttpContext; only the advice receives it typed as a handler.
            Object[] args = {client, host, request, context};
            response = (HttpResponse) wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$16$da099f27(client, host,
                    request, handler, new AbstractHttpClient$ExecuteHostRequestContextWrappedClosure(args));
        } else {
            response = executeHostRequestContextWrapped(client, host, request, context);
        }
        return response;
    }

    /**
     * First step of the public execute(client, host, request, context), reached through
     * ExecuteHostRequestContextHandlerCheckedClosure. A context that is also a ResponseHandler
     * passes the outer handler advice here and the inner one in executeHostRequestContextChecked,
     * mirroring executeHostRequestHandlerWrappedOther and executeHostRequestHandlerWrapped. Other
     * contexts skip both and reach only the context advice.
     */
    static final HttpResponse executeHostRequestContextHandlerChecked(Object client, HttpHost host, HttpRequest request, HttpContext context) {
        HttpResponse response;
        if (context instanceof ResponseHandler) {
            CSAPIWrap wrap = CSAPIWrap.aspectOf();
            ResponseHandler handler = (ResponseHandler) context;
            Object[] args = {client, host, request, context};
            response = (HttpResponse) wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$14$da099f27(client, host,
                    request, handler, new AbstractHttpClient$ExecuteHostRequestContextCheckedClosure(args));
        } else {
            // executeHostRequestContextChecked repeats the same instanceof test, so a context that
            // failed it here skips the inner handler advice too.
            response = executeHostRequestContextChecked(client, host, request, context);
        }
        return response;
    }

    /**
     * Reached from the public execute(client, request) through ExecuteRequestWrappedClosure; wraps
     * the direct call in one CSAPIWrap advice.
     */
    static final HttpResponse executeRequestWrapped(Object client, HttpUriRequest request) {
        CSAPIWrap wrap = CSAPIWrap.aspectOf();
        Object[] args = {client, request};
        return (HttpResponse) wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$12$7cdcf2b(client, request,
                new AbstractHttpClient$ExecuteRequestClosure(args));
    }

    /**
     * Direct library call for a request plus a context. It is reached from
     * executeRequestContextChecked, either through the handler advice or straight from that
     * method.
     */
    static final HttpResponse executeRequestContext(Object client, HttpUriRequest httpMethod, HttpContext httpContext ) throws IOException {
        return ((org.apache.http.impl.client.AbstractHttpClient)client).execute(httpMethod,httpContext);
    }

    /**
     * Reached from the public execute(client, request, context). When the context is also a
     * ResponseHandler, the advice used is the same one executeRequestHandlerWrapped applies to a
     * real handler. A plain context goes to the library with no CSAPIWrap advice at all.
     */
    static final HttpResponse executeRequestContextChecked(Object client, HttpUriRequest request, HttpContext context) throws IOException {
        HttpResponse response;
        if (context instanceof ResponseHandler) {
            CSAPIWrap wrap = CSAPIWrap.aspectOf();
            ResponseHandler handler = (ResponseHandler) context;
            Object[] args = {client, request, context};
            response = (HttpResponse) wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$13$58ce14b(client, request,
                    handler, new AbstractHttpClient$ExecuteRequestContextClosure(args));
        } else {
            response = executeRequestContext(client, request, context);
        }
        return response;
    }

    // The public execute() variants hand their arguments to the network aspect first.
    @InterceptMethod
    public static Object execute(Object client, HttpHost httpHost, HttpRequest httpReq, ResponseHandler responseHandler)
            throws IOException {
        // Handler path: NetworkAspect, then executeHostRequestHandlerWrappedOther, then two or
        // three CSAPIWrap layers, and finally the library call. The return value is whatever the
        // handler produced, so it stays Object.
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = {client, httpHost, httpReq, responseHandler};
        // All eight execute overloads call this one NetworkAspect advice and pass it nothing but
        // the closure, so the closure type alone decides which chain runs.
        return aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AbstractHttpClient$ExecuteHostRequestHandlerWrappedOtherClosure(args));
    }

    @InterceptMethod
    public static Object execute(Object client, HttpHost host, HttpRequest request, ResponseHandler responseHandler,
            HttpContext context) throws IOException {
        // Five-argument path: NetworkAspect, then the single CSAPIWrap advice in
        // executeHostRequestHandlerContextWrapped, then the library call.
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = {client, host, request, responseHandler, context};
        return aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AbstractHttpClient$ExecuteHostRequestHandlerContextWrappedClosure(args));
    }

    @InterceptMethod
    public static Object execute(Object client, HttpUriRequest request, ResponseHandler handler) throws IOException {
        // Path: NetworkAspect, then the CSAPIWrap advice in executeRequestHandlerWrapped, then the
        // library call; the result is the handler's value.
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = {client, request, handler};
        return aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AbstractHttpClient$ExecuteRequestHandlerWrappedClosure(args));
    }

    @InterceptMethod
    public static Object execute(Object client, HttpUriRequest httpMethod, ResponseHandler responseHandler,
            HttpContext httpContext) throws IOException {
        // This path has no CSAPIWrap layer: the closure goes straight to
        // executeRequestHandlerContext and the library call.
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = {client, httpMethod, responseHandler, httpContext};
        return aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AbstractHttpClient$ExecuteRequestHandlerContextClosure(args));
    }

    @InterceptMethod
    public static final HttpResponse execute(Object client, HttpHost host, HttpRequest request) throws IOException {
        // Path: NetworkAspect, then executeHostRequestWrapped with one CSAPIWrap layer, then the
        // library call.
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = {client, host, request};
        return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AbstractHttpClient$ExecuteHostRequestWrappedClosure(args));
    }

    @InterceptMethod
    public static final HttpResponse execute(Object client, HttpHost httpHost, HttpRequest httpReq, HttpContext cntxt)
            throws IOException {
        // Path: NetworkAspect, then executeHostRequestContextHandlerChecked. After that come one
        // CSAPIWrap layer for a plain context, or three when the context also implements
        // ResponseHandler.
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = {client, httpHost, httpReq, cntxt};
        return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AbstractHttpClient$ExecuteHostRequestContextHandlerCheckedClosure(args));
    }

    @InterceptMethod
    public static final HttpResponse execute(Object client, HttpUriRequest request) throws IOException {
        // Path: NetworkAspect, then executeRequestWrapped with one CSAPIWrap layer, then the
        // library call.
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = {client, request};
        return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AbstractHttpClient$ExecuteRequestWrappedClosure(args));
    }

    @InterceptMethod
    public static final HttpResponse execute(Object client, HttpUriRequest request, HttpContext context) throws IOException {
        // Path: NetworkAspect, then executeRequestContextChecked. After that come no CSAPIWrap
        // layer for a plain context, or one when the context also implements ResponseHandler.
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = {client, request, context};
        return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AbstractHttpClient$ExecuteRequestContextCheckedClosure(args));
    }

    /**
     * Direct library call for host, request and handler, returning the handler's result. It is
     * reached through ExecuteHostRequestHandlerClosure or straight from
     * executeHostRequestHandlerChecked.
     */
    static final Object executeHostRequestHandler(Object client,
                                                  HttpHost httpHost,
                                                  HttpRequest httpReq,
                                                  ResponseHandler responseHandler) throws IOException {
        return ((org.apache.http.impl.client.AbstractHttpClient)client).execute(httpHost,httpReq,responseHandler);
    }

    // A handler that is also an HttpContext goes through the context advice as well.
    static final Object executeHostRequestHandlerChecked(Object client,
                                                         HttpHost httpHost,
                                                         HttpRequest httpReq,
                                                         ResponseHandler responseHandler) throws IOException {
        Object result;

        // The context advice here is the same one executeHostRequestContextWrapped applies, so a
        // handler that doubles as a context meets the same checks as a real context. Example: such
        // a handler passes three CSAPIWrap layers in all, while a plain handler passes two.
        if (responseHandler instanceof HttpContext) {
            CSAPIWrap wrap = CSAPIWrap.aspectOf();
            // context is the handler object itself. Only the advice receives it under that type;
            // args keeps it in slot 3 as the handler for the closure.
            HttpContext context = (HttpContext) responseHandler;
            Object[] args = {client, httpHost, httpReq, responseHandler};
            result = wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$18$bdf7784c(client, httpHost, httpReq, context,
                    new AbstractHttpClient$ExecuteHostRequestHandlerClosure(args));
        } else {
            result = executeHostRequestHandler(client, httpHost, httpReq, responseHandler);
        }

        return(result);
    }

    /**
     * Second layer of the host-and-handler path, reached through
     * ExecuteHostRequestHandlerWrappedClosure from the outer advice.
     */
    static final Object executeHostRequestHandlerWrapped(Object client, HttpHost host, HttpRequest request, ResponseHandler responseHandler) {
        CSAPIWrap wrap = CSAPIWrap.aspectOf();
        Object[] args = {client, host, request, responseHandler};
        return wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$16$da099f27(client, host, request, responseHandler,
                new AbstractHttpClient$ExecuteHostRequestHandlerCheckedClosure(args));
    }

    /**
     * First layer of the public execute(client, host, request, handler) path, reached through
     * ExecuteHostRequestHandlerWrappedOtherClosure. The same advice is the outer layer for a
     * context that is also a handler.
     */
    static final Object executeHostRequestHandlerWrappedOther(Object client, HttpHost host, HttpRequest request, ResponseHandler responseHandler) {
        CSAPIWrap wrap = CSAPIWrap.aspectOf();
        Object[] args = {client, host, request, responseHandler};
        return wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$14$da099f27(client, host, request, responseHandler,
                new AbstractHttpClient$ExecuteHostRequestHandlerWrappedClosure(args));
    }

    /**
     * Direct library call with handler and context together, reached through
     * ExecuteHostRequestHandlerContextClosure.
     */
    static final Object executeHostRequestHandlerContext(Object client, HttpHost host, HttpRequest request, ResponseHandler responseHandler, HttpContext context) throws IOException {
        return((org.apache.http.impl.client.AbstractHttpClient)client).execute(host, request, responseHandler, context);
    }

    /**
     * The one CSAPIWrap layer on the five-argument path. Unlike the Checked steps, it applies one
     * advice whether or not the handler or the context implements the other interface.
     */
    static final Object executeHostRequestHandlerContextWrapped(Object client, HttpHost host, HttpRequest request, ResponseHandler responseHandler, HttpContext context) {
        CSAPIWrap wrap = CSAPIWrap.aspectOf();
        Object[] args = {client, host, request, responseHandler, context};
        return wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$15$446325f4(client, host, request, responseHandler,
                context, new AbstractHttpClient$ExecuteHostRequestHandlerContextClosure(args));
    }

    /**
     * From here on, configuration methods forward straight to the library client with no advice in
     * between; each requires client to be a library AbstractHttpClient.
     */
    @InterceptMethod
    public static void removeRequestInterceptorByClass(Object client, Class interceptorClass) 
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).removeRequestInterceptorByClass(interceptorClass);
    }

    @InterceptMethod
    public static void removeResponseInterceptorByClass(Object client, Class interceptorClass) 
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).removeResponseInterceptorByClass(interceptorClass);
    }

    /**
     * Direct library call for a request and a handler, returning the handler's result; reached
     * through ExecuteRequestHandlerClosure.
     */
    static final Object executeRequestHandler(Object client, HttpUriRequest request, ResponseHandler handler) throws IOException {
        return((org.apache.http.impl.client.AbstractHttpClient)client).execute(request, handler);
    }

    /**
     * Single CSAPIWrap layer on the request-and-handler path. executeRequestContextChecked reuses
     * this advice for a context that is also a handler.
     */
    static final Object executeRequestHandlerWrapped(Object client, HttpUriRequest request, ResponseHandler handler) {
        CSAPIWrap wrap = CSAPIWrap.aspectOf();
        Object[] args = {client, request, handler};
        return wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$13$58ce14b(client, request, handler,
                new AbstractHttpClient$ExecuteRequestHandlerClosure(args));
    }

    /**
     * Direct library call reached from the public four-argument execute with no CSAPIWrap advice
     * between.
     */
    static final Object executeRequestHandlerContext(Object client, HttpUriRequest request, ResponseHandler handler,
            HttpContext context) throws IOException {
        return((org.apache.http.impl.client.AbstractHttpClient)client).execute(request, handler, context);
    }

    // Client per-instance:

    @InterceptMethod
    public static synchronized void addRequestInterceptor(Object client, HttpRequestInterceptor interceptor)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).addRequestInterceptor(interceptor);
    }

    /**
     * Static synchronized methods all lock the AbstractHttpClient class object here, so calls for
     * different clients still wait on each other. The execute overloads take no such lock.
     */
    @InterceptMethod
    public static synchronized void addRequestInterceptor(Object client, HttpRequestInterceptor interceptor, int index)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).addRequestInterceptor(interceptor, index);
    }

    @InterceptMethod
    public static synchronized void addResponseInterceptor(Object client, HttpResponseInterceptor interceptor)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).addResponseInterceptor(interceptor);
    }

    @InterceptMethod
    public static synchronized void addResponseInterceptor(Object client, HttpResponseInterceptor interceptor, int index)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).addResponseInterceptor(interceptor, index);
    }

    /**
     * Clearing and adding share the class lock, so a clear cannot interleave with an add made
     * through this class.
     */
    @InterceptMethod
    public static synchronized void clearRequestInterceptors(Object client)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).clearRequestInterceptors();
    }

    @InterceptMethod
    public static synchronized void clearResponseInterceptors(Object client)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).clearResponseInterceptors();
    }

    /**
     * Getters hold the class lock only for the call; the object they return is used afterwards
     * without it.
     */
    @InterceptMethod
    public static final synchronized AuthSchemeRegistry getAuthSchemes(Object client)
    {
        AuthSchemeRegistry reg = ((org.apache.http.impl.client.AbstractHttpClient)client).getAuthSchemes();
        return reg;
    }

    @InterceptMethod
    public static final synchronized ConnectionKeepAliveStrategy getConnectionKeepAliveStrategy(Object client)
    {
        ConnectionKeepAliveStrategy alive =
        ((org.apache.http.impl.client.AbstractHttpClient)client).getConnectionKeepAliveStrategy();
        return alive;
    }

    @InterceptMethod
    public static final synchronized ClientConnectionManager getConnectionManager(Object client)
    {
        ClientConnectionManager con =
                       ((org.apache.http.impl.client.AbstractHttpClient)client).getConnectionManager();
        return con;
    }

    @InterceptMethod
    public static final synchronized ConnectionReuseStrategy getConnectionReuseStrategy(Object client)
    {
        ConnectionReuseStrategy cons =
                            ((org.apache.http.impl.client.AbstractHttpClient)client).getConnectionReuseStrategy();
        return cons;
    }

    @InterceptMethod
    public static final synchronized CookieSpecRegistry getCookieSpecs(Object client)
    {
        CookieSpecRegistry reg =
                           ((org.apache.http.impl.client.AbstractHttpClient)client).getCookieSpecs();
        return reg;
    }

    @InterceptMethod
    public static final synchronized CookieStore getCookieStore(Object client)
    {
        CookieStore swap =
                  ((org.apache.http.impl.client.AbstractHttpClient)client).getCookieStore();
        return swap;
    }

    @InterceptMethod
    public static final synchronized CredentialsProvider getCredentialsProvider(Object client)
    {
        CredentialsProvider cred =
                  ((org.apache.http.impl.client.AbstractHttpClient)client).getCredentialsProvider();
        return cred;
    }

    @InterceptMethod
    public static final synchronized HttpRequestRetryHandler getHttpRequestRetryHandler(Object client)
    {
        HttpRequestRetryHandler anHttpRequestRetryHandler =
                   ((org.apache.http.impl.client.AbstractHttpClient)client).getHttpRequestRetryHandler();
        return anHttpRequestRetryHandler;
    }

    @InterceptMethod
    public static final synchronized HttpParams getParams(Object client)
    {
        HttpParams parms = ((org.apache.http.impl.client.AbstractHttpClient)client).getParams();
        return parms;
    }

    @InterceptMethod
    public static final synchronized AuthenticationHandler getProxyAuthenticationHandler(Object client)
    {
        AuthenticationHandler proxy =
                                      ((org.apache.http.impl.client.AbstractHttpClient)client).getProxyAuthenticationHandler();
        return proxy;
    }

    @InterceptMethod
    public static final synchronized RedirectHandler getRedirectHandler(Object client)
    {
        RedirectHandler red =
                               ((org.apache.http.impl.client.AbstractHttpClient)client).getRedirectHandler();
        return red;
    }

    @InterceptMethod
    public static final synchronized HttpRequestExecutor getRequestExecutor(Object client)
    {
        HttpRequestExecutor exe =
                                         ((org.apache.http.impl.client.AbstractHttpClient)client).getRequestExecutor();
        return exe;
    }

    /**
     * index is forwarded as given, and any range check is left to the library's interceptor list.
     */
    @InterceptMethod
    public static synchronized HttpRequestInterceptor getRequestInterceptor(Object client, int index)
    {
        HttpRequestInterceptor rr =
                      ((org.apache.http.impl.client.AbstractHttpClient)client).getRequestInterceptor(index);
        return rr;
    }

    /**
     * Each call takes the lock on its own, so reading a count and then calling
     * getRequestInterceptor are not one atomic step.
     */
    @InterceptMethod
    public static synchronized int getRequestInterceptorCount(Object client) 
    {
        return ((org.apache.http.impl.client.AbstractHttpClient)client).getRequestInterceptorCount();
    }

    /**
     * Like the request-side getter, index is forwarded unchanged to the library's response
     * interceptor list.
     */
    @InterceptMethod
    public static synchronized HttpResponseInterceptor getResponseInterceptor(Object client, int index)
    {
        HttpResponseInterceptor res =
                                     ((org.apache.http.impl.client.AbstractHttpClient)client).getResponseInterceptor(index);
        return res;
    }

    @InterceptMethod
    public static synchronized int getResponseInterceptorCount(Object client)
    {
        return ((org.apache.http.impl.client.AbstractHttpClient)client).getResponseInterceptorCount();
    }

    @InterceptMethod
    public static final synchronized HttpRoutePlanner getRoutePlanner(Object client)
    {
        HttpRoutePlanner r =
             ((org.apache.http.impl.client.AbstractHttpClient)client).getRoutePlanner();
        return r;
    }

    @InterceptMethod
    public static final synchronized AuthenticationHandler getTargetAuthenticationHandler(Object client)
    {
        AuthenticationHandler t =
                            ((org.apache.http.impl.client.AbstractHttpClient)client).getTargetAuthenticationHandler();
        return t;
    }

    @InterceptMethod
    public static final synchronized UserTokenHandler getUserTokenHandler(Object client)
    {
        UserTokenHandler u =
                                ((org.apache.http.impl.client.AbstractHttpClient)client).getUserTokenHandler();
        return u;
    }

    /**
     * Setters take the same class lock as the getters, so a set and a get made through this class
     * never interleave.
     */
    @InterceptMethod
    public static synchronized void setParams(Object client, HttpParams params)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setParams(params);
    }

    @InterceptMethod
    public static synchronized void setReuseStrategy(Object client, ConnectionReuseStrategy reuseStrat)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setReuseStrategy(reuseStrat);
    }

    /**
     * The strategy object is handed to the client as given, with no check here for null.
     */
    @InterceptMethod
    public static synchronized void setKeepAliveStrategy(Object client, ConnectionKeepAliveStrategy strategy)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setKeepAliveStrategy(strategy);
    }

    @InterceptMethod
    public static synchronized void setAuthSchemes(Object client, AuthSchemeRegistry registry)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setAuthSchemes(registry);
    }

    @InterceptMethod
    public static synchronized void setCookieSpecs(Object client, CookieSpecRegistry spec)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setCookieSpecs(spec);
    }

    @InterceptMethod
    public static synchronized void setHttpRequestRetryHandler(Object client, HttpRequestRetryHandler retryHandler)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setHttpRequestRetryHandler(retryHandler);
    }

    @InterceptMethod
    public static synchronized void setRedirectHandler(Object client, RedirectHandler rh)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setRedirectHandler(rh);
    }

    @InterceptMethod
    public static synchronized void setRoutePlanner(Object client, HttpRoutePlanner planner)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setRoutePlanner(planner);
    }

    @InterceptMethod
    public static synchronized void setTargetAuthenticationHandler(Object client, AuthenticationHandler handler)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setTargetAuthenticationHandler(handler);
    }

    @InterceptMethod
    public static synchronized void setProxyAuthenticationHandler(Object client, AuthenticationHandler ah)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setProxyAuthenticationHandler(ah);
    }

    /**
     * The store passes to the library setter unchanged; any later requests depend on the library's
     * handling of it.
     */
    @InterceptMethod
    public static synchronized void setCookieStore(Object client, CookieStore store)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setCookieStore(store);
    }

    @InterceptMethod
    public static synchronized void setCredentialsProvider(Object client, CredentialsProvider provider)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setCredentialsProvider(provider);
    }

    @InterceptMethod
    public static synchronized void setUserTokenHandler(Object client, UserTokenHandler handler)
    {
        ((org.apache.http.impl.client.AbstractHttpClient)client).setUserTokenHandler(handler);
    }
}
