/*
 * Lets a socket whose first bytes were already consumed be handed to code that expects a fresh
 * one. Reads first replay packet up to len and then go on from the wrapped socket, while writes,
 * closing, options and addresses go straight to it. MITMHttpsServer uses it to put the bytes after
 * a CONNECT head back before the TLS handshake, and CtxClientSocket extends it with nothing to
 * replay. The Socket superclass itself is never connected, so state queries are forwarded to show
 * the real connection.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

/**
 * A connected socket seen through another: its input first gives back the bytes already read from
 * it, then reads on.
 */
public class CtxSocket extends Socket {
    private final Socket socket;
    /**
     * The array is kept, not copied, so the caller must leave it alone until it has been replayed.
     */
    private final byte[] packet;
    /**
     * Only the first len bytes are replayed; for example an 8192-byte buffer with len 37 replays
     * 37 bytes, and len 0 replays none.
     */
    private final int len;
    private InputStream in;

    public CtxSocket(Socket socket, byte[] packet, int len) {
        this.socket = socket;
        this.packet = packet;
        this.len = len;
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        // Built once and cached, so the replay happens once; a later call gets the same, partly
        // read stream. Synchronized so that two callers don't each build one.
        if (in == null) {
            in = new SequenceInputStream(new ByteArrayInputStream(packet, 0, len), socket.getInputStream());
        }
        return in;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    @Override
    public synchronized void close() throws IOException {
        // Closes the wrapped socket; isClosed is forwarded, so it reports that.
        socket.close();
    }

    @Override
    public void shutdownInput() throws IOException {
        socket.shutdownInput();
    }

    @Override
    public void shutdownOutput() throws IOException {
        socket.shutdownOutput();
    }

    @Override
    public boolean isConnected() {
        return socket.isConnected();
    }

    @Override
    public boolean isBound() {
        return socket.isBound();
    }

    @Override
    public boolean isClosed() {
        return socket.isClosed();
    }

    @Override
    public boolean isInputShutdown() {
        return socket.isInputShutdown();
    }

    @Override
    public boolean isOutputShutdown() {
        return socket.isOutputShutdown();
    }

    @Override
    public InetAddress getInetAddress() {
        return socket.getInetAddress();
    }

    @Override
    public int getPort() {
        return socket.getPort();
    }

    @Override
    public InetAddress getLocalAddress() {
        return socket.getLocalAddress();
    }

    @Override
    public int getLocalPort() {
        return socket.getLocalPort();
    }

    @Override
    public SocketAddress getRemoteSocketAddress() {
        return socket.getRemoteSocketAddress();
    }

    @Override
    public SocketAddress getLocalSocketAddress() {
        return socket.getLocalSocketAddress();
    }

    @Override
    public synchronized int getSoTimeout() throws SocketException {
        return socket.getSoTimeout();
    }

    /**
     * The timeout governs only the socket part, since the replayed bytes never block.
     */
    @Override
    public synchronized void setSoTimeout(int timeout) throws SocketException {
        socket.setSoTimeout(timeout);
    }

    @Override
    public void setTcpNoDelay(boolean on) throws SocketException {
        socket.setTcpNoDelay(on);
    }

    @Override
    public void setKeepAlive(boolean on) throws SocketException {
        socket.setKeepAlive(on);
    }

    @Override
    public void setSoLinger(boolean on, int linger) throws SocketException {
        socket.setSoLinger(on, linger);
    }

    @Override
    public synchronized int getReceiveBufferSize() throws SocketException {
        return socket.getReceiveBufferSize();
    }

    @Override
    public synchronized int getSendBufferSize() throws SocketException {
        return socket.getSendBufferSize();
    }

    @Override
    public String toString() {
        // Shows the wrapped socket, which is the real endpoint.
        return socket.toString();
    }
}
