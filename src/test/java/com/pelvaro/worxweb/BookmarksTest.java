/*
 * Drives the browser's bookmark screens through Browser: adding the page on screen, listing,
 * renaming, deleting and opening bookmarks, the thumbnail grid, bookmarks preloaded from policy
 * with folders and search, and address suggestions from history. The helpers chain as a user
 * would: bookmarks opens the screen from the browser menu, bookmarkThePage adds the current page
 * through the AddBookmark form, list waits for the fragment's list to reach a row count, and label
 * reads a row's label column. Each screen is built from the intent the previous one started, and
 * Browser.reset after each test clears the shared browser state.
 */
package com.pelvaro.worxweb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.SearchView;

import com.pelvaro.MAM.Agent;
import com.pelvaro.worxweb.bookmark.AddBookmark;
import com.pelvaro.worxweb.bookmark.Bookmark;
import com.pelvaro.worxweb.bookmark.PolicyAsyncUpdaterThread;
import com.pelvaro.worxweb.bookmark.CustomListFragment;
import com.pelvaro.worxweb.contentprovider.BookmarkContentProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    @After
    public void newProcess() throws InterruptedException {
        Browser.reset();
    }

    /** Opens the bookmarks from the browser's menu. */
    static Bookmark bookmarks(Browser browser) throws InterruptedException {
        // menu settles after the click, so next then finds the intent of the Bookmark screen just
        // started.
        Browser.menu(browser.activity, R.id.menuItemBookmarks);
        Bookmark bookmarks = Browser.next(browser.activity, Bookmark.class).get();
        Browser.settle();
        return bookmarks;
    }

    /** The list on screen (the top level or a folder), once it shows the number of rows. */
    static ListView list(Bookmark bookmarks, int rows) throws InterruptedException {
        // The list belongs to whichever fragment fills fragment_content, which changes when a
        // folder opens, so it is looked up again on every call.
        ListView list = ((CustomListFragment) bookmarks.getSupportFragmentManager().findFragmentById(R.id.fragment_content)).getListView();
        // Rows load in the background; waitFor gives up silently after its time, and the assert
        // below then reports the count actually reached.
        Browser.waitFor(() -> list.getAdapter().getCount() == rows);
        assertEquals(rows, list.getAdapter().getCount());
        return list;
    }

    /** Opens the bookmarks and adds the page on screen from their menu. */
    static Bookmark bookmarkThePage(Browser browser) throws InterruptedException {
        Bookmark bookmarks = bookmarks(browser);
        Browser.menu(bookmarks, R.id.menuItemAdd);
        save(bookmarks, null);
        return bookmarks;
    }

    static String label(AdapterView<?> list, int position) {
        // The adapter's items are cursors positioned on their row, read here by the label column.
        Cursor row = (Cursor) list.getItemAtPosition(position);
        return row.getString(row.getColumnIndex("label"));
    }

    /** Saves the form of the bookmark, with the label typed over the given one if not null. */
    static void save(Bookmark bookmarks, String label) throws InterruptedException {
        AddBookmark form = Browser.next(bookmarks, AddBookmark.class).get();
        // A null label keeps what the form was filled with: for the page /Saved the bookmark ends
        // up labelled Saved, the page title.
        if (label != null) {
            ((EditText) form.findViewById(R.id.bookmarkLabel)).setText(label);
        }
        form.findViewById(R.id.bookmarkSave).performClick();
        Browser.settle();
    }

    // The page on screen is added from the bookmarks' menu; the list shows it, a long press
    // edits or removes it, a tap opens it in the browser.
    @Test
    public void addListEditDeleteAndOpenBookmarks() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Saved");
        Bookmark bookmarks = bookmarkThePage(browser);
        assertEquals(browser.activity.getString(R.string.bookmark_added), ShadowToast.getTextOfLatestToast());
        ListView list = list(bookmarks, 1);
        assertEquals("Saved", label(list, 0));

        // A long press on the first row opens a dialog whose item 1 opens the edit form, which
        // save then fills with the new label.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, list.getItemIdAtPosition(0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        save(bookmarks, "Renamed");
        // The list refreshes only after the database change lands, so the test waits for the new
        // label.
        Browser.waitFor(() -> "Renamed".equals(label(list, 0)));
        assertEquals("Renamed", label(list, 0));

        // Moving to another page first makes the later title check prove that the bookmark itself
        // was opened.
        browser.type(Browser.site + "/Elsewhere");
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        // The tap starts the browser with an intent; delivering it to the running browser activity
        // as a new intent is what loads the page, and since only the label was renamed, the
        // address still leads to /Saved.
        browser.controller.newIntent(shadowOf(bookmarks).getNextStartedActivity());
        Browser.settle();
        assertEquals("Saved", browser.title());

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, list.getItemIdAtPosition(0));
        // Dialog item 2 removes the bookmark; list then waits until no rows remain.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        list(bookmarks, 0);
    }

    // The thumbnails tab shows the bookmarks as a grid; a tap on one opens it.
    @Test
    public void gridOfBookmarks() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Pictures");
        Bookmark bookmarks = bookmarkThePage(browser);

        // Navigation item 1 is the thumbnails tab.
        bookmarks.getSupportActionBar().setSelectedNavigationItem(1);
        Browser.settle();
        GridView grid = (GridView) ((ViewGroup) bookmarks.getSupportFragmentManager().findFragmentById(R.id.fragment_content).getView()).getChildAt(0);
        Browser.waitFor(() -> grid.getAdapter().getCount() == 1);
        // A GridView creates its cell views only during layout, so it is measured and laid out at
        // 480 by 800 before a cell can be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // The clickable view inside the first cell carries the item's id as its view id.
        grid.getChildAt(0).findViewById((int) grid.getItemIdAtPosition(0)).performClick();

        browser.type(Browser.site + "/Elsewhere");
        browser.controller.newIntent(shadowOf(bookmarks).getNextStartedActivity());
        Browser.settle();
        assertEquals("Pictures", browser.title());
    }

    // The policy's bookmarks come in their folders; a folder opens its own list. The search
    // box finds bookmarks in every folder.
    @Test
    public void policyBookmarksInFoldersAndSearch() throws Exception {
        // The policy value is read in triples of folder, label and url:
        // "Work/Tools,Portal,…/Portal" puts Portal in folder Tools inside Work, and ",News,…/News"
        // with an empty folder puts News at the top, so the top level shows Work and News.
        Agent.install(RuntimeEnvironment.getApplication()).edit().putString("AccountType", "MDX").putString("PoliciesXML",
                Agent.policiesXml("WorxWebPreloadBookmarks", "Work/Tools,Portal," + Browser.site + "/Portal,,News," + Browser.site + "/News")).commit();
        Browser browser = Browser.start(null);
        Bookmark bookmarks = bookmarks(browser);

        ListView top = list(bookmarks, 2);
        assertEquals("Work", label(top, 0));
        top.performItemClick(null, 0, top.getItemIdAtPosition(0));
        Browser.settle();
        // Opening Work shows its single subfolder Tools, and opening Tools shows Portal.
        ListView work = list(bookmarks, 1);
        assertEquals("Tools", label(work, 0));
        work.performItemClick(null, 0, work.getItemIdAtPosition(0));
        Browser.settle();
        assertEquals("Portal", label(list(bookmarks, 1), 0));

        // Two Backs climb from Tools to Work and then to the top level.
        bookmarks.onBackPressed();
        bookmarks.onBackPressed();
        Browser.settle();
        // Building the options menu into a RoboMenu gives access to the search item's SearchView;
        // setQuery without submitting filters the list.
        RoboMenu menu = new RoboMenu(bookmarks);
        bookmarks.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        ((SearchView) menu.findItem(R.id.menuItemSearch).getActionView()).setQuery("Port", false);
        // "Port" finds Portal although it sits two folders deep, so the search covers every
        // folder.
        assertEquals("Portal", label(list(bookmarks, 1), 0));
    }

    // A url that comes twice in the policy's bookmarks leaves none of them, not the folders
    // that come after it.
    @Test
    public void policyBookmarksWithARepeatedUrlLeaveNone() throws Exception {
        // The triples here are (Work, One, /One), (Work, Two, /One) and (News, Three, /Three); the
        // second repeats the /One url, and the assert expects no policy bookmark at all, the News
        // one included.
        Agent.install(RuntimeEnvironment.getApplication()).edit().putString("AccountType", "MDX").putString("PoliciesXML",
                Agent.policiesXml("WorxWebPreloadBookmarks", "Work,One," + Browser.site + "/One,Work,Two," + Browser.site + "/One,"
                        + "News,Three," + Browser.site + "/Three")).commit();
        Browser.start(null);
        // The policy import runs on PolicyAsyncUpdaterThread; joining every such live thread makes
        // sure it finished before the provider is queried.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof PolicyAsyncUpdaterThread) {
                thread.join();
            }
        }

        // Only rows flagged isPolicyBookmark are counted, so bookmarks from other sources cannot
        // spoil the zero.
        Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(BookmarkContentProvider.CONTENT_URI,
                null, "isPolicyBookmark = 1", null, null);
        assertEquals(0, rows.getCount());
        rows.close();
    }

    // Sites visited before are suggested as the address is typed; picking one opens it.
    @Test
    public void autoSuggestOfVisitedSites() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Visited");
        // Moving to another page puts /Visited in the history and leaves the address bar showing a
        // different address.
        browser.type(Browser.site + "/Other");

        WebViewActivity.sUrlText.requestFocus();
        WebViewActivity.sUrlText.setText("Visi");
        // "Visi" matches the visited address; the wait lets the background filtering finish.
        Browser.waitFor(() -> WebViewActivity.sUrlText.getAdapter().getCount() == 1);
        assertEquals(Browser.site + "/Visited", WebViewActivity.sUrlText.getAdapter().getItem(0));
        WebViewActivity.sUrlText.showDropDown();
        // The drop-down is AutoCompleteTextView's private mPopup field, read by reflection to
        // reach its list.
        ListPopupWindow dropDown = ReflectionHelpers.getField(WebViewActivity.sUrlText, "mPopup");
        ListView suggestions = dropDown.getListView();
        // Measure and layout make the list create its row views, so the first row exists for the
        // click.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 480, 800);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        Browser.settle();
        assertEquals("Visited", browser.title());
    }
}
