/*
 * Marks item boundaries during parsing. Each item start puts a new FeedItem into the shared state,
 * and each item end adds that item to the result list.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.sax.ElementListener;

import java.util.ArrayList;

import org.xml.sax.Attributes;

import com.zalbevio.feed.FeedItem;

class ItemStartListener implements ElementListener {

	final FeedDownloadTask task;
	final ParseState holder;
	final ArrayList items;

	ItemStartListener(final FeedDownloadTask task, final ParseState holder, final ArrayList items) {
		this.task = task;
		this.holder = holder;
		this.items = items;
	}

	public void end() {
		items.add(holder.item);
	}

	/**
	 * Without this, the list would hold one object repeated, carrying the last values parsed.
	 */
	public void start(final Attributes attributes) {
		holder.item = new FeedItem();
	}

}
