/*
 * Lets the NetworkAspect advice proceed into execute_aroundBody36 with all five arguments, taken
 * from the array stored at construction; the array passed to run is not read.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure37 extends AroundClosure {

    public HttpClient$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody36(state[0], (org.apache.http.HttpHost) state[1], (org.apache.http.HttpRequest) state[2], (org.apache.http.client.ResponseHandler) state[3], (org.apache.http.protocol.HttpContext) state[4]);
    }
}
