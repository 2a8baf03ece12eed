// Stand-in for the social network SDK's answer item (an outside SDK): one JSON object of an answer
// list.
package com.renren.api.connect.android.request;

import com.renren.api.connect.android.exception.RenrenException;

import org.json.JSONObject;

public final class ResponseItem {

	private JSONObject json;

	// an element that is not an object (null) is an error
	public void parse(JSONObject json) throws RenrenException {
		if (json == null) {
			throw new RenrenException(-1, "not an object", "not an object");
		}
		this.json = json;
	}

	public String toString() {
		return String.valueOf(this.json);
	}
}
