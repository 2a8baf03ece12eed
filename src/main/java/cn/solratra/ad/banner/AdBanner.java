/*
 * Holds the display data for one banner: text, bitmaps, colours, animation, layout, and click
 * listener. Only the animation, layout, click listener, and background drawable have setters.
 * Every other getter returns its field's initial value, so type is 0, mode is 1, repeatCount is 1,
 * the title, label, and tag are empty, and the bitmaps are null. AdRotator hands out these objects
 * in turn.
 */
package cn.solratra.ad.banner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

public final class AdBanner {
	private Animation animation;
	private RelativeLayout layout;
	private int type = 0;
	/**
	 * Starts at 1 while type starts at 0, and neither has a setter.
	 */
	private int mode = 1;

	private View.OnClickListener clickListener;

	private String title = "";

	private int slot = 0;

	private String linkUrl = "";

	private String text = "";

	private String label = "";

	private String description = "";

	private String subtitle = "";

	private String buttonText = "";

	private Bitmap image = null;

	private Bitmap hoverImage = null;

	private Bitmap focusImage = null;

	private Bitmap pressImage = null;

	private String tag = "";

	/**
	 * Color.rgb sets alpha to 255, giving opaque black.
	 */
	private int textColor = Color.rgb(0, 0, 0);

	private int repeatCount = 1;

	/**
	 * Opaque white, with all four components at 255.
	 */
	private int backgroundColor = Color.argb(255, 255, 255, 255);

	private String source = "";

	private Bitmap thumbnail = null;

	/**
	 * Stays null until setBackground is called, so callers of getBackground must handle null.
	 */
	private BitmapDrawable background = null;

	public final Animation getAnimation() {
		return this.animation;
	}

	public final void setBackground(BitmapDrawable drawable) {
		this.background = drawable;
	}

	public final void setClickListener(View.OnClickListener onclicklistener) {
		this.clickListener = onclicklistener;
	}

	public final void setAnimation(Animation animation) {
		this.animation = animation;
	}

	public final void setLayout(RelativeLayout relativeLayout) {
		this.layout = relativeLayout;
	}

	public final int getBackgroundColor() {
		return this.backgroundColor;
	}

	public final Bitmap getThumbnail() {
		return this.thumbnail;
	}

	public final BitmapDrawable getBackground() {
		return this.background;
	}

	public final int getRepeatCount() {
		return this.repeatCount;
	}

	public final Bitmap getHoverImage() {
		return this.hoverImage;
	}

	public final String getLabel() {
		return this.label;
	}

	public final int getType() {
		return this.type;
	}

	public final Bitmap getImage() {
		return this.image;
	}

	public final View.OnClickListener getClickListener() {
		return this.clickListener;
	}

	public final RelativeLayout getLayout() {
		return this.layout;
	}

	public final String getTag() {
		return this.tag;
	}

	public final int getMode() {
		return this.mode;
	}

	public final String getTitle() {
		return title;
	}
}
