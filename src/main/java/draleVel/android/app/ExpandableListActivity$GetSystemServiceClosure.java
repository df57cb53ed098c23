/*
 * Lets ActivityAspect's around advice proceed into getSystemService. run reads the name from
 * args[0] and the activity from args[1], which are the values the advice hands to proceed, so a
 * name the advice substitutes is the one looked up.
 */
package draleVel.android.app;

import org.aspectj.runtime.internal.AroundClosure;

public class ExpandableListActivity$GetSystemServiceClosure
  extends AroundClosure
{
  public ExpandableListActivity$GetSystemServiceClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExpandableListActivity.getSystemServiceBody((ExpandableListActivity)args[1], (String)args[0]);
  }
}
