/*
 * Sends the same text twice through the SmsManager wrapper, first with SMS allowed and then
 * disabled. Each outcome is read from Robolectric's record of the last sent message and the
 * application's broadcasts, and @After clears policies.
 */
package citrix.android.telephony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import com.pelvaro.APIContainment.policies.Policies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsManagerTest {

    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // A message goes out while SMS is allowed; once disabled, none goes out and the sent intent
    // still fires, so the app's send flow completes.
    @Test
    public void textIsSentOnlyWhileSmsIsAllowed() {
        android.telephony.SmsManager manager = SmsManager.getDefault();
        // The "sent" action is what the final assertion looks for among the application's
        // broadcasts.
        PendingIntent sent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0,
                new Intent("sent"), PendingIntent.FLAG_IMMUTABLE);

        Policies.set("");
        SmsManager.sendTextMessage(manager, "5550100", null, "hello", sent, null);
        // Robolectric keeps the parameters of the last message sent, so the text is checked there.
        assertEquals("hello", shadowOf(manager).getLastSentTextMessageParams().getText());

        // Cleared so that a null afterwards can only mean the second send never reached the
        // platform manager.
        shadowOf(manager).clearLastSentTextMessageParams();
        Policies.set("<DisableSms>true</DisableSms>");
        SmsManager.sendTextMessage(manager, "5550100", null, "hello", sent, null);
        assertNull(shadowOf(manager).getLastSentTextMessageParams());
        // The sent intent given to the blocked send appears among the broadcasts the application
        // recorded.
        assertEquals("sent", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }
}
