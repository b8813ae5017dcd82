/*
 * Forwards a click on any view to the activity's onThirdButtonClicked handler.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.view.View;

class ThirdButtonListener implements View.OnClickListener {

	final OpenApplication activity;

	ThirdButtonListener(final OpenApplication app) {
		activity = app;
	}

	public void onClick(View v) {
		activity.onThirdButtonClicked();
	}

}
