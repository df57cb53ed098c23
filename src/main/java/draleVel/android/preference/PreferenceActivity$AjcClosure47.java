/*
 * Closure for onPostCreate that the Plugin around advice runs on proceed. It passes the captured
 * activity, Bundle and join point to onPostCreate_aroundBody46.
 */
package draleVel.android.preference;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure47 extends AroundClosure
{
  public PreferenceActivity$AjcClosure47(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onPostCreate_aroundBody46((PreferenceActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
