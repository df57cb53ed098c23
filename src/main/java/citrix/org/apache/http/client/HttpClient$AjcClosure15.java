/*
 * Continues the handler-context branch of execute_aroundBody16 into execute_aroundBody14, which
 * adds the next CSAPIWrap layer; arguments come from the array passed to run, not stored state.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure15 extends AroundClosure {

    public HttpClient$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody14(args[0], (org.apache.http.HttpHost) args[1], (org.apache.http.HttpRequest) args[2], (org.apache.http.protocol.HttpContext) args[3]);
    }
}
