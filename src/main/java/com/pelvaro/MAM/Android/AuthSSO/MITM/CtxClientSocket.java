/*
 * Wraps the outbound socket so a background thread can wait on a one-byte read while the
 * connection is idle. startReading launches that thread. The next read through getInputStream
 * joins it and returns its byte, reports end of stream, or reads the socket directly when no watch
 * ran. The fields watcher, watched, closing and appSocket are guarded by the instance lock. The
 * join happens outside the lock, so the watcher and shutDown can still take it.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.Socket;

/**
 * The outbound socket of a proxied connection. Between two requests startReading watches it: when
 * the remote end closes, the app's socket is closed too, so that the app does not send its next
 * request on a connection that is gone. A byte that arrives meanwhile starts the next response.
 */
public class CtxClientSocket extends CtxSocket {
    /**
     * -2 can't collide with a read result, which is always 0 to 255 or -1.
     */
    private static final int NONE = -2;
    private Thread watcher;
    private int watched = NONE;
    private boolean closing;
    private Socket appSocket;
    private InputStream in;

    public CtxClientSocket(Socket socket) {
        // Nothing is pre-read, so the replay stream of CtxSocket goes straight to the socket.
        super(socket, new byte[0], 0);
    }

    /**
     * Watches this socket for the remote end closing, and then closes appSocket.
     */
    public synchronized void startReading(final Socket appSocket) {
        // The field is refreshed on every call for shutDown, while a running watcher closes the
        // socket passed to the call that started it.
        this.appSocket = appSocket;
        // Only one watch at a time, and none once shutDownClientSide has run.
        if (watcher != null || closing) {
            return;
        }
        watcher = new Thread(new Runnable() {
            @Override
            public void run() {
                int b;
                try {
                    // This bypasses the overriding getInputStream, so the watcher never calls
                    // takeWatched and joins itself. It reads the same cached stream the filter
                    // wraps, so the byte it takes must be handed back through watched.
                    b = CtxClientSocket.super.getInputStream().read();
                } catch (IOException e) {
                    // A failed read counts as the remote end closing.
                    b = -1;
                }
                synchronized (CtxClientSocket.this) {
                    watched = b;
                    // A close made on purpose by shutDownClientSide also ends the read. The
                    // closing check keeps that from closing the app's socket as well.
                    if (b == -1 && !closing) {
                        closeQuietly(appSocket);
                    }
                }
            }
        });
        // A daemon thread, so a read blocked on an idle connection does not keep the process
        // alive.
        watcher.setDaemon(true);
        watcher.start();
    }

    /**
     * Closes the outbound side only, as when the connection switches mode.
     */
    public synchronized void shutDownClientSide() {
        // Set under the lock before the close, so the watcher, woken by the close, sees it when it
        // gets the lock.
        closing = true;
        closeQuietly(this);
    }

    /**
     * Closes the outbound side and the app's socket.
     */
    public synchronized void shutDown() {
        shutDownClientSide();
        closeQuietly(appSocket);
    }

    /**
     * Waits for a running watch and gives the byte it read, or NONE.
     */
    private int takeWatched() throws IOException {
        Thread running;
        synchronized (this) {
            running = watcher;
        }
        // The join runs outside the lock because the watcher needs the lock to store its byte;
        // joining while holding it would deadlock.
        if (running != null) {
            try {
                running.join();
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
        }
        synchronized (this) {
            int b = watched;
            // The watch is reset, so later reads go to the socket until startReading is called
            // again.
            watched = NONE;
            watcher = null;
            return b;
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
        }
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        if (in == null) {
            in = new FilterInputStream(super.getInputStream()) {
                @Override
                public int read() throws IOException {
                    byte[] b = new byte[1];
                    // Single-byte reads go through the array read so that they also consume a
                    // watched byte.
                    return read(b, 0, 1) == -1 ? -1 : b[0] & 0xff;
                }

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    // For example, if the watch read 0x48, a read asking for 8192 bytes gets just
                    // that one byte, and the rest come on the next call.
                    int first = takeWatched();
                    if (first == NONE) {
                        return super.read(b, off, len);
                    }
                    if (first == -1) {
                        return -1;
                    }
                    b[off] = (byte) first;
                    return 1;
                }
            };
        }
        return in;
    }
}
