/*
 * Runs once per accepted connection on the proxy's pool. A single read of up to 8 KB decides
 * between CONNECT tunnelling and plain HTTP, and the bytes read travel along, so the chosen server
 * treats them as the start of the stream.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import citrix.android.util.Log;

import java.io.IOException;
import java.net.Socket;

/**
 * Reads the first bytes of a connection that the proxy accepted and hands it on: a CONNECT request
 * (HTTPS) to the HTTPS server, anything else to the HTTP server.
 */
public class ProxyTask implements Runnable {
    private static final String TAG = ProxyTask.class.getSimpleName();
    private final Socket socket;
    private final MITMHttpsServer httpsServer;
    private final MITMHttpServer httpServer;

    /**
     * id is not kept.
     */
    public ProxyTask(Socket socket, MITMHttpsServer httpsServer, MITMHttpServer httpServer, String id) {
        this.socket = socket;
        this.httpsServer = httpsServer;
        this.httpServer = httpServer;
    }

    @Override
    public void run() {
        try {
            byte[] packet = new byte[8 * 1024];
            int len = socket.getInputStream().read(packet);
            // -1 means the app closed before sending anything.
            if (len <= 0) {
                socket.close();
            } else if (new String(packet, 0, Math.min(len, 8), "US-ASCII").startsWith("CONNECT ")) {
                httpsServer.bindHttpsServer(packet, len, socket);
            } else {
                httpServer.bindHttpServer(packet, len, socket);
            }
        } catch (IOException e) {
            // Only IOExceptions are caught here; the socket is closed whatever went wrong in them.
            Log.d(TAG, "Connection dropped: " + e.getLocalizedMessage());
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
