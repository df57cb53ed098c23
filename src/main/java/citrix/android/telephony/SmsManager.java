/*
 * Wraps android.telephony.SmsManager calls as static methods that take the manager as a plain
 * Object first argument. The three send methods never call the platform directly. Each one packs
 * all its arguments into a closure and hands the sent and delivery intents (or intent lists),
 * together with the closure, to APIAspect. Only when the closure's run is invoked does the
 * matching Body method cast the object and perform the real send. getDefault and divideMessage
 * call the platform right away, without the aspect.
 */
package citrix.android.telephony;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.APIAspect;

import org.aspectj.runtime.internal.Conversions;

public final class SmsManager {

    /**
     * The four result codes have the same values as the error codes the platform reports to a sent
     * intent.
     */
    public static final int RESULT_ERROR_GENERIC_FAILURE = 1;

    public static final int RESULT_ERROR_NO_SERVICE = 4;

    public static final int RESULT_ERROR_NULL_PDU = 3;

    public static final int RESULT_ERROR_RADIO_OFF = 2;

    /**
     * These five values match the platform's STATUS_ON_ICC constants for messages stored on the
     * SIM.
     */
    public static final int STATUS_ON_ICC_FREE = 0;

    public static final int STATUS_ON_ICC_READ = 1;

    public static final int STATUS_ON_ICC_SENT = 5;

    public static final int STATUS_ON_ICC_UNREAD = 3;

    public static final int STATUS_ON_ICC_UNSENT = 7;

    /**
     * Calls the platform directly with no aspect involvement, so each call returns the platform's
     * default manager.
     */
    @InterceptMethod
    public static android.telephony.SmsManager getDefault() {
        android.telephony.SmsManager retVal = android.telephony.SmsManager.getDefault();
        return retVal;
    }

    /**
     * Nothing is sent unless the aspect runs the closure. The Object must be an
     * android.telephony.SmsManager, or the cast in sendTextMessageBody throws ClassCastException
     * at the moment the closure runs, not when this method is called.
     */
    @InterceptMethod
    public static void sendTextMessage(
            java.lang.Object object,
            java.lang.String arg0,
            java.lang.String arg1,
            java.lang.String arg2,
            android.app.PendingIntent arg3,
            android.app.PendingIntent arg4) {

        // The aspect decides whether the real send runs, via the closure.
        APIAspect.aspectOf().intercept(
                (android.app.PendingIntent) arg3,
                (android.app.PendingIntent) arg4,
                new SmsManager$SendTextMessageClosure(new Object[] {
                        object,
                        arg0,
                        arg1,
                        arg2,
                        arg3,
                        arg4
                }));
    }

    /**
     * Package-private so the closure in this package can call it. It performs the real send with
     * whatever intents the closure received in args, which may differ from arg3 and arg4 passed
     * here.
     */
    final static void sendTextMessageBody(
            java.lang.Object object,
            java.lang.String arg0,
            java.lang.String arg1,
            java.lang.String arg2,
            android.app.PendingIntent arg3,
            android.app.PendingIntent arg4) {

        ((android.telephony.SmsManager) object).sendTextMessage(
                (java.lang.String) arg0,
                (java.lang.String) arg1,
                (java.lang.String) arg2,
                (android.app.PendingIntent) arg3,
                (android.app.PendingIntent) arg4);
    }

    /**
     * Runs immediately, without the aspect. It returns the platform's split of the text into parts
     * that each fit one SMS, which is the kind of list sendMultipartTextMessage takes as arg2.
     */
    @InterceptMethod
    public static java.util.ArrayList divideMessage(
            java.lang.Object object,
            java.lang.String arg0) {
        java.util.ArrayList retVal = ((android.telephony.SmsManager) object).divideMessage(
                (java.lang.String) arg0);

        return retVal;

    }

    @InterceptMethod
    public static void sendMultipartTextMessage(
            java.lang.Object object,
            java.lang.String arg0,
            java.lang.String arg1,
            java.util.ArrayList arg2,
            java.util.ArrayList arg3,
            java.util.ArrayList arg4) {

        // Uses interceptMultipart rather than intercept because the intents here are lists, one
        // per message part, instead of single PendingIntents.
        APIAspect.aspectOf().interceptMultipart(
                (java.util.ArrayList) arg3,
                (java.util.ArrayList) arg4,
                new SmsManager$SendMultipartTextMessageClosure(new Object[] {
                        object,
                        arg0,
                        arg1,
                        arg2,
                        arg3,
                        arg4
                }));
    }

    /**
     * Performs the real multipart send. arg3 and arg4 are the lists that the closure took from
     * args.
     */
    final static void sendMultipartTextMessageBody(
            java.lang.Object object,
            java.lang.String arg0,
            java.lang.String arg1,
            java.util.ArrayList arg2,
            java.util.ArrayList arg3,
            java.util.ArrayList arg4) {

        ((android.telephony.SmsManager) object).sendMultipartTextMessage(
                (java.lang.String) arg0,
                (java.lang.String) arg1,
                (java.util.ArrayList) arg2,
                (java.util.ArrayList) arg3,
                (java.util.ArrayList) arg4);
    }

    /**
     * The short port is boxed with Conversions.shortObject because the closure state is an Object
     * array. The closure unboxes it again before calling sendDataMessageBody.
     */
    @InterceptMethod
    public static void sendDataMessage(
            java.lang.Object object,
            java.lang.String arg0,
            java.lang.String arg1,
            short arg2,
            byte[] arg3,
            android.app.PendingIntent arg4,
            android.app.PendingIntent arg5) {

        APIAspect.aspectOf().intercept(
                (android.app.PendingIntent) arg4,
                (android.app.PendingIntent) arg5,
                new SmsManager$SendDataMessageClosure(new Object[] {
                        object,
                        arg0,
                        arg1,
                        Conversions.shortObject(arg2),
                        arg3,
                        arg4,
                        arg5
                }));
    }

    /**
     * Performs the real data send once the closure runs. The short casts back the port value that
     * was boxed and unboxed on its way through the closure.
     */
    final static void sendDataMessageBody(
            java.lang.Object object,
            java.lang.String arg0,
            java.lang.String arg1,
            short arg2,
            byte[] arg3,
            android.app.PendingIntent arg4,
            android.app.PendingIntent arg5) {

        ((android.telephony.SmsManager) object).sendDataMessage(
                (java.lang.String) arg0,
                (java.lang.String) arg1,
                (short) arg2,
                (byte[]) arg3,
                (android.app.PendingIntent) arg4,
                (android.app.PendingIntent) arg5);
    }

}
