package com.zalbevio.capri.island.summer.travel.lwp;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.andengine.c.c_2;
import org.andengine.c.d.a_2;

import com.zalbevio.feed.FeedItem;
import com.zalbevio.data.database.FeedDatabase;
import com.zalbevio.common.BitmapSource;

/**
 * Shows unseen feed items one at a time as a sprite under the adviser sprite. Items whose id is
 * already in the feed database are dropped when the list is set.
 */
public class WallpaperScene {

	WallpaperService service;
	private c_2 root;

	// Database
	FeedDatabase database;

	// Items
	ArrayList items;
	/**
	 * Index in items of the next item to show. It wraps to 0 at the end of the list.
	 */
	private int nextIndex;

	// First Scene
	private org.andengine.opengl.c.a.a.c textureAtlas;
	private org.andengine.opengl.c.c.c bottomRegion;

	a_2 adviserSprite;

	// Sprite showing the image of the current item
	a_2 currentSprite;
	private org.andengine.opengl.c.a.a.a_2 bitmapTexture;

	/**
	 * Set once a load is scheduled so scheduleLoad starts at most one. Only resetWhenEmpty clears
	 * it, and only when the list is empty.
	 */
	private boolean loading;

	public WallpaperScene(final WallpaperService aService) {
		this.service = aService;
		database = new FeedDatabase(service, "datafeed.db", null, 1);
	}

	/**
	 * Apply a bitmap to a new sprite
	 */
	final void applyBitmap(final FeedItem item, final Bitmap bitmap) {
		// Items without an image path are ignored, and the current sprite stays in place.
		if (item != null && item.getImagePath() != null) {

			if (bitmapTexture != null) {
				bitmapTexture.l();
			}

			BitmapSource source = new BitmapSource(bitmap);
			// Every image gets a new fixed 256 by 256 texture, and its region is taken at 0,0.
			bitmapTexture = new org.andengine.opengl.c.a.a.a_2(service.getTextureManager(), 256, 256);
			bitmapTexture.a(source, 0, 0);
			bitmapTexture.f();

			final org.andengine.opengl.c.c.c region = org.andengine.opengl.c.c.d.a(bitmapTexture, source, 0, 0);

			// This method runs on the BitmapLoadTask background thread, so the sprites are swapped
			// on the engine's update thread, which also handles the touches.
			service.getEngine().a(new Runnable() {
				@Override
				public void run() {
					// Detach the old sprite
					if (currentSprite != null) {
						new SpriteRemover(WallpaperScene.this, currentSprite).run();
					}

					// Create a sprite from the texture and set the entity holder to the
					// current item
					currentSprite = new a_2(0, 0, region, service.getVertexBufferObjectManager());
					currentSprite.a(item);
					adviserSprite.b(currentSprite);
				}
			});
		}
	}

	private void scheduleLoad() {
		// Nothing to show, a load is already scheduled, or createScene has not run yet.
		if (items == null || items.isEmpty() || loading || root == null) {
			return;
		}

		// This is to prevent multiple executions of this method
		loading = true;

		root.b(adviserSprite);

		// Execute the bitmap load
		startBitmapLoad();
	}

	/**
	 * Acts only on an empty or null list. It rewinds nextIndex and clears loading so a later
	 * setItems can schedule a load again.
	 */
	final void resetWhenEmpty() {
		if (items == null || items.isEmpty()) {
			root.c(adviserSprite);
			nextIndex = 0;
			loading = false;
		}
	}

	/**
	 * Get the next item to be loaded
	 */
	private FeedItem nextItem() {

		// May clear loading. An empty or null list yields null.
		resetWhenEmpty();

		if (items == null || items.isEmpty()) {
			return null;
		}

		// Wraps around. With 3 items the order is 0, 1, 2, 0. This also covers a list that shrank
		// after a touch removed an item.
		if (nextIndex >= items.size()) {
			nextIndex = 0;
		}

		FeedItem item = (FeedItem) items.get(nextIndex);
		nextIndex++;
		return item;
	}

	public void loadTextures() {
		textureAtlas = new org.andengine.opengl.c.a.a.c(service.getTextureManager(), 512, 1024, org.andengine.opengl.c.f.b);

		bottomRegion = org.andengine.opengl.c.a.a.b.a(textureAtlas, service, "adviser/adviser_bottom.png");

		try {
			textureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
		} catch (org.andengine.opengl.c.a.b.a.f ex) {
			ex.printStackTrace();
		}

		textureAtlas.f();
	}

	public void createScene(final float x, final float y, final org.andengine.c.b.e scene) {
		root = new org.andengine.c.a_2(x, y);

		adviserSprite = new TouchSprite(this, 0, 0, bottomRegion, service.getVertexBufferObjectManager());
		scene.a((org.andengine.c.b.d) adviserSprite);
		// Items set before the scene existed are picked up here.
		this.scheduleLoad();
	}

	public void setItems(final ArrayList aItems) {
		// Replaces the list, keeping only items not yet stored in the database.
		items = this.filterItems(aItems);
		this.scheduleLoad();
	}

	/**
	 * Returns a new list in input order. The input must be non-null and hold only FeedItems.
	 */
	protected ArrayList filterItems(final ArrayList aItem) {
		ArrayList items = new ArrayList();

		for (Object object : aItem) {
			FeedItem item = (FeedItem) object;
			if (!database.hasItem(item.getId())) {
				items.add(item);
			}
		}

		return items;
	}

	public c_2 getRoot() {
		return root;
	}

	public void startBitmapLoad() {
		// nextItem may give null. The task then returns false and leaves the sprite unchanged.
		new BitmapLoadTask(this).execute(nextItem());
	}

}
