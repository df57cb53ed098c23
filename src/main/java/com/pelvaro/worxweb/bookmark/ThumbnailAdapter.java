/*
 * Binds bookmark cursor rows to grid cells that show a thumbnail and a label. It hands thumbnail
 * bytes to the grid fragment's image loader instead of decoding them here. A tap on a thumbnail
 * opens the bookmark's url in WebViewActivity. A long press offers edit, remove and copy-link
 * actions. Both handlers treat the clicked image view's id as the bookmark's _id and reload the
 * row through BookmarkProviderWrapper.
 */
package com.pelvaro.worxweb.bookmark;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvaro.versionspecific.CitrixClipboardManager;
import com.pelvaro.versionspecific.DeprecatedClipboardManager;
import com.pelvaro.worxweb.R;
import com.pelvaro.worxweb.WebViewActivity;
import com.pelvaro.worxweb.contentprovider.BookmarkProviderWrapper;

public class ThumbnailAdapter extends SimpleCursorAdapter implements View.OnClickListener, View.OnLongClickListener {
    
    Activity mActivity;
    private CustomGridFragment mGridFragment;
    private int mImageWidth;
    private AlertDialog mDialog;

    public ThumbnailAdapter(CustomGridFragment gridFragment,
    		int layout, Cursor c, String[] from, int[] to, int imageWidth) {

        // Flags 0 means the adapter registers no content observer of its own. The fragment's
        // Activity is kept separately because starting activities and building dialogs use it
        // rather than the application context.
        super(gridFragment.getActivity().getApplicationContext(), layout, c, from, to, 0);
        mActivity = gridFragment.getActivity();
        mImageWidth = imageWidth;
        mGridFragment = gridFragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = super.getView(position, convertView, parent);
        ImageView iv;
        TextView tv;
        ViewHolder holder;
        // A null convertView means super just inflated a fresh cell. Listeners and the holder are
        // attached only then, and recycled cells reuse the holder stored in their tag.
        if (convertView == null) {
            iv = (ImageView) citrix.android.view.View.findViewById(v, R.id.thumb_image);
            tv = (TextView) citrix.android.view.View.findViewById(v, R.id.label);
            iv.setOnClickListener(this);
            iv.setOnLongClickListener(this);

            holder = new ViewHolder();
            holder.iv = iv;
            holder.tv = tv;

            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
            iv = holder.iv;
            tv = holder.tv;
        }

        // super.getView has already moved the cursor to this position, so these reads belong to
        // the row being bound.
        Cursor cursor = getCursor();
        byte[] image = cursor.getBlob(cursor.getColumnIndex("image"));
        // _id is read as an int and widened to long for the loader.
        long id = cursor.getInt(cursor.getColumnIndex("_id"));
        mGridFragment.getImageLoader().queueImageLoad(image, id, iv);

        // The label is as wide as the thumbnail, so centred text sits under the image.
        holder.tv.setWidth(mImageWidth);
        holder.tv.setGravity(Gravity.CENTER);

        return v;
    }
    
    @Override
    public void onClick(View v) {

        Intent intent = new Intent(mActivity, WebViewActivity.class);

        // A missing row leaves the tap with no effect.
        BookmarkItem bookmarkItem = BookmarkProviderWrapper.getBookmarkById(mActivity.getContentResolver(), v.getId());
        if (bookmarkItem != null) {
            String url = bookmarkItem.getUrl();
            intent.putExtra("APP_URL", url);
            intent.putExtra("fromBookmarks", true);
            // The flag is added alongside the Activity context. WebViewActivity is started in a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public boolean onLongClick(final View v) {

        AlertDialog.Builder ad = new AlertDialog.Builder(mActivity);
        ad.setTitle(mActivity.getString(R.string.selectAction));

        // The index of each entry is the arg1 value tested below: 0 edits, 1 removes, 2 copies the
        // link.
        final String[] items = {mActivity.getString(R.string.strEdit), mActivity.getString(R.string.strRemove),
                mActivity.getString(R.string.strCopyLink)};

        ad.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                // The id is read before the dialog is dismissed, while the captured view is still
                // at hand.
                int idd = v.getId();
                cancelDialog();
                if (arg1 == 0) {

                    BookmarkItem bookmarkItem = BookmarkProviderWrapper.getBookmarkById(mActivity.getContentResolver(), idd);
                    if (bookmarkItem != null) {
                        Intent intent = new Intent(mActivity, AddBookmark.class);
                        // Passing update and the row _id lets AddBookmark open with the current
                        // title and url for this row rather than as a blank new bookmark.
                        intent.putExtra("label", bookmarkItem.getTitle());
                        intent.putExtra("address_bar_url", bookmarkItem.getUrl());
                        intent.putExtra("update", true);
                        intent.putExtra("_id", bookmarkItem.getId());

                        mActivity.startActivity(intent);
                    } else {
                        Toast.makeText(mActivity, mActivity.getString(R.string.dbfailed), Toast.LENGTH_SHORT).show();
                    }

                } else if (arg1 == 1) {
                    // Deletion runs on a new thread, off the UI thread.
                    new Thread(new DeleteBookmark(mActivity, idd)).start();
                } else if (arg1 == 2) {

                    // If the row cannot be found, an empty string is copied.
                    String bookmarkUrl = "";
                    BookmarkItem bookmarkItem = BookmarkProviderWrapper.getBookmarkById(mActivity.getContentResolver(), idd);
                    if (bookmarkItem != null) {
                        bookmarkUrl = bookmarkItem.getUrl();
                    }

                    // Before Honeycomb only the older clipboard API exists, so the copy is routed
                    // by SDK level.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        DeprecatedClipboardManager.setText(bookmarkUrl, mActivity);
                    } else {
                        CitrixClipboardManager.setPrimaryClip("url", bookmarkUrl, mActivity);
                    }
                }
            }
        });
        ad.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
            }
        });
        // The dialog is kept so cancelDialog can dismiss it from the item listener.
        mDialog = ad.create();
        mDialog.show();
        // Returning true consumes the long press, so onClick does not also fire.
        return true;
    }

    /**
     * Relies on onLongClick having created mDialog first.
     */
    protected void cancelDialog() {
        mDialog.dismiss();
    }

    /**
     * Caches the two looked-up views so recycled cells skip findViewById.
     */
    static class ViewHolder {
        ImageView iv;
        TextView tv;
    }
}
