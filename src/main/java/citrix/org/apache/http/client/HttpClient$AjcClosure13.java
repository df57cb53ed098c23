/*
 * Resumes a (host, request, context) call inside CSAPIWrap advice: run casts the four entries of
 * the array it is given and calls execute_aroundBody12, the client's real execute.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure13 extends AroundClosure {

    public HttpClient$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody12(args[0], (org.apache.http.HttpHost) args[1], (org.apache.http.HttpRequest) args[2], (org.apache.http.protocol.HttpContext) args[3]);
    }
}
