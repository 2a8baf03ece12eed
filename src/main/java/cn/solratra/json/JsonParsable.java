/*
 * A config that fills itself from a JSON object. Extending AppConfig lets ConfigManager hand it to
 * AdConfigReceiver.onConfigReceived.
 */
package cn.solratra.json;

import cn.solratra.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParsable extends AppConfig {
	void parseJson(JSONObject json) throws JSONException;
}
