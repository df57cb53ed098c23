/*
 * Holds a MulticastSocket construction for a SocketAddress until run is called, then casts the
 * single stored state element back to SocketAddress.
 */
package citrix.java.net;

import java.net.SocketAddress;

import org.aspectj.runtime.internal.AroundClosure;

public class MulticastSocket$AjcClosure5 extends AroundClosure {
    public MulticastSocket$AjcClosure5(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        return MulticastSocket.createObject_aroundBody4(((SocketAddress) state[0]));
    }
}
