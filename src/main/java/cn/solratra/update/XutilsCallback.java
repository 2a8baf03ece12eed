/*
 * Callback that Updater calls on the main thread right after it opens the update's download
 * address.
 */
package cn.solratra.update;

public interface XutilsCallback {
	// the user took the new version: the app closes
	void exitApp();
}
