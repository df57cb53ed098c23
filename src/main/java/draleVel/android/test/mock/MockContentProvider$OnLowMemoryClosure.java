/*
 * Resumes an intercepted onLowMemory. run calls onLowMemoryAroundBody with the provider and join
 * point held in state and returns null, as the method is void.
 */
package draleVel.android.test.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$OnLowMemoryClosure extends AroundClosure
{
  public MockContentProvider$OnLowMemoryClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    MockContentProvider.onLowMemoryAroundBody((MockContentProvider)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
