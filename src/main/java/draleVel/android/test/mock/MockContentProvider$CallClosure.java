/*
 * Resumes an intercepted call. run casts state slots 0 to 4 to the provider, two Strings, the
 * Bundle and the join point, and returns the Bundle from callAroundBody unchanged.
 */
package draleVel.android.test.mock;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$CallClosure extends AroundClosure
{
  public MockContentProvider$CallClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.callAroundBody((MockContentProvider)arrayOfObject[0], (String)arrayOfObject[1], (String)arrayOfObject[2], (Bundle)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
  }
}
