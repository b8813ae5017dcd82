/*
 * On create it loads the textures of the wallpaper scene and of the compass-clock widget, then
 * gives the engine one scene that holds both and centres the widget on the display. It feeds
 * accelerometer and magnetometer readings to a single listener, registers receivers for the items
 * broadcast and for screen-on, and then starts the download service. While the wallpaper is
 * visible, each tick updates the clock hands, and each surface size change recentres the widget.
 * onDestroy releases what onCreate registered.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;

import com.zalbevio.wallpaper.SceneContext;

/**
 * The live wallpaper: the compass-clock centred on screen and the feed's items under the adviser.
 */
public class WallpaperService extends SceneContext {

	CompassClockWidget compassClockWidget;
	WallpaperScene wallpaperScene;

	private OrientationListener orientationListener;
	private ItemsReceiver itemsReceiver;
	private RefreshReceiver refreshReceiver;

	@Override
	public void onCreate() {
		super.onCreate();

		wallpaperScene = new WallpaperScene(this);
		wallpaperScene.loadTextures();
		compassClockWidget = new CompassClockWidget(this);
		compassClockWidget.loadTextures();

		final org.andengine.c.b.e scene = new org.andengine.c.b.e();
		getEngine().a(scene);
		// The adviser stands in the top left corner.
		wallpaperScene.createScene(0, 0, scene);
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		compassClockWidget.layoutSprites(metrics.widthPixels / 2f, metrics.heightPixels / 2f);
		// The widget root is attached before the wallpaper root, so the scene's children list
		// keeps that order, as the service test asserts.
		scene.b(compassClockWidget.getRoot());
		scene.b(wallpaperScene.getRoot());

		final SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
		orientationListener = new OrientationListener(this);
		sensors.registerListener(orientationListener, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
		sensors.registerListener(orientationListener, sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);

		itemsReceiver = new ItemsReceiver(this);
		registerReceiver(itemsReceiver, new IntentFilter(DataDownloadService.ITEMS_ACTION), RECEIVER_NOT_EXPORTED);
		refreshReceiver = new RefreshReceiver(this);
		registerReceiver(refreshReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON), RECEIVER_NOT_EXPORTED);

		// The download starts only after the items receiver is registered, so the broadcast it
		// ends with finds a receiver.
		startService(new Intent(this, DataDownloadService.class));
	}

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine(this);
	}

	@Override
	protected void onTick() {
		compassClockWidget.updateClockHands();
	}

	@Override
	protected void onResize(final int width, final int height) {
		compassClockWidget.moveTo(width / 2f, height / 2f);
	}

	@Override
	public void onDestroy() {
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(orientationListener);
		unregisterReceiver(itemsReceiver);
		unregisterReceiver(refreshReceiver);
		super.onDestroy();
	}

}
