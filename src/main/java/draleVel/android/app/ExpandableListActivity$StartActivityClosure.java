/*
 * Lets ActivityAspect's around advice proceed into startActivity(Intent). The Intent comes from
 * args[0], the value given to proceed, so an Intent the advice replaces is the one started; the
 * activity and join point come from state.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpandableListActivity$StartActivityClosure
  extends AroundClosure
{
  public ExpandableListActivity$StartActivityClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.startActivityBody((ExpandableListActivity)state[0], (Intent)args[0], (JoinPoint)state[2]);
    return null;
  }
}
