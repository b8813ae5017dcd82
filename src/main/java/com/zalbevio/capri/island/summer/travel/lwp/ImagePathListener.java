/*
 * When an image element ends, stores its text as the image path of the feed item currently being
 * parsed.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.sax.EndTextElementListener;

class ImagePathListener implements EndTextElementListener {

	final FeedDownloadTask task;
	final ParseState holder;

	ImagePathListener(final FeedDownloadTask task, final ParseState holder) {
		this.task = task;
		this.holder = holder;
	}

	public void end(final String body) {
		holder.item.setImagePath(body);
	}

}
