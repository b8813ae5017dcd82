package com.zalbevio.capri.island.summer.travel.lwp;

import android.view.View;

/**
 * Forwards every click to onThirdButtonClicked on the given application.
 */
class ThirdButtonListener implements View.OnClickListener {

	final OpenApplication service;

	ThirdButtonListener(final OpenApplication app) {
		service = app;
	}

	public void onClick(View v) {
		service.onThirdButtonClicked();
	}

}
