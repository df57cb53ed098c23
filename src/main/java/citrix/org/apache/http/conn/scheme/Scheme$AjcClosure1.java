package citrix.org.apache.http.conn.scheme;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs Scheme construction for the createObject advice.
 */
public class Scheme$AjcClosure1 extends AroundClosure {

    public Scheme$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // args must hold the factory at 0 and the port at 1. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        Object[] state = this.state;
        // The factory and port come from the arguments passed on by the aspect.
        return Scheme.createObject_aroundBody0((String)state[0], (org.apache.http.conn.scheme.SocketFactory)args[0], Conversions.intValue(args[1]));
    }
}
