/*
 * Resumes an intercepted openTypedAssetFile. run casts state slots 0 to 4 to the provider, Uri,
 * String, Bundle and join point, matching the order MockContentProvider packed them. It returns
 * the AssetFileDescriptor.
 */
package draleVel.android.test.mock;

import android.net.Uri;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$OpenTypedAssetFileClosure extends AroundClosure
{
  public MockContentProvider$OpenTypedAssetFileClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.openTypedAssetFileAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (String)arrayOfObject[2], (Bundle)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
  }
}
