/*
 * Static wrappers over java.net.Socket that take the socket as an untyped target, and every public
 * one is marked @InterceptMethod. Most wrappers cast the target and delegate directly. connect,
 * the six connecting createObject overloads and the two stream getters take a different path: they
 * box their arguments into an AroundClosure and pass it to an around-advice method on the
 * NetworkAspect singleton. Each closure's run calls back into a package-private Body method here,
 * and that method makes the real socket call. Every Body method sends failures through rethrow, so
 * an IOException reaches the original caller unwrapped even though it passes through run, which
 * declares no checked exceptions.
 */
package citrix.java.net;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImplFactory;
import java.nio.channels.SocketChannel;

import org.aspectj.runtime.internal.Conversions;

/**
 * Has no fields. The static synchronized methods all lock Socket.class, so close, the buffer-size
 * and SoTimeout accessors and setSocketImplFactory run one at a time against each other, across
 * all sockets and threads.
 */
public class Socket {

    /**
     * Binds directly, without the aspect. target must be a java.net.Socket or the cast throws
     * ClassCastException; a null bindpoint lets the JDK pick an ephemeral port and a local
     * address.
     */
    @InterceptMethod
    public static void bind(Object target, SocketAddress bindpoint) throws IOException {
        ((java.net.Socket) target).bind(bindpoint);
    }

    /**
     * Closes while holding the class-wide lock, so it cannot overlap a buffer-size or SoTimeout
     * call made through this class on any socket.
     */
    @InterceptMethod
    public static synchronized void close(Object target) throws IOException {
        ((java.net.Socket) target).close();
    }

