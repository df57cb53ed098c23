/*
 * Lets ActivityAspect's around advice proceed into startActivityIfNeeded. The Intent comes from
 * args[0], the value given to proceed, but the request code is the caller's one at state[2]. The
 * boolean result is boxed because run must return an Object.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpandableListActivity$StartActivityIfNeededClosure
  extends AroundClosure
{
  public ExpandableListActivity$StartActivityIfNeededClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(ExpandableListActivity.startActivityIfNeededBody((ExpandableListActivity)state[0], (Intent)args[0], Conversions.intValue(state[2]), (JoinPoint)state[3]));
  }
}
