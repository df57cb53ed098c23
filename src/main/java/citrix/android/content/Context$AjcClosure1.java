/*
 * A closure for a getSystemService call that, unlike the clipboard closures, takes the target, the
 * service name and the JoinPoint from its stored state slots 0, 1 and 2 rather than from run's
 * args.
 */
package citrix.android.content;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Context$AjcClosure1 extends AroundClosure {
    public Context$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object beans = state[0];
        String name = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return Context.getSystemService_aroundBody0(beans, name, joinPoint);
    }
}
