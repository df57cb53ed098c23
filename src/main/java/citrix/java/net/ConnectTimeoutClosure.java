/*
 * Holds a socket, an address and a boxed timeout from Socket.connect. run unboxes the timeout and
 * makes the timed connect: state {s, addr, 5000} connects s with a 5000 timeout.
 */
package citrix.java.net;

import java.net.SocketAddress;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConnectTimeoutClosure extends AroundClosure {

    public ConnectTimeoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Socket.connectBody(state[0], (SocketAddress) state[1], Conversions.intValue(state[2]));
        return null;
    }
}
