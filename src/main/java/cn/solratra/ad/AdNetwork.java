/*
 * Downloads a promotion list and then each entry's picture, all blocking, and caches the decoded
 * bitmaps in a static map keyed by picture address. fetchAds fills the cache and loadBitmap only
 * reads it. So loadBitmap returns null for any address that fetchAds has not stored yet.
 */
package cn.solratra.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.solratra.base.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A promotion list is a JSON array of objects
 * [{"title":"..","description":"..","link":"page to open","image":"picture address"}, ...].
 * fetchAds (off the UI thread) reads the list and fetches every entry's picture, so that
 * loadBitmap, called on the UI thread, only hands over what is already here.
 */
public final class AdNetwork {

	/**
	 * fetchAds writes this map on its worker thread while loadBitmap reads it from other threads,
	 * which is why every access locks the map itself. Entries are only ever added or replaced.
	 */
	private static final HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

	public static ArrayList<AdEntry> fetchAds(String url) throws Exception {
		JSONArray list = new JSONArray(HttpUtil.getString(url));
		ArrayList<AdEntry> ads = new ArrayList<AdEntry>();
		for (int i = 0; i < list.length(); i++) {
			JSONObject item = list.getJSONObject(i);
			AdEntry ad = new AdEntry(item.getString("title"), item.getString("description"),
					item.getString("link"), item.getString("image"));
			// Any failure here, in the HTTP fetch of the list or in a getString, aborts the whole
			// call and returns no list. Bitmaps already stored for earlier entries stay cached.
			byte[] image = HttpUtil.get(ad.getImageUrl());
			synchronized (bitmaps) {
				// decodeByteArray gives null for bytes it cannot decode, and that null is stored
				// as it is. A picture address repeated in the list replaces the earlier bitmap.
				bitmaps.put(ad.getImageUrl(), BitmapFactory.decodeByteArray(image, 0, image.length));
			}
			ads.add(ad);
		}
		return ads;
	}

	public static Bitmap loadBitmap(String url) {
		synchronized (bitmaps) {
			return bitmaps.get(url);
		}
	}
}
