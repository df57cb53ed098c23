/*
 * Keeps a static list of tablet tab-bar entries, each pairing a title TextView with a close
 * ImageButton whose view ids equal the entry's position in the list. The static methods look
 * entries up by that position to change the title, favicon or close-button visibility. Removing an
 * entry shifts the later ones down and rewrites their ids so that id and position stay equal.
 */
package com.pelvaro.worxweb.tabs;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Vector;

public class TabBarTablet {

	private ImageButton mCloseTab;
	private TextView mTitle;
	private static Vector<TabBarTablet> TabsBarDB = new Vector<TabBarTablet>();

	public TabBarTablet(TextView title, ImageButton closeTab) {
		mTitle = title;
		mCloseTab = closeTab;
	}

	/**
	 * The other methods treat ids as list positions, so the id passed here is expected to equal
	 * the list size before this append.
	 */
	public void addTabBar(int id) {
		TabsBarDB.add(this);
		mTitle.setId(id);
		mCloseTab.setId(id);
	}

	/**
	 * The int argument selects Vector.remove(int), which removes by index. The renumbering then
	 * repairs the later entries: with ids 0, 1 and 2, removing 1 turns the former 2 into 1.
	 */
	public static void removeTabBar(int id) {
		TabsBarDB.remove(id);
		updateTabIndex(id);
	}

	public static ViewParent getParent(int id) {
		TabBarTablet tabBarTablet = TabsBarDB.get(id);
		return tabBarTablet.mCloseTab.getParent();
	}

	private static void updateTabIndex(int id) {
		for (int i = id; i < TabsBarDB.size(); i++) {
			TabsBarDB.get(i).mTitle.setId(i);
			TabsBarDB.get(i).mCloseTab.setId(i);
		}
	}

	public static void updateFavicon(Drawable fav, int id) {
		TabsBarDB.get(id).mTitle.setCompoundDrawablesWithIntrinsicBounds(fav,
				null, null, null);
		TabsBarDB.get(id).mTitle.setCompoundDrawablePadding(10);
	}

	public static void updateTitle(int id, String title) {
		TabsBarDB.get(id).mTitle.setText(title);
	}

	public static void removeAll() {
		TabsBarDB.clear();
	}

	/**
	 * Only the first entry's close button is toggled.
	 */
	public static void hideClose() {
		TabsBarDB.get(0).mCloseTab.setVisibility(View.INVISIBLE);
	}

	public static void showClose() {
		TabsBarDB.get(0).mCloseTab.setVisibility(View.VISIBLE);
	}
}
