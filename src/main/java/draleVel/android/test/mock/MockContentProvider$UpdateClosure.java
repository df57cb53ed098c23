/*
 * Resumes an intercepted update. run reads the provider, Uri, ContentValues, selection String,
 * String array and join point from state slots 0 to 5 and calls updateAroundBody.
 * Conversions.intObject boxes the int result for the advice.
 */
package draleVel.android.test.mock;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MockContentProvider$UpdateClosure extends AroundClosure
{
  public MockContentProvider$UpdateClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return Conversions.intObject(MockContentProvider.updateAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (ContentValues)arrayOfObject[2], (String)arrayOfObject[3], (String[])arrayOfObject[4], (JoinPoint)arrayOfObject[5]));
  }
}
