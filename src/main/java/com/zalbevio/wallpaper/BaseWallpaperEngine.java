/*
 * Forwards touches to the scene engine and surface size changes to the context's onResize. While
 * the wallpaper is visible, a main-looper runnable runs the engine's queued work, then onTick,
 * then reposts itself a second later.
 */
package com.zalbevio.wallpaper;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * Hands Android's touches to the engine's scene. While visible it runs the engine's update and
 * the context's tick about once a second.
 */
public class BaseWallpaperEngine extends android.service.wallpaper.WallpaperService.Engine {

	private static final long TICK_MILLIS = 1000;

	private final SceneContext context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			context.getEngine().c();
			context.onTick();
			handler.postDelayed(this, TICK_MILLIS);
		}
	};

	protected BaseWallpaperEngine(final SceneContext context) {
		// Engine is an inner class of the wallpaper service, so it needs the context as its
		// enclosing instance.
		context.super();
		this.context = context;
	}

	@Override
	public void onTouchEvent(final MotionEvent event) {
		context.getEngine().a(event);
	}

	@Override
	public void onVisibilityChanged(final boolean visible) {
		// Removing first means two visible calls in a row still leave a single loop running, and a
		// hidden wallpaper leaves none.
		handler.removeCallbacks(tick);
		if (visible) {
			handler.post(tick);
		}
	}

	@Override
	public void onSurfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
		super.onSurfaceChanged(holder, format, width, height);
		context.onResize(width, height);
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(tick);
		super.onDestroy();
	}

}
