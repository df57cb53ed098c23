/*
 * Closure for onBackPressed() that the Plugin around advice runs on proceed; it forwards the
 * captured activity and join point to onBackPressed_aroundBody22.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure23 extends AroundClosure
{
  public PreferenceActivity$AjcClosure23(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onBackPressed_aroundBody22((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
