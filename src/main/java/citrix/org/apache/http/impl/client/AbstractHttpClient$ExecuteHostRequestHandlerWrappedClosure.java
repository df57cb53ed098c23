/*
 * Middle closure of the host-and-handler chain. The outer CSAPIWrap advice proceeds through it
 * into executeHostRequestHandlerWrapped, which applies the second advice.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestHandlerWrappedClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestHandlerWrappedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Expects client, host, request and handler in slots 0 to 3 of the array given to run.
        return AbstractHttpClient.executeHostRequestHandlerWrapped(
                (java.lang.Object)state[0],
                (org.apache.http.HttpHost)state[1],
                (org.apache.http.HttpRequest)state[2],
                (org.apache.http.client.ResponseHandler)state[3]);}
}
