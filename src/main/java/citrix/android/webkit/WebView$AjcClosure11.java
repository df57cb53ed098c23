/*
 * Closure that loads a URL, taking the target view from the run arguments and the URL string from
 * captured state[1].
 */
package citrix.android.webkit;

import org.aspectj.runtime.internal.AroundClosure;

public class WebView$AjcClosure11 extends AroundClosure {
   public WebView$AjcClosure11(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WebView.loadUrl_aroundBody10(args[0], (String)state[1]);
      return null;
   }
}
