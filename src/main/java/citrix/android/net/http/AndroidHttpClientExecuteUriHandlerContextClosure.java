/*
 * Closure for the four-argument execute call with a URI request. Run takes client, request,
 * response handler and context from state slots 0 to 3, matching the order AndroidHttpClient packs
 * them in, and ignores its args parameter. It returns the handler's result from
 * executeUriHandlerContextBody.
 */
package citrix.android.net.http;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;
import org.aspectj.runtime.internal.AroundClosure;

public class AndroidHttpClientExecuteUriHandlerContextClosure extends AroundClosure {
    public AndroidHttpClientExecuteUriHandlerContextClosure (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object httpClient = this.state[0];
        HttpUriRequest request = (HttpUriRequest) this.state[1];
        ResponseHandler responseHandler = (ResponseHandler) this.state[2];
        HttpContext context = (HttpContext) this.state[3];
        return AndroidHttpClient.executeUriHandlerContextBody(httpClient, request, responseHandler, context);

    }
}
