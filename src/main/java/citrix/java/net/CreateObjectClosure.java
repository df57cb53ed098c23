/*
 * Holds a host name and a boxed port from Socket.createObject. run unboxes the port and returns
 * the connected socket that createObjectBody builds.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateObjectClosure extends AroundClosure {

    public CreateObjectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Socket.createObjectBody((String) state[0], Conversions.intValue(state[1]));
    }
}
