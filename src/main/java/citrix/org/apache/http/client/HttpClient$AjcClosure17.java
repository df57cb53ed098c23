/*
 * Continues the handler-context branch of execute_aroundBody18 into execute_aroundBody16, casting
 * client, host, request and context from the array passed to run.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure17 extends AroundClosure {

    public HttpClient$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody16(args[0], (org.apache.http.HttpHost) args[1], (org.apache.http.HttpRequest) args[2], (org.apache.http.protocol.HttpContext) args[3]);
    }
}
