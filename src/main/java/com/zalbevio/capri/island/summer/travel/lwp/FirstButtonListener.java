/*
 * Forwards a click on any view to the activity's onFirstButtonClicked handler.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.view.View;

class FirstButtonListener implements View.OnClickListener {

	final OpenApplication activity;

	FirstButtonListener(final OpenApplication app) {
		activity = app;
	}

	public void onClick(View v) {
		activity.onFirstButtonClicked();
	}

}
