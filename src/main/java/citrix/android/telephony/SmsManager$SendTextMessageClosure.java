/*
 * Holds a pending text SMS send. run passes the stored manager, the two addresses and the text to
 * sendTextMessageBody, using the two intents from args rather than those in state.
 */
package citrix.android.telephony;

import org.aspectj.runtime.internal.AroundClosure;

public class SmsManager$SendTextMessageClosure extends AroundClosure {

    public SmsManager$SendTextMessageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SmsManager.sendTextMessageBody(
                state[0],
                (java.lang.String) state[1],
                (java.lang.String) state[2],
                (java.lang.String) state[3],
                (android.app.PendingIntent) args[0],
                (android.app.PendingIntent) args[1]);
        return null;
    }
}
