/*
 * Entry closure for the public execute(client, request, handler). NetworkAspect proceeds through
 * it into executeRequestHandlerWrapped, which applies one CSAPIWrap advice before the library
 * call.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteRequestHandlerWrappedClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteRequestHandlerWrappedClosure(Object[] state) {
        // The captured array holds client, request and handler in that order.
        super(state);
    }

    // Uses the arguments captured at construction, not the ones passed in.
    @Override
    public Object run(Object[] state) {
        return AbstractHttpClient.executeRequestHandlerWrapped(
                (java.lang.Object)this.state[0],
                (org.apache.http.client.methods.HttpUriRequest)this.state[1],
                (org.apache.http.client.ResponseHandler)this.state[2]);}
}
