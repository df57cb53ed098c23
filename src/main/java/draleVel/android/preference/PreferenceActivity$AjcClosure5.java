/*
 * Closure for onUserInteraction() that the Plugin around advice runs on proceed; it forwards the
 * captured activity and join point to onUserInteraction_aroundBody4.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure5 extends AroundClosure
{
  public PreferenceActivity$AjcClosure5(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onUserInteraction_aroundBody4((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
