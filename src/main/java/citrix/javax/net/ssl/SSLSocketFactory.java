package citrix.javax.net.ssl;

/**
 * Static forms of javax.net.ssl.SSLSocketFactory calls; only its subclass's are called.
 */
public class SSLSocketFactory {
}
