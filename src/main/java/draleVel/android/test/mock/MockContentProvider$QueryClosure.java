/*
 * Resumes the five-argument query. Slot 0 of state is the provider, slots 1 to 5 hold the Uri,
 * String array, String, String array and String, and slot 6 is the join point. All of them go to
 * queryAroundBody.
 */
package draleVel.android.test.mock;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$QueryClosure extends AroundClosure
{
  public MockContentProvider$QueryClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.queryAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (String[])arrayOfObject[2], (String)arrayOfObject[3], (String[])arrayOfObject[4], (String)arrayOfObject[5], (JoinPoint)arrayOfObject[6]);
  }
}
