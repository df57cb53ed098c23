/*
 * Carries no arguments; its run just builds a DefaultHttpClient with no parameters for the
 * CSAPIWrap advice.
 */
package citrix.org.apache.http.impl.client;

import org.aspectj.runtime.internal.AroundClosure;

public class DefaultHttpClient$AjcClosure3 extends AroundClosure {

    public DefaultHttpClient$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DefaultHttpClient.createObject_aroundBody2();
    }
}
