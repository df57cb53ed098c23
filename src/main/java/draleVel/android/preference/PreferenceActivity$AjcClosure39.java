/*
 * Closure for startActivityIfNeeded(Intent, int), run when the ActivityAspect around advice
 * proceeds.
 */
package draleVel.android.preference;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreferenceActivity$AjcClosure39 extends AroundClosure
{
  public PreferenceActivity$AjcClosure39(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The Intent comes from run's arguments, but the request code is read from captured state
    // index 2. The boolean result is boxed for run's Object return.
    return Conversions.booleanObject(PreferenceActivity.startActivityIfNeeded_aroundBody38((PreferenceActivity)state[0], (Intent)args[0], Conversions.intValue(state[2]), (JoinPoint)state[3]));
  }
}
