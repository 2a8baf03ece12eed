/*
 * Static state shared by the promotion classes. TAG is both a log tag and, in PageView, the id of
 * the download notification channel.
 */
package cn.solratra.ad;

import android.content.BroadcastReceiver;

import java.util.HashMap;

/**
 * Shared state of the promotion downloads: the log tag and the install receivers registered so
 * far, by package name.
 */
public final class AdService {

	public static final String TAG = "AdService";

	public static final HashMap<String, BroadcastReceiver> myBroadcastReceiverMap = new HashMap<String, BroadcastReceiver>();
}
