/*
 * Closure used by executeHostRequestContextWrapped so that CSAPIWrap advice can proceed into
 * executeHostRequestContext. That last step sends host, request and context through the library
 * client.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class AbstractHttpClient$ExecuteHostRequestContextClosure extends AroundClosure {

    public AbstractHttpClient$ExecuteHostRequestContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // The four entries must be ordered client, host, request, context, matching the array
        // built by the wrapper.
        return AbstractHttpClient.executeHostRequestContext(
                (java.lang.Object)state[0],
                (org.apache.http.HttpHost)state[1],
                (org.apache.http.HttpRequest)state[2],
                (org.apache.http.protocol.HttpContext)state[3]);}
}
