/*
 * Turns accelerometer and magnetometer readings into a compass heading and rotates the widget's
 * dial to match. Each reading is smoothed into a running value. After every event of either kind,
 * the heading is recomputed from both running values.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class OrientationListener implements SensorEventListener {

	/**
	 * The smoothed values start at zero, so early headings follow the filter while it settles.
	 */
	private float[] accelerometerValues;
	private float[] magnetometerValues;

	private float azimuth;

	final WallpaperService service;

	OrientationListener(WallpaperService service) {
		this.service = service;
		accelerometerValues = new float[3];
		magnetometerValues = new float[3];
		azimuth = 0;
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// Do nothing
	}

	public void onSensorChanged(SensorEvent event) {
		try {
			synchronized (this) {

				if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
					// Each new reading moves the smoothed value by about 3 percent. Starting from
					// 0, a steady reading of 10 gives 0.3 after one event.
					accelerometerValues[0] = (accelerometerValues[0] * 0.97f) + (event.values[0] * 0.029999971f);
					accelerometerValues[1] = (accelerometerValues[1] * 0.97f) + (event.values[1] * 0.029999971f);
					accelerometerValues[2] = (accelerometerValues[2] * 0.97f) + (event.values[2] * 0.029999971f);
				}

				if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
					magnetometerValues[0] = (magnetometerValues[0] * 0.97f) + (event.values[0] * 0.029999971f);
					magnetometerValues[1] = (magnetometerValues[1] * 0.97f) + (event.values[1] * 0.029999971f);
					magnetometerValues[2] = (magnetometerValues[2] * 0.97f) + (event.values[2] * 0.029999971f);
				}

				float rotationMatrix[] = new float[9];
				float inclinationMatrix[] = new float[9];

				// getRotationMatrix returns false when the readings give no rotation, for example
				// while both still read zero. In that case nothing is rotated.
				boolean success = SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accelerometerValues, magnetometerValues);
				if (success) {
					float orientation[] = new float[3];
					SensorManager.getOrientation(rotationMatrix, orientation);
					azimuth = (float) Math.toDegrees(orientation[0]);
					// Maps the azimuth from -180..180 into 0..360, so -90 becomes 270.
					azimuth = (azimuth + 360) % 360;
					if (service.compassClockWidget != null) {
						float offset = 0;
						// In landscape the dial gets a further -90 degrees.
						if (Configuration.ORIENTATION_LANDSCAPE == service.getResources().getConfiguration().orientation) {
							offset = -90f;
						}
						// The dial turns by the negated heading, so a heading of 90 in portrait
						// rotates it by -90.
						service.compassClockWidget.rotateCompass(offset + -azimuth);
					}
				}

			}
		} catch (Exception e) {

		}
	}
}
