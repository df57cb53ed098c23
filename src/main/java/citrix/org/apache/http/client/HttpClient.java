/*
 * Gives each HttpClient call a static form that takes the client as an untyped first argument;
 * getConnectionManager and getParams cast and delegate with no advice. Each execute overload packs
 * its arguments into an array, wraps it in a closure and calls the NetworkAspect around advice.
 * The closure runs an aroundBody method, which often hands a further closure to a CSAPIWrap around
 * advice, and the chain ends in an aroundBody that casts the client and calls its real execute.
 * The array order set here must match the indices each closure reads, and the (request, handler,
 * context) chain has no CSAPIWrap step.
 */
package citrix.org.apache.http.client;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;
import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * Instrumented class for {@link org.apache.http.client.HttpClient}.
 */
public class HttpClient {

    /*
     * ====Intercepts on instance methods====
     */


    // matches any call to a method with this name/signature to a subtype of HttpClient
    @InterceptMethod
    public static ClientConnectionManager getConnectionManager(Object cxt) {
        // A first argument that is not an org.apache.http.client.HttpClient fails here with
        // ClassCastException; no advice runs around this call.
        return ((org.apache.http.client.HttpClient) cxt).getConnectionManager();
    }

    /**
     * Delegates straight to the client like getConnectionManager, with no advice around it.
     */
    @InterceptMethod
    public static HttpParams getParams(Object cxt) {
        return ((org.apache.http.client.HttpClient) cxt).getParams();
    }
    
