/*
 * Stands in for calls on Apache's SocketFactory interface, taking the factory as the first
 * parameter. connectSocket and createSocket each box their arguments, wrap them in their own
 * closure and hand it to the same NetworkAspect around advice, casting its result to Socket. The
 * closures call back into the matching aroundBody method, which invokes the real factory. isSecure
 * delegates directly.
 */
package citrix.org.apache.http.conn.scheme;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import org.apache.http.params.HttpParams;
import org.aspectj.runtime.internal.Conversions;

public class SocketFactory {

    @InterceptMethod
    public static Socket connectSocket(Object factory, Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = new Object[]{factory, socket, host, Conversions.intObject(port), localAddress, Conversions.intObject(localPort), params};
        SocketFactory$AjcClosure3 closure = new SocketFactory$AjcClosure3(args);
        return (Socket)aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$3$2e2a9597(closure);
    }

    static final Socket connectSocket_aroundBody2(Object factory, Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) {
        try {
            return ((org.apache.http.conn.scheme.SocketFactory)factory).connectSocket(socket, host, port, localAddress, localPort, params);
        } catch (Throwable throwable) {
            // Errors from the factory, including IOException, pass through unchanged via rethrow,
            // since run in the closure declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    @InterceptMethod
    public static Socket createSocket(Object factory) throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = new Object[]{factory};
        SocketFactory$AjcClosure1 closure = new SocketFactory$AjcClosure1(args);
        // The closure here carries just the factory; the socket returned is whatever the advice
        // yields, cast to Socket.
        return (Socket)aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$3$2e2a9597(closure);
    }

    static final Socket createSocket_aroundBody0(Object factory) {
        try {
            return ((org.apache.http.conn.scheme.SocketFactory)factory).createSocket();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @InterceptMethod
    public static boolean isSecure(Object factory, Socket socket) {
        // Not advised; the cast fails with ClassCastException for objects that are not a
        // SocketFactory.
        return ((org.apache.http.conn.scheme.SocketFactory)factory).isSecure(socket);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
