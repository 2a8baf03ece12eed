package cn.solratra.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class AdBackgroundTask extends AsyncTask {
	public AdBackgroundTask(String paramXmlPath, ImageView imageView,
			Context paramContext) {
		this.imageView = imageView;
		this.context = paramContext;
		this.url = paramXmlPath;
	}

	private ArrayList<AdEntry> ads;
	private ImageView imageView;
	Context context;
	private String url;

	private ArrayList<AdEntry> fetchAds() {
		ArrayList<AdEntry> reslut = null;
		try {
			Log.i("doInBackground", "try");
			reslut = AdNetwork.fetchAds(this.url);
		} catch (Exception e) {
			Log.i("doInBackground", "try");
			e.printStackTrace();
		}
		return reslut;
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
	protected final void onPostExecute(Object paramObject) {
		ArrayList localArrayList = (ArrayList) paramObject;
		try {
			Log.i("onPostExecute", "try");
			this.ads = localArrayList;
			Log.i("json", "getAd2");

			for (Iterator<AdEntry> iLocalArrayList = localArrayList.iterator(); iLocalArrayList
					.hasNext();) {
				AdEntry adEntry = (AdEntry) iLocalArrayList.next();

				Log.v("adhhashMap", "" + adEntry.getTitle());
				Log.v("adhhashMap", "" + adEntry.getDescription());
				Log.v("adhhashMap", "" + adEntry.getLinkUrl());
			}

			if (!localArrayList.isEmpty()) {
				// show one randomly chosen ad
				AdEntry adEntry = (AdEntry) localArrayList.get(new Random()
						.nextInt(localArrayList.size()));

				Bitmap bm = AdNetwork.loadBitmap(adEntry.getImageUrl());

				final BitmapDrawable drawable = new BitmapDrawable(bm);

				this.imageView.setBackgroundDrawable(drawable);

				this.imageView
						.setOnClickListener(new BackgroundClickListener(
								this, adEntry));

				this.imageView.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {

			Log.i("onPostExecute", "catch");
			e.printStackTrace();

		}

		super.onPostExecute(paramObject);
	}
}
