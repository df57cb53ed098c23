/*
 * Lets the logging aspect's around advice proceed to Log.warnCause: run casts args[0] to the
 * String tag and args[1] to Throwable, with no message, and boxes the int.
 */
package citrix.android.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Log$WarnCauseClosure extends AroundClosure {
    public Log$WarnCauseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(Log.warnCause((String) args[0], (Throwable) args[1]));
    }
}
