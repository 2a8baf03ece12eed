/*
 * Drives a PageView's WebView. It shows the page's loading dialog when a page starts and hides it
 * when the page finishes. A started URL containing .apk is handed to PageView.downloadApk once per
 * URL. Every navigation is loaded inside the same WebView.
 */
package cn.solratra.ad;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.solratra.base.util.LogUtil;
import cn.solratra.base.util.StringUtil;

final class PageViewClient extends WebViewClient {
	final PageView view;

	PageViewClient(PageView view) {

		this.view = view;
	}

	@Override
	public final void onLoadResource(WebView webview, String url) {
		super.onLoadResource(webview, url);
		LogUtil.debug(AdService.TAG, "正在载入 => url=" + url);
	}

	@Override
	public final void onPageFinished(WebView webview, String url) {
		super.onPageFinished(webview, url);
		LogUtil.info(AdService.TAG, "载入完成 => url=" + url);
		this.view.loadingDialog.hide();
	}

	@Override
	public final void onPageStarted(WebView webview, String url, Bitmap bitmap) {
		super.onPageStarted(webview, url, bitmap);
		LogUtil.info(AdService.TAG, "载入开始 => url=" + url);

		if (StringUtil.isNotEmpty(url)) {

			// The match is case-insensitive and can occur anywhere in the URL, so both /App.APK
			// and /x.apk?v=2 trigger a download.
			int index = url.toLowerCase().indexOf(".apk");

			// each apk url is downloaded only once
			if ((index >= 0) && (!PageView.downloadingUrls.contains(url))) {

				PageView.downloadingUrls.add(url);
				this.view.setTitle("正在下载......");

				this.view.downloadApk(url);
			}

		}

		this.view.loadingDialog.show();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webview, String url) {

		LogUtil.debug(AdService.TAG, "shouldOverrideUrlLoading => url=" + url);

		if ((StringUtil.isNotEmpty(url)) && (url.toLowerCase().indexOf(".apk") >= 0)) {
		}

		// Loading the URL here and returning true keeps every link inside this WebView instead of
		// passing it to another app.
		webview.loadUrl(url);

		return true;
	}
}
