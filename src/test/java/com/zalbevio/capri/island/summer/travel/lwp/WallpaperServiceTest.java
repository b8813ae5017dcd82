/*
 * Drives a WallpaperService created through Robolectric, with an accelerometer and a magnetometer
 * added, and checks the scene, sensors, receivers, clock, compass, touch handling and the rotation
 * of items. Each test starts from createWallpaper, which adds the sensors before create and keeps
 * the widget root and the wallpaper scene. Tests that need an item on screen make the engine
 * visible and then poll with StartWallpaper.await, because a shown item's sprite appears only
 * after later engine updates.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.andengine.c.c_2;
import org.andengine.c.d.a_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.SensorBuilder;

import com.zalbevio.feed.FeedItem;

@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
	private final Sensor accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build();
	private final Sensor magnetometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_MAGNETIC_FIELD).build();
	private ServiceController<WallpaperService> controller;
	private WallpaperService service;
	private WallpaperEngine engine;
	private c_2 widget;
	private WallpaperScene scene;
	private final FeedItem first = item("a", "first.png");
	private final FeedItem second = item("b", "second.png");

	@Before
	public void createWallpaper() {
		// Sensors must be added before create, so that getDefaultSensor in onCreate finds them.
		shadowOf(sensors).addSensor(accelerometer);
		shadowOf(sensors).addSensor(magnetometer);
		controller = Robolectric.buildService(WallpaperService.class).create();
		service = controller.get();
		engine = (WallpaperEngine) service.onCreateEngine();
		widget = service.compassClockWidget.getRoot();
		scene = service.wallpaperScene;
	}

	@Test
	public void startBuildsTheSceneRegistersAndStartsTheDownload() {
		assertEquals(Arrays.asList(widget, service.wallpaperScene.getRoot()), service.getEngine().b().children);
		// The widget's x is the display centre less 128; on a 480-pixel-wide display that would be
		// 480 / 2 - 128 = 112.
		assertEquals(app.getResources().getDisplayMetrics().widthPixels / 2f - 128, widget.x, 0);
		final SensorEventListener listener = shadowOf(sensors).getListeners().get(0);
		assertTrue(shadowOf(sensors).hasListener(listener, accelerometer) && shadowOf(sensors).hasListener(listener, magnetometer));
		final List<ShadowApplication.Wrapper> receivers = shadowOf(app).getRegisteredReceivers();
		assertTrue(receivers.get(0).broadcastReceiver instanceof ItemsReceiver);
		assertTrue(receivers.get(0).intentFilter.hasAction(DataDownloadService.ITEMS_ACTION));
		assertTrue(receivers.get(1).intentFilter.hasAction(Intent.ACTION_SCREEN_ON));
		assertEquals(DataDownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		controller.destroy();
		// Destroying the service must leave no sensor listener and no receiver behind.
		assertTrue(shadowOf(sensors).getListeners().isEmpty() && shadowOf(app).getRegisteredReceivers().isEmpty());
	}

	@Test
	public void visibleWallpaperSetsTheHandsToTheTime() {
		final Calendar before = Calendar.getInstance();
		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		final List<c_2> hands = widget.children.get(0).children;
		final Calendar after = Calendar.getInstance();
		// Either reading is accepted, since the seconds may roll over between taking the time and
		// reading the hands.
		assertTrue(showsTime(hands, before) || showsTime(hands, after));
	}

	private static boolean showsTime(final List<c_2> hands, final Calendar time) {
		final int hour = time.get(Calendar.HOUR);
		final int minute = time.get(Calendar.MINUTE);
		final int second = time.get(Calendar.SECOND);
		// In degrees, the hour hand moves 30 an hour, 0.5 a minute and 1/120 a second, so 3:20:30
		// gives 90 + 10 + 0.25 = 100.25. The minute hand moves 6 a minute and 0.1 a second, giving
		// 123. The second hand moves 6 a second, giving 180. Calendar.HOUR runs from 0 to 11.
		return Math.abs(hands.get(0).rotation - (hour * 30 + minute * 0.5f + second / 120f)) < 0.01
				&& Math.abs(hands.get(1).rotation - (minute * 6 + second * 0.1f)) < 0.01
				&& hands.get(2).rotation == second * 6;
	}

	@Test
	public void sensorsTurnTheCompassWithTheLandscapeOffset() {
		final c_2 compass = widget.children.get(1);
		turnDeviceRightToNorth();
		// With the right edge to the north, the compass sits at -270 degrees in portrait, and the
		// landscape qualifier shifts it by a further -90 to -360.
		assertEquals(-270, compass.rotation, 0.5);

		RuntimeEnvironment.setQualifiers("+land");
		turnDeviceRightToNorth();
		assertEquals(-360, compass.rotation, 0.5);
	}

	/** The device lies flat with its right edge to the north, long enough for the smoothing. */
	private void turnDeviceRightToNorth() {
		for (int i = 0; i < 10; i++) {
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 0, 0, 9.81f }).build());
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[] { 30, 0, -40 }).build());
		}
	}

	@Test
	public void surfaceChangeRecentresTheWidget() {
		// Only the size matters here: half of each dimension less 128 gives the corner, 800 / 2 -
		// 128 = 272 and 600 / 2 - 128 = 172.
		engine.onSurfaceChanged(null, 0, 800, 600);
		assertEquals(400 - 128, widget.x, 0);
		assertEquals(300 - 128, widget.y, 0);
	}

	@Test
	public void touchOnTheAdviserOpensTheShownItemAndLoadsTheNext() throws Exception {
		final a_2 shown = showItems(first, second);

		// A down at 10,10 falls on the adviser in the top left corner, so it opens the shown item
		// and marks its id as seen.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(scene.database.hasItem("a"));
		final Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse(first.getUrl()), opened.getData());
		// Exactly the new-task flag is expected; Android requires it when a service, rather than
		// an activity, starts an activity.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());
		StartWallpaper.await(() -> scene.currentSprite.n() == second);
		// The sprite shown before must be detached from the adviser once the next item replaces
		// it.
		assertFalse(scene.adviserSprite.children.contains(shown));
	}

	@Test
	public void loadedImageWaitsForTheEnginesUpdate() {
		scene.applyBitmap(first, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		// Nothing is attached when applyBitmap returns; the sprite appears only when the engine's
		// next update runs its queued work.
		assertTrue(scene.currentSprite == null && scene.adviserSprite.children.isEmpty());
		service.getEngine().c();
		assertEquals(Arrays.asList(scene.currentSprite), scene.adviserSprite.children);
	}

	@Test
	public void itemsSetBeforeTheSceneShowOnceItIsCreated() throws Exception {
		final WallpaperScene early = new WallpaperScene(service);
		early.loadTextures();
		// Items set before createScene must be kept and shown once the scene exists and the engine
		// ticks.
		early.setItems(new ArrayList(Arrays.asList(first)));
		early.createScene(0, 0, new org.andengine.c.b.e());
		engine.onVisibilityChanged(true);
		StartWallpaper.await(() -> early.currentSprite != null);
	}

	@Test
	public void screenOnShowsTheNextItemWrappingRound() throws Exception {
		showItems(first, second);
		// Each screen-on broadcast moves to the next item, and after the last item it returns to
		// the first.
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		StartWallpaper.await(() -> scene.currentSprite.n() == second);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		StartWallpaper.await(() -> scene.currentSprite.n() == first);
	}

	@Test
	public void setItemsDropsSeenIdsAndKeepsTheOrder() {
		final FeedItem third = item("c", null);
		scene.database.addItem("b");
		scene.setItems(new ArrayList(Arrays.asList(first, second, third)));
		// With b already seen, a and c remain in their original order, and c is kept although it
		// has no image.
		assertEquals(Arrays.asList(first, third), scene.items);
	}

	/** Sets the items and waits until the first shows; returns its sprite. */
	private a_2 showItems(final FeedItem... items) throws InterruptedException {
		engine.onVisibilityChanged(true);
		scene.setItems(new ArrayList(Arrays.asList(items)));
		StartWallpaper.await(() -> scene.currentSprite != null && scene.currentSprite.n() == items[0]);
		return scene.currentSprite;
	}

	private static FeedItem item(final String id, final String image) {
		final FeedItem item = new FeedItem();
		item.setId(id);
		item.setUrl("http://localhost/" + id);
		// A null image stays null; otherwise the image is a file URI under stubs/feed, opened like
		// any other URL.
		item.setImagePath(image == null ? null : new File("stubs/feed", image).toURI().toString());
		return item;
	}

}
