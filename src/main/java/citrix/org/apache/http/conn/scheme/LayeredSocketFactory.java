/*
 * Runs a layered createSocket call, with the factory as first parameter, through the NetworkAspect
 * around advice. The arguments are boxed into an array and wrapped in a closure, and the advice's
 * result is cast to Socket. The real factory is called from the closure's run via
 * createSocket_aroundBody0.
 */
package citrix.org.apache.http.conn.scheme;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;
import java.net.Socket;

import org.aspectj.runtime.internal.Conversions;

public class LayeredSocketFactory {

    @InterceptMethod
    public static Socket createSocket(Object factory, Socket socket, String host, int port, boolean autoClose) throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = new Object[]{factory, socket, host, Conversions.intObject(port), Conversions.booleanObject(autoClose)};
        LayeredSocketFactory$AjcClosure1 closure = new LayeredSocketFactory$AjcClosure1(args);
        return (Socket)aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$3$2e2a9597(closure);
    }

    static final Socket createSocket_aroundBody0(Object factory, Socket socket, String host, int port, boolean autoClose) {
        try {
            return ((org.apache.http.conn.scheme.LayeredSocketFactory)factory).createSocket(socket, host, port, autoClose);
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException here, so an IOException from the factory leaves
            // unwrapped; the leading throw only tells the compiler this path never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
