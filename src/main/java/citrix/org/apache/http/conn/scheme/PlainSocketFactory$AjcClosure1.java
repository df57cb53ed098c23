/*
 * Holds the seven arguments of a plain connectSocket call so the network advice can resume it
 * through run.
 */
package citrix.org.apache.http.conn.scheme;

import java.net.InetAddress;
import java.net.Socket;

import org.apache.http.params.HttpParams;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlainSocketFactory$AjcClosure1 extends AroundClosure {

    public PlainSocketFactory$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Indexes 3 and 5 hold the remote and local ports boxed in connectSocket; both are unboxed
        // back to int here.
        return PlainSocketFactory.connectSocket_aroundBody0(state[0], (Socket)state[1], (String)state[2], Conversions.intValue(state[3]), (InetAddress)state[4], Conversions.intValue(state[5]), (HttpParams)state[6]);
    }
}
