/*
 * Resumes the query overload that takes a CancellationSignal. run reads eight state slots: the
 * provider, the five query arguments, the signal and the join point. It calls
 * queryWithSignalAroundBody, which reaches the six-argument ctx_query.
 */
package draleVel.android.test.mock;

import android.net.Uri;
import android.os.CancellationSignal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockContentProvider$QueryWithSignalClosure extends AroundClosure
{
  public MockContentProvider$QueryWithSignalClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return MockContentProvider.queryWithSignalAroundBody((MockContentProvider)arrayOfObject[0], (Uri)arrayOfObject[1], (String[])arrayOfObject[2], (String)arrayOfObject[3], (String[])arrayOfObject[4], (String)arrayOfObject[5], (CancellationSignal)arrayOfObject[6], (JoinPoint)arrayOfObject[7]);
  }
}
