/*
 * Resumes an intercepted openAssetFile. run reads the provider, Uri, String and join point from
 * state and returns the AssetFileDescriptor from openAssetFileAroundBody. Exceptions thrown by the
 * superclass call pass straight through.
 */
package draleVel.android.test.mock;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$OpenAssetFileClosure extends AroundClosure
{
  public MockContentProvider$OpenAssetFileClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.openAssetFileAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
  }
}
