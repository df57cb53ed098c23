/*
 * Closure that installs a WebViewClient on a WebView, taking both the target view and the client
 * from the run arguments.
 */
package citrix.android.webkit;

import android.webkit.WebViewClient;

import org.aspectj.runtime.internal.AroundClosure;

public class WebView$AjcClosure13 extends AroundClosure {
   public WebView$AjcClosure13(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WebView.setWebViewClient_aroundBody12(args[0], (WebViewClient)args[1]);
      return null;
   }
}
