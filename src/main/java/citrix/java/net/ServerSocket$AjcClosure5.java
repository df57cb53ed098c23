/*
 * Holds a ServerSocket construction from a port and a backlog until run is called.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServerSocket$AjcClosure5 extends AroundClosure {
    public ServerSocket$AjcClosure5(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // The indexes follow the array built in createObject(int, int): index 0 is the port, index
        // 1 the backlog.
        return ServerSocket.createObject_aroundBody4(Conversions.intValue(state[0]), Conversions.intValue(state[1]));
    }
}
