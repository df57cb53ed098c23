/*
 * Resumes a (request, handler) call from CSAPIWrap advice: run casts the array it receives and
 * calls execute_aroundBody20, which invokes the client's execute with the handler.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure21 extends AroundClosure {

    public HttpClient$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody20(args[0], (org.apache.http.client.methods.HttpUriRequest) args[1], (org.apache.http.client.ResponseHandler) args[2]);
    }
}
