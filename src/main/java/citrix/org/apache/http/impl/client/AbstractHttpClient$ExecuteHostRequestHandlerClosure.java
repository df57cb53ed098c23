/*
 * Final closure in the host-and-handler chain. Proceeding calls executeHostRequestHandler, which
 * runs the request on the library client and returns whatever the handler produces.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestHandlerClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestHandlerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // Reads client, host, request and handler from slots 0 to 3 of the array passed to run.
        return AbstractHttpClient.executeHostRequestHandler(
                (java.lang.Object)state[0],
                (org.apache.http.HttpHost)state[1],
                (org.apache.http.HttpRequest)state[2],
                (org.apache.http.client.ResponseHandler)state[3]);}
}
