/*
 * Runs the tab bar test on a screen 600dp wide at 1024 by 768, so the browser uses its tablet
 * layout with a tab bar inside the activity. Each child of the bar is one tab, and the test
 * reaches its parts by child positions and the ids 0 and 1.
 */
package com.pelvaro.worxweb;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvaro.worxweb.tabs.TabsCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-w1024dp-h768dp")
public class TabletTest {

    @After
    public void newProcess() throws InterruptedException {
        Browser.reset();
    }

    // On a tablet the tabs are a bar above the page: the add button opens a tab, a tab's title
    // switches to it, its close button closes it.
    @Test
    public void tabBar() throws Exception {
        Browser browser = Browser.start(Browser.site + "/One");
        LinearLayout bar = (LinearLayout) browser.activity.findViewById(R.id.tablet_tabbar);
        browser.activity.findViewById(R.id.tablet_addtab).performClick();
        browser.type(Browser.site + "/Two");
        assertEquals(2, bar.getChildCount());
        // Within a tab, the view with id 1 is its title and the view with id 0 switches to it;
        // child 1 of the tab is its close button.
        assertEquals("Two", ((TextView) bar.getChildAt(1).findViewById(1)).getText().toString());

        bar.getChildAt(0).findViewById(0).performClick();
        Browser.settle();
        assertEquals("One", browser.title());

        ((LinearLayout) bar.getChildAt(1)).getChildAt(1).performClick();
        Browser.settle();
        assertEquals(1, TabsCache.instance().getTabsCacheDB().size());
        assertEquals(1, bar.getChildCount());
        // With one tab left, its close button is invisible.
        assertEquals(View.INVISIBLE, ((LinearLayout) bar.getChildAt(0)).getChildAt(1).getVisibility());
    }
}