    /**
     * Connects through the aspect's around advice rather than here. Because connect returns void,
     * whatever the advice returns is discarded.
     */
    @InterceptMethod
    public static void connect(Object target, SocketAddress aSocketAddr) throws IOException {
        // The advice method called below is shared by both connect overloads and all six
        // connecting createObject overloads.
        NetworkAspect aspect = NetworkAspect.aspectOf();
        // The array order fixes the indices ConnectClosure reads: 0 is the socket and 1 is the
        // address.
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new ConnectClosure(new Object[]{target, aSocketAddr}));
    }

    /**
     * Timed connect. A timeout of 5000 is boxed by Conversions.intObject into state[2], and
     * ConnectTimeoutClosure unboxes it back to 5000 before calling the two-argument
     * java.net.Socket.connect.
     */
    @InterceptMethod
    public static void connect(Object target, SocketAddress aSocketAddr, int timeout) throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new ConnectTimeoutClosure(new Object[]{target, aSocketAddr, Conversions.intObject(timeout)}));
    }

    /**
     * Makes the real untimed connect when ConnectClosure runs. Any throwable, checked or not, is
     * rethrown unchanged, so the caller of connect sees the original IOException.
     */
    final static void connectBody(Object target, SocketAddress aSocketAddr) {
        try {
            ((java.net.Socket) target).connect(aSocketAddr);
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw is never reached with a value; it only marks
            // the path as ending for the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Timed variant, reached from ConnectTimeoutClosure. java.net.Socket treats a timeout of 0 as
     * infinite and rejects a negative one, and either failure passes through rethrow.
     */
    final static void connectBody(Object target, SocketAddress aSocketAddr, int timeout) {
        try {
            ((java.net.Socket) target).connect(aSocketAddr, timeout);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an unconnected socket directly, without passing through the aspect.
     */
    @InterceptMethod
    public static java.net.Socket createObject() {
        return new java.net.Socket();
    }

    /**
     * Connecting constructor by host name. The host and the boxed port go into a
     * CreateObjectClosure, and the advice's result is cast back to java.net.Socket; a result of
     * any other type would throw ClassCastException.
     */
    @InterceptMethod
    public static java.net.Socket createObject(String dstName,
                                               int dstPort) throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        return (java.net.Socket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new CreateObjectClosure(new Object[]{dstName, Conversions.intObject(dstPort)}));
    }

    /**
     * Host name plus a local bind address and port. The array order (host, port, local address,
     * local port) must match what CreateObjectWithLocalClosure reads at indices 0 to 3.
     */
    @InterceptMethod
    public static java.net.Socket createObject(String dstName,
                                               int dstPort,
                                               InetAddress localAddr,
                                               int localPort) throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        return (java.net.Socket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new CreateObjectWithLocalClosure(new Object[]{dstName, Conversions.intObject(dstPort), localAddr, Conversions.intObject
                        (localPort)}));
    }

    /**
     * Host name with a stream flag. Conversions.booleanObject boxes the flag and
     * CreateObjectStreamClosure unboxes it before it reaches java.net.Socket(String, int,
     * boolean).
     */
    @InterceptMethod
    public static java.net.Socket createObject(String host,
                                               int port,
                                               boolean stream) throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        return (java.net.Socket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new CreateObjectStreamClosure(new Object[]{host, Conversions.intObject(port), Conversions.booleanObject(stream)}));
    }

    /**
     * Same flow as the host-name overload, except that the remote end is an InetAddress, so the
     * constructor the body calls needs no name lookup.
     */
    @InterceptMethod
    public static java.net.Socket createObject(InetAddress address,
                                               int port) throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        return (java.net.Socket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new CreateObjectAddressClosure(new Object[]{address, Conversions.intObject(port)}));
    }

    /**
     * InetAddress remote end plus a local binding. The ports are boxed at indices 1 and 3 and
     * unboxed by CreateObjectAddressWithLocalClosure.
     */
    @InterceptMethod
    public static java.net.Socket createObject(InetAddress address, int port, InetAddress localAddr, int localPort)
            throws IOException {

        NetworkAspect aspect = NetworkAspect.aspectOf();
        return (java.net.Socket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new CreateObjectAddressWithLocalClosure(new Object[]{address, Conversions.intObject(port), localAddr, Conversions.intObject
                        (localPort)}));
    }

    /**
     * InetAddress remote end with a stream flag, carried through CreateObjectAddressStreamClosure
     * in the order address, port, flag.
     */
    @InterceptMethod
    public static java.net.Socket createObject(InetAddress host, int port, boolean stream)
            throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        return (java.net.Socket) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(
                new CreateObjectAddressStreamClosure(new Object[]{host, Conversions.intObject(port), Conversions.booleanObject(stream)}));
    }

    /**
     * Builds an unconnected socket that will connect through the given proxy; like the no-argument
     * overload, it bypasses the aspect.
     */
    @InterceptMethod
    public static java.net.Socket createObject(Proxy proxy) {
        return new java.net.Socket(proxy);
    }

    /**
     * Real connecting constructor, reached from CreateObjectClosure. An UnknownHostException or
     * IOException escapes unwrapped through rethrow; a new socket goes back through the advice to
     * createObject.
     */
    final static java.net.Socket createObjectBody(String dstName, int dstPort) {
        try {
            return new java.net.Socket(dstName, dstPort);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from CreateObjectWithLocalClosure. The socket binds to localAddr and localPort
     * before connecting to the named host.
     */
    final static java.net.Socket createObjectBody(String dstName, int dstPort, InetAddress localAddr, int localPort) {
        try {
            return new java.net.Socket(dstName, dstPort, localAddr, localPort);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from CreateObjectStreamClosure with the unboxed stream flag.
     */
    final static java.net.Socket createObjectBody(String host, int port, boolean stream) {
        try {
            return new java.net.Socket(host, port, stream);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from CreateObjectAddressClosure. It connects to an already resolved address, and
     * failures pass through rethrow.
     */
    final static java.net.Socket createObjectBody(InetAddress address, int port) {
        try {
            return new java.net.Socket(address, port);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from CreateObjectAddressWithLocalClosure. It binds locally and then connects to the
     * given address.
     */
    final static java.net.Socket createObjectBody(InetAddress address, int port, InetAddress localAddr, int localPort) {
        try {
            return new java.net.Socket(address, port, localAddr, localPort);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from CreateObjectAddressStreamClosure with the unboxed stream flag.
     */
    final static java.net.Socket createObjectBody(InetAddress host, int port, boolean stream) {
        try {
            return new java.net.Socket(host, port, stream);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Delegates directly. The result is null unless the socket came from a SocketChannel.
     */
    @InterceptMethod
    public static SocketChannel getChannel(Object target) {
        return ((java.net.Socket) target).getChannel();
    }

    @InterceptMethod
    public static InetAddress getInetAddress(Object target) {
        return ((java.net.Socket) target).getInetAddress();
    }

    /**
     * Gets the stream through its own advice method, separate from both the connect advice and the
     * output-stream advice, then casts the result to InputStream.
     */
    @InterceptMethod
    public static InputStream getInputStream(Object target) throws IOException {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        return (InputStream) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$5$6be10ccc(
                new GetInputStreamClosure(new Object[]{target}));
    }

    /**
     * Reached from GetInputStreamClosure. java.net.Socket throws if the socket is closed, not
     * connected or has its input shut down, and that IOException passes through rethrow unchanged.
     */
    final static InputStream getInputStreamBody(Object target) {
        try {
            return ((java.net.Socket) target).getInputStream();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @InterceptMethod
    public static boolean getKeepAlive(Object target) throws SocketException {
        return ((java.net.Socket) target).getKeepAlive();
    }

    @InterceptMethod
    public static InetAddress getLocalAddress(Object target) {
        return ((java.net.Socket) target).getLocalAddress();
    }

    @InterceptMethod
    public static int getLocalPort(Object target) {
        return ((java.net.Socket) target).getLocalPort();
    }

    @InterceptMethod
    public static SocketAddress getLocalSocketAddress(Object target) {
        return ((java.net.Socket) target).getLocalSocketAddress();
    }

    @InterceptMethod
    public static boolean getOOBInline(Object target) throws SocketException {
        return ((java.net.Socket) target).getOOBInline();
    }

    /**
     * Same flow as getInputStream but through a third advice method, so the aspect can treat input
     * and output retrieval separately.
     */
    @InterceptMethod
    public static OutputStream getOutputStream(Object target) throws IOException {

        NetworkAspect aspect = NetworkAspect.aspectOf();
        return (OutputStream) aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$6$fa047859(
                new GetOutputStreamClosure(new Object[]{target}));
    }

    /**
     * Reached from GetOutputStreamClosure. Failures such as a closed or unconnected socket escape
     * unchanged through rethrow.
     */
    final static OutputStream getOutputStreamBody(Object target) {
        try {
            return ((java.net.Socket) target).getOutputStream();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @InterceptMethod
    public static int getPort(Object target) {
        return ((java.net.Socket) target).getPort();
    }

    /**
     * Shares the class-wide lock with the other buffer-size and timeout accessors here, so these
     * calls run one at a time across all sockets.
     */
    @InterceptMethod
    public static synchronized int getReceiveBufferSize(Object target) throws SocketException {
        return ((java.net.Socket) target).getReceiveBufferSize();
    }

    @InterceptMethod
    public static SocketAddress getRemoteSocketAddress(Object target) {
        return ((java.net.Socket) target).getRemoteSocketAddress();
    }

    @InterceptMethod
    public static boolean getReuseAddress(Object target) throws SocketException {
        return ((java.net.Socket) target).getReuseAddress();
    }

    /**
     * Takes the same class-wide lock as getReceiveBufferSize.
     */
    @InterceptMethod
    public static synchronized int getSendBufferSize(Object target) throws SocketException {
        return ((java.net.Socket) target).getSendBufferSize();
    }

    /**
     * Delegates directly. The value is -1 when linger is disabled.
     */
    @InterceptMethod
    public static int getSoLinger(Object target) throws SocketException {
        return ((java.net.Socket) target).getSoLinger();
    }

    /**
     * Returns the read timeout in milliseconds under the class-wide lock; 0 means reads block
     * without limit.
     */
    @InterceptMethod
    public static synchronized int getSoTimeout(Object target) throws SocketException {
        return ((java.net.Socket) target).getSoTimeout();
    }

    @InterceptMethod
    public static boolean getTcpNoDelay(Object target) throws SocketException {
        return ((java.net.Socket) target).getTcpNoDelay();
    }

    @InterceptMethod
    public static int getTrafficClass(Object target) throws SocketException {
        return ((java.net.Socket) target).getTrafficClass();
    }

    @InterceptMethod
    public static boolean isBound(Object target) {
        return ((java.net.Socket) target).isBound();
    }

    @InterceptMethod
    public static boolean isClosed(Object target) {
        return ((java.net.Socket) target).isClosed();
    }

    @InterceptMethod
    public static boolean isConnected(Object target) {
        return ((java.net.Socket) target).isConnected();
    }

    @InterceptMethod
    public static boolean isInputShutdown(Object target) {
        return ((java.net.Socket) target).isInputShutdown();
    }

    @InterceptMethod
    public static boolean isOutputShutdown(Object target) {
        return ((java.net.Socket) target).isOutputShutdown();
    }

    /**
     * Delegates directly. Only the low eight bits of value are sent, so 0x1FF sends 0xFF.
     */
    @InterceptMethod
    public static void sendUrgentData(Object target, int value) throws IOException {
        ((java.net.Socket) target).sendUrgentData(value);
    }

    @InterceptMethod
    public static void setKeepAlive(Object target, boolean keepAlive) throws SocketException {
        ((java.net.Socket) target).setKeepAlive(keepAlive);
    }

    @InterceptMethod
    public static void setOOBInline(Object target, boolean oobinline) throws SocketException {
        ((java.net.Socket) target).setOOBInline(oobinline);
    }

    /**
     * The three ints are relative weights: (2, 1, 0) ranks short connection time above low latency
     * and ignores bandwidth.
     */
    @InterceptMethod
    public static void setPerformancePreferences(Object target, int connectionTime,
                                                 int latency,
                                                 int bandwidth) {
        ((java.net.Socket) target).setPerformancePreferences(connectionTime, latency, bandwidth);
    }

    /**
     * Takes the class-wide lock, so it cannot run at the same time as close or the other
     * synchronized accessors here.
     */
    @InterceptMethod
    public static synchronized void setReceiveBufferSize(Object target, int size) throws SocketException {
        ((java.net.Socket) target).setReceiveBufferSize(size);
    }

    @InterceptMethod
    public static void setReuseAddress(Object target, boolean reuse) throws SocketException {
        ((java.net.Socket) target).setReuseAddress(reuse);
    }

    /**
     * Takes the class-wide lock, like setReceiveBufferSize.
     */
    @InterceptMethod
    public static synchronized void setSendBufferSize(Object target, int size) throws SocketException {
        ((java.net.Socket) target).setSendBufferSize(size);
    }

    /**
     * Delegates directly. With on false the timeout is ignored; with on true, java.net.Socket
     * rejects a negative timeout.
     */
    @InterceptMethod
    public static void setSoLinger(Object target, boolean on, int timeout) throws SocketException {
        ((java.net.Socket) target).setSoLinger(on, timeout);
    }

    /**
     * Sets the read timeout in milliseconds under the class-wide lock; 0 disables the timeout.
     */
    @InterceptMethod
    public static synchronized void setSoTimeout(Object target, int timeout) throws SocketException {
        ((java.net.Socket) target).setSoTimeout(timeout);
    }

    /**
     * Installs the factory used for every new socket in the JVM. java.net.Socket allows this once
     * and throws SocketException if a factory is already set.
     */
    @InterceptMethod
    public static synchronized void setSocketImplFactory(SocketImplFactory fac)
            throws IOException {
        java.net.Socket.setSocketImplFactory(fac);
    }

    @InterceptMethod
    public static void setTcpNoDelay(Object target, boolean on) throws SocketException {
        ((java.net.Socket) target).setTcpNoDelay(on);
    }

    @InterceptMethod
    public static void setTrafficClass(Object target, int value) throws SocketException {
        ((java.net.Socket) target).setTrafficClass(value);
    }

    /**
     * Delegates directly. Afterwards, reads from the socket's input stream report end-of-stream.
     */
    @InterceptMethod
    public static void shutdownInput(Object target) throws IOException {
        ((java.net.Socket) target).shutdownInput();
    }

    /**
     * Delegates directly. Data already written is sent, followed by the normal TCP connection
     * close.
     */
    @InterceptMethod
    public static void shutdownOutput(Object target) throws IOException {
        ((java.net.Socket) target).shutdownOutput();
    }

    /**
     * Returns the socket's own toString, not this class's, because target is cast first.
     */
    @InterceptMethod
    public static String toString(Object target) {
        return ((java.net.Socket) target).toString();
    }

    // Rethrows any throwable unchecked so the around bodies can propagate IOExceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased and unchecked, so it never fails at runtime and the original
        // throwable is thrown as-is. Callers infer T as RuntimeException, so they need no throws
        // clause.
        throw (T) t;
    }

}
