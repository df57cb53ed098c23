/*
 * Enforces a network access policy on woven code through around advice on URL connections, socket
 * construction, socket stream access, WebViewClient SSL error handling and Apache HTTP Scheme
 * construction. Each advice first asks PolicyManager.isBlocked with the "NetworkAccess" key. When
 * access is blocked, the connect, socket and stream advice throw IOException instead of
 * proceeding, the WebView advice returns true, and the Scheme advice substitutes a proxied socket
 * factory. Woven code enters through the public ajc$around methods, each of which links its
 * closure into a join point and hands it to the matching advice.
 */
package com.pelvaro.APIContainment.aspects;

import com.pelvaro.APIContainment.helper.FactoryDelegator;
import com.pelvaro.APIContainment.helper.NetworkInputStream;
import com.pelvaro.APIContainment.helper.NetworkOutputStream;
import com.pelvaro.APIContainment.policies.PolicyManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;

import org.apache.http.conn.scheme.SocketFactory;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Guards network APIs with the network access policy.
 */
@Aspect
public class NetworkAspect {

   /**
    * Holds the single shared instance created by the static initializer; it stays null if
    * construction threw.
    */
   public static NetworkAspect singletonInstance = null;
   private static Throwable initFailureCause;

   static {
      // A failure here is kept in initFailureCause rather than thrown, so class loading still
      // succeeds and aspectOf can report the cause later.
      try {
         singletonInstance = new NetworkAspect();
      } catch (Throwable e) {
         initFailureCause = e;
      }
   }

   /**
    * Returns the shared instance, or throws NoAspectBoundException carrying the recorded
    * construction failure when no instance exists.
    */
   public static NetworkAspect aspectOf() {
      if (singletonInstance == null) {
         throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_NetworkAspect", initFailureCause);
      }
      return singletonInstance;
   }

   public static boolean hasAspect() {
      return singletonInstance != null;
   }

   /**
    * The woven members that the citrix network wrappers and draleVel's WebViewClient call, each
    * joined to the advice of the same purpose below.
    */
   public Object ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$1$c08112da(AroundClosure closure) {
      // Any throwable from the advice is passed through ClosureJoinPoint.rethrow and thrown from
      // here, as in every wrapper below.
      try {
         return checkWebViewAccess(closure.linkClosureAndJoinPoint());
      } catch (Throwable t) {
         throw ClosureJoinPoint.<RuntimeException>rethrow(t);
      }
   }

   public Object ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$2$ee2b5dee(SocketFactory factory, int port, AroundClosure closure) {
      try {
         // The factory and port are linked into the join point so the advice's proceed call can
         // replace them.
         return wrapSchemeSocketFactory(factory, port, ClosureJoinPoint.link(closure, null, factory, port));
      } catch (Throwable t) {
         throw ClosureJoinPoint.<RuntimeException>rethrow(t);
      }
   }

   public Object ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$3$2e2a9597(AroundClosure closure) throws IOException {
      try {
         return checkNetworkConnect(ClosureJoinPoint.link(closure, null));
      } catch (Throwable t) {
         throw ClosureJoinPoint.<RuntimeException>rethrow(t);
      }
   }

   public Object ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(AroundClosure closure) throws IOException {
      try {
         return checkSocketCreation(ClosureJoinPoint.link(closure, null));
      } catch (Throwable t) {
         throw ClosureJoinPoint.<RuntimeException>rethrow(t);
      }
   }

   public Object ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$5$6be10ccc(AroundClosure closure) throws IOException {
      try {
         return wrapSocketInputStream(ClosureJoinPoint.link(closure, null));
      } catch (Throwable t) {
         throw ClosureJoinPoint.<RuntimeException>rethrow(t);
      }
   }

   public Object ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$6$fa047859(AroundClosure closure) throws IOException {
      try {
         return wrapSocketOutputStream(ClosureJoinPoint.link(closure, null));
      } catch (Throwable t) {
         throw ClosureJoinPoint.<RuntimeException>rethrow(t);
      }
   }

   /**
    * Matches calls to URL.openConnection() from any woven code.
    */
   @Pointcut("call(java.net.URLConnection java.net.URL.openConnection())")
   void networkConnect() {
   }

   /**
    * Matches execution of onReceivedSslError, the callback through which a WebView reports a
    * certificate problem.
    */
   @Pointcut("execution(* android.webkit.WebViewClient.onReceivedSslError(..))")
   void webView() {
   }

