/*
 * Resumes an intercepted attachInfo once the around advice proceeds. run reads the provider,
 * Context, ProviderInfo and join point from state slots 0 to 3 and calls attachInfoAroundBody. It
 * returns null because the method is void.
 */
package draleVel.android.test.mock;

import android.content.Context;
import android.content.pm.ProviderInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$AttachInfoClosure extends AroundClosure
{
  public MockContentProvider$AttachInfoClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    MockContentProvider.attachInfoAroundBody((MockContentProvider)arrayOfObject[0], (Context)arrayOfObject[1], (ProviderInfo)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
