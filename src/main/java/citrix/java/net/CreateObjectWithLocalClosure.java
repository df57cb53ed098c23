/*
 * Holds a host name, a remote port, a local address and a local port from Socket.createObject. run
 * unboxes both ports and returns the socket that createObjectBody builds; it reads only the stored
 * state, never the args given to run.
 */
package citrix.java.net;

import java.net.InetAddress;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateObjectWithLocalClosure extends AroundClosure {

    public CreateObjectWithLocalClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Socket.createObjectBody((String) state[0], Conversions.intValue(state[1]), (InetAddress) state[2],
                Conversions.intValue(state[3]));
    }
}
