/*
 * Closure for the execute call that takes a host, a request and a context. The constructor stores
 * the packed array as state. Run reads client, target, request and context from slots 0 to 3,
 * ignoring its args parameter, then calls executeHostContextBody to perform the request.
 */
package citrix.android.net.http;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.protocol.HttpContext;
import org.aspectj.runtime.internal.AroundClosure;

public class AndroidHttpClientExecuteHostContextClosure extends AroundClosure {
        public AndroidHttpClientExecuteHostContextClosure (Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) throws Throwable {
            Object clientObject = this.state[0];
            HttpHost target = (HttpHost) this.state[1];
            HttpRequest request = (HttpRequest) this.state[2];
            HttpContext context = (HttpContext) this.state[3];
            return AndroidHttpClient.executeHostContextBody(clientObject, target, request, context);

        }
    }
