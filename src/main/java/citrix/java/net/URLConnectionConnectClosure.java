/*
 * Holds the connection as state[0]; proceeding runs connectPlain on it and yields null, since
 * connect has no result.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;

public class URLConnectionConnectClosure extends AroundClosure {
   public URLConnectionConnectClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = super.state;
      URLConnection.connectPlain(state[0]);
      return null;
   }
}
