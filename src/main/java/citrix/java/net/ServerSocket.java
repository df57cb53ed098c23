package citrix.java.net;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImplFactory;
import java.nio.channels.ServerSocketChannel;

import org.aspectj.runtime.internal.Conversions;

/**
 * Unlike MulticastSocket in this package, this class extends nothing. Each wrapper is static and
 * receives the target java.net.ServerSocket as an Object.
 */
public class ServerSocket {

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static java.net.Socket accept(final Object obj) throws IOException {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // This blocks until a connection arrives. If a timeout was set through setSoTimeout,
        // expiry throws SocketTimeoutException and the socket stays usable.
        return socket.accept();
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static void bind(final Object obj,
            final SocketAddress endpoint) throws IOException {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // A null endpoint binds to an ephemeral port on a wildcard address.
        socket.bind(endpoint);
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static void bind(final Object obj,
            final SocketAddress endpoint,
            final int backlog) throws IOException {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // A backlog of 0 or less makes java.net use its default queue length.
        socket.bind(endpoint, backlog);
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static void close(final Object obj) throws IOException {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // Closing wakes any thread blocked in accept with a SocketException.
        socket.close();
    }

    /**
     * Intercepted woven method for java.net.ServerSocket.
     * Construction is routed through the NetworkAspect around advice.
     */
    @InterceptMethod
    public static java.net.ServerSocket createObject() throws IOException {
        final NetworkAspect aspect = NetworkAspect.aspectOf();
        // There are no constructor arguments, so the state array is empty and the closure never
        // reads it.
        final Object[] args = new Object[0];
        return (java.net.ServerSocket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new ServerSocket$AjcClosure1(args));
    }

    /**
     * Intercepted woven method for java.net.ServerSocket.
     * Construction is routed through the NetworkAspect around advice.
     */
    @InterceptMethod
    public static java.net.ServerSocket createObject(
            final int port) throws IOException {
        final NetworkAspect aspect = NetworkAspect.aspectOf();
        // The port goes into state[0], which ServerSocket$AjcClosure3 reads back by index.
        final Object[] args = {Conversions.intObject(port)};
        return (java.net.ServerSocket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new ServerSocket$AjcClosure3(args));
    }

    /**
     * Intercepted woven method for java.net.ServerSocket.
     * Construction is routed through the NetworkAspect around advice.
     */
    @InterceptMethod
    public static java.net.ServerSocket createObject(final int port,
            final int backlog) throws IOException {
        final NetworkAspect aspect = NetworkAspect.aspectOf();
        // The port is at state[0] and the backlog at state[1]. ServerSocket$AjcClosure5 reads them
        // in that order, so swapping them would bind the backlog value as the port.
        final Object[] args = {Conversions.intObject(port), Conversions.intObject(backlog)};
        return (java.net.ServerSocket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new ServerSocket$AjcClosure5(args));
    }

    /**
     * Intercepted woven method for java.net.ServerSocket.
     * Construction is routed through the NetworkAspect around advice.
     */
    @InterceptMethod
    public static java.net.ServerSocket createObject(final int port,
            final int backlog, final InetAddress bindAddr) throws IOException {
        final NetworkAspect aspect = NetworkAspect.aspectOf();
        // bindAddr sits at state[2]. Null means accepting on any local address, and a port of 0
        // picks an ephemeral port.
        final Object[] args = {Conversions.intObject(port), Conversions.intObject(backlog), bindAddr};
        return (java.net.ServerSocket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new ServerSocket$AjcClosure7(args));
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static ServerSocketChannel getChannel(final Object obj) {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // This returns null unless the socket was created through a ServerSocketChannel. Sockets
        // from createObject have no channel.
        return socket.getChannel();
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static InetAddress getInetAddress(final Object obj) {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        return socket.getInetAddress();
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static int getLocalPort(final Object obj) {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // It returns -1 while the socket is unbound.
        return socket.getLocalPort();
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static SocketAddress getLocalSocketAddress(final Object obj) {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // It returns null while the socket is unbound.
        return socket.getLocalSocketAddress();
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static int getReceiveBufferSize(final Object obj) throws SocketException {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        return socket.getReceiveBufferSize();
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static boolean getReuseAddress(final Object obj) throws SocketException {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        return socket.getReuseAddress();
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public synchronized static int getSoTimeout(
            final Object obj) throws IOException {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // A synchronized static method locks the citrix.java.net.ServerSocket class. So
        // getSoTimeout, setSoTimeout and setSocketFactory exclude each other across all sockets,
        // not per socket.
        return socket.getSoTimeout();
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static boolean isBound(final Object obj) {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        return socket.isBound();
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static boolean isClosed(final Object obj) {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        return socket.isClosed();
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static void setPerformancePreferences(final Object obj,
            final int connectionTime,
            final int latency,
            final int bandwidth) {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // Only the relative values matter. Calling this after bind has no effect.
        socket.setPerformancePreferences(connectionTime, latency,
                bandwidth);
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static void setReceiveBufferSize(final Object obj,
            final int size) throws SocketException {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // Call this before bind for it to reliably shape the buffers of accepted sockets.
        socket.setReceiveBufferSize(size);
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static void setReuseAddress(final Object obj,
            final boolean on) throws SocketException {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // Call this before bind. java.net leaves the behaviour undefined if it is changed
        // afterwards.
        socket.setReuseAddress(on);
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public synchronized static void setSoTimeout(
            final Object obj,
            final int timeout) throws SocketException {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        // Zero makes accept wait forever. A negative value throws IllegalArgumentException.
        socket.setSoTimeout(timeout);
    }

    /**
     * Woven method for java.net.ServerSocket
     */
    @InterceptMethod
    public synchronized static void setSocketFactory(
            final SocketImplFactory fac) throws IOException {
        // The factory can be set only once per JVM, and a second call throws SocketException.
        // There is no socket argument because the setting is global.
        java.net.ServerSocket.setSocketFactory(fac);
    }

    /**
     * Woven method for java.net.ServerSocket
     * @param obj Intercepted java.net.ServerSocket object 
     */
    @InterceptMethod
    public static String toString(
            final Object obj) {
        final java.net.ServerSocket socket = (java.net.ServerSocket) obj;
        return socket.toString();
    }

    static final java.net.ServerSocket createObject_aroundBody0() {
        try {
            // This runs only when the advice invokes the closure. Checked exceptions leave through
            // rethrow unwrapped.
            return new java.net.ServerSocket();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final java.net.ServerSocket createObject_aroundBody2(final int port) {
        try {
            return new java.net.ServerSocket(port);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final java.net.ServerSocket createObject_aroundBody4(final int port, final int backlog) {
        try {
            return new java.net.ServerSocket(port, backlog);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final java.net.ServerSocket createObject_aroundBody6(final int port, final int backlog, final InetAddress bindAddr) {
        try {
            return new java.net.ServerSocket(port, backlog, bindAddr);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so IOException needs no
        // declaration. The erased cast throws the original throwable as is.
        throw (T) thrown;
    }
}
