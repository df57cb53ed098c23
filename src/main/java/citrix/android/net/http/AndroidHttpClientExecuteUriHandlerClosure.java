/*
 * Closure for the execute call that takes a URI request and a response handler. Run reads client,
 * request and handler from state slots 0 to 2, ignoring its args parameter, and returns the
 * handler's result from executeUriHandlerBody.
 */
package citrix.android.net.http;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.aspectj.runtime.internal.AroundClosure;

public class AndroidHttpClientExecuteUriHandlerClosure extends AroundClosure {
    public AndroidHttpClientExecuteUriHandlerClosure (Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) throws Throwable {
        Object httpClient = this.state[0];
        HttpUriRequest request = (HttpUriRequest) this.state[1];
        ResponseHandler responseHandler = (ResponseHandler) this.state[2];
        return AndroidHttpClient.executeUriHandlerBody(httpClient, request, responseHandler);
    }
}
