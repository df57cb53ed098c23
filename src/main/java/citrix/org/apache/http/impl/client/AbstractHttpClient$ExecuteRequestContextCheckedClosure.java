/*
 * Entry closure for the public execute(client, request, context). NetworkAspect proceeds through
 * it into executeRequestContextChecked, which adds handler advice only when the context is also a
 * ResponseHandler.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteRequestContextCheckedClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteRequestContextCheckedClosure(Object[] state) {
        // The captured array is client, request, context, exactly as built by that execute.
        super(state);
    }

    // Uses the arguments captured at construction, not the ones passed in.
    @Override
    public Object run(Object[] state) throws Throwable {
        return AbstractHttpClient.executeRequestContextChecked(
                (java.lang.Object)this.state[0],
                (org.apache.http.client.methods.HttpUriRequest)this.state[1],
                (org.apache.http.protocol.HttpContext)this.state[2]);}
}