   /**
    * Matches calls to the static getDefault method of SSL socket factory types in javax.net.ssl
    * and its subpackages.
    */
   @Pointcut("call(javax.net.ssl..*SocketFactory javax.net.ssl..*.getDefault())")
   void socketFactoryCreation() {
   }

   /**
    * Matches every call to a java.net.Socket constructor, whatever its arguments.
    */
   @Pointcut("call(java.net.Socket java.net.Socket.new(..))")
   void networkOP() {
   }

   @Pointcut("call(java.io.InputStream java.net.Socket.getInputStream())")
   void networkInputOperation() {
   }

   @Pointcut("call(java.io.OutputStream java.net.Socket.getOutputStream())")
   void networkOutputOperation() {
   }

   // Pointcut to capture the API
   //   	org.apache.http.impl.client.AbstractHttpClient.execute(..)
   @Pointcut("call(* org.apache.http.impl.client.AbstractHttpClient.execute(org.apache.http.client.methods.HttpUriRequest))")
   void httpClientExecute() {
   }

   /**
    * Matches construction of Apache Scheme objects only when the constructing code itself lies
    * inside org.apache packages.
    */
   @Pointcut("call(org.apache.http.conn.scheme.Scheme new(..)) && within(org.apache..*)")
   void apacheScheme() {
   }

   // Returns true instead of proceeding while network access is blocked.
   @Around("webView()")
   public Object checkWebViewAccess(ProceedingJoinPoint pjp) throws Throwable {
      // When access is blocked, true is returned and the client's own handler is never run.
      boolean blocked = PolicyManager.isBlocked("NetworkAccess", true);
      return blocked ? Boolean.valueOf(true) : pjp.proceed();
   }

   // Hands a delegating proxy of the socket factory to the scheme while
   // network access is blocked.
   @Around("apacheScheme() && args(*, factory, port)")
   public Object wrapSchemeSocketFactory(SocketFactory factory, int port, ProceedingJoinPoint pjp) throws Throwable {
      boolean blocked = PolicyManager.isBlocked("NetworkAccess", true);
      SocketFactory schemeFactory;
      if (blocked) {
         // The proxy implements only SocketFactory, uses the original factory's class loader, and
         // routes calls through a FactoryDelegator built over the original factory.
         Class<?>[] interfaces = { SocketFactory.class };
         schemeFactory = (SocketFactory) Proxy.newProxyInstance(factory.getClass().getClassLoader(), interfaces,
               new FactoryDelegator(interfaces, new Object[] { factory }));
      } else {
         schemeFactory = factory;
      }
      // Proceeds with the possibly substituted factory and the unchanged port as the Scheme's
      // bound arguments.
      return pjp.proceed(new Object[] { schemeFactory, port });
   }

   @Around("networkConnect()")
   public Object checkNetworkConnect(ProceedingJoinPoint pjp) throws Throwable {
      // The check runs before proceed, so openConnection is never invoked while access is blocked,
      // and the IOException is one that openConnection callers already handle.
      boolean blocked = PolicyManager.isBlocked("NetworkAccess", true);
      if (blocked) {
         throw new IOException("");
      }
      return pjp.proceed();
   }

   @Around("networkOP()")
   public Object checkSocketCreation(ProceedingJoinPoint pjp) throws Throwable {
      // Throwing before proceed means no socket object is constructed while access is blocked.
      boolean blocked = PolicyManager.isBlocked("NetworkAccess", true);
      if (blocked) {
         throw new IOException("");
      }
      return pjp.proceed();
   }

   @Around("networkInputOperation()")
   public Object wrapSocketInputStream(ProceedingJoinPoint pjp) throws Throwable {
      // Blocked access fails before getInputStream runs on the socket.
      boolean blocked = PolicyManager.isBlocked("NetworkAccess", true);
      if (blocked) {
         throw new IOException("");
      }
      // Otherwise the real stream is wrapped in a NetworkInputStream, so callers only ever receive
      // the wrapper.
      return new NetworkInputStream((InputStream) pjp.proceed());
   }

   @Around("networkOutputOperation()")
   public Object wrapSocketOutputStream(ProceedingJoinPoint pjp) throws Throwable {
      boolean blocked = PolicyManager.isBlocked("NetworkAccess", true);
      if (blocked) {
         throw new IOException("");
      }
      // Mirrors the input side: the socket's real output stream reaches callers only inside a
      // NetworkOutputStream.
      return new NetworkOutputStream((OutputStream) pjp.proceed());
   }

}
