/*
 * Proceeding opens the stored URL through the stored proxy, read from state[0] and state[1];
 * arguments passed to run are ignored.
 */
package citrix.java.net;

import java.net.Proxy;

import org.aspectj.runtime.internal.AroundClosure;

public class URLOpenConnectionProxyClosure extends AroundClosure {
   public URLOpenConnectionProxyClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = super.state;
      return URL.openConnectionProxy(state[0], (Proxy)state[1]);
   }
}
