/*
 * Lets the Plugin around advice resume an intercepted VpnService onCreate via onCreateBody, using
 * the captured array rather than run's arguments.
 */
package draleVel.android.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpnService$AjcClosure1 extends AroundClosure 
{
 public VpnService$AjcClosure1(Object[] args) {
  super(args);
 }

 @Override
 public Object run(Object[] args) {
  Object[] state = this.state;
  VpnService.onCreateBody(
   (VpnService)state[0],
   (JoinPoint)state[1]);
  return null;
 }
}
