/*
 * Packs a client, host and request into an AspectJ around-closure, so that CSAPIWrap advice can
 * proceed into executeHostRequest, the direct call on the library client.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // Slots 0 to 2 of the array handed to run must hold client, host and request.
        return AbstractHttpClient.executeHostRequest(
                (java.lang.Object)state[0],
                (org.apache.http.HttpHost)state[1],
                (org.apache.http.HttpRequest)state[2]);}
}
