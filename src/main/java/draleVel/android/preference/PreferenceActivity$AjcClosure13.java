/*
 * Closure for startActivity(Intent) run by the ActivityAspect advice. The activity and join point
 * come from captured state, while the Intent comes from run's arguments, so proceed can substitute
 * it.
 */
package draleVel.android.preference;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure13 extends AroundClosure
{
  public PreferenceActivity$AjcClosure13(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.startActivity_aroundBody12((PreferenceActivity)state[0], (Intent)args[0], (JoinPoint)state[2]);
    return null;
  }
}
