/*
 * Lets the Plugin around advice proceed into onKeyDown. run unboxes the saved key code and passes
 * it, with the KeyEvent, activity and join point, to onKeyDownBody, then boxes the boolean result
 * for the advice.
 */
package draleVel.android.app;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpandableListActivity$OnKeyDownClosure
  extends AroundClosure
{
  public ExpandableListActivity$OnKeyDownClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(ExpandableListActivity.onKeyDownBody((ExpandableListActivity)state[0], Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
  }
}
