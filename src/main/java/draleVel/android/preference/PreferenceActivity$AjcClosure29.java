/*
 * Closure for onStop() that the Plugin around advice runs on proceed; it forwards the captured
 * activity and join point to onStop_aroundBody28.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure29 extends AroundClosure
{
  public PreferenceActivity$AjcClosure29(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onStop_aroundBody28((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
