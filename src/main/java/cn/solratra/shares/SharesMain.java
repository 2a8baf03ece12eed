/*
 * Starts a Weibo share from the share screen. share() records the activity's package name as
 * source, blocks the send button for CLICK_DELAY milliseconds, and starts Weibo authorisation with
 * a SinaShareListener that holds this object. sendWeibo then posts the content and picture through
 * the given client.
 */
package cn.solratra.shares;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.weibo.net.Weibo;
import com.weibo.net.WeiboException;

import java.io.IOException;

/**
 * Shares the message of the share screen to Weibo: share() authorises with the Weibo client;
 * SinaShareListener then stores content and picPath here and ShareUploadTask sends the content
 * through sendWeibo with an empty picture. source is the sending app (its package name).
 */
public final class SharesMain {

	/**
	 * Package-visible and mutable. share() sets only source; content and picPath are not set
	 * anywhere in this class.
	 */
	String source;

	String content;

	String picPath;

	// the send button stays unclickable this long after a tap
	private static final long CLICK_DELAY = 3000;

	public final void share(Activity activity, View sendButton) {
		this.source = activity.getPackageName();
		sendButton.setClickable(false);
		// postDelayed runs the ClickableRunnable on the UI thread 3000 ms later. By then the
		// button is no longer blocked, per CLICK_DELAY.
		sendButton.postDelayed(new ClickableRunnable(this, sendButton), CLICK_DELAY);
		Weibo.getInstance().authorize(activity, new SinaShareListener(this));
	}

	public final void sendWeibo(String source, Weibo client, String content, String pic,
			String extra) throws IOException, WeiboException {
		Log.v("sinaShare", "sendWeibo source=" + source + " pic=" + pic + " extra=" + extra);
		// extra is only logged and is never passed to the client.
		client.send(source, content, pic);
	}
}
