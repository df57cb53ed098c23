package citrix.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipData;
import android.net.Uri;

import com.pelvaro.APIContainment.policies.Policies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipboardManagerTest {

    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // Copy and paste go through the system clipboard while cut and copy are unrestricted, and stay
    // in the app's own clipboard otherwise, out of other apps' reach. A clip of more than text
    // reaches the system clipboard whole.
    @Test
    public void copiedTextGoesWhereTheCutAndCopyPolicySays() {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                Context.getSystemService(RuntimeEnvironment.getApplication(), android.content.Context.CLIPBOARD_SERVICE);

        Policies.set("");
        ClipboardManager.setPrimaryClip(clipboard, ClipData.newPlainText("url", "http://127.0.0.1/a"));
        assertEquals("http://127.0.0.1/a", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("http://127.0.0.1/a", ClipboardManager.getText(clipboard));
        ClipData link = ClipData.newRawUri("link", Uri.parse("http://127.0.0.1/c"));
        link.addItem(new ClipData.Item("c"));
        ClipboardManager.setPrimaryClip(clipboard, link);
        assertEquals(2, clipboard.getPrimaryClip().getItemCount());
        assertEquals(Uri.parse("http://127.0.0.1/c"), clipboard.getPrimaryClip().getItemAt(0).getUri());

        Policies.set("<CutAndCopy>Restricted</CutAndCopy>");
        ClipboardManager.setPrimaryClip(clipboard, ClipData.newPlainText("url", "http://127.0.0.1/b"));
        assertFalse("http://127.0.0.1/b".contentEquals(String.valueOf(clipboard.getText())));
        assertEquals("http://127.0.0.1/b", ClipboardManager.getText(clipboard).toString());
    }
}
