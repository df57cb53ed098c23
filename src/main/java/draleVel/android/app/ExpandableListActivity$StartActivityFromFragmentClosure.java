/*
 * Lets ActivityAspect's around advice proceed into startActivityFromFragment. The fragment, Intent
 * and unboxed request code come from args[0], args[1] and args[2], the values given to proceed,
 * while the activity and the join point at state[4] come from the saved state.
 */
package draleVel.android.app;

import android.app.Fragment;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpandableListActivity$StartActivityFromFragmentClosure
  extends AroundClosure
{
  public ExpandableListActivity$StartActivityFromFragmentClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.startActivityFromFragmentBody((ExpandableListActivity)state[0], (Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (JoinPoint)state[4]);
    return null;
  }
}
