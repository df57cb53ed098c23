/*
 * Entry closure that the public five-argument execute gives to NetworkAspect. Its run forwards the
 * captured client, host, request, handler and context to executeHostRequestHandlerContextWrapped,
 * which applies one more CSAPIWrap advice.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestHandlerContextWrappedClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestHandlerContextWrappedClosure(Object[] state) {
        // The array must hold five entries in the order the public execute builds them, or the
        // casts in run fail.
        super(state);
    }

    // Uses the arguments captured at construction, not the ones passed in.
    @Override
    public Object run(Object[] state) {
        return AbstractHttpClient.executeHostRequestHandlerContextWrapped(
                (java.lang.Object)this.state[0],
                (org.apache.http.HttpHost)this.state[1],
                (org.apache.http.HttpRequest)this.state[2],
                (org.apache.http.client.ResponseHandler)this.state[3],
                (org.apache.http.protocol.HttpContext)this.state[4]);}
}
