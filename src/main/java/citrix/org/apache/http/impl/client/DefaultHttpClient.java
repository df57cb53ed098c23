/*
 * Replaces DefaultHttpClient constructor calls with static createObject methods. The no-argument
 * and params-only forms each wrap their arguments in a dedicated closure and pass it to the same
 * CSAPIWrap around advice, casting the result back to DefaultHttpClient. Those closures build the
 * client through the aroundBody methods. The form taking a connection manager builds the client
 * directly, without any advice.
 */
package citrix.org.apache.http.impl.client;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.params.HttpParams;

public class DefaultHttpClient extends AbstractHttpClient {

    @InterceptMethod
    public static org.apache.http.impl.client.DefaultHttpClient createObject() {
        CSAPIWrap wrap = CSAPIWrap.aspectOf();
        // An empty array keeps the closure shape uniform; nothing is read from it when the client
        // is built.
        Object[] args = new Object[0];
        DefaultHttpClient$AjcClosure3 closure = new DefaultHttpClient$AjcClosure3(args);
        return (org.apache.http.impl.client.DefaultHttpClient)wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$19$27a9fa90(closure);
    }

    static final org.apache.http.impl.client.DefaultHttpClient createObject_aroundBody2() {
        return new org.apache.http.impl.client.DefaultHttpClient();
    }

    @InterceptMethod
    public static org.apache.http.impl.client.DefaultHttpClient createObject(ClientConnectionManager manager, HttpParams params) {
        return new org.apache.http.impl.client.DefaultHttpClient(manager, params);
    }

    @InterceptMethod
    public static org.apache.http.impl.client.DefaultHttpClient createObject(HttpParams params) {
        CSAPIWrap wrap = CSAPIWrap.aspectOf();
        Object[] args = new Object[]{params};
        DefaultHttpClient$AjcClosure1 closure = new DefaultHttpClient$AjcClosure1(args);
        // Shares the advice method with the no-argument form; the closure type decides which
        // constructor runs.
        return (org.apache.http.impl.client.DefaultHttpClient)wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$19$27a9fa90(closure);
    }

    static final org.apache.http.impl.client.DefaultHttpClient createObject_aroundBody0(HttpParams params) {
        return new org.apache.http.impl.client.DefaultHttpClient(params);
    }
}
