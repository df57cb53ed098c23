/*
 * Prints each action that reaches ctx_onReceive, which shows that the broadcast passed through the
 * wrapper.
 */
package draleVel.example;

import android.content.Context;
import android.content.Intent;

/** A wrapped app's receiver. */
public class ExampleReceiver extends draleVel.android.content.BroadcastReceiver {

    @Override
    public void ctx_onReceive(Context context, Intent intent) {
        WrapperExample.say("ExampleReceiver.ctx_onReceive " + intent.getAction());
    }
}
