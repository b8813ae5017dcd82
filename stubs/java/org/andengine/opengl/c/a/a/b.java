// Stands in for AndEngine's factory of regions from assets: a region the size of the asset's image.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b {

	public static org.andengine.opengl.c.c.c a(final c atlas, final Context context, final String assetPath) {
		final BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetPath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (final IOException e) {
			throw new IllegalArgumentException("No asset " + assetPath, e);
		}
		return new org.andengine.opengl.c.c.c(bounds.outWidth, bounds.outHeight);
	}

}
