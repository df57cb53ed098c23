/*
 * Lets the Plugin around advice proceed into onCreateOptionsMenu. run calls
 * onCreateOptionsMenuBody with the saved activity, Menu and join point, then boxes its boolean
 * with Conversions.booleanObject because run must return an Object.
 */
package draleVel.android.app;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpandableListActivity$OnCreateOptionsMenuClosure
  extends AroundClosure
{
  public ExpandableListActivity$OnCreateOptionsMenuClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(ExpandableListActivity.onCreateOptionsMenuBody((ExpandableListActivity)state[0], (Menu)state[1], (JoinPoint)state[2]));
  }
}
