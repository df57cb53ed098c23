/*
 * Closure for the three-argument startActivityFromFragment, run when the ActivityAspect around
 * advice proceeds.
 */
package draleVel.android.preference;

import android.app.Fragment;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreferenceActivity$AjcClosure15 extends AroundClosure
{
  public PreferenceActivity$AjcClosure15(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Fragment, Intent and request code are read from run's arguments in that order. Only the
    // activity and the join point at state index 4 come from captured state.
    PreferenceActivity.startActivityFromFragment_aroundBody14((PreferenceActivity)state[0], (Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (JoinPoint)state[4]);
    return null;
  }
}
