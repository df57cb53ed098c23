/*
 * Resumes an intercepted shutdown. run calls shutdownAroundBody with the provider and join point
 * held in state and returns null for the void method.
 */
package draleVel.android.test.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$ShutdownClosure extends AroundClosure
{
  public MockContentProvider$ShutdownClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    MockContentProvider.shutdownAroundBody((MockContentProvider)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
