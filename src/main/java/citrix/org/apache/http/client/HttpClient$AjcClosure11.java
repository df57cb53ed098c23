/*
 * Lets the NetworkAspect advice proceed into execute_aroundBody10 for (host, request), replaying
 * the array stored at construction and ignoring the array passed to run.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure11 extends AroundClosure {

    public HttpClient$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody10(state[0], (org.apache.http.HttpHost) state[1], (org.apache.http.HttpRequest) state[2]);
    }
}
