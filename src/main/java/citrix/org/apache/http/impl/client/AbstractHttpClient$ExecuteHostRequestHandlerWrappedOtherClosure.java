/*
 * Entry closure that the public execute(client, host, request, handler) hands to NetworkAspect.
 * Its run enters executeHostRequestHandlerWrappedOther, the first of the CSAPIWrap layers on the
 * host-and-handler path.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestHandlerWrappedOtherClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestHandlerWrappedOtherClosure(Object[] state) {
        // state is the four-entry array client, host, request, handler, as built by that execute.
        super(state);
    }

    // Uses the arguments captured at construction, not the ones passed in.
    @Override
    public Object run(Object[] state) {
        return AbstractHttpClient.executeHostRequestHandlerWrappedOther(
                (java.lang.Object)this.state[0],
                (org.apache.http.HttpHost)this.state[1],
                (org.apache.http.HttpRequest)this.state[2],
                (org.apache.http.client.ResponseHandler)this.state[3]);}
}
