/*
 * Lets the logging aspect's around advice proceed to Log.infoThrowable: run casts args[0..2] to
 * tag, message and Throwable, in Log's packing order, and boxes the int.
 */
package citrix.android.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Log$InfoThrowableClosure extends AroundClosure {
    public Log$InfoThrowableClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(Log.infoThrowable((String) args[0], (String) args[1], (Throwable) args[2]));
    }
}
