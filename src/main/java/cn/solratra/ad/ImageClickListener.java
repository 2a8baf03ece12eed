package cn.solratra.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ImageClickListener implements View.OnClickListener {
	
	final AdImageTask owner;
	
	ImageClickListener(final AdImageTask paramImageTask,
			final AdEntry paramAdEntry) {
		this.owner = paramImageTask;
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
