/*
 * Holds a socket and an address taken from Socket.connect; run makes the real untimed connect
 * through connectBody and returns null.
 */
package citrix.java.net;

import java.net.SocketAddress;

import org.aspectj.runtime.internal.AroundClosure;

public class ConnectClosure extends AroundClosure {

    public ConnectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Socket.connectBody(state[0], (SocketAddress) state[1]);
        return null;
    }
}
