/*
 * Holds the cell size for one grid. queueImageLoad shows a placeholder at once and decodes on a
 * pool thread through decodeSampledBitmap. It then posts the bitmap back to the view on the UI
 * thread.
 */
package com.pelvaro.worxweb.bookmark;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.pelvaro.worxweb.R;

/**
 * Decodes bookmark thumbnails off the UI thread, each no larger than needed for the grid cell.
 */
public class ImageLoader {
	private int mWidth;
	private int mHeight;

	public ImageLoader(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	/**
	 * Decodes the PNG or JPEG bytes, sampled down by a power of two while the image stays at
	 * least reqWidth by reqHeight. Null when there are no bytes or they are no image.
	 */
	public static Bitmap decodeSampledBitmap(byte[] data, int reqWidth, int reqHeight) {
		if (data == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Reads only the size, no pixels. For bytes that are no image the sizes stay -1, so the
		// loop below never runs and the full decode returns null.
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		int sampleSize = 1;
		// E.g. a 1000x800 image for 240x160: a sample of 2 gives 500x400 and 4 gives 250x200,
		// while 8 gives 125 wide, too small, so 4 is used.
		while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}

	/**
	 * Shows the thumbnail of bookmark id in the view. The view takes the bookmark's id, which a
	 * tap on it opens; a recycled view that shows another bookmark by the time the image is
	 * decoded keeps its own.
	 */
	public void queueImageLoad(final byte[] image, final long id, final ImageView imageView) {
		// The view's id serves as the tag that later shows whether the view still belongs to this
		// bookmark.
		imageView.setId((int) id);
		imageView.setImageResource(R.drawable.icon_bookmark);
		if (image == null) {
			return;
		}
		AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decodeSampledBitmap(image, mWidth, mHeight);
				// The bitmap is set on the UI thread, where views must be changed.
				imageView.post(new Runnable() {
					@Override
					public void run() {
						if (bitmap != null && imageView.getId() == (int) id) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}
}
