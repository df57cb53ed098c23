/*
 * Closure whose run creates a WebView from the Context and AttributeSet captured in state[0] and
 * state[1], then returns the new view.
 */
package citrix.android.webkit;

import android.content.Context;
import android.util.AttributeSet;

import org.aspectj.runtime.internal.AroundClosure;

public class WebView$AjcClosure3 extends AroundClosure {
   public WebView$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return WebView.createObject_aroundBody2((Context)state[0], (AttributeSet)state[1]);
   }
}
