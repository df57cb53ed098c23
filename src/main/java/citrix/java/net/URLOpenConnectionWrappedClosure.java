/*
 * Proceeding from NetworkAspect's advice passes the stored URL to openConnectionWrapped, which
 * adds the CSAPIWrap layer next.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;

public class URLOpenConnectionWrappedClosure extends AroundClosure {
   public URLOpenConnectionWrappedClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = super.state;
      return URL.openConnectionWrapped(state[0]);
   }
}
