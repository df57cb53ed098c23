/*
 * Holds the four arguments of the execute call that takes a host and a response handler. Run reads
 * client, target, request and handler from state slots 0 to 3, not from its args parameter, and
 * returns the handler's result from executeHostHandlerBody.
 */
package citrix.android.net.http;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.client.ResponseHandler;
import org.aspectj.runtime.internal.AroundClosure;

public class AndroidHttpClientExecuteHostHandlerClosure extends AroundClosure {
    public AndroidHttpClientExecuteHostHandlerClosure (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object httpClient = this.state[0];
        HttpHost target = (HttpHost) this.state[1];
        HttpRequest request = (HttpRequest) this.state[2];
        ResponseHandler responseHandler = (ResponseHandler) this.state[3];
        return AndroidHttpClient.executeHostHandlerBody(httpClient, target, request, responseHandler);

    }
}
