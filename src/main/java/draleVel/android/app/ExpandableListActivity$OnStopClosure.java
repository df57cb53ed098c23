/*
 * Lets the Plugin around advice proceed into onStop. run takes the activity and join point from
 * the saved state, calls onStopBody and returns null.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpandableListActivity$OnStopClosure
  extends AroundClosure
{
  public ExpandableListActivity$OnStopClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.onStopBody((ExpandableListActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
