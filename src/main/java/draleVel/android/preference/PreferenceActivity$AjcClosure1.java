/*
 * Closure that around advice runs to resume startActivityForResult(Intent, int). The activity and
 * join point come from captured state.
 */
package draleVel.android.preference;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreferenceActivity$AjcClosure1 extends AroundClosure
{
  public PreferenceActivity$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The Intent and request code are read from run's arguments, so values passed to proceed
    // replace the original ones.
    PreferenceActivity.startActivityForResult_aroundBody0((PreferenceActivity)state[0], (Intent)args[0], Conversions.intValue(args[1]), (JoinPoint)state[3]);
    return null;
  }
}
