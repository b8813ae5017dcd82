package com.zalbevio.capri.island.summer.travel.lwp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zalbevio.feed.FeedItem;

/**
 * The start: runs the wallpaper in its host, Robolectric, on the feed stand-in of stubs/feed served
 * at the feed_url setting, prints what it shows, then opens the launcher screen and prints its
 * buttons. Run it with mvn -B test -Dtest=StartWallpaper.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWallpaper {

	@Test
	public void start() throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		final HttpServer server = serveFeed();
		try {
			final WallpaperService wallpaper = Robolectric.buildService(WallpaperService.class).create().get();
			final WallpaperEngine engine = (WallpaperEngine) wallpaper.onCreateEngine();
			final Intent download = shadowOf(app).getNextStartedService();
			Robolectric.buildService(DataDownloadService.class, download).create().startCommand(0, 1);
			engine.onVisibilityChanged(true);
			await(() -> wallpaper.wallpaperScene.currentSprite != null);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

			final FeedItem shown = (FeedItem) wallpaper.wallpaperScene.currentSprite.n();
			System.out.println("Wallpaper scene: " + wallpaper.getEngine().b());
			System.out.println("Shown item: " + shown.getId() + ", opens " + shown.getUrl());
		} finally {
			server.stop(0);
		}

		final OpenApplication launcher = Robolectric.buildActivity(OpenApplication.class).setup().get();
		for (final int id : new int[] { R.id.first_button, R.id.second_button, R.id.third_button }) {
			System.out.println("Launcher button: " + ((Button) launcher.findViewById(id)).getText());
		}
	}

	/**
	 * Serves stubs/feed on this machine at the port of the feed_url setting.
	 */
	static HttpServer serveFeed() throws IOException {
		final int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.feed_url)).getPort();
		final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			final Path file = Path.of("stubs/feed", exchange.getRequestURI().getPath());
			final byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
			exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	/**
	 * Runs the main looper, 200 ms of its clock a step, until the condition holds, for five seconds
	 * at most.
	 */
	static void await(final BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			Thread.sleep(20);
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("Condition not met within five seconds");
		}
	}

}
