/*
 * Closure that lists a class's declared methods, passing the captured Class object and join point
 * from its state to the real call.
 */
package citrix.java.lang;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Class$AjcClosure1 extends AroundClosure {
   public Class$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Class.getDeclaredMethods_aroundBody0(state[0], (JoinPoint)state[1]);
   }
}
