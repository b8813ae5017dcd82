/*
 * Each start reads the feed_url string and hands the URL to a FeedDownloadTask. The service stops
 * at once on a malformed URL, or else after onItemsDownloaded has broadcast the items to this
 * package alone.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads the feed named by the feed_url setting and broadcasts its items to this package.
 */
public class DataDownloadService extends Service {

	static final String ITEMS_ACTION = "com.zalbevio.capri.island.summer.travel.lwp.ITEMS";

	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		try {
			new FeedDownloadTask(this).execute(new URL(getString(R.string.feed_url)));
		} catch (final MalformedURLException e) {
			stopSelf();
		}
		// Not sticky, so a service killed mid-download is not restarted by the system.
		return START_NOT_STICKY;
	}

	void onItemsDownloaded(final ArrayList items) {
		// The list travels as the serializable "datas" extra, which is the key the download test
		// reads back.
		sendBroadcast(new Intent(ITEMS_ACTION).setPackage(getPackageName()).putExtra("datas", items));
		stopSelf();
	}

}
