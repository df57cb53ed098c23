/*
 * Lets ActivityAspect's around advice proceed into startActivityForResult. The Intent and the
 * unboxed request code come from args[0] and args[1], the values given to proceed, while the
 * activity and the join point at state[3] come from the saved state.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpandableListActivity$StartActivityForResultClosure
  extends AroundClosure
{
  public ExpandableListActivity$StartActivityForResultClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.startActivityForResultBody((ExpandableListActivity)state[0], (Intent)args[0], Conversions.intValue(args[1]), (JoinPoint)state[3]);
    return null;
  }
}
