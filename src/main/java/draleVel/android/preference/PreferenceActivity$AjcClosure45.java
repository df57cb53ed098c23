/*
 * Closure for onStart() that the Plugin around advice runs on proceed; it forwards the captured
 * activity and join point to onStart_aroundBody44.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure45 extends AroundClosure
{
  public PreferenceActivity$AjcClosure45(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onStart_aroundBody44((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
