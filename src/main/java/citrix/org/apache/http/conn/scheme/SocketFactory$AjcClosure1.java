/*
 * Holds the factory of a createSocket call so the network advice can resume it through run.
 */
package citrix.org.apache.http.conn.scheme;

import org.aspectj.runtime.internal.AroundClosure;

public class SocketFactory$AjcClosure1 extends AroundClosure {

    public SocketFactory$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return SocketFactory.createSocket_aroundBody0(this.state[0]);
    }
}
