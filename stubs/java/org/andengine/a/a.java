// Stands in for AndEngine's engine: holds the scene, queues runnables for its next update and hands
// Android's touches to the scene. It draws nothing.
package org.andengine.a;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.b.e;

public class a {

	private e scene;
	private final List<Runnable> posted = new ArrayList<>();

	public void a(final e pScene) {
		scene = pScene;
	}

	public e b() {
		return scene;
	}

	/** Queues a runnable for the next update; any thread may call it. */
	public synchronized void a(final Runnable runnable) {
		posted.add(runnable);
	}

	/** One update: runs the runnables queued before it. */
	public void c() {
		final List<Runnable> due;
		synchronized (this) {
			due = new ArrayList<>(posted);
			posted.clear();
		}
		for (final Runnable runnable : due) {
			runnable.run();
		}
	}

	/** Hands a touch on the screen to the scene. */
	public boolean a(final MotionEvent event) {
		return scene != null && scene.a(new org.andengine.input.a.a_2(event.getActionMasked(), event.getX(), event.getY()));
	}

}
