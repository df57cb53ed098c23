/*
 * Closure whose run builds an Android WebView from the Context held in state[0] and returns it to
 * the advice.
 */
package citrix.android.webkit;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;

public class WebView$AjcClosure1 extends AroundClosure {
   public WebView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return WebView.createObject_aroundBody0((Context)state[0]);
   }
}
