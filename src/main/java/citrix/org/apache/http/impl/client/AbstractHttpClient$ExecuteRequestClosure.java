/*
 * Final closure of the single-request path: CSAPIWrap advice proceeds through it into
 * executeRequest, which sends the request through the library client.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteRequestClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteRequestClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // Slot 0 is the client and slot 1 is the HttpUriRequest.
        return AbstractHttpClient.executeRequest(
                (java.lang.Object)state[0],
                (org.apache.http.client.methods.HttpUriRequest)state[1]);}
}
