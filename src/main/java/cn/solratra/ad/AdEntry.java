/*
 * Immutable value for one promotion, holding the title, description, link address and picture
 * address. It is built only inside this package by AdNetwork.fetchAds, from one JSON object of the
 * list.
 */
package cn.solratra.ad;

/**
 * One promotion of a list fetched by AdNetwork.fetchAds.
 */
public final class AdEntry {

	private final String title;
	private final String description;
	private final String linkUrl;
	private final String imageUrl;

	/**
	 * Package-private, so entries can be made only within this package. The four strings are
	 * stored as given, with no null or format check.
	 */
	AdEntry(String title, String description, String linkUrl, String imageUrl) {
		this.title = title;
		this.description = description;
		this.linkUrl = linkUrl;
		this.imageUrl = imageUrl;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getDescription() {
		return this.description;
	}

	public final String getLinkUrl() {
		return this.linkUrl;
	}

	public final String getImageUrl() {
		return this.imageUrl;
	}
}
