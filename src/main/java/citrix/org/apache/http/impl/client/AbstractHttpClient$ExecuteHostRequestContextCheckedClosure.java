/*
 * Lets advice proceed into executeHostRequestContextChecked. That method decides whether a context
 * that is also a ResponseHandler must pass through further advice before the request is sent.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestContextCheckedClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestContextCheckedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slots 0 to 3 of the array given to run are read as client, host, request and context.
        return AbstractHttpClient.executeHostRequestContextChecked(
                (java.lang.Object)state[0],
                (org.apache.http.HttpHost)state[1],
                (org.apache.http.HttpRequest)state[2],
                (org.apache.http.protocol.HttpContext)state[3]);}
}
