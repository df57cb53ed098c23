/*
 * Lets the logging aspect's around advice proceed to Log.info: run casts args[0] and args[1] to
 * String tag and message, then boxes the int result.
 */
package citrix.android.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Log$InfoClosure extends AroundClosure {
    public Log$InfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(Log.info((String) args[0], (String) args[1]));
    }
}
