package com.zalbevio.capri.island.summer.travel.lwp;

import org.andengine.c.d.a_2;

/**
 * Run by applyBitmap, on the update thread, for the sprite it has just replaced.
 */
class SpriteRemover implements Runnable {

	final WallpaperScene scene;
	final a_2 sprite;

	SpriteRemover(final WallpaperScene scene, final a_2 sprite) {
		this.scene = scene;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		scene.adviserSprite.c(sprite);
		sprite.o();
		System.gc();
	}

}
