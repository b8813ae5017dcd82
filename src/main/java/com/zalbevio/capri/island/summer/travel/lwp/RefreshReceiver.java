/*
 * On any broadcast it receives, starts loading the next item's image into the wallpaper scene, if
 * the scene exists yet.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {

	final WallpaperService service;

	RefreshReceiver(final WallpaperService app) {
		this.service = app;
	}

	public void onReceive(Context c, Intent i) {
		if (service.wallpaperScene != null) {
			service.wallpaperScene.startBitmapLoad();
		}
	}

}
