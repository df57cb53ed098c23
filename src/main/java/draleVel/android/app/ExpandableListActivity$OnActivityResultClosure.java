/*
 * Lets the Plugin around advice proceed into onActivityResult. run unboxes both int codes and
 * takes the Intent, activity and join point from the saved state, so any arguments given to
 * proceed are not used.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpandableListActivity$OnActivityResultClosure
  extends AroundClosure
{
  public ExpandableListActivity$OnActivityResultClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.onActivityResultBody((ExpandableListActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
    return null;
  }
}
