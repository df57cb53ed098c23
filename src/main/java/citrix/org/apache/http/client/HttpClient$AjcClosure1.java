/*
 * Resumes a CSAPIWrap-wrapped one-argument execute: run casts the array passed to it and calls
 * execute_aroundBody0, the client's real execute(request).
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure1 extends AroundClosure {

    public HttpClient$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody0(args[0], (org.apache.http.client.methods.HttpUriRequest) args[1]);
    }
}
