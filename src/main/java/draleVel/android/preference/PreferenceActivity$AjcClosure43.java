/*
 * Closure for onPause() that the Plugin around advice runs on proceed; it forwards the captured
 * activity and join point to onPause_aroundBody42.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure43 extends AroundClosure
{
  public PreferenceActivity$AjcClosure43(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onPause_aroundBody42((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
