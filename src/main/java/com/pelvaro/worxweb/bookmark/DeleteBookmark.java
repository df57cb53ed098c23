/*
 * Deletes one bookmark by id through the bookmark provider wrapper, as a Runnable so the caller
 * can run it on a background thread.
 */
package com.pelvaro.worxweb.bookmark;

import android.app.Activity;

import com.pelvaro.worxweb.contentprovider.BookmarkProviderWrapper;

public class DeleteBookmark implements Runnable
{
    private Activity mActivity=null;
    private long mId;
    
    public DeleteBookmark(Activity activity,long id)
    {
        this.mActivity=activity;
        this.mId=id;
    }
    
	@Override
	public void run() 
	{
	    BookmarkProviderWrapper.deleteBookmark(mActivity.getContentResolver(), mId);
	}
}
