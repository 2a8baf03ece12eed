// Stand-in for the social network SDK's answer item (an outside SDK): one JSON object of an answer
// list.
package com.renren.api.connect.android.b;

import org.json.JSONObject;

public final class a_2 {

	private JSONObject json;

	// an element that is not an object (null) is an error
	public void a(JSONObject json) throws com.renren.api.connect.android.a.c {
		if (json == null) {
			throw new com.renren.api.connect.android.a.c(-1, "not an object", "not an object");
		}
		this.json = json;
	}

	public String toString() {
		return String.valueOf(this.json);
	}
}
