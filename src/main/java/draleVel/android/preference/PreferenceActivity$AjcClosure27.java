/*
 * Closure for onActivityResult that the Plugin around advice runs on proceed.
 */
package draleVel.android.preference;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreferenceActivity$AjcClosure27 extends AroundClosure
{
  public PreferenceActivity$AjcClosure27(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Every value, including both codes unboxed with Conversions.intValue, is read from captured
    // state rather than from run's arguments.
    PreferenceActivity.onActivityResult_aroundBody26((PreferenceActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
    return null;
  }
}
