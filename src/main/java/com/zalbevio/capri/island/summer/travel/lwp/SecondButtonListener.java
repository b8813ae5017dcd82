/*
 * Forwards a click on any view to the activity's onSecondButtonClicked handler.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.view.View;

class SecondButtonListener implements View.OnClickListener {

	final OpenApplication activity;

	SecondButtonListener(final OpenApplication app) {
		activity = app;
	}

	public void onClick(View v) {
		activity.onSecondButtonClicked();
	}

}
