/*
 * Resumes an intercepted applyBatch call. MockContentProvider packs the provider, the operation
 * list and the join point into state in that order, and run passes them on to
 * applyBatchAroundBody.
 */
package draleVel.android.test.mock;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$ApplyBatchClosure extends AroundClosure
{
  public MockContentProvider$ApplyBatchClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.applyBatchAroundBody((MockContentProvider)arrayOfObject[0], (ArrayList)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
  }
}
