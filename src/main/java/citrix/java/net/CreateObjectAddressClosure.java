/*
 * Holds an InetAddress and a boxed port from Socket.createObject. run unboxes the port and returns
 * the connected socket that createObjectBody builds; the args given to run are not read.
 */
package citrix.java.net;

import java.net.InetAddress;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateObjectAddressClosure extends AroundClosure {

    public CreateObjectAddressClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Socket.createObjectBody((InetAddress) state[0], Conversions.intValue(state[1]));
    }
}
