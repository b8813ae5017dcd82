/*
 * A sprite that responds to a touch passing the f() check. It records the current item's id in the
 * database and drops the item from the list. It then opens the item's URL in a new task and starts
 * loading the next image.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.content.Intent;
import android.net.Uri;

import org.andengine.c.d.a_2;

import com.zalbevio.feed.FeedItem;

class TouchSprite extends a_2 {

	final WallpaperScene scene;

	TouchSprite(final WallpaperScene aScene, final float pX, final float pY, final org.andengine.opengl.c.c.b pTextureRegion, final org.andengine.opengl.d.e aVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, aVertexBufferObjectManager);
		this.scene = aScene;
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.f()) {
			// The current sprite's n() is cast to FeedItem. applyBitmap passes the item to a(item)
			// on each sprite it creates.
			if (scene.currentSprite != null && scene.currentSprite.n() != null) {
				FeedItem item = (FeedItem) scene.currentSprite.n();

				// Store in database
				scene.database.addItem(item.getId());

				// Remove from the items list
				scene.items.remove(item);
				// If that was the last item, resetWhenEmpty detaches the adviser sprite from the
				// scene root and resets the index and loading flag.
				scene.resetWhenEmpty();

				final String url = item.getUrl();
				final Intent i = new Intent(Intent.ACTION_VIEW);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.setData(Uri.parse(url));
				scene.service.startActivity(i);

				scene.startBitmapLoad();
			}
		}
		// The event always goes on to the superclass, whether or not it was handled here.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

}
