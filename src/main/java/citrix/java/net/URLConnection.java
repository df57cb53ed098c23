/*
 * Mirrors java.net.URLConnection as static shims: instance methods take the connection as an
 * Object first argument, cast it and call the platform method, and static platform methods are
 * forwarded as they are. Four operations go through AspectJ around advice before touching the
 * connection: connect, getInputStream and getOutputStream through NetworkAspect, and
 * setRequestProperty through CSAPIWrap. Each of these builds a closure whose run calls the
 * matching package-private plain method, so the real call happens only when the advice proceeds.
 * The plain methods rethrow the platform's checked exceptions unchanged, which lets them surface
 * from the public shims that declare IOException.
 */
package citrix.java.net;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;
import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ContentHandlerFactory;
import java.net.FileNameMap;
import java.security.Permission;
import java.util.Map;

public class URLConnection {
   protected boolean allowUserInteraction;
   protected boolean connected;
   protected boolean doInput;
   protected boolean doOutput;
   protected long ifModifiedSince;
   protected java.net.URL url;
   protected boolean useCaches;

   /**
    * The value is appended without replacing earlier values for the same key; only
    * setRequestProperty below is routed through advice.
    */
   @InterceptMethod
   public static void addRequestProperty(Object connection, String key, String value) {
      ((java.net.URLConnection)connection).addRequestProperty(key, value);
   }

