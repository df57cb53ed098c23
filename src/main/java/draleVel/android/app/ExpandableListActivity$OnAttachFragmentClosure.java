/*
 * Lets the Plugin around advice proceed into onAttachFragment. It passes the activity, the
 * fragment at state[1] and the join point, all from the saved state, to onAttachFragmentBody.
 */
package draleVel.android.app;

import android.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpandableListActivity$OnAttachFragmentClosure
  extends AroundClosure
{
  public ExpandableListActivity$OnAttachFragmentClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.onAttachFragmentBody((ExpandableListActivity)state[0], (Fragment)state[1], (JoinPoint)state[2]);
    return null;
  }
}
