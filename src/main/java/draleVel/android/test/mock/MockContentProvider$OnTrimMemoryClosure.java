/*
 * Resumes an intercepted onTrimMemory. The level is stored boxed in state[1], so run unboxes it
 * with Conversions.intValue before calling onTrimMemoryAroundBody. It then returns null for the
 * void method.
 */
package draleVel.android.test.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MockContentProvider$OnTrimMemoryClosure extends AroundClosure
{
  public MockContentProvider$OnTrimMemoryClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    MockContentProvider.onTrimMemoryAroundBody((MockContentProvider)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
