/*
 * Cycles through a list of banners. Both methods synchronize on the instance, so swapping the list
 * and advancing the index never interleave.
 */
package cn.solratra.ad.banner;

import java.util.ArrayList;
import java.util.List;

public final class AdRotator {
    // returns the next banner in round-robin order, or null if there is none
    public final synchronized AdBanner nextAd() {
	AdBanner banner = null;
	if (this.ads.size() != 0) {
	    // The index starts at 0 and is incremented before the read, so with three banners the
	    // calls return entries 1, 2, 0, 1 and so on.
	    this.index++;
	    if (this.index >= this.ads.size())
		this.index = 0;
	    banner = (AdBanner) this.ads.get(this.index);
	}
	return banner;
    }

    // the banners that nextAd hands out in turn
    public final synchronized void setAds(List ads) {
	// The index is kept across lists. With index 5 and a new two-banner list, the next call wraps
	// to 0.
	this.ads = ads;
    }

    private int index;
    private List ads = new ArrayList();
}