    /**
     * Chain: NetworkAspect advice, AjcClosure3, aroundBody2, CSAPIWrap $12 advice, AjcClosure1,
     * aroundBody0, then the client's execute(request).
     */
    @InterceptMethod
    public static HttpResponse execute(Object cxt, HttpUriRequest request)
    		throws IOException {
    	
    	NetworkAspect aspect = NetworkAspect.aspectOf();
    	// The order {client, request} is the index order AjcClosure3 reads back as state[0] and
    	// state[1]; reordering it breaks the casts there.
    	Object[] args = {cxt, request};
    	// AjcClosure3 replays this array whatever the advice passes to proceed; the cast to
    	// HttpResponse fails if the advice returns some other type.
    	return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpClient$AjcClosure3(args));
    }    
    
    // matches any call to a method with this name/signature to a subtype of HttpClient
    @InterceptMethod
    public static HttpResponse execute(Object cxt, HttpUriRequest request, HttpContext context) 
    		throws IOException {

    	// Chain: AjcClosure7 into aroundBody6, which adds the CSAPIWrap $13 layer only when the
    	// context also implements ResponseHandler.
    	NetworkAspect aspect = NetworkAspect.aspectOf();
    	Object[] args = {cxt, request, context};
    	return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpClient$AjcClosure7(args));
    }

    // matches any call to a method with this name/signature to a subtype of HttpClient
    @InterceptMethod
    public static Object execute(Object cxt, HttpUriRequest request, ResponseHandler handler)
    		throws IOException {

    	// Chain: AjcClosure23, aroundBody22, CSAPIWrap $13, AjcClosure21, aroundBody20, then the
    	// client's execute(request, handler); the result stays an uncast Object because the
    	// handler decides its type.
    	NetworkAspect aspect = NetworkAspect.aspectOf();
    	Object[] args = {cxt, request, handler};
    	return aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpClient$AjcClosure23(args));
    }
    

    // matches any call to a method with this name/signature to a subtype of HttpClient
    @InterceptMethod
    public static Object execute(Object cxt, HttpUriRequest request, ResponseHandler handler, HttpContext context)
    		throws IOException {

    	// The only chain with a single advice layer: AjcClosure25 calls aroundBody24, which
    	// reaches the client with no CSAPIWrap step.
    	NetworkAspect aspect = NetworkAspect.aspectOf();
    	Object[] args = {cxt, request, handler, context};
    	return aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpClient$AjcClosure25(args));
    }

    // matches any call to a method with this name/signature to a subtype of HttpClient
    @InterceptMethod
    public static HttpResponse execute(Object cxt, HttpHost host, HttpRequest request)
    		throws IOException {
    	
    	// Chain: AjcClosure11, aroundBody10, CSAPIWrap $17, AjcClosure9, aroundBody8, then the
    	// client's execute(host, request).
    	NetworkAspect aspect = NetworkAspect.aspectOf();
    	Object[] args = {cxt, host, request};
    	return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpClient$AjcClosure11(args));
    }

    // matches any call to a method with this name/signature to a subtype of HttpClient
    @InterceptMethod
    public static HttpResponse execute(Object cxt, HttpHost host, HttpRequest request, HttpContext context)
    		throws IOException {

    	// Chain: AjcClosure19 into aroundBody18. A context that implements ResponseHandler passes
    	// CSAPIWrap $14, $16 and $18 in turn; a plain or null context skips to aroundBody14 and
    	// meets only $18.
    	NetworkAspect aspect = NetworkAspect.aspectOf();
    	Object[] args = {cxt, host, request, context};
    	return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpClient$AjcClosure19(args));
    }
    
    // matches any call to a method with this name/signature to a subtype of HttpClient
    @InterceptMethod
    public static Object execute(Object cxt, HttpHost host, HttpRequest request, ResponseHandler handler)
    		throws IOException {

    	// Chain: AjcClosure33, aroundBody32 with CSAPIWrap $14, AjcClosure31, aroundBody30 with
    	// $16, AjcClosure29, then aroundBody28, which adds $18 only if the handler is also an
    	// HttpContext.
    	NetworkAspect aspect = NetworkAspect.aspectOf();
    	Object[] args = {cxt, host, request, handler};
    	return aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpClient$AjcClosure33(args));
    }
    
    // matches any call to a method with this name/signature to a subtype of HttpClient
    @InterceptMethod
    public static Object execute(Object cxt, HttpHost host, HttpRequest request, ResponseHandler handler, HttpContext context)
    		throws IOException {

    	// Chain: AjcClosure37, aroundBody36, CSAPIWrap $15, AjcClosure35, aroundBody34, then the
    	// client's execute with all four arguments.
    	NetworkAspect aspect = NetworkAspect.aspectOf();
    	Object[] args = {cxt, host, request, handler, context};
    	return aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpClient$AjcClosure37(args));
    }

    /*
     * ====Bodies run by the around closures====
     */

    static final HttpResponse execute_aroundBody0(Object cxt, HttpUriRequest request) throws IOException {
    	// Innermost step of the one-argument chain; an IOException from the client propagates to
    	// the run of AjcClosure1 that called it.
    	return ((org.apache.http.client.HttpClient) cxt).execute(request);
    }

    /**
     * Called from AjcClosure3; passes client and request to CSAPIWrap both as plain arguments and
     * packed in AjcClosure1, whose run reads the array the advice gives it.
     */
    static final HttpResponse execute_aroundBody2(Object cxt, HttpUriRequest request) {
    	CSAPIWrap aspect = CSAPIWrap.aspectOf();
    	Object[] args = {cxt, request};
    	return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$12$7cdcf2b(cxt, request,
    			new HttpClient$AjcClosure1(args));
    }

    /**
     * Real call for (request, context); both branches of aroundBody6 end here, one through
     * AjcClosure5 and one directly.
     */
    static final HttpResponse execute_aroundBody4(Object cxt, HttpUriRequest request, HttpContext context)
    		throws IOException {
    	return ((org.apache.http.client.HttpClient) cxt).execute(request, context);
    }

    /**
     * Called from AjcClosure7. A null context fails instanceof, so it goes straight to aroundBody4
     * without the CSAPIWrap layer.
     */
    static final HttpResponse execute_aroundBody6(Object cxt, HttpUriRequest request, HttpContext context)
    		throws IOException {
    	HttpResponse ret;

    	// a context that is also a response handler goes through the handler wrap
    	if(context instanceof ResponseHandler<?>){
    		CSAPIWrap aspect = CSAPIWrap.aspectOf();
    		Object[] args = {cxt, request, context};
    		// The context is handed to $13 cast as the handler, and AjcClosure5 later calls
    		// aroundBody4 with whatever array the advice passes, ordered client, request, context.
    		ret = (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$13$58ce14b(cxt, request,
    				(ResponseHandler) context, new HttpClient$AjcClosure5(args));
    	}
    	else
    		ret = execute_aroundBody4(cxt, request, context);

    	return ret;
    }

    /**
     * Real call for (host, request), reached through AjcClosure9.
     */
    static final HttpResponse execute_aroundBody8(Object cxt, HttpHost host, HttpRequest request) throws IOException {
    	return ((org.apache.http.client.HttpClient) cxt).execute(host, request);
    }

    /**
     * Called from AjcClosure11; wraps aroundBody8 in the CSAPIWrap $17 advice.
     */
    static final HttpResponse execute_aroundBody10(Object cxt, HttpHost host, HttpRequest request) {
    	CSAPIWrap aspect = CSAPIWrap.aspectOf();
    	Object[] args = {cxt, host, request};
    	return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$17$73d6c9cf(cxt, host, request,
    			new HttpClient$AjcClosure9(args));
    }

    /**
     * Real call for (host, request, context), the end of every path that starts at aroundBody18.
     */
    static final HttpResponse execute_aroundBody12(Object cxt, HttpHost host, HttpRequest request, HttpContext context)
    		throws IOException {
    	return ((org.apache.http.client.HttpClient) cxt).execute(host, request, context);
    }

    /**
     * Wraps aroundBody12 in CSAPIWrap $18; both branches of aroundBody16 lead here, so every
     * (host, request, context) call the outer advice lets proceed meets this advice.
     */
    static final HttpResponse execute_aroundBody14(Object cxt, HttpHost host, HttpRequest request, HttpContext context) {
    	CSAPIWrap aspect = CSAPIWrap.aspectOf();
    	Object[] args = {cxt, host, request, context};
    	return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$18$bdf7784c(cxt, host, request,
    			context, new HttpClient$AjcClosure13(args));
    }

    /**
     * Middle layer: a context that is also a ResponseHandler gets CSAPIWrap $16, with AjcClosure15
     * re-entering aroundBody14; any other context, null included, goes straight to aroundBody14.
     */
    static final HttpResponse execute_aroundBody16(Object cxt, HttpHost host, HttpRequest request, HttpContext context) {
    	HttpResponse ret;

    	if(context instanceof ResponseHandler<?>){
    		CSAPIWrap aspect = CSAPIWrap.aspectOf();
    		Object[] args = {cxt, host, request, context};
    		ret = (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$16$da099f27(cxt, host,
    				request, (ResponseHandler) context, new HttpClient$AjcClosure15(args));
    	}
    	else
    		ret = execute_aroundBody14(cxt, host, request, context);

    	return ret;
    }

    /**
     * Outer layer, reached through AjcClosure19: same test as aroundBody16 but with CSAPIWrap $14,
     * and its handler branch resumes at aroundBody16, which repeats the test.
     */
    static final HttpResponse execute_aroundBody18(Object cxt, HttpHost host, HttpRequest request, HttpContext context) {
    	HttpResponse ret;

    	if(context instanceof ResponseHandler<?>){
    		CSAPIWrap aspect = CSAPIWrap.aspectOf();
    		Object[] args = {cxt, host, request, context};
    		ret = (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$14$da099f27(cxt, host,
    				request, (ResponseHandler) context, new HttpClient$AjcClosure17(args));
    	}
    	else
    		ret = execute_aroundBody16(cxt, host, request, context);

    	return ret;
    }

    /**
     * Real call for (request, handler); the handler's return value comes back as Object.
     */
    static final Object execute_aroundBody20(Object cxt, HttpUriRequest request, ResponseHandler handler)
    		throws IOException {
    	return ((org.apache.http.client.HttpClient) cxt).execute(request, handler);
    }

    /**
     * Called from AjcClosure23; wraps aroundBody20 in the CSAPIWrap $13 advice.
     */
    static final Object execute_aroundBody22(Object cxt, HttpUriRequest request, ResponseHandler handler) {
    	CSAPIWrap aspect = CSAPIWrap.aspectOf();
    	Object[] args = {cxt, request, handler};
    	return aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$13$58ce14b(cxt, request, handler,
    			new HttpClient$AjcClosure21(args));
    }

    /**
     * Real call for (request, handler, context), reached from AjcClosure25 with no CSAPIWrap layer
     * before it.
     */
    static final Object execute_aroundBody24(Object cxt, HttpUriRequest request, ResponseHandler handler,
    		HttpContext context) throws IOException {
    	return ((org.apache.http.client.HttpClient) cxt).execute(request, handler, context);
    }

    /**
     * Real call for (host, request, handler); both branches of aroundBody28 end here.
     */
    static final Object execute_aroundBody26(Object cxt, HttpHost host, HttpRequest request, ResponseHandler handler)
    		throws IOException {
    	return ((org.apache.http.client.HttpClient) cxt).execute(host, request, handler);
    }

    /**
     * Called through AjcClosure29 inside CSAPIWrap $16. A handler that is also an HttpContext goes
     * to $18 cast as the context; a null handler fails instanceof and calls aroundBody26 directly.
     */
    static final Object execute_aroundBody28(Object cxt, HttpHost host, HttpRequest request, ResponseHandler handler)
    		throws IOException {
    	Object ret;

    	// a handler that is also a context goes through the context wrap
    	if(handler instanceof HttpContext){
    		CSAPIWrap aspect = CSAPIWrap.aspectOf();
    		Object[] args = {cxt, host, request, handler};
    		ret = aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$18$bdf7784c(cxt, host, request,
    				(HttpContext) handler, new HttpClient$AjcClosure27(args));
    	}
    	else
    		ret = execute_aroundBody26(cxt, host, request, handler);

    	return ret;
    }

    /**
     * Middle layer: wraps aroundBody28 in CSAPIWrap $16 through AjcClosure29, which reads the
     * array the advice passes to run.
     */
    static final Object execute_aroundBody30(Object cxt, HttpHost host, HttpRequest request, ResponseHandler handler) {
    	CSAPIWrap aspect = CSAPIWrap.aspectOf();
    	Object[] args = {cxt, host, request, handler};
    	return aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$16$da099f27(cxt, host, request, handler,
    			new HttpClient$AjcClosure29(args));
    }

    /**
     * Outer layer for (host, request, handler), called from AjcClosure33: wraps aroundBody30 in
     * CSAPIWrap $14.
     */
    static final Object execute_aroundBody32(Object cxt, HttpHost host, HttpRequest request, ResponseHandler handler) {
    	CSAPIWrap aspect = CSAPIWrap.aspectOf();
    	Object[] args = {cxt, host, request, handler};
    	return aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$14$da099f27(cxt, host, request, handler,
    			new HttpClient$AjcClosure31(args));
    }

    /**
     * Real call with all five arguments, reached through AjcClosure35.
     */
    static final Object execute_aroundBody34(Object cxt, HttpHost host, HttpRequest request, ResponseHandler handler,
    		HttpContext context) throws IOException {
    	return ((org.apache.http.client.HttpClient) cxt).execute(host, request, handler, context);
    }

    /**
     * Called from AjcClosure37; wraps aroundBody34 in the CSAPIWrap $15 advice.
     */
    static final Object execute_aroundBody36(Object cxt, HttpHost host, HttpRequest request, ResponseHandler handler,
    		HttpContext context) {
    	CSAPIWrap aspect = CSAPIWrap.aspectOf();
    	Object[] args = {cxt, host, request, handler, context};
    	return aspect.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$15$446325f4(cxt, host, request, handler,
    			context, new HttpClient$AjcClosure35(args));
    }
}
