/*
 * Resumes the outer CSAPIWrap layer of a (host, request, handler) call by calling
 * execute_aroundBody30 with client, host, request and handler cast from the array passed to run.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure31 extends AroundClosure {

    public HttpClient$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody30(args[0], (org.apache.http.HttpHost) args[1], (org.apache.http.HttpRequest) args[2], (org.apache.http.client.ResponseHandler) args[3]);
    }
}
