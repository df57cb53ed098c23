/*
 * Lets the NetworkAspect advice proceed for (request, handler, context) straight to the client's
 * execute via execute_aroundBody24, using the array stored at construction, not the one passed to
 * run.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure25 extends AroundClosure {

    public HttpClient$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody24(state[0], (org.apache.http.client.methods.HttpUriRequest) state[1], (org.apache.http.client.ResponseHandler) state[2], (org.apache.http.protocol.HttpContext) state[3]);
    }
}
