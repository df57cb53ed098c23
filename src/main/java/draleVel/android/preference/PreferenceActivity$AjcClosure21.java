/*
 * Closure for onDestroy() that the Plugin around advice runs on proceed; it forwards the captured
 * activity and join point to onDestroy_aroundBody20.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure21 extends AroundClosure
{
  public PreferenceActivity$AjcClosure21(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onDestroy_aroundBody20((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
