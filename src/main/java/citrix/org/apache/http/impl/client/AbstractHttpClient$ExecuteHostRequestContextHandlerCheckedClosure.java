/*
 * Entry closure handed to NetworkAspect by the public execute(client, host, request, context).
 * When run, it starts the checked chain in executeHostRequestContextHandlerChecked with the four
 * arguments captured at construction.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestContextHandlerCheckedClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestContextHandlerCheckedClosure(Object[] state) {
        // super keeps the array in the inherited state field, which run reads back in the order
        // client, host, request, context.
        super(state);
    }

    // Uses the arguments captured at construction, not the ones passed in.
    @Override
    public Object run(Object[] state) {
        return AbstractHttpClient.executeHostRequestContextHandlerChecked(
                (java.lang.Object)this.state[0],
                (org.apache.http.HttpHost)this.state[1],
                (org.apache.http.HttpRequest)this.state[2],
                (org.apache.http.protocol.HttpContext)this.state[3]);}
}
