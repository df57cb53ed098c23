/*
 * Closure for reading an entity's content. Run takes the HttpEntity from state slot 0, ignoring
 * its args parameter, and returns the stream from getUngzippedContentBody.
 */
package citrix.android.net.http;

import org.apache.http.HttpEntity;
import org.aspectj.runtime.internal.AroundClosure;

public class AndroidHttpClientGetUngzippedContentClosure extends AroundClosure {
        public AndroidHttpClientGetUngzippedContentClosure (Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) throws Throwable {
            HttpEntity entity = (HttpEntity) this.state[0];
            return AndroidHttpClient.getUngzippedContentBody(entity);
        }
    }
