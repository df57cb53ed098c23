package citrix.java.net;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;

import org.aspectj.runtime.internal.Conversions;

/**
 * DatagramSocket resolves to the class of that name in this package, because
 * java.net.DatagramSocket is not imported. Every wrapper here is static and takes the target
 * socket as an Object.
 */
public class MulticastSocket extends DatagramSocket {

    /**
     * Intercepted woven method for java.net.MulticastSocket.
     * Construction is routed through the NetworkAspect around advice.
     */
    @InterceptMethod
    public static java.net.MulticastSocket createObject() throws IOException {
        final NetworkAspect aspect = NetworkAspect.aspectOf();
        // There are no constructor arguments, so the closure gets an empty state array and never
        // reads it.
        final Object[] args = new Object[0];
        // The advice receives the closure and returns Object, so the result is cast back. If the
        // advice proceeds, the closure runs createObject_aroundBody0, and a checked IOException
        // from the constructor can reach the caller unwrapped.
        return (java.net.MulticastSocket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new MulticastSocket$AjcClosure1(args));
    }

    /**
     * Intercepted woven method for java.net.MulticastSocket.
     * Construction is routed through the NetworkAspect around advice.
     */
    @InterceptMethod
    public static java.net.MulticastSocket createObject(final int port) throws IOException {
        final NetworkAspect aspect = NetworkAspect.aspectOf();
        // The port is boxed into state[0]. MulticastSocket$AjcClosure3 reads that exact index
        // back, so the order here and there must match.
        final Object[] args = {Conversions.intObject(port)};
        return (java.net.MulticastSocket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new MulticastSocket$AjcClosure3(args));
    }

    /**
     * Intercepted woven method for java.net.MulticastSocket.
     * Construction is routed through the NetworkAspect around advice.
     */
    @InterceptMethod
    public static java.net.MulticastSocket createObject(SocketAddress socketAddress) throws IOException {
        final NetworkAspect aspect = NetworkAspect.aspectOf();
        // state[0] holds the address. A null SocketAddress makes java.net create an unbound
        // socket.
        final Object[] args = {socketAddress};
        return (java.net.MulticastSocket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new MulticastSocket$AjcClosure5(args));
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object 
     */
    @InterceptMethod
    public static InetAddress getInterface(
            final Object obj) throws SocketException {
        // A null obj fails with NullPointerException on the call below, and any other type fails
        // here with ClassCastException. Every wrapper uses the same cast.
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        return socket.getInterface();
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object 
     */
    @InterceptMethod
    public static boolean getLoopbackMode(final Object obj) throws SocketException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        // true means loopback is disabled, which matches the inverted meaning of setLoopbackMode's
        // argument.
        return socket.getLoopbackMode();
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static NetworkInterface getNetworkInterface(
            final Object obj) throws SocketException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        return socket.getNetworkInterface();
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static byte getTTL(
            final Object obj) throws IOException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        // A byte TTL above 127 comes back negative, for example 200 reads as -56. getTimeToLive
        // reports the same setting as an int from 0 to 255.
        return socket.getTTL();
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static int getTimeToLive(
            final Object obj) throws IOException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        return socket.getTimeToLive();
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static void joinGroup(
            final Object obj,
            final InetAddress mcastaddr) throws IOException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        socket.joinGroup(mcastaddr);
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static void joinGroup(
            final Object obj,
            final SocketAddress mcastaddr,
            final NetworkInterface netIf) throws IOException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        socket.joinGroup(mcastaddr, netIf);
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static void leaveGroup(
            final Object obj,
            final InetAddress mcastaddr) throws IOException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        socket.leaveGroup(mcastaddr);
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static void leaveGroup(
            final Object obj,
            final SocketAddress mcastaddr,
            final NetworkInterface netIf) throws IOException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        socket.leaveGroup(mcastaddr, netIf);
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static void send(
            final Object obj,
            final DatagramPacket p,
            final byte ttl) throws IOException {
        // This ttl applies to this packet only. The socket's own time-to-live is left as it was.
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        socket.send(p, ttl);
    }

    /**
     * Woven method for java.net.MulticastSocket. obj is the intercepted socket and is cast as in
     * the other wrappers.
     */
    @InterceptMethod
    public static void setInterface(
            final Object obj,
            final InetAddress inf) throws SocketException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        socket.setInterface(inf);
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static void setLoopbackMode(
            final Object obj,
            final boolean disable) throws SocketException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        // Passing true stops outgoing multicast from looping back to this host.
        socket.setLoopbackMode(disable);
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static void setNetworkInterface(
            final Object obj,
            final NetworkInterface netIf) throws SocketException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        socket.setNetworkInterface(netIf);
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static void setTTL(
            final Object obj,
            final byte ttl) throws IOException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        socket.setTTL(ttl);
    }

    /**
     * Woven method for java.net.MulticastSocket
     * @param obj Intercepted java.net.MulticastSocket object
     */
    @InterceptMethod
    public static void setTimeToLive(
            final Object obj,
            final int ttl) throws IOException {
        final java.net.MulticastSocket socket = (java.net.MulticastSocket) obj;
        // java.net rejects values outside 0 to 255 with IllegalArgumentException.
        socket.setTimeToLive(ttl);
    }


    static final java.net.MulticastSocket createObject_aroundBody0() {
        try {
            // This runs only when the advice invokes the closure. Any checked exception from the
            // constructor leaves through rethrow without being wrapped.
            return new java.net.MulticastSocket();
        } catch (Throwable thrown) {
            // It is written as throw so the compiler sees the branch end, because rethrow itself
            // never returns normally.
            throw rethrow(thrown);
        }
    }

    static final java.net.MulticastSocket createObject_aroundBody2(final int port) {
        try {
            return new java.net.MulticastSocket(port);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final java.net.MulticastSocket createObject_aroundBody4(final SocketAddress socketAddress) {
        try {
            return new java.net.MulticastSocket(socketAddress);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked IOException needs no
        // throws clause. The cast is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
