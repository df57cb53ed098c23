/*
 * Resumes the handler-as-context branch of execute_aroundBody28 from CSAPIWrap advice, calling
 * execute_aroundBody26, the real (host, request, handler) execute, with entries of the array
 * passed to run.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure27 extends AroundClosure {

    public HttpClient$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody26(args[0], (org.apache.http.HttpHost) args[1], (org.apache.http.HttpRequest) args[2], (org.apache.http.client.ResponseHandler) args[3]);
    }
}
