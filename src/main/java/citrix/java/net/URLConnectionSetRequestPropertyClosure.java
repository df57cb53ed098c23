package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * This is the innermost step of setRequestProperty. It sets the header on the connection from the
 * values the advice passes to run.
 */
public class URLConnectionSetRequestPropertyClosure extends AroundClosure {
   public URLConnectionSetRequestPropertyClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = super.state;
      // Uses the arguments passed on by the advice, not the stored state.
      URLConnection.setRequestPropertyPlain(args[0], (String)args[1], (String)args[2]);
      return null;
   }
}
