/*
 * Closure for onPostResume() that the Plugin around advice runs on proceed; it forwards the
 * captured activity and join point to onPostResume_aroundBody8.
 */
package draleVel.android.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure9 extends AroundClosure
{
  public PreferenceActivity$AjcClosure9(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onPostResume_aroundBody8((PreferenceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