   /**
    * Uses the same NetworkAspect advice as URL.openConnection, with the connection as the
    * closure's only state element. The advice's result is dropped because connect returns nothing.
    */
   @InterceptMethod
   public static void connect(Object connection) throws IOException {
      NetworkAspect aspect = NetworkAspect.aspectOf();
      Object[] args = new Object[]{connection};
      aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new URLConnectionConnectClosure(args));
   }

   static final void connectPlain(Object connection) {
      // The platform ignores connect on an already opened connection, so proceeding twice does not
      // reconnect. The catch exists so the IOException can cross the closure's run method.
      try {
         ((java.net.URLConnection)connection).connect();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @InterceptMethod
   public static boolean getAllowUserInteraction(Object connection) {
      return ((java.net.URLConnection)connection).getAllowUserInteraction();
   }

   @InterceptMethod
   public static int getConnectTimeout(Object connection) {
      return ((java.net.URLConnection)connection).getConnectTimeout();
   }

   @InterceptMethod
   public static Object getContent(Object connection) throws IOException {
      return ((java.net.URLConnection)connection).getContent();
   }

   @InterceptMethod
   public static Object getContent(Object connection, Class[] classes) throws IOException {
      return ((java.net.URLConnection)connection).getContent(classes);
   }

   @InterceptMethod
   public static String getContentEncoding(Object connection) {
      return ((java.net.URLConnection)connection).getContentEncoding();
   }

   /**
    * Returns -1 when the length is unknown or too large for an int.
    */
   @InterceptMethod
   public static int getContentLength(Object connection) {
      return ((java.net.URLConnection)connection).getContentLength();
   }

   @InterceptMethod
   public static String getContentType(Object connection) {
      return ((java.net.URLConnection)connection).getContentType();
   }

   @InterceptMethod
   public static long getDate(Object connection) {
      return ((java.net.URLConnection)connection).getDate();
   }

   @InterceptMethod
   public static boolean getDefaultAllowUserInteraction() {
      return java.net.URLConnection.getDefaultAllowUserInteraction();
   }

   @InterceptMethod
   public static String getDefaultRequestProperty(String key) {
      return java.net.URLConnection.getDefaultRequestProperty(key);
   }

   @InterceptMethod
   public static boolean getDefaultUseCaches(Object connection) {
      return ((java.net.URLConnection)connection).getDefaultUseCaches();
   }

   @InterceptMethod
   public static boolean getDoInput(Object connection) {
      return ((java.net.URLConnection)connection).getDoInput();
   }

   @InterceptMethod
   public static boolean getDoOutput(Object connection) {
      return ((java.net.URLConnection)connection).getDoOutput();
   }

   @InterceptMethod
   public static long getExpiration(Object connection) {
      return ((java.net.URLConnection)connection).getExpiration();
   }

   @InterceptMethod
   public static FileNameMap getFileNameMap() {
      return java.net.URLConnection.getFileNameMap();
   }

   @InterceptMethod
   public static String getHeaderField(Object connection, int index) {
      return ((java.net.URLConnection)connection).getHeaderField(index);
   }

   @InterceptMethod
   public static String getHeaderField(Object connection, String name) {
      return ((java.net.URLConnection)connection).getHeaderField(name);
   }

   @InterceptMethod
   public static long getHeaderFieldDate(Object connection, String name, long defaultValue) {
      return ((java.net.URLConnection)connection).getHeaderFieldDate(name, defaultValue);
   }

   /**
    * The given default is returned when the header is missing or does not parse as a number.
    */
   @InterceptMethod
   public static int getHeaderFieldInt(Object connection, String name, int defaultValue) {
      return ((java.net.URLConnection)connection).getHeaderFieldInt(name, defaultValue);
   }

   @InterceptMethod
   public static String getHeaderFieldKey(Object connection, int index) {
      return ((java.net.URLConnection)connection).getHeaderFieldKey(index);
   }

   @InterceptMethod
   public static Map getHeaderFields(Object connection) {
      return ((java.net.URLConnection)connection).getHeaderFields();
   }

   @InterceptMethod
   public static long getIfModifiedSince(Object connection) {
      return ((java.net.URLConnection)connection).getIfModifiedSince();
   }

   @InterceptMethod
   public static InputStream getInputStream(Object connection) throws IOException {
      // Uses a different NetworkAspect advice than connect. The platform call may open the
      // connection itself, so the network can be reached here without an earlier connect.
      NetworkAspect aspect = NetworkAspect.aspectOf();
      Object[] args = new Object[]{connection};
      return (InputStream)aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$5$6be10ccc(new URLConnectionGetInputStreamClosure(args));
   }

   static final InputStream getInputStreamPlain(Object connection) {
      // As in connectPlain, the catch passes the platform's IOException through the closure to the
      // getInputStream caller as is.
      try {
         return ((java.net.URLConnection)connection).getInputStream();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @InterceptMethod
   public static long getLastModified(Object connection) {
      return ((java.net.URLConnection)connection).getLastModified();
   }

   @InterceptMethod
   public static OutputStream getOutputStream(Object connection) throws IOException {
      NetworkAspect aspect = NetworkAspect.aspectOf();
      Object[] args = new Object[]{connection};
      // Has its own NetworkAspect advice. HTTP connections reject this call unless
      // setDoOutput(true) was made first, and that exception reaches the caller through
      // getOutputStreamPlain.
      return (OutputStream)aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$6$fa047859(new URLConnectionGetOutputStreamClosure(args));
   }

   static final OutputStream getOutputStreamPlain(Object connection) {
      try {
         return ((java.net.URLConnection)connection).getOutputStream();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @InterceptMethod
   public static Permission getPermission(Object connection) throws IOException {
      return ((java.net.URLConnection)connection).getPermission();
   }

   @InterceptMethod
   public static int getReadTimeout(Object connection) {
      return ((java.net.URLConnection)connection).getReadTimeout();
   }

   @InterceptMethod
   public static Map getRequestProperties(Object connection) {
      return ((java.net.URLConnection)connection).getRequestProperties();
   }

   @InterceptMethod
   public static String getRequestProperty(Object connection, String key) {
      return ((java.net.URLConnection)connection).getRequestProperty(key);
   }

   @InterceptMethod
   public static java.net.URL getURL(Object connection) {
      return ((java.net.URLConnection)connection).getURL();
   }

   @InterceptMethod
   public static boolean getUseCaches(Object connection) {
      return ((java.net.URLConnection)connection).getUseCaches();
   }

   @InterceptMethod
   public static String guessContentTypeFromName(String fileName) {
      return java.net.URLConnection.guessContentTypeFromName(fileName);
   }

   @InterceptMethod
   public static String guessContentTypeFromStream(InputStream stream) throws IOException {
      return java.net.URLConnection.guessContentTypeFromStream(stream);
   }

   @InterceptMethod
   public static void setAllowUserInteraction(Object connection, boolean allow) {
      ((java.net.URLConnection)connection).setAllowUserInteraction(allow);
   }

   /**
    * Zero means no timeout, and a negative value makes the platform throw
    * IllegalArgumentException; setReadTimeout follows the same rule.
    */
   @InterceptMethod
   public static void setConnectTimeout(Object connection, int timeout) {
      ((java.net.URLConnection)connection).setConnectTimeout(timeout);
   }

   /**
    * As with URL.setURLStreamHandlerFactory, the platform allows this factory to be set only once
    * and throws an Error after that.
    */
   @InterceptMethod
   public static synchronized void setContentHandlerFactory(ContentHandlerFactory factory) {
      java.net.URLConnection.setContentHandlerFactory(factory);
   }

   @InterceptMethod
   public static void setDefaultAllowUserInteraction(boolean allow) {
      java.net.URLConnection.setDefaultAllowUserInteraction(allow);
   }

   @InterceptMethod
   public static void setDefaultRequestProperty(String key, String value) {
      // The platform has deprecated the default request properties: setting one has no effect, and
      // getDefaultRequestProperty returns null.
      java.net.URLConnection.setDefaultRequestProperty(key, value);
   }

   /**
    * Although the platform method is called on one connection, it changes the default for
    * connections created afterwards.
    */
   @InterceptMethod
   public static void setDefaultUseCaches(Object connection, boolean useCaches) {
      ((java.net.URLConnection)connection).setDefaultUseCaches(useCaches);
   }

   @InterceptMethod
   public static void setDoInput(Object connection, boolean doInput) {
      ((java.net.URLConnection)connection).setDoInput(doInput);
   }

   /**
    * The platform throws IllegalStateException if this is called after the connection is open, so
    * it must precede connect or getOutputStream.
    */
   @InterceptMethod
   public static void setDoOutput(Object connection, boolean doOutput) {
      ((java.net.URLConnection)connection).setDoOutput(doOutput);
   }

   @InterceptMethod
   public static void setFileNameMap(FileNameMap map) {
      java.net.URLConnection.setFileNameMap(map);
   }

   @InterceptMethod
   public static void setIfModifiedSince(Object connection, long ifModifiedSince) {
      ((java.net.URLConnection)connection).setIfModifiedSince(ifModifiedSince);
   }

   @InterceptMethod
   public static void setReadTimeout(Object connection, int timeout) {
      ((java.net.URLConnection)connection).setReadTimeout(timeout);
   }

   @InterceptMethod
   public static void setRequestProperty(Object connection, String key, String value) {
      CSAPIWrap wrap = CSAPIWrap.aspectOf();
      Object[] args = new Object[]{connection, key, value};
      // The key and value are also stored in the closure, but
      // URLConnectionSetRequestPropertyClosure calls the plain setter with the arguments the
      // advice proceeds with, so the advice can rewrite the header name or value.
      wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$11$e95c7de1(connection, key, value, new URLConnectionSetRequestPropertyClosure(args));
   }

   /**
    * No catch is needed because the platform setter declares no checked exception. Its
    * IllegalStateException (already connected) and NullPointerException (null key) propagate
    * through the advice.
    */
   static final void setRequestPropertyPlain(Object connection, String key, String value) {
      ((java.net.URLConnection)connection).setRequestProperty(key, value);
   }

   @InterceptMethod
   public static void setUseCaches(Object connection, boolean useCaches) {
      ((java.net.URLConnection)connection).setUseCaches(useCaches);
   }

   @InterceptMethod
   public static String toString(Object connection) {
      return ((java.net.URLConnection)connection).toString();
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
