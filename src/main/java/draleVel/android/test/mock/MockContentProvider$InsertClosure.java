/*
 * Resumes an intercepted insert. run reads the provider, Uri, ContentValues and join point from
 * state in their packing order and returns the Uri from insertAroundBody.
 */
package draleVel.android.test.mock;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$InsertClosure extends AroundClosure
{
  public MockContentProvider$InsertClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.insertAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (ContentValues)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
  }
}
