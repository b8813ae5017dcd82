package com.zalbevio.capri.island.summer.travel.lwp;

import android.view.View;

/**
 * Forwards every click to onSecondButtonClicked on the given application.
 */
class SecondButtonListener implements View.OnClickListener {

	final OpenApplication service;

	SecondButtonListener(final OpenApplication app) {
		service = app;
	}

	public void onClick(View v) {
		service.onSecondButtonClicked();
	}

}
