/*
 * Resumes an intercepted onCreate. run passes the provider and join point from state to
 * onCreateAroundBody and boxes the boolean with Conversions.booleanObject.
 * MockContentProvider.onCreate unboxes that value again.
 */
package draleVel.android.test.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MockContentProvider$OnCreateClosure extends AroundClosure
{
  public MockContentProvider$OnCreateClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return Conversions.booleanObject(MockContentProvider.onCreateAroundBody((MockContentProvider)arrayOfObject[0], (JoinPoint)arrayOfObject[1]));
  }
}
