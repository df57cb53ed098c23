/*
 * Resumes an intercepted getStreamTypes. run reads the provider, Uri, String and join point from
 * state slots 0 to 3 and returns the String array from getStreamTypesAroundBody.
 */
package draleVel.android.test.mock;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$GetStreamTypesClosure extends AroundClosure
{
  public MockContentProvider$GetStreamTypesClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.getStreamTypesAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
  }
}
