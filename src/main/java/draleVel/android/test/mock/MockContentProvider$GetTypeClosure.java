/*
 * Resumes an intercepted getType. run casts state slots 0 to 2 to the provider, Uri and join point
 * and returns the String that getTypeAroundBody gives back.
 */
package draleVel.android.test.mock;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$GetTypeClosure extends AroundClosure
{
  public MockContentProvider$GetTypeClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.getTypeAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
  }
}
