/*
 * Holds a host address, a boxed port and a boxed stream flag from Socket.createObject. run unboxes
 * them in that index order and returns the socket that the matching createObjectBody builds.
 */
package citrix.java.net;

import java.net.InetAddress;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateObjectAddressStreamClosure extends AroundClosure {

    public CreateObjectAddressStreamClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Socket.createObjectBody((InetAddress) state[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]));
    }
}
