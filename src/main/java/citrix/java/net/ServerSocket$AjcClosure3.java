/*
 * Holds a ServerSocket construction for one port until run is called, then unboxes the port from
 * the first stored state element.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServerSocket$AjcClosure3 extends AroundClosure {
    public ServerSocket$AjcClosure3(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        return ServerSocket.createObject_aroundBody2(Conversions.intValue(state[0]));
    }
}
