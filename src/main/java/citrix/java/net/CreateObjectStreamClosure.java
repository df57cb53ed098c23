/*
 * Holds a host name, a boxed port and a boxed stream flag from Socket.createObject. run unboxes
 * them by position and returns the socket from the three-argument createObjectBody.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateObjectStreamClosure extends AroundClosure {

    public CreateObjectStreamClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Socket.createObjectBody((String) state[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]));
    }
}
