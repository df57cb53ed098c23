/*
 * Lets the Plugin around advice proceed into onPostCreate. run passes the saved activity, the
 * Bundle at state[1] and the join point to onPostCreateBody and returns null.
 */
package draleVel.android.app;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpandableListActivity$OnPostCreateClosure
  extends AroundClosure
{
  public ExpandableListActivity$OnPostCreateClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.onPostCreateBody((ExpandableListActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
