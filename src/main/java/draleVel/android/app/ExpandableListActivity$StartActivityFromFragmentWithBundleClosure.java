/*
 * Lets ActivityAspect's around advice proceed into startActivityFromFragment with options. The
 * fragment, Intent and request code come from args[0] to args[2], so the advice can replace them,
 * while the options Bundle at state[4] and the join point at state[5] come from the saved state.
 */
package draleVel.android.app;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpandableListActivity$StartActivityFromFragmentWithBundleClosure
  extends AroundClosure
{
  public ExpandableListActivity$StartActivityFromFragmentWithBundleClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExpandableListActivity.startActivityFromFragmentWithBundleBody((ExpandableListActivity)state[0], (Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (Bundle)state[4], (JoinPoint)state[5]);
    return null;
  }
}
