/*
 * Clicks the three launcher buttons in turn and checks, from the queue of started activities, the
 * intent each click sent.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenApplicationTest {

	@Test
	public void eachButtonStartsItsIntent() {
		final OpenApplication screen = Robolectric.buildActivity(OpenApplication.class).setup().get();

		screen.findViewById(R.id.first_button).performClick();
		// getNextStartedActivity takes the intent off the queue, so each read after a click sees
		// only that click's intent.
		final Intent picker = shadowOf(screen).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		// The picker must name WallpaperService as the preselected component.
		assertEquals(new ComponentName(screen, WallpaperService.class),
				picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

		screen.findViewById(R.id.second_button).performClick();
		final Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The app's package name fills in the store URI.
		assertEquals(Uri.parse("market://details?id=com.zalbevio.capri.island.summer.travel.lwp"), store.getData());

		screen.findViewById(R.id.third_button).performClick();
		// The third button's URI comes straight from the more_apps_url string.
		assertEquals(Uri.parse(screen.getString(R.string.more_apps_url)), shadowOf(screen).getNextStartedActivity().getData());
	}

}
