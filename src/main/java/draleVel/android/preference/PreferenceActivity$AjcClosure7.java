/*
 * Closure for startActivity(Intent, Bundle), run when the ActivityAspect around advice proceeds.
 */
package draleVel.android.preference;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure7 extends AroundClosure
{
  public PreferenceActivity$AjcClosure7(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The Intent comes from run's arguments, while the options Bundle (index 2) and join point
    // (index 3) come from captured state.
    PreferenceActivity.startActivity_aroundBody6((PreferenceActivity)state[0], (Intent)args[0], (Bundle)state[2], (JoinPoint)state[3]);
    return null;
  }
}
