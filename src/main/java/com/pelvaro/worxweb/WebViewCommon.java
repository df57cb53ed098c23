/*
 * Each static helper here replaces an ActionBarSherlock activity's action bar with a custom view
 * inflated from a layout, centered and full width. The helpers differ only in which layout they
 * inflate and, for the layouts that contain an addtitle text view, which string resource fills it.
 * Every helper finishes with the same two calls, so the custom view is the only thing left showing
 * in the bar. Call one of them after the activity's action bar exists, since each one reads it
 * through getSupportActionBar.
 */
package com.pelvaro.worxweb;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.app.SherlockFragmentActivity;

public class WebViewCommon {
	
    /**
     * This draws action bar title for bookmarks
     * 
     * @param context
     */
    public static void drawActionBarTitleBookmark(SherlockFragmentActivity context) {
        LayoutInflater inflater= context.getLayoutInflater();
        // Inflating with a null parent drops the root's XML layout params, so the next line
        // supplies match-parent width, wrap-content height and center gravity explicitly.
        View view=inflater.inflate(R.layout.actionbarbookmarks,null);
        context.getSupportActionBar().setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        context.getSupportActionBar().setDisplayShowHomeEnabled(false);
        // setDisplayOptions with a single flag clears every other display flag, so the default
        // title and home area are hidden and only the custom view remains.
        context.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    }

    /**
     * This draws action bar title for opentabs
     * 
     * @param context
     */
    public static void drawActionBarTitleOpenTabs(SherlockActivity context) {
        LayoutInflater inflater= context.getLayoutInflater();
        View viewTab =inflater.inflate(R.layout.actionbartab,null);
        context.getSupportActionBar().setCustomView(viewTab, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        context.getSupportActionBar().setDisplayShowHomeEnabled(false);
        context.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    }

    /**
     * This draws action bar title for add bookmarks
     * @param mbupdate
     * @param context
     */
    public static void drawActionBarTitleAddBookmark(SherlockActivity context, boolean mbupdate) {
        LayoutInflater inflater= context.getLayoutInflater();
        View viewAdd =inflater.inflate(R.layout.addtitle,null);
        TextView title = (TextView) citrix.android.view.View.findViewById(viewAdd,R.id.addtitle);
        // One addtitle layout serves both modes: true shows the edit_bookmark text, false shows
        // add_bookmark.
        if(mbupdate)
            title.setText(R.string.edit_bookmark);
        else
            title.setText(R.string.add_bookmark);
        context.getSupportActionBar().setCustomView(viewAdd, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        context.getSupportActionBar().setDisplayShowHomeEnabled(false);
        context.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    }

    /**
     * This draws action bar title
     * 
     * @param stringResource
     * @param context
     */
    public static void drawActionBarTitle(SherlockActivity context, int stringResource) {
        LayoutInflater inflater= context.getLayoutInflater();
        View viewAdd =inflater.inflate(R.layout.addtitle,null);
        TextView title = (TextView) citrix.android.view.View.findViewById(viewAdd,R.id.addtitle);
        // setText(int) resolves the value as a string resource, so the caller must pass a string
        // resource id, not arbitrary text.
        title.setText(stringResource);
        context.getSupportActionBar().setCustomView(viewAdd, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        context.getSupportActionBar().setDisplayShowHomeEnabled(false);
        context.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    }

}
