/*
 * Closure for onCreateOptionsMenu that the Plugin around advice runs on proceed. It passes the
 * captured Menu to the around body and boxes the boolean result with Conversions.booleanObject.
 */
package draleVel.android.preference;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreferenceActivity$AjcClosure55 extends AroundClosure
{
  public PreferenceActivity$AjcClosure55(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(PreferenceActivity.onCreateOptionsMenu_aroundBody54((PreferenceActivity)state[0], (Menu)state[1], (JoinPoint)state[2]));
  }
}
