/*
 * Closure for onContentChanged() that the Plugin around advice runs on proceed; it forwards the
 * captured activity and join point to onContentChanged_aroundBody50.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure51 extends AroundClosure
{
  public PreferenceActivity$AjcClosure51(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onContentChanged_aroundBody50((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
