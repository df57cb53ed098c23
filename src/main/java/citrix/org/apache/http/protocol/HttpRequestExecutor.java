/*
 * Routes the Apache HTTP request executor's preProcess, execute and postProcess calls through
 * NetworkAspect's around advice. Each public method takes the real executor as an untyped obj and
 * packs it with its arguments into a closure for the advice. If the advice proceeds, the matching
 * underscore method casts obj back and invokes the real call. createObject builds an executor
 * directly, with no advice.
 */
package citrix.org.apache.http.protocol;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;

import org.apache.http.HttpClientConnection;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpProcessor;

public class HttpRequestExecutor {

	@InterceptMethod
	public static org.apache.http.protocol.HttpRequestExecutor createObject(){
		org.apache.http.protocol.HttpRequestExecutor req = new org.apache.http.protocol.HttpRequestExecutor();
		return req;
	}
	@InterceptMethod
	public static HttpResponse execute(Object obj, HttpRequest httpreq, HttpClientConnection httpconn, HttpContext context)throws IOException{
		NetworkAspect aspect = NetworkAspect.aspectOf();
		Object[] args = {obj, httpreq, httpconn, context};
		// The advice receives only the closure, and the closure's run reads its stored state
		// rather than its run arguments. So the request, connection and context captured here are
		// exactly what _execute gets.
		return (HttpResponse) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpRequestExecutorExecuteClosure(args));
	}

	static final HttpResponse _execute(Object obj, HttpRequest httpreq, HttpClientConnection httpconn, HttpContext context) throws IOException, HttpException{
		// If obj is not a real executor, this cast throws ClassCastException once the advice
		// proceeds.
		org.apache.http.protocol.HttpRequestExecutor req = ( org.apache.http.protocol.HttpRequestExecutor) obj;
		HttpResponse response = req.execute(httpreq, httpconn, context);
		return response;
	}

	@InterceptMethod
	public static void postProcess(Object obj, HttpResponse response, HttpProcessor processor, HttpContext context) throws IOException{
		NetworkAspect aspect = NetworkAspect.aspectOf();
		Object[] args = {obj, response, processor, context};
		// The advice's return value is dropped because postProcess is void; the closure itself
		// returns null.
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpRequestExecutorPostProcessClosure(args));
	}

	static final void _postProcess(Object obj, HttpResponse response, HttpProcessor processor, HttpContext context) throws IOException, HttpException{
		org.apache.http.protocol.HttpRequestExecutor req = ( org.apache.http.protocol.HttpRequestExecutor) obj;
		req.postProcess(response, processor, context);
	}

	@InterceptMethod
	public static void preProcess(Object obj, HttpRequest httpreq, HttpProcessor processor, HttpContext context)throws IOException{
		NetworkAspect aspect = NetworkAspect.aspectOf();
		Object[] args = {obj, httpreq, processor, context};
		// As with postProcess, nothing of the request is sent unless the advice proceeds; its
		// result is ignored.
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new HttpRequestExecutorPreProcessClosure(args));
	}

	static final void _preProcess(Object obj, HttpRequest httpreq, HttpProcessor processor, HttpContext context) throws IOException, HttpException{
		org.apache.http.protocol.HttpRequestExecutor req = ( org.apache.http.protocol.HttpRequestExecutor) obj;
		req.preProcess(httpreq, processor, context);
	}



}
