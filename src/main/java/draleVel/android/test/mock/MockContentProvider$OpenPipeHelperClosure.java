/*
 * Resumes an intercepted openPipeHelper. state holds seven slots: the provider, Uri, String,
 * Bundle, the untyped args object, the PipeDataWriter and the join point. Slot 4 is passed without
 * a cast because that parameter is declared Object.
 */
package draleVel.android.test.mock;

import android.content.ContentProvider;
import android.net.Uri;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$OpenPipeHelperClosure extends AroundClosure
{
  public MockContentProvider$OpenPipeHelperClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.openPipeHelperAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (String)arrayOfObject[2], (Bundle)arrayOfObject[3], arrayOfObject[4], (ContentProvider.PipeDataWriter)arrayOfObject[5], (JoinPoint)arrayOfObject[6]);
  }
}
