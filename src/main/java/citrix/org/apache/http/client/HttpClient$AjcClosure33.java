/*
 * Lets the NetworkAspect advice proceed into execute_aroundBody32 for (host, request, handler),
 * using the four values stored at construction instead of the array passed to run.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure33 extends AroundClosure {

    public HttpClient$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody32(state[0], (org.apache.http.HttpHost) state[1], (org.apache.http.HttpRequest) state[2], (org.apache.http.client.ResponseHandler) state[3]);
    }
}
