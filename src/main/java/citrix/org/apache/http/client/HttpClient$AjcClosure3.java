/*
 * Lets the NetworkAspect advice proceed into execute_aroundBody2 for a plain request, replaying
 * client and request stored at construction and ignoring the array passed to run.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure3 extends AroundClosure {

    public HttpClient$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody2(state[0], (org.apache.http.client.methods.HttpUriRequest) state[1]);
    }
}
