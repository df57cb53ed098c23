/*
 * Holds the remote address and port and the local address and port from Socket.createObject, with
 * both ports boxed. run reads indices 0 to 3 and returns the socket that createObjectBody builds,
 * so the caller's array order must match.
 */
package citrix.java.net;

import java.net.InetAddress;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateObjectAddressWithLocalClosure extends AroundClosure {

    public CreateObjectAddressWithLocalClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Socket.createObjectBody((InetAddress) state[0], Conversions.intValue(state[1]), (InetAddress) state[2],
                Conversions.intValue(state[3]));
    }
}
