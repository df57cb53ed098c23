/*
 * Closure for finish() that the Plugin around advice runs on proceed; it passes the captured
 * activity and join point to finish_aroundBody10.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure11 extends AroundClosure
{
  public PreferenceActivity$AjcClosure11(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.finish_aroundBody10((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
