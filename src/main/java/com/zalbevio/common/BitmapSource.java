package com.zalbevio.common;

import android.graphics.Bitmap;

/**
 * A bitmap as a source of an AndEngine texture.
 */
public class BitmapSource implements org.andengine.opengl.c.a.a.d {

	private final Bitmap bitmap;

	public BitmapSource(final Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int a() {
		return bitmap.getWidth();
	}

	public int b() {
		return bitmap.getHeight();
	}

}
