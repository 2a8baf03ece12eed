// Stand-in for the social network's SDK client (an outside SDK, a sign-in/API service). request(params)
// answers what the network would: a JSON array, here made from the request's own parameters
// (one object {"name":..,"value":..} per parameter); no parameters (null) gives no answer (null).
package com.renren.api.connect.android;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Renren {

	public String request(Bundle params) {
		if (params == null) {
			return null;
		}
		JSONArray answer = new JSONArray();
		try {
			for (String name : params.keySet()) {
				answer.put(new JSONObject().put("name", name).put("value",
						String.valueOf(params.get(name))));
			}
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		return answer.toString();
	}
}
