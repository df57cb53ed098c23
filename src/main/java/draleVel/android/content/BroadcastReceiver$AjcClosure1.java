/*
 * Lets the Plugin around advice resume an intercepted onReceive call through onReceiveBody.
 */
package draleVel.android.content;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BroadcastReceiver$AjcClosure1 extends AroundClosure 
{
 public BroadcastReceiver$AjcClosure1(Object[] args) {
  super(args);
 }

 @Override
 public Object run(Object[] args) {
  // Uses the array captured at construction, not run's args; indices follow the state order built
  // in onReceive.
  Object[] state = this.state;
  BroadcastReceiver.onReceiveBody(
   (BroadcastReceiver)state[0],
   (android.content.Context)state[1],
   (android.content.Intent)state[2],
   (JoinPoint)state[3]);
  return null;
 }
}
