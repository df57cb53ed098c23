/*
 * Resumes an intercepted openFile. run reads the provider, Uri, String and join point from state
 * and returns the ParcelFileDescriptor from openFileAroundBody. Exceptions thrown by the
 * superclass call pass straight through.
 */
package draleVel.android.test.mock;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$OpenFileClosure extends AroundClosure
{
  public MockContentProvider$OpenFileClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.openFileAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
  }
}
