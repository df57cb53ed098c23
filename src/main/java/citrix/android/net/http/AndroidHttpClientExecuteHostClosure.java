/*
 * Carries the arguments of the execute call that takes a host and a request to the aspect's around
 * advice. Run ignores its own args parameter and reads client, target and request from state slots
 * 0 to 2, in the order AndroidHttpClient packed them, then calls executeHostBody.
 */
package citrix.android.net.http;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.aspectj.runtime.internal.AroundClosure;

public class AndroidHttpClientExecuteHostClosure extends AroundClosure {
        public AndroidHttpClientExecuteHostClosure (Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) throws Throwable {
            Object clientObject = this.state[0];
            HttpHost target = (HttpHost) this.state[1];
            HttpRequest request = (HttpRequest) this.state[2];
            return AndroidHttpClient.executeHostBody(clientObject, target, request);

        }
    }
