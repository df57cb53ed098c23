/*
 * Holds a pending multipart SMS send. run passes the stored manager, addresses and parts, with the
 * two intent lists from args, to sendMultipartTextMessageBody and returns null.
 */
package citrix.android.telephony;

import org.aspectj.runtime.internal.AroundClosure;

public class SmsManager$SendMultipartTextMessageClosure extends AroundClosure {

    public SmsManager$SendMultipartTextMessageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SmsManager.sendMultipartTextMessageBody(
                state[0],
                (java.lang.String) state[1],
                (java.lang.String) state[2],
                (java.util.ArrayList) state[3],
                (java.util.ArrayList) args[0],
                (java.util.ArrayList) args[1]);
        return null;
    }
}
