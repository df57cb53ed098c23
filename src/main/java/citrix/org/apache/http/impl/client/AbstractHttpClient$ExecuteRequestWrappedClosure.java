package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the network advice runs for execute(client, request). It leads to executeRequestWrapped
 * and the CSAPIWrap advice.
 */
public class AbstractHttpClient$ExecuteRequestWrappedClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteRequestWrappedClosure(Object[] state) {
        super(state);
    }

    // Uses the arguments captured at construction, not the ones passed in.
    @Override
    public Object run(Object[] state) {
        return AbstractHttpClient.executeRequestWrapped(
                (java.lang.Object)this.state[0],
                (org.apache.http.client.methods.HttpUriRequest)this.state[1]);}
}
