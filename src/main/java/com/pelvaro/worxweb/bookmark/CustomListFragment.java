/*
 * Shows bookmarks from the bookmark content provider in a list, with one fragment instance per
 * folder level, and loads them through a single loader with id 0. The query depends on two pieces
 * of fragment state: the search text in mCurFilter and the folder id in rootLevel. Any change to
 * the search text restarts that loader. Each finished load swaps the new cursor into the adapter
 * and may reveal the search menu item. Tapping a folder pushes a new instance of this fragment for
 * that folder onto the back stack, tapping a bookmark opens it in the web view activity, and a
 * long press offers actions that depend on the item's kind.
 */
package com.pelvaro.worxweb.bookmark;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SearchView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.pelvaro.versionspecific.CitrixClipboardManager;
import com.pelvaro.versionspecific.DeprecatedClipboardManager;
import com.pelvaro.worxweb.R;
import com.pelvaro.worxweb.WebViewActivity;
import com.pelvaro.worxweb.contentprovider.BookmarkContentProvider;
import com.pelvaro.worxweb.contentprovider.BookmarkProviderWrapper;

public class CustomListFragment extends SherlockListFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
	SimpleCursorAdapter mAdapter;
	String mCurFilter;
	Menu menu = null;
	private AlertDialog mDialog;
	LoaderManager mLm;
	Bookmark mActivity;
	/**
	 * Folder id whose policy children are listed; 0 selects the top level, which mixes user
	 * bookmarks with top-level policy entries.
	 */
	int rootLevel = 0;
	/**
	 * Used when the search text does not begin with "http". It matches user bookmarks and
	 * non-folder policy bookmarks whose url starts with the text under any of the scheme or www
	 * prefixes, or whose label starts with it. The nine placeholders are bound in this order in
	 * onCreateLoader.
	 */
	private static final String COMBINED_SELECTION = "((isBookmark = ? OR ( isPolicyBookmark = ? AND isFolder = ?))AND (url LIKE ? OR url LIKE ? OR url LIKE ? OR url LIKE ? OR url LIKE ? OR label LIKE ?))";
	/**
	 * Used when the search text already begins with "http", so only the bare prefix is matched
	 * against url and label.
	 */
	private static final String SINGLE_SLECTION = "((isBookmark = ? OR ( isPolicyBookmark = ? AND isFolder = ?))AND (url LIKE ? OR label LIKE ?))";
	
	LoaderManager.LoaderCallbacks<Cursor> mCallbacks;
	/**
	 * ListViewAdapter reads isFolder, favicon and isPolicyBookmark by name, so those columns must
	 * stay in this list.
	 */
	static final String[] projection = {"_id","label","url",
									    "image","favicon","isFolder","isPolicyBookmark"};
	
	public CustomListFragment()
	{}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		setEmptyText(null);
		registerForContextMenu(getListView());
		getListView().setOnItemClickListener(this);
		getListView().setOnItemLongClickListener(this);
        setHasOptionsMenu(true);
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The loader is started before the adapter exists; onLoadFinished checks mAdapter for
		// null, so an early result is not applied to a missing adapter.
		initializeLoader();
		mActivity = (Bookmark)getActivity();
		// Keeps this instance, with its filter, root level and loader fields, across activity
		// re-creation.
		setRetainInstance(true);
		
		String[] from = {"label", "url"};
		int[] to = {R.id.BookmarkRow_Title, R.id.BookmarkRow_Url};
		
		// Starts with no cursor, so rows appear only once the loader delivers one; the favicon
		// size from the host activity fixes the square size each row icon is drawn at.
		mAdapter = new ListViewAdapter(mActivity.getApplicationContext(), R.layout.listviewbookmark, null, from, to, Bookmark.getFaviconSize(mActivity));
		setListAdapter(mAdapter);
		
        return super.onCreateView(inflater, container, savedInstanceState);
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The adapter's ids come from the cursor's _id column, so the bookmark is looked up again
		// by id to learn its kind and url.
		BookmarkItem item = BookmarkProviderWrapper.getBookmarkById(mActivity.getContentResolver(), id);
		if (item != null)
		{
			if (item.getFolder() == 1)
			{
			    // A folder opens by replacing this fragment with a new one rooted at the folder id
			    // and adding the swap to the back stack, so Back returns to the parent level; the
			    // long id is narrowed to int for rootLevel.
			    CustomListFragment fragment = new CustomListFragment();
			    fragment.setRootLevel((int)id);
			    FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
			    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.replace(R.id.fragment_content, fragment);
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			}
			else
			{
				loadBookmark(item.getUrl());
			}
		}
	}
	
	private void initializeLoader()
	{
		mLm = getLoaderManager();
		mCallbacks = new LoaderManager.LoaderCallbacks<Cursor>()
		{
			@Override
			public Loader<Cursor> onCreateLoader(int id, Bundle arg)
			{
				CursorLoader cursorLoader; 
				
				// v is only used when a filter is set; the trailing % turns each LIKE into a
				// prefix match.
				String v = mCurFilter + "%";
				String s;
				String[] selectionArgs;
				if(mCurFilter != null)
				{
					if(v.startsWith("http"))
					{
						s = SINGLE_SLECTION;
						selectionArgs = new String[]{"1","1","0",v,v};
					}
					else
					{
						s = COMBINED_SELECTION;
						selectionArgs = new String[]{"1","1","0","http://" + v,"http://www." + v,
								"https://" + v,"https://www." + v, "www." + v,v};
					}
				}
				else if(rootLevel == 0)
				{
					s = "(isBookmark = ?  OR (isPolicyBookmark = ?  AND immediateParent = ? ))";
					selectionArgs = new String[]{"1","1","0"};
				}
				else
				{
					s = "(isPolicyBookmark = ?  AND immediateParent = ? )";
					selectionArgs = new String[]{"1", Integer.toString(rootLevel)};
				}
				cursorLoader = new CursorLoader(getActivity(), BookmarkContentProvider.CONTENT_URI, projection, s, selectionArgs, "_id ASC");
				return cursorLoader;		
			}
			
			@Override
			public void onLoadFinished(Loader<Cursor> loader, Cursor data)
			{
				if (mAdapter != null)
				{
					// changeCursor closes the previously held cursor.
					mAdapter.changeCursor(data);
				}
				// menu is only set once onPrepareOptionsMenu has run. The search item is shown
				// here when results exist, while onPrepareOptionsMenu hides it when the list is
				// empty.
				if(menu != null)
				{
					MenuItem seMenu = menu.findItem(R.id.menuItemSearch);
					if(seMenu != null && mAdapter != null && !mAdapter.isEmpty())  
					{
						seMenu.setVisible(true);
					}
				}
			}

			@Override
			public void onLoaderReset(Loader<Cursor> loader)
			{
				// Drops the adapter's cursor when the loader's data goes away.
				mAdapter.changeCursor(null);
			}
		};
		mLm.initLoader(0, null, mCallbacks);
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreateOptionsMenu(Menu optionmenu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.bookmarksmenu, optionmenu);
		final MenuItem seMenu = optionmenu.findItem(R.id.menuItemSearch);
		// API 11 and later use a SearchView as the action view; older versions inflate the same
		// layout and cast it to an EditText.
		if (Build.VERSION.SDK_INT >= 11) 
		{
		    seMenu.setActionView(R.layout.searchview);

		    final SearchView searchView = (SearchView) seMenu.getActionView();
		    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
		    {
		        public boolean onQueryTextSubmit(String query) {
		            // nothing for now
		            return false;
		        }

		        public boolean onQueryTextChange(String newText) {
		            // called when the action bar search text has changed.
		            // update the search filter, and restart the loader
		        	mCurFilter = !TextUtils.isEmpty(newText) ? newText : null;
		        	// Restarting id 0 rebuilds the query in onCreateLoader from the new
		        	// mCurFilter; empty text maps to null, so the unfiltered folder view returns.
		        	mLm.restartLoader(0, null, mCallbacks);
		            return true;
		        }
		    });
		    
		    
		}
		else
		{
			seMenu.setActionView(R.layout.searchview);
			EditText editText = (EditText) seMenu.getActionView();
			editText.addTextChangedListener(new TextWatcher()
			{
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{	
				}
				@Override
				public void afterTextChanged(Editable s)
				{
					String newText = s.toString();
		            // called when the action bar search text has changed.
		            // update the search filter, and restart the loader
		            mCurFilter = !TextUtils.isEmpty(newText) ? newText : null;
		        	mLm.restartLoader(0, null, mCallbacks);
				}
			});
			
		}
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu optionmenu)
	{
		MenuItem seMenu = optionmenu.findItem(R.id.menuItemSearch);
		// The item is only hidden here, on each menu preparation; it is shown again from
		// onLoadFinished.
		if(seMenu != null && mAdapter != null && mAdapter.isEmpty())  
		{
			seMenu.setVisible(false);
		}
		// Kept so onLoadFinished can reveal the search item later.
		menu = optionmenu;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item)
	{
        // Unknown items return false so other handlers can take them.
        boolean bResult = true;
        switch (item.getItemId())
        {
            case R.id.menuItemAdd:
                addBookmark();
                break;
            default:
                bResult = false;
                break;
        }
        return bResult;
    }
	
	private void addBookmark()
	{
        Intent intent = new Intent(getActivity(), AddBookmark.class);
        // Reads the address bar text from a static field of WebViewActivity; a missing title is
        // passed as an empty string.
        intent.putExtra("address_bar_url", WebViewActivity.sUrlText.getText().toString());
        String urlTitle = ((Bookmark)getActivity()).getUrlTitle();
        if (TextUtils.isEmpty(urlTitle))
        {
            urlTitle = "";
        }
        intent.putExtra("label", urlTitle);
        intent.putExtra("favicon", ((Bookmark)getActivity()).getFavicon());
        intent.putExtra("webview_url", ((Bookmark)getActivity()).getWebviewUrl());
        startActivity(intent);
    }
	
	private void loadBookmark(String url)
	{
			Intent intent = new Intent (mActivity, WebViewActivity.class);
			intent.putExtra("APP_URL", url);
			intent.putExtra("fromBookmarks", true);
			startActivity(intent);	
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Copied to a final local so the dialog listener can use it.
		final long finalid = id;
		
		final BookmarkItem item = BookmarkProviderWrapper.getBookmarkById(mActivity.getContentResolver(), id);
		if(item != null)
		{
			final String[] items;
			AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
			builder.setTitle(mActivity.getString(R.string.selectAction));
		
			// User bookmarks get copy, edit and remove, non-folder policy bookmarks get only copy,
			// and folders skip the dialog and open as on a tap. The click listener relies on this
			// order: position 0 copies, 1 edits and 2 removes.
			if(item.getFolder() == 0 && item.getPolicyBookmark() == 0)
			{
				items = new String[]{mActivity.getString(R.string.strCopyLink), mActivity.getString(R.string.strEdit), mActivity.getString(R.string.strRemove)};
			}
			else if(item.getFolder() == 0 && item.getPolicyBookmark() == 1)
			{
				items = new String[]{mActivity.getString(R.string.strCopyLink)};	
			}
			else
			{
				onItemClick(parent, view, position, id);
				return true;
			}
		
			builder.setOnCancelListener(new DialogInterface.OnCancelListener()
			{
				public void onCancel(DialogInterface dialog)
				{
				}

			});
			
			builder.setItems(items, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int pos)
				{
					// mDialog is set before the dialog is shown, so it is non-null when a choice
					// arrives.
					cancelDialog();
					if(pos == 0)
					{
						String url = item.getUrl();
						// Before Honeycomb the older clipboard API is used through a helper.
						if (Build.VERSION.SDK_INT< Build.VERSION_CODES.HONEYCOMB) {
							DeprecatedClipboardManager.setText(url, mActivity);
						}
						else {
							CitrixClipboardManager.setPrimaryClip("url", url, mActivity);
						}
						
					}
					else if(pos == 1)
					{
						// Opens the add screen in update mode, passing the row id so the existing
						// bookmark is changed rather than a new one added.
						Intent intent = new Intent(mActivity, AddBookmark.class);
						intent.putExtra("label", item.getTitle());
						intent.putExtra("address_bar_url", item.getUrl());
						intent.putExtra("update", true);
						intent.putExtra("_id", finalid);
						startActivity(intent);
					}
					else if(pos == 2)
					{
                        // Deletion runs on its own thread, off the UI thread; the list is not
                        // refreshed here directly.
                        new Thread(new DeleteBookmark(mActivity,(long)finalid)).start();
					}
				}
			});
			mDialog = builder.create();
			mDialog.show();
		}
		// Returns true on every path, marking the long press as handled.
		return true;
	}
	
	protected void cancelDialog() 
	{
	    mDialog.dismiss();
	}
	
	public SimpleCursorAdapter getAdapter()
	{
		return mAdapter;
	}
	
	public void showList()
	{
    	// Animates the list in only when the fragment is resumed.
    	if (isResumed())
    		setListShown(true);
    	else
    		setListShownNoAnimation(true);


	}
	
	/**
	 * Sets the filter and reruns the query; null shows the unfiltered folder view.
	 */
	public void restartLoader(String filter)
	{
		mCurFilter = filter;
		mLm.restartLoader(0, null, mCallbacks);
	}
	
	/**
	 * Takes effect when the loader next builds its query.
	 */
	public void setRootLevel(int level)
	{
	    rootLevel=level;
	}
	
	@Override
	public void onDestroy() {
		// Tears down loader 0 before the fragment is destroyed.
		mLm.destroyLoader(0);
		super.onDestroy();
	}
}
