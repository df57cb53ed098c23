/*
 * Lets ActivityAspect's around advice proceed into startActivityForResult with options. The Intent
 * and request code come from args[0] and args[1], so the advice can replace them, but the options
 * Bundle is the caller's one from state[3], and the join point is read from state[4].
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpandableListActivity$StartActivityForResultWithBundleClosure
  extends AroundClosure
{
  public ExpandableListActivity$StartActivityForResultWithBundleClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.startActivityForResultWithBundleBody((ExpandableListActivity)state[0], (Intent)args[0], Conversions.intValue(args[1]), (Bundle)state[3], (JoinPoint)state[4]);
    return null;
  }
}
