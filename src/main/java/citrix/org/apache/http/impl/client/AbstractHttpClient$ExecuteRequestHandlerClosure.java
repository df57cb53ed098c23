/*
 * Closure that executeRequestHandlerWrapped gives to CSAPIWrap. Proceeding calls
 * executeRequestHandler, which runs the request on the library client and returns the handler's
 * result.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteRequestHandlerClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteRequestHandlerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // Slots 0 to 2 hold client, request and handler.
        return AbstractHttpClient.executeRequestHandler(
                (java.lang.Object)state[0],
                (org.apache.http.client.methods.HttpUriRequest)state[1],
                (org.apache.http.client.ResponseHandler)state[2]);}
}
