/*
 * When an id element ends, stores its text as the id of the feed item currently being parsed.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.sax.EndTextElementListener;

class IdListener implements EndTextElementListener {

	final FeedDownloadTask task;
	final ParseState holder;

	IdListener(final FeedDownloadTask task, final ParseState holder) {
		this.task = task;
		this.holder = holder;
	}

	public void end(final String body) {
		holder.item.setId(body);
	}

}
