/*
 * Lets the NetworkAspect advice proceed into execute_aroundBody22 for (request, handler);
 * arguments come from the construction-time array, so the array passed to run has no effect.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure23 extends AroundClosure {

    public HttpClient$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody22(state[0], (org.apache.http.client.methods.HttpUriRequest) state[1], (org.apache.http.client.ResponseHandler) state[2]);
    }
}
