/*
 * Closure for onKeyLongPress that the Plugin around advice runs on proceed.
 */
package draleVel.android.preference;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreferenceActivity$AjcClosure53 extends AroundClosure
{
  public PreferenceActivity$AjcClosure53(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The key code and event are read from captured state. The boolean result is boxed with
    // Conversions.booleanObject for run's Object return.
    return Conversions.booleanObject(PreferenceActivity.onKeyLongPress_aroundBody52((PreferenceActivity)state[0], Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
  }
}
