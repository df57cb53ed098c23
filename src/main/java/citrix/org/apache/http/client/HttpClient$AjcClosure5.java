/*
 * Resumes the handler branch of execute_aroundBody6, taken when the context also implements
 * ResponseHandler, by calling execute_aroundBody4 with values cast from the array passed to run.
 */
package citrix.org.apache.http.client;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpClient$AjcClosure5 extends AroundClosure {

    public HttpClient$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        return HttpClient.execute_aroundBody4(args[0], (org.apache.http.client.methods.HttpUriRequest) args[1], (org.apache.http.protocol.HttpContext) args[2]);
    }
}
