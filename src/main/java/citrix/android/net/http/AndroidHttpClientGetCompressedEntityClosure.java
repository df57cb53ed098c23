/*
 * Closure for building a compressed entity. Run reads the byte array from state slot 0 and the
 * ContentResolver from slot 1, ignoring its args parameter, and returns the entity made by
 * getCompressedEntityBody.
 */
package citrix.android.net.http;

import android.content.ContentResolver;

import org.aspectj.runtime.internal.AroundClosure;

public class AndroidHttpClientGetCompressedEntityClosure extends AroundClosure {
        public AndroidHttpClientGetCompressedEntityClosure (Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) throws Throwable {
            byte[] data = (byte[]) this.state[0];
            ContentResolver resolver = (ContentResolver) this.state[1];
            return AndroidHttpClient.getCompressedEntityBody(data, resolver);

        }
    }
