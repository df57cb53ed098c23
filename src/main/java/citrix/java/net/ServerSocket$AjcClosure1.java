/*
 * Wraps no-argument ServerSocket construction in a closure; run ignores its argument array and
 * calls createObject_aroundBody0.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;

public class ServerSocket$AjcClosure1 extends AroundClosure {
    public ServerSocket$AjcClosure1(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return ServerSocket.createObject_aroundBody0();
    }
}
