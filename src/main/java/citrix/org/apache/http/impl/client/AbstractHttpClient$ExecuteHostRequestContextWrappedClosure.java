/*
 * Closure used when a context is also a ResponseHandler. The handler advice proceeds through it
 * into executeHostRequestContextWrapped, which applies the context advice next.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestContextWrappedClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestContextWrappedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The casts assume the order client, host, request, context; any other order fails with
        // ClassCastException.
        return AbstractHttpClient.executeHostRequestContextWrapped(
                (java.lang.Object)state[0],
                (org.apache.http.HttpHost)state[1],
                (org.apache.http.HttpRequest)state[2],
                (org.apache.http.protocol.HttpContext)state[3]);}
}
