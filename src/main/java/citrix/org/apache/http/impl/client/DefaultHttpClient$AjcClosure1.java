/*
 * Holds the HttpParams of a DefaultHttpClient construction so the CSAPIWrap advice can resume it
 * through run.
 */
package citrix.org.apache.http.impl.client;

import org.apache.http.params.HttpParams;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultHttpClient$AjcClosure1 extends AroundClosure {

    public DefaultHttpClient$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // A null params entry is passed on as is.
        return DefaultHttpClient.createObject_aroundBody0((HttpParams)this.state[0]);
    }
}
