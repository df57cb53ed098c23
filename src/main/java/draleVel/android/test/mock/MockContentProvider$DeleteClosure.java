/*
 * Resumes an intercepted delete. run takes the provider, Uri, selection String, String array and
 * join point from state and calls deleteAroundBody. It boxes the int row count so the advice can
 * return it as an Object.
 */
package draleVel.android.test.mock;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MockContentProvider$DeleteClosure extends AroundClosure
{
  public MockContentProvider$DeleteClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return Conversions.intObject(MockContentProvider.deleteAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (String)arrayOfObject[2], (String[])arrayOfObject[3], (JoinPoint)arrayOfObject[4]));
  }
}
