/*
 * Fetches ads from a URL on a worker thread, then on the UI thread shows one randomly chosen ad's
 * bitmap as the ImageView's image content, makes a tap open the ad's link, and shows the view. It
 * follows the same AsyncTask order as the background variant: onPreExecute, then doInBackground
 * off the UI thread, then onPostExecute receiving the fetched list as an untyped Object.
 */
package cn.solratra.ad;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class AdImageTask extends AsyncTask {
	public AdImageTask(String url, ImageView imageView,
			Context context) {
	
		this.imageView = imageView;
		this.context = context;

		this.url = url;
	
	}

	private ArrayList<AdEntry> ads;
	private ImageView imageView;

	Context context;

	private String url;

	/**
	 * On any exception the error is logged and null is returned. onPostExecute then fails on the
	 * null list inside its try block and changes nothing on screen.
	 */
	private ArrayList<AdEntry> fetchAds() {
		ArrayList<AdEntry> result = null;
		try {

			Log.i("doInBackground", "try");

			result = AdNetwork.fetchAds(this.url);

		} catch (Exception e) {

			Log.i("doInBackground", "try");

			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return fetchAds();
	}

	@Override
	protected final void onPreExecute() {
		this.ads = new ArrayList<AdEntry>();
		super.onPreExecute();
	}

	@Override
	protected final void onPostExecute(Object result) {
		ArrayList fetchedAds = (ArrayList) result;
		try {

			Log.i("onPostExecute", "try");

			this.ads = fetchedAds;

			Log.i("json", "getAd2");

			for (Iterator<AdEntry> iterator = fetchedAds.iterator(); iterator
					.hasNext();) {

				AdEntry adEntry = iterator.next();

				Log.v("adhhashMap", "" + adEntry.getTitle());

				Log.v("adhhashMap", "" + adEntry.getDescription());

				Log.v("adhhashMap", "" + adEntry.getLinkUrl());
		

			}

			// Without this check, nextInt(0) would throw. With five ads, the index falls between 0
			// and 4.
			if (!fetchedAds.isEmpty()) {

				// show one randomly chosen ad
				AdEntry adEntry = (AdEntry) fetchedAds.get(new Random()

				.nextInt(fetchedAds.size()));

				// Unlike the background task, this fills the image content, so the view's own
				// background stays as it was. The bitmap is fetched on the UI thread.
				this.imageView.setImageBitmap(AdNetwork.loadBitmap(adEntry
						.getImageUrl()));

				// The listener gets this task so that it can start the link activity through the
				// context field.
				this.imageView.setOnClickListener(new ImageClickListener(this,
						adEntry));

				this.imageView.setVisibility(View.VISIBLE);

			}
		} catch (Exception e) {

			Log.i("onPostExecute", "catch");

			e.printStackTrace();

		}
		super.onPostExecute(result);
	}
}
