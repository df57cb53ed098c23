/*
 * Stands in for calls on Apache's PlainSocketFactory, and each method takes the target factory as
 * its first Object parameter. Only connectSocket goes through the NetworkAspect around advice,
 * using a closure that calls connectSocket_aroundBody0. The constructors, createSocket, isSecure,
 * equals, hashCode and getSocketFactory delegate straight to the library.
 */
package citrix.org.apache.http.conn.scheme;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import org.apache.http.conn.scheme.HostNameResolver;
import org.apache.http.params.HttpParams;
import org.aspectj.runtime.internal.Conversions;

public final class PlainSocketFactory {

    @InterceptMethod
    public static Socket connectSocket(Object factory, Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        // Ports are boxed so they fit the Object array; for example, port 80 becomes Integer 80 at
        // index 3 and is unboxed again when the closure runs.
        Object[] args = new Object[]{factory, socket, host, Conversions.intObject(port), localAddress, Conversions.intObject(localPort), params};
        PlainSocketFactory$AjcClosure1 closure = new PlainSocketFactory$AjcClosure1(args);
        return (Socket)aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$3$2e2a9597(closure);
    }

    static final Socket connectSocket_aroundBody0(Object factory, Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException {
        // Declares IOException, so the library's checked exception propagates without a rethrow
        // helper.
        return ((org.apache.http.conn.scheme.PlainSocketFactory)factory).connectSocket(socket, host, port, localAddress, localPort, params);
    }

    @InterceptMethod
    public static org.apache.http.conn.scheme.PlainSocketFactory createObject() {
        return new org.apache.http.conn.scheme.PlainSocketFactory();
    }

    @InterceptMethod
    public static org.apache.http.conn.scheme.PlainSocketFactory createObject(HostNameResolver resolver) {
        return new org.apache.http.conn.scheme.PlainSocketFactory(resolver);
    }

    @InterceptMethod
    public static Socket createSocket(Object factory) {
        // Not routed through the network advice, unlike connectSocket.
        return ((org.apache.http.conn.scheme.PlainSocketFactory)factory).createSocket();
    }

    @InterceptMethod
    public static boolean equals(Object factory, Object other) {
        return ((org.apache.http.conn.scheme.PlainSocketFactory)factory).equals(other);
    }

    @InterceptMethod
    public static org.apache.http.conn.scheme.PlainSocketFactory getSocketFactory() {
        // Returns the library's shared default factory instance.
        return org.apache.http.conn.scheme.PlainSocketFactory.getSocketFactory();
    }

    @InterceptMethod
    public static int hashCode(Object factory) {
        return ((org.apache.http.conn.scheme.PlainSocketFactory)factory).hashCode();
    }

    @InterceptMethod
    public static final boolean isSecure(Object factory, Socket socket) {
        // The cast fails with ClassCastException for any factory that is not a PlainSocketFactory.
        return ((org.apache.http.conn.scheme.PlainSocketFactory)factory).isSecure(socket);
    }
}
