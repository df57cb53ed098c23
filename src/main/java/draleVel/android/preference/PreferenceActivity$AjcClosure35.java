/*
 * Innermost onCreate closure, run when the Plugin advice proceeds. It passes the captured
 * activity, Bundle and join point to onCreate_aroundBody34, which calls ctx_onCreate.
 */
package draleVel.android.preference;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure35 extends AroundClosure
{
  public PreferenceActivity$AjcClosure35(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onCreate_aroundBody34((PreferenceActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
