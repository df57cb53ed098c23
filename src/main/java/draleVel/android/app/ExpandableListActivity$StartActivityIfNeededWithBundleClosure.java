/*
 * Lets ActivityAspect's around advice proceed into startActivityIfNeeded with options. Only the
 * Intent comes from args[0]; the request code at state[2], the options at state[3] and the join
 * point at state[4] are the saved ones. The boolean result is boxed for the advice.
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpandableListActivity$StartActivityIfNeededWithBundleClosure
  extends AroundClosure
{
  public ExpandableListActivity$StartActivityIfNeededWithBundleClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(ExpandableListActivity.startActivityIfNeededWithBundleBody((ExpandableListActivity)state[0], (Intent)args[0], Conversions.intValue(state[2]), (Bundle)state[3], (JoinPoint)state[4]));
  }
}
