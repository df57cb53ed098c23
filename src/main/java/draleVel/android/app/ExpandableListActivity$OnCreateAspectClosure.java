/*
 * Outer step of onCreate. When ActivityAspect's around advice proceeds, run calls
 * onCreateAspectBody, which hands the same saved activity, Bundle and join point on to the Plugin
 * advice.
 */
package draleVel.android.app;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpandableListActivity$OnCreateAspectClosure
  extends AroundClosure
{
  public ExpandableListActivity$OnCreateAspectClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.onCreateAspectBody((ExpandableListActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
