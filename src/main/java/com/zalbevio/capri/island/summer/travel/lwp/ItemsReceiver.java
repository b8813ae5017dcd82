/*
 * Passes the list carried in a broadcast's "datas" extra to the wallpaper scene. The list is
 * dropped if the scene does not exist yet.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

class ItemsReceiver extends BroadcastReceiver {

	final WallpaperService service;

	ItemsReceiver(final WallpaperService app) {
		this.service = app;
	}

	public void onReceive(Context c, Intent i) {
		Bundle extras = i.getExtras();
		final ArrayList items = (ArrayList) extras.get("datas");
		if (service.wallpaperScene != null) {
			service.wallpaperScene.setItems(items);
		}
	}

}
