/*
 * Entry closure for the public execute(client, request, handler, context). NetworkAspect proceeds
 * through it straight into executeRequestHandlerContext, so this path has no CSAPIWrap advice
 * between the network aspect and the library call.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteRequestHandlerContextClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteRequestHandlerContextClosure(Object[] state) {
        // The captured array is client, request, handler, context.
        super(state);
    }

    // Uses the arguments captured at construction, not the ones passed in.
    @Override
    public Object run(Object[] state) throws Throwable {
        return AbstractHttpClient.executeRequestHandlerContext(
                (java.lang.Object)this.state[0],
                (org.apache.http.client.methods.HttpUriRequest)this.state[1],
                (org.apache.http.client.ResponseHandler)this.state[2],
                (org.apache.http.protocol.HttpContext)this.state[3]);}
}
