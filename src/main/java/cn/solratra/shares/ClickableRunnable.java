package cn.solratra.shares;

import android.view.View;

/**
 * When run, makes the view passed at construction clickable again.
 */
final class ClickableRunnable implements Runnable {

	ClickableRunnable(SharesMain paramSharesMain, View paramView) {
		owner = paramSharesMain;
		view = paramView;
	}

	@Override
	public final void run() {
		view.setClickable(true);
	}

	final SharesMain owner;

	private final View view;
}
