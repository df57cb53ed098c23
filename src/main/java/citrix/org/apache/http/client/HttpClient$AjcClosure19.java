/*
 * Lets the NetworkAspect advice proceed into execute_aroundBody18 for (host, request, context),
 * always using the four values captured at construction rather than those passed to run.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure19 extends AroundClosure {

    public HttpClient$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody18(state[0], (org.apache.http.HttpHost) state[1], (org.apache.http.HttpRequest) state[2], (org.apache.http.protocol.HttpContext) state[3]);
    }
}
