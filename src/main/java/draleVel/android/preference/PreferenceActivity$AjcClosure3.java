/*
 * Closure for onAttachFragment that the Plugin around advice runs on proceed. It passes the
 * captured activity, fragment (index 1) and join point to onAttachFragment_aroundBody2.
 */
package draleVel.android.preference;

import android.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure3 extends AroundClosure
{
  public PreferenceActivity$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onAttachFragment_aroundBody2((PreferenceActivity)state[0], (Fragment)state[1], (JoinPoint)state[2]);
    return null;
  }
}
