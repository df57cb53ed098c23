/*
 * Closure that creates a WebView from a context, attributes, a style and a boolean flag. state[2]
 * and state[3] are boxed, so Conversions unwraps them to int and boolean first.
 */
package citrix.android.webkit;

import android.content.Context;
import android.util.AttributeSet;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebView$AjcClosure7 extends AroundClosure {
   public WebView$AjcClosure7(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return WebView.createObject_aroundBody6((Context)state[0], (AttributeSet)state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]));
   }
}
