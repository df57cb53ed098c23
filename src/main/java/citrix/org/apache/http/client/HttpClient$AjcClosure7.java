/*
 * Lets the NetworkAspect advice proceed into execute_aroundBody6 for (request, context), using the
 * three values captured at construction rather than the array passed to run.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure7 extends AroundClosure {

    public HttpClient$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody6(state[0], (org.apache.http.client.methods.HttpUriRequest) state[1], (org.apache.http.protocol.HttpContext) state[2]);
    }
}
