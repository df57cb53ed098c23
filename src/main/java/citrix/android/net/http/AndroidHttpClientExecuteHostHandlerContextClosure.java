/*
 * Closure for the five-argument execute call. Run takes client, target, request, response handler
 * and context from state slots 0 to 4, the order AndroidHttpClient packs them in, and ignores its
 * args parameter. It returns the handler's result from executeHostHandlerContextBody, and a
 * slot-order mismatch shows up as a ClassCastException from these casts.
 */
package citrix.android.net.http;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.client.ResponseHandler;
import org.apache.http.protocol.HttpContext;
import org.aspectj.runtime.internal.AroundClosure;

public class AndroidHttpClientExecuteHostHandlerContextClosure extends AroundClosure {
    public AndroidHttpClientExecuteHostHandlerContextClosure (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object httpClient = this.state[0];
        HttpHost target = (HttpHost) this.state[1];
        HttpRequest request = (HttpRequest) this.state[2];
        ResponseHandler responseHandler = (ResponseHandler) this.state[3];
        HttpContext context = (HttpContext) this.state[4];
        return AndroidHttpClient.executeHostHandlerContextBody(httpClient, target, request, responseHandler, context);

    }
}
