/*
 * Closure for the execute call that takes a URI request and a context. Run reads client, request
 * and context from state slots 0 to 2 rather than from its args parameter, and returns the
 * response from executeUriContextBody.
 */
package citrix.android.net.http;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;
import org.aspectj.runtime.internal.AroundClosure;

public class AndroidHttpClientExecuteUriContextClosure extends AroundClosure {
        public AndroidHttpClientExecuteUriContextClosure (Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) throws Throwable {
            Object clientObject = this.state[0];
            HttpUriRequest request = (HttpUriRequest) this.state[1];
            HttpContext context = (HttpContext) this.state[2];
            return AndroidHttpClient.executeUriContextBody(clientObject, request, context);

        }
    }
