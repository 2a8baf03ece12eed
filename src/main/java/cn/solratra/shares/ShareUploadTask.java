/*
 * Runs on a worker thread started by SinaShareListener and sends the owner's source and content
 * through sendWeibo on the shared Weibo instance. Failures of any of the three caught kinds are
 * only printed, so the caller never learns of them.
 */
package cn.solratra.shares;

import android.util.Log;

import com.weibo.net.Weibo;
import com.weibo.net.WeiboException;

import java.io.IOException;
import java.net.MalformedURLException;

final class ShareUploadTask implements Runnable {

	ShareUploadTask(SinaShareListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Log.v("thread", "run");
		String pic = "";
		Log.v("picPath3", "picPath3==null");
		try {
			// owner.owner is the SharesMain whose content onComplete filled in before starting
			// this thread.
			owner.owner.sendWeibo(owner.owner.source, Weibo.getInstance(),
					owner.owner.content, pic,
					"");

		} catch (MalformedURLException malformedURLException) {
			malformedURLException.printStackTrace();
		} catch (IOException ioException) {
			ioException.printStackTrace();
		} catch (WeiboException e) {
			e.printStackTrace();
		}
	}

	final SinaShareListener owner;
}
