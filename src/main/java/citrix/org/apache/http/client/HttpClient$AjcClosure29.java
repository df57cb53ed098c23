/*
 * Resumes the middle CSAPIWrap layer of a (host, request, handler) call, casting the array passed
 * to run and calling execute_aroundBody28, which may add one more layer.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure29 extends AroundClosure {

    public HttpClient$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody28(args[0], (org.apache.http.HttpHost) args[1], (org.apache.http.HttpRequest) args[2], (org.apache.http.client.ResponseHandler) args[3]);
    }
}
