/*
 * Closure whose run sets the user-agent string on the Android WebSettings object passed as the
 * first run argument.
 */
package citrix.android.webkit;

import org.aspectj.runtime.internal.AroundClosure;

public class WebSettings$AjcClosure1 extends AroundClosure {
   public WebSettings$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WebSettings.setUserAgentString_aroundBody0(args[0], (String)args[1]);
      return null;
   }
}
