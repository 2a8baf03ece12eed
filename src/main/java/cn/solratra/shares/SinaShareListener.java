/*
 * Handles the result of a Weibo dialog on behalf of a SharesMain. Only onComplete does work: it
 * fills the owner's content and picPath, then starts a ShareUploadTask thread; the other callbacks
 * only log.
 */
package cn.solratra.shares;

import android.os.Bundle;
import android.util.Log;

import cn.solratra.base.share.MainActivity;

import com.weibo.net.DialogError;
import com.weibo.net.WeiboDialogListener;
import com.weibo.net.WeiboException;

final class SinaShareListener implements WeiboDialogListener {

	SinaShareListener(SharesMain shareMain) {
		owner = shareMain;
	}

	@Override
	public final void onComplete(Bundle values) {
		Log.v("sinaShare", "onComplete=" + values);
		// content must be set before the thread below starts, because ShareUploadTask reads it
		// from the owner.
		owner.content = MainActivity.editText.getText().toString()
				.trim();
		owner.picPath = MainActivity.getImagePath("litu.png");
		Log.v("picPath3", owner.picPath);

		(new Thread(new ShareUploadTask(this))).start();
	}

	@Override
	public final void onWeiboException(WeiboException e) {
		Log.v("sinaShare", "onWeiboException");
	}

	@Override
	public final void onError(DialogError e) {
		Log.v("sinaShare", "onError");
	}

	@Override
	public final void onCancel() {
		Log.v("sinaShare", "onCancel");
	}

	final SharesMain owner;
}
