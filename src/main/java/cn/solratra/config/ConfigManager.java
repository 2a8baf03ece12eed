/*
 * Lazily created singleton. init must hand it an Application before requestConfig, because the
 * main-thread Handler is built from app.getMainLooper(). Each requestConfig starts its own thread,
 * fills the caller's JsonParsable in place, and then passes that same object to the receiver.
 */
package cn.solratra.config;

import android.app.Application;
import android.os.Handler;

import cn.solratra.base.util.HttpUtil;
import cn.solratra.base.util.LogUtil;
import cn.solratra.json.JsonParsable;

import org.json.JSONObject;

/**
 * Fetches a config address off the UI thread. The answer is one JSON object, e.g.
 * {"promote_self":1,"promote_other":0}, parsed into the given config; the receiver is then called
 * on the main thread. An unreachable address, an answer other than 200 or malformed JSON calls
 * nothing.
 */
public final class ConfigManager {

	private static ConfigManager instance;

	private Application app;

	/**
	 * synchronized, so two threads calling at the same time cannot create two instances.
	 */
	public static synchronized ConfigManager getInstance() {
		if (instance == null) {
			instance = new ConfigManager();
		}
		return instance;
	}

	public final void init(Application app) {
		this.app = app;
	}

	public final void requestConfig(final JsonParsable config, final String url,
			final AdConfigReceiver receiver) {
		// The Handler is made from the main looper, so the posted callback runs on the UI thread
		// whichever thread called requestConfig.
		final Handler handler = new Handler(this.app.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Failures in the fetch, in JSONObject parsing or in parseJson all end in the
					// catch. parseJson may already have set some fields when it throws, but the
					// receiver is not called.
					config.parseJson(new JSONObject(HttpUtil.getString(url)));
				} catch (Exception e) {
					LogUtil.info("ConfigManager", "no config from " + url + " => " + e);
					return;
				}
				// The receiver gets the very object that was passed in, now filled.
				handler.post(new Runnable() {
					@Override
					public void run() {
						receiver.onConfigReceived(config);
					}
				});
			}
		}).start();
	}
}
