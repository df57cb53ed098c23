/*
 * Closure for the execute call with a URI request. Run reads the client from state slot 0 and the
 * HttpUriRequest from slot 1, ignoring its args parameter, and returns the response from
 * executeUriBody.
 */
package citrix.android.net.http;

import org.apache.http.client.methods.HttpUriRequest;
import org.aspectj.runtime.internal.AroundClosure;

public class AndroidHttpClientExecuteUriClosure extends AroundClosure {
        public AndroidHttpClientExecuteUriClosure (Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) throws Throwable {
            Object clientObject = this.state[0];
            HttpUriRequest request = (HttpUriRequest) this.state[1];
            return AndroidHttpClient.executeUriBody(clientObject, request);

        }
    }
