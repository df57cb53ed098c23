/*
 * Resumes an intercepted isTemporary. Here state holds only the provider and the join point. run
 * boxes the boolean from isTemporaryAroundBody with Conversions.booleanObject so the advice can
 * hand it back as an Object.
 */
package draleVel.android.test.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MockContentProvider$IsTemporaryClosure extends AroundClosure
{
  public MockContentProvider$IsTemporaryClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return Conversions.booleanObject(MockContentProvider.isTemporaryAroundBody((MockContentProvider)arrayOfObject[0], (JoinPoint)arrayOfObject[1]));
  }
}
