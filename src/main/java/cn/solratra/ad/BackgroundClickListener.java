/*
 * Opens a tapped ad's link by starting an ACTION_VIEW intent for its link URL through the owning
 * AdBackgroundTask's context.
 */
package cn.solratra.ad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class BackgroundClickListener implements View.OnClickListener {
	
	final AdBackgroundTask owner;
	
	BackgroundClickListener(final AdBackgroundTask task,
			final AdEntry ad) {
		this.owner = task;
		this.ad = ad;
	}


	@Override
	public final void onClick(final View view) {

		this.owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.ad.getLinkUrl())));

	}

	final private AdEntry ad;
}
