/*
 * Outer onCreate closure, run when the ActivityAspect advice proceeds. It calls
 * onCreate_aroundBody36, which then applies the Plugin around advice with the inner closure.
 */
package draleVel.android.preference;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure37 extends AroundClosure
{
  public PreferenceActivity$AjcClosure37(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PreferenceActivity.onCreate_aroundBody36((PreferenceActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
