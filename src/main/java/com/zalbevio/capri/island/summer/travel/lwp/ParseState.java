/*
 * Holds the feed item currently being filled in, shared by the parse listeners of one feed
 * download.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import com.zalbevio.feed.FeedItem;

class ParseState {

    public FeedItem item;
    final FeedDownloadTask task;
    
     ParseState(final FeedDownloadTask task) {
		this.task = task;
    	this.item = new FeedItem();
	}

}
