/*
 * Checks the feed download end to end against a local HTTP server, and checks the feed parser
 * alone against a temporary file.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zalbevio.feed.FeedItem;

@RunWith(RobolectricTestRunner.class)
public class FeedDownloadTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void downloadedFeedShowsTheFirstUnseenItem() throws Exception {
		final HttpServer server = StartWallpaper.serveFeed();
		try {
			final WallpaperService wallpaper = Robolectric.buildService(WallpaperService.class).create().get();
			((WallpaperEngine) wallpaper.onCreateEngine()).onVisibilityChanged(true);
			final WallpaperScene scene = wallpaper.wallpaperScene;
			// Id 1 is marked seen before the download service runs, so setItems drops it and the
			// test expects item 2 to show first.
			scene.database.addItem("1");
			// The wallpaper's onCreate only records the startService intent, and the test runs
			// that intent's service by hand.
			final Intent download = shadowOf(app).getNextStartedService();
			Robolectric.buildService(DataDownloadService.class, download).create().startCommand(0, 1);

			// Waits until the image has loaded and the sprite holds its item, letting the main
			// looper run between checks.
			StartWallpaper.await(() -> scene.currentSprite != null && scene.currentSprite.n() != null);
			assertEquals("2", ((FeedItem) scene.currentSprite.n()).getId());
			assertEquals(2, scene.items.size());
			// The item's sprite must hang from the adviser sprite.
			assertSame(scene.adviserSprite, scene.currentSprite.parent);
			assertEquals(96, scene.currentSprite.region.b(), 0);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void parsingKeepsItemsWithoutImageAndThoseBeforeABrokenEnd() throws Exception {
		final File feed = File.createTempFile("feed", ".xml");
		Files.writeString(feed.toPath(), "<feed><item><id>a</id><url>u</url><image>i</image></item>"
				+ "<item><id>b</id><url>v</url></item><item><id>c</id>");
		final DataDownloadService service = Robolectric.buildService(DataDownloadService.class).create().get();

		// Calling doInBackground directly runs the download and the parse on this thread, and a
		// file URL serves as well as an http one.
		assertTrue(new FeedDownloadTask(service).doInBackground(feed.toURI().toURL()));
		// The items arrive only as the "datas" extra of the first broadcast sent.
		final ArrayList items = (ArrayList) shadowOf(app).getBroadcastIntents().get(0).getSerializableExtra("datas");
		// The third item never closes, yet the two complete items before it are kept, the second
		// without an image.
		assertEquals(2, items.size());
		final FeedItem first = (FeedItem) items.get(0);
		final FeedItem second = (FeedItem) items.get(1);
		assertEquals("a u i", first.getId() + " " + first.getUrl() + " " + first.getImagePath());
		assertEquals("b v", second.getId() + " " + second.getUrl());
		assertNull(second.getImagePath());
	}

}
