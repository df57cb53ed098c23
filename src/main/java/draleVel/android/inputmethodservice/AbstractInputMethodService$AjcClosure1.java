/*
 * Lets the Plugin around advice resume an intercepted onCreate call on an
 * AbstractInputMethodService through onCreateBody.
 */
package draleVel.android.inputmethodservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AbstractInputMethodService$AjcClosure1 extends AroundClosure 
{
 public AbstractInputMethodService$AjcClosure1(Object[] args) {
  super(args);
 }

 @Override
 public Object run(Object[] args) {
  // Uses the captured array, not run's args: index 0 is the service and index 1 is the join point.
  Object[] state = this.state;
  AbstractInputMethodService.onCreateBody(
   (AbstractInputMethodService)state[0],
   (JoinPoint)state[1]);
  return null;
 }
}
