/*
 * Closure for startActivityIfNeeded(Intent, int, Bundle), run when the ActivityAspect around
 * advice proceeds.
 */
package draleVel.android.preference;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreferenceActivity$AjcClosure41 extends AroundClosure
{
  public PreferenceActivity$AjcClosure41(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the Intent comes from run's arguments. The request code (index 2), options (index 3)
    // and join point (index 4) are read from captured state, and the result is boxed.
    return Conversions.booleanObject(PreferenceActivity.startActivityIfNeeded_aroundBody40((PreferenceActivity)state[0], (Intent)args[0], Conversions.intValue(state[2]), (Bundle)state[3], (JoinPoint)state[4]));
  }
}
