/*
 * The launcher activity hands each of its three buttons a listener that calls back into it. The
 * first opens the system live-wallpaper picker with WallpaperService preselected, the second opens
 * this package's store page, and the third opens the more_apps_url string.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The launcher screen: set this wallpaper, rate the app, see the maker's other apps.
 */
public class OpenApplication extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.first_button).setOnClickListener(new FirstButtonListener(this));
		findViewById(R.id.second_button).setOnClickListener(new SecondButtonListener(this));
		findViewById(R.id.third_button).setOnClickListener(new ThirdButtonListener(this));
	}

	void onFirstButtonClicked() {
		startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
				.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, WallpaperService.class)));
	}

	void onSecondButtonClicked() {
		open("market://details?id=" + getPackageName());
	}

	void onThirdButtonClicked() {
		open(getString(R.string.more_apps_url));
	}

	private void open(final String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

}
