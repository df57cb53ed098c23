/*
 * Lets ActivityAspect's around advice proceed into startActivity with options. The Intent comes
 * from args[0], so the advice can replace it, while the options Bundle at state[2] and the join
 * point at state[3] are the caller's saved values.
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpandableListActivity$StartActivityWithBundleClosure
  extends AroundClosure
{
  public ExpandableListActivity$StartActivityWithBundleClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.startActivityWithBundleBody((ExpandableListActivity)state[0], (Intent)args[0], (Bundle)state[2], (JoinPoint)state[3]);
    return null;
  }
}
