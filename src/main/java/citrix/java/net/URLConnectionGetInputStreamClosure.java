/*
 * Holds the connection as state[0]; proceeding calls getInputStreamPlain on it and ignores any
 * arguments passed to run.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;

public class URLConnectionGetInputStreamClosure extends AroundClosure {
   public URLConnectionGetInputStreamClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = super.state;
      return URLConnection.getInputStreamPlain(state[0]);
   }
}
