/*
 * Inner step of onCreate. When the Plugin advice proceeds, run passes the saved activity, Bundle
 * and join point to onCreateBody, which reaches the platform onCreate.
 */
package draleVel.android.app;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpandableListActivity$OnCreateClosure
  extends AroundClosure
{
  public ExpandableListActivity$OnCreateClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.onCreateBody((ExpandableListActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
