/*
 * Closure that the CSAPIWrap advice in executeHostRequestHandlerContextWrapped proceeds through.
 * It calls executeHostRequestHandlerContext, which sends host, request, handler and context to the
 * library client in one call and returns the handler's result.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestHandlerContextClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestHandlerContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // Five slots, in the same order as the array built by the wrapper: client, host, request,
        // handler, context.
        return AbstractHttpClient.executeHostRequestHandlerContext(
                (java.lang.Object)state[0],
                (org.apache.http.HttpHost)state[1],
                (org.apache.http.HttpRequest)state[2],
                (org.apache.http.client.ResponseHandler)state[3],
                (org.apache.http.protocol.HttpContext)state[4]);}
}
