/*
 * Resumes a (host, request) call from CSAPIWrap advice, casting the array passed to run and
 * calling execute_aroundBody8, the client's real execute.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure9 extends AroundClosure {

    public HttpClient$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody8(args[0], (org.apache.http.HttpHost) args[1], (org.apache.http.HttpRequest) args[2]);
    }
}
