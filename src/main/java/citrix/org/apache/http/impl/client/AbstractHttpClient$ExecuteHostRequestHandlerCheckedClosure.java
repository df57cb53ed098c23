/*
 * Closure that executeHostRequestHandlerWrapped passes to CSAPIWrap. Proceeding runs
 * executeHostRequestHandlerChecked, which adds the context advice only when the handler is also an
 * HttpContext.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestHandlerCheckedClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestHandlerCheckedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // Slot 3 is read as the ResponseHandler, after client, host and request.
        return AbstractHttpClient.executeHostRequestHandlerChecked(
                (java.lang.Object)state[0],
                (org.apache.http.HttpHost)state[1],
                (org.apache.http.HttpRequest)state[2],
                (org.apache.http.client.ResponseHandler)state[3]);}
}
