// Stands in for AndEngine's touch event.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {

	public final int action;
	public final float x;
	public final float y;

	public a_2(final int pAction, final float pX, final float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	/** True for action down. */
	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}

}
