package citrix.java.net;

/**
 * Static forms of java.net.DatagramSocket calls; only its subclass's are called.
 */
public class DatagramSocket {
}
