/*
 * Builds the TLS material and the loopback servers for the sign-on tests. makeKeys must run before
 * anything else, which is why every public helper calls it first. load and tls turn the two PKCS12
 * files into SSLContexts for the gateway, the origins and the client side of get. agent writes the
 * gateway and keystore settings that the runtime reads. get returns status and body as one string.
 */
package com.pelvaro.MAM.Android.AuthSSO;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvaro.MAM.Agent;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import gateway.GatewayServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Set-up of the single sign-on tests: the key pair of the gateway and the origins ("localhost", made
 * by the build as the JVM's trust store), a user's client certificate made here with the JDK's
 * keytool, the gateway stand-in, and local origins that answer with what they were asked.
 */
public class SsoFixture {
    /**
     * One password guards both keystores and their keys: keytool receives it as store and key
     * password, and tls unlocks keys with it.
     */
    static final String PASSWORD = "changeit";
    static File serverKeys;
    /**
     * A non-null clientKeys marks both files as made, so later calls in the same JVM reuse them.
     */
    static File clientKeys;

    /**
     * synchronized so that two first calls cannot both run keytool.
     */
    static synchronized void makeKeys() throws Exception {
        if (clientKeys != null) {
            return;
        }
        // The server keys are the JVM's own trust store, so default clients already trust what the
        // servers present.
        serverKeys = new File(System.getProperty("javax.net.ssl.trustStore"));
        clientKeys = keytool(new File(Files.createTempDirectory("sso").toFile(), "client.p12"), "CN=Test User");
    }

    private static File keytool(File file, String name) throws Exception {
        // Runs the running JDK's keytool, found under java.home, to make a 2048-bit RSA pair valid
        // for two days under alias "key" with the given subject. A fresh temporary directory means
        // the keystore path never already holds that alias.
        ProcessBuilder builder = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-alias", "key", "-dname", name,
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD);
        // inheritIO sends keytool's output to the test console; a non-zero exit stops set-up here
        // rather than at a later load.
        if (builder.inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        return file;
    }

    /**
     * Closes the stream itself, so callers can pass a freshly opened stream inline.
     */
    static KeyStore load(InputStream in, String password) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(in, password.toCharArray());
        in.close();
        return keyStore;
    }

    /**
     * Builds a TLS context from an optional key store and a store of trusted certificates. With
     * keys null the context has no key managers and presents no certificate. With trusted null the
     * trust managers fall back to the JVM default trust store, which is serverKeys.
     */
    static SSLContext tls(KeyStore keys, KeyStore trusted) throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        if (keys != null) {
            kmf.init(keys, PASSWORD.toCharArray());
        }
        tmf.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys == null ? null : kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return tls;
    }

    /** The gateway stand-in on loopback, trusting the user's certificate. */
    public static GatewayServer gateway(String prefix) throws Exception {
        makeKeys();
        // The gateway presents the server key and trusts the certificates in the client keystore.
        return new GatewayServer(tls(load(new FileInputStream(serverKeys), PASSWORD), load(new FileInputStream(clientKeys), PASSWORD)), prefix);
    }

    /** Installs the agent, set to send the app to the gateway with the user's client certificate. */
    public static SharedPreferences agent(Context context, String gatewayUrl) throws Exception {
        makeKeys();
        SharedPreferences settings = Agent.install(context);
        // AG_FQDN keeps only the host of the gateway URL; commit writes synchronously, so the
        // runtime sees the values at once.
        settings.edit().putString("Gateway", gatewayUrl).putString("AG_FQDN", new URL(gatewayUrl).getHost())
                .putString("ClientCertFile", clientKeys.getPath()).putString("ClientCertPassword", PASSWORD).commit();
        return settings;
    }

    /** An origin on loopback answering "<scheme> <method> <path>"; returns its base URL. */
    public static String origin(boolean https) throws Exception {
        makeKeys();
        // Port 0 lets the system choose a free loopback port, which is read back for the returned
        // URL.
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        HttpServer server = https ? HttpsServer.create(address, 0) : HttpServer.create(address, 0);
        // An HTTPS origin presents the server key, trusts the default store and, with a plain
        // configurator, asks no client certificate.
        if (https) {
            ((HttpsServer) server).setHttpsConfigurator(new HttpsConfigurator(tls(load(new FileInputStream(serverKeys), PASSWORD), null)));
        }
        // Every path reaches this root context. A GET of /signed over HTTPS answers "https GET
        // /signed", with the length sent before the body.
        server.createContext("/", ex -> {
            byte[] body = ((https ? "https " : "http ") + ex.getRequestMethod() + " " + ex.getRequestURI()).getBytes("UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // The URL names localhost, so HTTPS host-name checks match the localhost certificate.
        return (https ? "https" : "http") + "://localhost:" + server.getAddress().getPort();
    }

    /**
     * GET through the proxy at proxyPort, or (-1) the one the app's settings name; HTTPS trusts the
     * proxy's own certificate, as the app's web view does.
     */
    public static String get(Context context, String url, int proxyPort) throws Exception {
        URL target = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) (proxyPort == -1 ? target.openConnection()
                : target.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxyPort))));
        if (conn instanceof HttpsURLConnection) {
            ((HttpsURLConnection) conn).setSSLSocketFactory(tls(null, load(context.getAssets().open("mitm.p12"), "localproxy")).getSocketFactory());
        }
        conn.setReadTimeout(20000);
        // getResponseCode sends the request. From 400 up the body is on the error stream, which is
        // null when there is none.
        InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
        // Asked after the request, so a direct connection throws and no test can pass without the
        // proxy.
        if (!conn.usingProxy()) {
            throw new IllegalStateException(url + " went around the proxy");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; in != null && (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        // For example, "200 https GET /signed", or "502 " with a trailing space when there is no
        // body.
        return conn.getResponseCode() + " " + out.toString("UTF-8");
    }
}
