/*
 * Stands in for java.net.URL through static methods that take the URL as their first Object
 * argument, cast it, and call the platform method, so a call made on a URL can be sent here
 * instead. Constructors become createObject factories. Only openConnection goes through AspectJ
 * around advice. The one-argument form passes through NetworkAspect's advice, then CSAPIWrap's
 * advice, then the plain platform call, and each step is carried by a closure that calls the next
 * package-private method. The proxy form passes through NetworkAspect only.
 */
package citrix.java.net;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;
import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public final class URL {
   @InterceptMethod
   public static java.net.URL createObject(String spec) throws MalformedURLException {
      return new java.net.URL(spec);
   }

   @InterceptMethod
   public static java.net.URL createObject(String protocol, String host, int port, String file) throws MalformedURLException {
      return new java.net.URL(protocol, host, port, file);
   }

   @InterceptMethod
   public static java.net.URL createObject(String protocol, String host, int port, String file, URLStreamHandler handler) throws MalformedURLException {
      return new java.net.URL(protocol, host, port, file, handler);
   }

   @InterceptMethod
   public static java.net.URL createObject(String protocol, String host, String file) throws MalformedURLException {
      return new java.net.URL(protocol, host, file);
   }

   @InterceptMethod
   public static java.net.URL createObject(java.net.URL context, String spec) throws MalformedURLException {
      return new java.net.URL(context, spec);
   }

   @InterceptMethod
   public static java.net.URL createObject(java.net.URL context, String spec, URLStreamHandler handler) throws MalformedURLException {
      return new java.net.URL(context, spec, handler);
   }

   /**
    * A null URL argument fails with NullPointerException, and any other non-URL object fails with
    * ClassCastException; every casting shim below behaves the same way. The platform equals and
    * hashCode may resolve host names, so both can block on the network.
    */
   @InterceptMethod
   public static boolean equals(Object url, Object other) {
      return ((java.net.URL)url).equals(other);
   }

   @InterceptMethod
   public static String getAuthority(Object url) {
      return ((java.net.URL)url).getAuthority();
   }

   @InterceptMethod
   public static final Object getContent(Object url) throws IOException {
      return ((java.net.URL)url).getContent();
   }

   @InterceptMethod
   public static final Object getContent(Object url, Class[] classes) throws IOException {
      return ((java.net.URL)url).getContent(classes);
   }

   @InterceptMethod
   public static int getDefaultPort(Object url) {
      return ((java.net.URL)url).getDefaultPort();
   }

   @InterceptMethod
   public static String getFile(Object url) {
      return ((java.net.URL)url).getFile();
   }

   @InterceptMethod
   public static String getHost(Object url) {
      return ((java.net.URL)url).getHost();
   }

   @InterceptMethod
   public static String getPath(Object url) {
      return ((java.net.URL)url).getPath();
   }

   /**
    * Returns -1 when the URL names no port, whereas getDefaultPort gives the scheme's port: an
    * http URL without a port yields -1 here and 80 there.
    */
   @InterceptMethod
   public static int getPort(Object url) {
      return ((java.net.URL)url).getPort();
   }

   @InterceptMethod
   public static String getProtocol(Object url) {
      return ((java.net.URL)url).getProtocol();
   }

   @InterceptMethod
   public static String getQuery(Object url) {
      return ((java.net.URL)url).getQuery();
   }

   @InterceptMethod
   public static String getRef(Object url) {
      return ((java.net.URL)url).getRef();
   }

   @InterceptMethod
   public static String getUserInfo(Object url) {
      return ((java.net.URL)url).getUserInfo();
   }

   @InterceptMethod
   public static int hashCode(Object url) {
      return ((java.net.URL)url).hashCode();
   }

   @InterceptMethod
   public static java.net.URLConnection openConnection(Object url) throws IOException {
      // The closure keeps the URL in its state and calls openConnectionWrapped only when
      // NetworkAspect's advice proceeds; whatever the advice returns is cast to URLConnection and
      // returned.
      NetworkAspect aspect = NetworkAspect.aspectOf();
      Object[] args = new Object[]{url};
      return (java.net.URLConnection)aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new URLOpenConnectionWrappedClosure(args));
   }

   @InterceptMethod
   public static java.net.URLConnection openConnection(Object url, Proxy proxy) throws IOException {
      // This form has no CSAPIWrap layer. The URL and proxy are stored in this order because
      // URLOpenConnectionProxyClosure reads them back as state[0] and state[1].
      NetworkAspect aspect = NetworkAspect.aspectOf();
      Object[] args = new Object[]{url, proxy};
      return (java.net.URLConnection)aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new URLOpenConnectionProxyClosure(args));
   }

   static final java.net.URLConnection openConnectionPlain(Object url) {
      // Catching everything lets the platform's IOException leave through the closure's run
      // method, which declares no checked exceptions, and reach the openConnection caller
      // unchanged.
      try {
         return ((java.net.URL)url).openConnection();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static final java.net.URLConnection openConnectionWrapped(Object url) {
      CSAPIWrap wrap = CSAPIWrap.aspectOf();
      Object[] args = new Object[]{url};
      // The closure's state is not what gets opened: URLOpenConnectionPlainClosure opens the URL
      // the CSAPIWrap advice proceeds with, so the advice can substitute a different URL.
      return (java.net.URLConnection)wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$10$88db66ba(url, new URLOpenConnectionPlainClosure(args));
   }

   static final java.net.URLConnection openConnectionProxy(Object url, Proxy proxy) {
      try {
         return ((java.net.URL)url).openConnection(proxy);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @InterceptMethod
   public static final InputStream openStream(Object url) throws IOException {
      return ((java.net.URL)url).openStream();
   }

   @InterceptMethod
   public static boolean sameFile(Object url, java.net.URL other) {
      return ((java.net.URL)url).sameFile(other);
   }

   /**
    * The platform accepts a stream handler factory only once per JVM and throws an Error on a
    * second call; synchronized serialises only the callers that use this shim.
    */
   @InterceptMethod
   public static synchronized void setURLStreamHandlerFactory(URLStreamHandlerFactory factory) {
      java.net.URL.setURLStreamHandlerFactory(factory);
   }

   @InterceptMethod
   public static String toExternalForm(Object url) {
      return ((java.net.URL)url).toExternalForm();
   }

   @InterceptMethod
   public static String toString(Object url) {
      return ((java.net.URL)url).toString();
   }

   @InterceptMethod
   public static URI toURI(Object url) throws URISyntaxException {
      return ((java.net.URL)url).toURI();
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Returning RuntimeException lets callers write throw sneakyThrow(...), so the compiler sees
      // that path end; the method never returns normally.
      throw (T) thrown;
   }
}
