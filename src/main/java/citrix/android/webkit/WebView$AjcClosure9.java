/*
 * Closure that loads a URL with extra HTTP headers, taking the view from the run arguments and the
 * URL and header map from state.
 */
package citrix.android.webkit;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class WebView$AjcClosure9 extends AroundClosure {
   public WebView$AjcClosure9(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WebView.loadUrl_aroundBody8(args[0], (String)state[1], (Map)state[2]);
      return null;
   }
}
