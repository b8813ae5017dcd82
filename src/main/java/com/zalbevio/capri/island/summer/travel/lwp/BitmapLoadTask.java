/*
 * Loads one feed item's image off the main thread and passes the bitmap to the scene. It reports
 * true only when a bitmap was both loaded and applied.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zalbevio.feed.FeedItem;
import com.zalbevio.image.BitmapLoader;

class BitmapLoadTask extends AsyncTask<FeedItem, Long, Boolean> {

	final WallpaperScene scene;

	BitmapLoadTask(final WallpaperScene scene) {
		this.scene = scene;
	}

	/**
	 * Only the first argument is used. A null item, null image path, null bitmap or any exception
	 * gives false.
	 */
	protected Boolean doInBackground(final FeedItem... aItems) {
		try {
			final FeedItem item = aItems[0];
			if (item != null) {
				final String imageUrl = item.getImagePath();
				if (imageUrl != null) {
					Bitmap bitmap = BitmapLoader.loadBitmap(item.getId(), imageUrl);
					if (bitmap != null) {
						scene.applyBitmap(item, bitmap);
						return true;
					}
				}
			}
		} catch (Exception e) {
			// Default to false
		}

		return false;
	}

}
