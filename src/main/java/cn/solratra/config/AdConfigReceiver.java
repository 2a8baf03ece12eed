/*
 * Callback that ConfigManager.requestConfig posts to the main thread after the config was fetched
 * and parsed without error.
 */
package cn.solratra.config;

public interface AdConfigReceiver {
	// called on the main thread with the config that was handed to requestConfig
	void onConfigReceived(AppConfig config);
}
