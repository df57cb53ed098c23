package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * This closure is the CSAPIWrap step. run makes the plain URL.openConnection() call.
 */
public class URLOpenConnectionPlainClosure extends AroundClosure {
   public URLOpenConnectionPlainClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = super.state;
      // Uses the arguments passed on by the advice, not the stored state.
      return URL.openConnectionPlain(args[0]);
   }
}
