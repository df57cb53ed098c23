/*
 * Holds a pending SMS data send. When run is called, it passes the stored manager, addresses, port
 * and payload, plus the two intents given in args, to sendDataMessageBody.
 */
package citrix.android.telephony;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SmsManager$SendDataMessageClosure extends AroundClosure {

    public SmsManager$SendDataMessageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SmsManager.sendDataMessageBody(
                state[0],
                (java.lang.String) state[1],
                (java.lang.String) state[2],
                (short) Conversions.shortValue(state[3]),
                (byte[]) state[4],
                (android.app.PendingIntent) args[0],
                (android.app.PendingIntent) args[1]);
        return null;
    }
}
