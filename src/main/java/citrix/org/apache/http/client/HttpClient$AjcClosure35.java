/*
 * Resumes a five-argument call from CSAPIWrap advice: run casts client, host, request, handler and
 * context from the array it receives and calls execute_aroundBody34, the client's real execute.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure35 extends AroundClosure {

    public HttpClient$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody34(args[0], (org.apache.http.HttpHost) args[1], (org.apache.http.HttpRequest) args[2], (org.apache.http.client.ResponseHandler) args[3], (org.apache.http.protocol.HttpContext) args[4]);
    }
}
