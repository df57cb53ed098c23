/*
 * Closure for startActivityForResult(Intent, int, Bundle), run when the ActivityAspect around
 * advice proceeds.
 */
package draleVel.android.preference;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreferenceActivity$AjcClosure17 extends AroundClosure
{
  public PreferenceActivity$AjcClosure17(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The Intent and request code come from run's arguments, but the options Bundle is read from
    // captured state index 3, so proceed cannot replace it.
    PreferenceActivity.startActivityForResult_aroundBody16((PreferenceActivity)state[0], (Intent)args[0], Conversions.intValue(args[1]), (Bundle)state[3], (JoinPoint)state[4]);
    return null;
  }
}
