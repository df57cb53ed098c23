/*
 * Closure for the four-argument startActivityFromFragment. Captured state is laid out as activity,
 * fragment, intent, boxed request code, options, join point.
 */
package draleVel.android.preference;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreferenceActivity$AjcClosure25 extends AroundClosure
{
  public PreferenceActivity$AjcClosure25(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Fragment, Intent and request code come from run's arguments. Options (index 4) and the join
    // point (index 5) come from captured state.
    PreferenceActivity.startActivityFromFragment_aroundBody24((PreferenceActivity)state[0], (Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (Bundle)state[4], (JoinPoint)state[5]);
    return null;
  }
}
