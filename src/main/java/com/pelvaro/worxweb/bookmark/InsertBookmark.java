/*
 * Inserts one bookmark row from a prepared ContentValues set on a background thread and reports
 * the outcome with a toast. Before the insert, the helper keys favicon and webview_url are
 * stripped, and the favicon is put back only when it belongs to the page being bookmarked.
 * onPostExecute toasts only for rows whose isBookmark is 1, distinguishing failure (a null uri), a
 * duplicate (the BOOKMARK/-1 marker uri) and success. getWebviewImage and getImage render a
 * Picture into a PNG thumbnail.
 */
package com.pelvaro.worxweb.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import citrix.android.util.Log;

import com.pelvaro.worxweb.R;
import com.pelvaro.worxweb.contentprovider.BookmarkProviderWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class InsertBookmark extends AsyncTask<String, Void, Uri>
{
	final String TAG = citrix.java.lang.Class.getName(InsertBookmark.class);
	private int mWidth;
    private int mHeight;
	/**
	 * Marker uri compared with the insert result to detect an existing bookmark.
	 */
	private static final Uri ALREADY_EXISTS=Uri.parse("BOOKMARK/"+"-1");
	private Context mContext = null;
	private ContentValues mValues = null;
	private Bitmap mBitmap = null;
	private Picture mPicture = null;
	
	public InsertBookmark(ContentValues value, Context context)
	{
		mValues = value;
		mContext = context;
	}
	
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
	}
	
	@Override
	protected Uri doInBackground(String... urls) 
	{
		// getFavicon also removes webview_url, so neither helper key reaches the provider except
		// the favicon it chooses to keep.
		mValues.put("favicon",getFavicon());
		Uri uri = BookmarkProviderWrapper.insertBookmark(citrix.android.content.Context.getContentResolver(mContext), mValues);
		return uri;
	}
	
	@Override
	protected void onPostExecute(Uri result)
	{
        // The values must contain isBookmark, since getAsInteger yields null for a missing key and
        // unboxing it would fail.
        if (mValues.getAsInteger("isBookmark") == 1)
        {
            if (result == null)
            {
                Toast.makeText(citrix.android.content.Context.getApplicationContext(mContext), citrix.android.content.Context.getResources(mContext).getString(R.string.bookmark_failed), Toast.LENGTH_SHORT).show();
            }
            else if(result.equals(ALREADY_EXISTS))
            {
                Toast.makeText(citrix.android.content.Context.getApplicationContext(mContext), citrix.android.content.Context.getResources(mContext).getString(R.string.bookmark_exists), Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(citrix.android.content.Context.getApplicationContext(mContext), citrix.android.content.Context.getResources(mContext).getString(R.string.bookmark_added), Toast.LENGTH_SHORT).show();
            }
	
        }
	}
    
    
    byte[] getWebviewImage()
    {  
        mBitmap = getImage();
      
        ByteArrayOutputStream out ;
        out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value; this first encoding only feeds the
        // downsampler.
        mBitmap.compress(Bitmap.CompressFormat.PNG,100,out);
        byte[] image = out.toByteArray();
       
        // The full-size bitmap is released once encoded, and mBitmap is then replaced by the
        // reduced copy.
        mBitmap.recycle();
        
        //Reduce the size of image before storing it
        mBitmap = ImageLoader.decodeSampledBitmap(image, mWidth, mHeight);
        // If decoding fails, the full-size PNG bytes are returned instead.
        if(mBitmap != null)
        {
            // Resetting the stream lets it hold the smaller encoding in place of the first.
            out.reset();
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            image = out.toByteArray();
        }
        else
        {
            Log.d(TAG,"Image size reduction failed using larger image size only");
        }
        try
        {
            out.close();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
        return image;
    }    
    
    Bitmap getImage()
    {
        // Caps the height at the width, so the capture is at most square while keeping the
        // picture's own width. For example, mWidth 480 and mHeight 800 give a bitmap of the
        // picture's width by 480.
        if(mWidth < mHeight)
        {
            mHeight = mWidth;
        }
        Bitmap bitmap = Bitmap.createBitmap(mPicture.getWidth(),mHeight,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mPicture.draw(canvas);
        return bitmap;
    }
    
    private byte[] getFavicon()
    {
    	byte[] ret=null;
    	String webviewUrl=mValues.getAsString("webview_url");
    	if(!TextUtils.isEmpty(webviewUrl) && webviewUrl.equalsIgnoreCase(mValues.getAsString("url")) && mValues.getAsInteger("isBookmark") == 1)
    	{
		   ret=mValues.getAsByteArray("favicon");
    	}
    	// Both keys are removed in every case, so neither reaches the insert as given.
    	mValues.remove("favicon");
    	mValues.remove("webview_url");
    	return ret;
    }
}
