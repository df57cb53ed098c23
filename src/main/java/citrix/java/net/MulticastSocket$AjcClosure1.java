/*
 * Wraps no-argument MulticastSocket construction in a closure; when run is called, it builds the
 * socket through createObject_aroundBody0.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;

public class MulticastSocket$AjcClosure1 extends AroundClosure {
    public MulticastSocket$AjcClosure1(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return MulticastSocket.createObject_aroundBody0();
    }
}
