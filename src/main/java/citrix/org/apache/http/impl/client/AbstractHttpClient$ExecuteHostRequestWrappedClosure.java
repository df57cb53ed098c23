/*
 * Entry closure for the public execute(client, host, request). NetworkAspect proceeds through it
 * into executeHostRequestWrapped, which adds one CSAPIWrap advice before the direct library call.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestWrappedClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestWrappedClosure(Object[] state) {
        // The captured array holds client, host and request in that order.
        super(state);
    }

    // Uses the arguments captured at construction, not the ones passed in.
    @Override
    public Object run(Object[] state) {
        return AbstractHttpClient.executeHostRequestWrapped(
                (java.lang.Object)this.state[0],
                (org.apache.http.HttpHost)this.state[1],
                (org.apache.http.HttpRequest)this.state[2]);}
}
