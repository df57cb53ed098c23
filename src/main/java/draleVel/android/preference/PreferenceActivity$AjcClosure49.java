/*
 * Closure for getSystemService run by the ActivityAspect advice.
 */
package draleVel.android.preference;

import org.aspectj.runtime.internal.AroundClosure;

public class PreferenceActivity$AjcClosure49 extends AroundClosure
{
  public PreferenceActivity$AjcClosure49(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service name and the activity are both taken from run's arguments, in that order, and
    // the service object is returned unchanged.
    return PreferenceActivity.getSystemService_aroundBody48((PreferenceActivity)args[1], (String)args[0]);
  }
}
