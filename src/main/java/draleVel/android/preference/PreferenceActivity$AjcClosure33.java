/*
 * Closure for onRestart() that the Plugin around advice runs on proceed; it forwards the captured
 * activity and join point to onRestart_aroundBody32.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure33 extends AroundClosure
{
  public PreferenceActivity$AjcClosure33(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onRestart_aroundBody32((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
