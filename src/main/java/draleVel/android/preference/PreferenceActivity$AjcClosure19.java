/*
 * Closure for onResume() that the Plugin around advice runs on proceed; it forwards the captured
 * activity and join point to onResume_aroundBody18.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure19 extends AroundClosure
{
  public PreferenceActivity$AjcClosure19(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onResume_aroundBody18((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
