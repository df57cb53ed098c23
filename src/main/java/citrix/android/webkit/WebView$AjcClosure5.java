/*
 * Closure that creates a WebView with a default style. state[2] holds the style as a boxed object,
 * which Conversions.intValue turns back into an int before construction.
 */
package citrix.android.webkit;

import android.content.Context;
import android.util.AttributeSet;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebView$AjcClosure5 extends AroundClosure {
   public WebView$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return WebView.createObject_aroundBody4((Context)state[0], (AttributeSet)state[1], Conversions.intValue(state[2]));
   }
}
