/*
 * Closure used by executeRequestContextChecked when the context is also a ResponseHandler. The
 * advice proceeds through it into executeRequestContext, the direct library call.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteRequestContextClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteRequestContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // Reads client, request and context from slots 0 to 2.
        return AbstractHttpClient.executeRequestContext(
                (java.lang.Object)state[0],
                (org.apache.http.client.methods.HttpUriRequest)state[1],
                (org.apache.http.protocol.HttpContext)state[2]);}
}
