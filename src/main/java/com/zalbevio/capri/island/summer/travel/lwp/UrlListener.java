/*
 * When a url element ends, stores its text as the link of the feed item currently being parsed.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.sax.EndTextElementListener;

class UrlListener implements EndTextElementListener {

	final FeedDownloadTask task;
	final ParseState holder;

	UrlListener(final FeedDownloadTask task, final ParseState holder) {
		this.task = task;
		this.holder = holder;
	}

	public void end(final String body) {
		holder.item.setUrl(body);
	}

}
