/*
 * Holds a ServerSocket construction from a port, a backlog and a bind address until run is called.
 */
package citrix.java.net;

import java.net.InetAddress;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServerSocket$AjcClosure7 extends AroundClosure {
    public ServerSocket$AjcClosure7(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // The indexes follow the array built in createObject(int, int, InetAddress): port, then
        // backlog, then the address cast back from Object.
        return ServerSocket.createObject_aroundBody6(Conversions.intValue(state[0]), Conversions.intValue(state[1]), ((InetAddress) state[2]));
    }
}
