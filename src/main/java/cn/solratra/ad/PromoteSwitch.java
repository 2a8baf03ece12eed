/*
 * Holds two integer switches read from a JSON object and logs each value as it is read.
 */
package cn.solratra.ad;

import android.util.Log;

import cn.solratra.json.JsonParsable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PromoteSwitch implements JsonParsable {
	private int promoteSelf;
	private int promoteOther;

	public final int getPromoteSelf() {
		return this.promoteSelf;
	}

	@Override
	public final void parseJson(final JSONObject json) throws JSONException {
		// getInt throws JSONException on a missing or non-numeric key. If promote_other fails,
		// promoteSelf has already been overwritten.
		this.promoteSelf = json.getInt("promote_self");
		Log.v("ad_switch", "" + json.getInt("promote_self"));
		this.promoteOther = json.getInt("promote_other");
		Log.v("ad_switch", "" + json.getInt("promote_other"));
	}

	public final int getPromoteOther() {
		return this.promoteOther;
	}
}
