/*
 * Binds bookmark cursor rows to list rows: the base adapter fills title and url, and then a square
 * icon of the configured size is drawn into each row's image view. The icon is the stored favicon
 * for non-folder rows that have one, otherwise a bookmark, locked bookmark or locked folder
 * drawable. A ViewHolder tagged on each newly built row caches its child views.
 */
package com.pelvaro.worxweb.bookmark;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvaro.worxweb.R;

public class ListViewAdapter extends SimpleCursorAdapter
{
	private Context mcontext;
	private int mFaviconSize;

	public ListViewAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int faviconSize)
	{
		// Flags 0 registers no automatic requery or content observer; new data arrives only
		// through swapped cursors.
		super(context, layout, c, from, to, 0);
		mFaviconSize = faviconSize;
		mcontext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The base call moves the cursor to this position and binds label and url, so the cursor
		// reads below apply to the same row.
		View superView = super.getView(position, convertView, parent);

		ViewHolder holder;

		ImageView favView;
		// A recycled view already carries the holder tagged when it was first built.
		if (convertView == null)
		{
			favView = (ImageView) citrix.android.view.View.findViewById(superView, R.id.BookmarkRow_favicon);
			TextView label = (TextView) citrix.android.view.View.findViewById(superView, R.id.BookmarkRow_Title);
			TextView url = (TextView) citrix.android.view.View.findViewById(superView, R.id.BookmarkRow_Url);

			holder = new ViewHolder();
			holder.fav = favView;
			holder.label = label;
			holder.url = url;

			superView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) superView.getTag();
			favView = holder.fav;
		}

		int folder = getCursor().getInt(getCursor().getColumnIndex("isFolder"));
		byte[] favicon = getCursor().getBlob(getCursor().getColumnIndex("favicon"));
		// Folder rows never show a favicon, even if one is stored.
		if (favicon != null && folder == 0)
		{
			BitmapDrawable icon = new BitmapDrawable(citrix.android.content.Context.getResources(mcontext), BitmapFactory.decodeByteArray(favicon, 0,favicon.length));
			// Every icon is scaled by drawing it into a fresh square bitmap, for example 32 by 32
			// for a size of 32; ARGB_4444 uses half the memory of ARGB_8888.
			Bitmap bm = Bitmap.createBitmap(mFaviconSize,mFaviconSize,Bitmap.Config.ARGB_4444);
			Canvas canvas = new Canvas(bm);
			icon.setBounds(0,0,mFaviconSize,mFaviconSize);
			icon.draw(canvas);
			favView.setImageBitmap(bm);
		}
		else
		{
			BitmapDrawable icon;
			if(folder == 0)
			{
				int policyBookmark = getCursor().getInt(getCursor().getColumnIndex("isPolicyBookmark"));
				// Rows whose isPolicyBookmark is non-zero get the locked bookmark icon.
				icon = new BitmapDrawable(citrix.android.content.Context.getResources(mcontext), BitmapFactory.decodeResource(citrix.android.content.Context.getResources(mcontext), (policyBookmark == 0)?R.drawable.icon_bookmark:R.drawable.icon_bookmark_locked));
			}
			else
			{
                // All folders use the locked folder icon.
                icon = new BitmapDrawable(citrix.android.content.Context.getResources(mcontext), BitmapFactory.decodeResource(citrix.android.content.Context.getResources(mcontext), R.drawable.icon_folder_locked));
			}
			Bitmap bm = Bitmap.createBitmap(mFaviconSize,mFaviconSize,Bitmap.Config.ARGB_4444);
			Canvas canvas = new Canvas(bm);
			icon.setBounds(0,0,mFaviconSize,mFaviconSize);
			icon.draw(canvas);
			favView.setImageBitmap(bm);
		}
		return superView;
	}

	/**
	 * Caches a row's child views; only fav is read back on later binds.
	 */
	static class ViewHolder
	{
		ImageView fav;
		TextView label;
		TextView url;
	}
}
