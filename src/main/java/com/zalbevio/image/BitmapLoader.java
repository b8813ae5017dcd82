package com.zalbevio.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BitmapLoader {

	/**
	 * Downloads and decodes the image at the URL; null where it cannot.
	 */
	public static Bitmap loadBitmap(final String id, final String imageUrl) {
		try (InputStream in = new URL(imageUrl).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (final IOException e) {
			return null;
		}
	}

}
