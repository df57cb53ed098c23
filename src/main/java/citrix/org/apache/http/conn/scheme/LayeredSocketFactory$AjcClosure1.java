/*
 * Holds the arguments of a layered createSocket call so the network advice can resume that call
 * through run.
 */
package citrix.org.apache.http.conn.scheme;

import java.net.Socket;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LayeredSocketFactory$AjcClosure1 extends AroundClosure {

    public LayeredSocketFactory$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes match the array built in createSocket, where port and autoClose were boxed.
        return LayeredSocketFactory.createSocket_aroundBody0(state[0], (Socket)state[1], (String)state[2], Conversions.intValue(state[3]), Conversions.booleanValue(state[4]));
    }
}
