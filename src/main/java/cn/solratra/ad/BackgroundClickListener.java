package cn.solratra.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class BackgroundClickListener implements View.OnClickListener {
	
	final AdBackgroundTask owner;
	
	BackgroundClickListener(final AdBackgroundTask paramBackgroundTask,
			final AdEntry paramAdEntry) {
		this.owner = paramBackgroundTask;
		this.ad = paramAdEntry;
	}


	@Override
	public final void onClick(final View paramView) {

		Uri localUri = Uri.parse(this.ad.getLinkUrl());
		Intent localIntent = new Intent("android.intent.action.VIEW", localUri);

		this.owner.context.startActivity(localIntent);

	}

	final private AdEntry ad;
}
