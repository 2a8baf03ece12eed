/*
 * When run, makes the held view clickable again, so it can be posted to restore clicks later.
 */
package cn.solratra.shares;

import android.view.View;

final class ClickableRunnable implements Runnable {

	ClickableRunnable(SharesMain owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public final void run() {
		view.setClickable(true);
	}

	final SharesMain owner;

	private final View view;
}
