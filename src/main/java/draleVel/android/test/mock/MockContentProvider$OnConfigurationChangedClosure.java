/*
 * Resumes an intercepted onConfigurationChanged. run reads the provider, Configuration and join
 * point from state and calls onConfigurationChangedAroundBody. It returns null, since the method
 * is void and its caller discards the advice result.
 */
package draleVel.android.test.mock;

import android.content.res.Configuration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$OnConfigurationChangedClosure extends AroundClosure
{
  public MockContentProvider$OnConfigurationChangedClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    MockContentProvider.onConfigurationChangedAroundBody((MockContentProvider)arrayOfObject[0], (Configuration)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
