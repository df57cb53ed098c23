/*
 * Resumes an intercepted bulkInsert. run unpacks the provider, Uri, ContentValues array and join
 * point from state, in the order MockContentProvider stored them, and calls bulkInsertAroundBody.
 * Conversions.intObject boxes the int count so it can pass back through the advice as an Object.
 */
package draleVel.android.test.mock;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MockContentProvider$BulkInsertClosure extends AroundClosure
{
  public MockContentProvider$BulkInsertClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return Conversions.intObject(MockContentProvider.bulkInsertAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (ContentValues[])arrayOfObject[2], (JoinPoint)arrayOfObject[3]));
  }
}
