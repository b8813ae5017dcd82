/*
 * Downloads an XML feed from a URL, turns each item element into a FeedItem, and hands the list to
 * the download service. The SAX listeners share one ParseState. The item listener puts a fresh
 * FeedItem there at each item start and adds it to the list at the item's end. The id, url and
 * image listeners fill fields on that current item.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.os.AsyncTask;
import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import com.zalbevio.feed.FeedItem;

/**
 * Download Feed Task
 */
class FeedDownloadTask extends AsyncTask<URL, Long, Boolean> {

	final DataDownloadService service;

	FeedDownloadTask(final DataDownloadService aService) {
		this.service = aService;
	}

	/**
	 * Any failure is swallowed, and items parsed before it are still returned. A URL that cannot
	 * be opened gives an empty list.
	 */
	private ArrayList parseFeed(URL url) {
		final ArrayList items = new ArrayList();
		final ParseState state = new ParseState(this);

		try {
			// Root
			RootElement root = new RootElement(FeedItem.ROOT_ELEMENT);

			// Items
			Element item = root.getChild(FeedItem.ITEM_ELEMENT);
			item.setElementListener(new ItemStartListener(this, state, items));

			// Item ID
			item.getChild(FeedItem.ID_ELEMENT).setEndTextElementListener(new IdListener(this, state));

			// Item URL
			item.getChild(FeedItem.URL_ELEMENT).setEndTextElementListener(new UrlListener(this, state));

			// Item Image Path
			item.getChild(FeedItem.IMAGE_ELEMENT).setEndTextElementListener(new ImagePathListener(this, state));

			// Parse the XML
			try (InputStream in = url.openStream()) {
				Xml.parse(in, Xml.Encoding.UTF_8, root.getContentHandler());
			}
		} catch (final Exception e) {
			// Do nothing
		}

		return items;
	}

	/**
	 * onItemsDownloaded is called even when the list is empty. False comes only from a null URL or
	 * an exception.
	 */
	protected Boolean doInBackground(final URL... aUrls) {
		try {
			final URL url = aUrls[0];
			if (url != null) {
				ArrayList items = this.parseFeed(url);
				service.onItemsDownloaded(items);
				return true;
			}
		} catch (Exception e) {
			// Default to false
		}

		return false;
	}

}
