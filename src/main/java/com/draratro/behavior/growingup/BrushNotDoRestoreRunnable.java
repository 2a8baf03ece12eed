/*
 * Runs 2000 ms after the run animation ends and returns the run view to its starting state for
 * another click.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

final class BrushNotDoRestoreRunnable implements Runnable {

	final BrushNotDoAnimationListener listener;

	BrushNotDoRestoreRunnable(BrushNotDoAnimationListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// Storing a newly loaded drawable in the activity field means the next click in
		// BrushNotDoClickListener starts this new copy.
		listener.activity.runzAnimation = (AnimationDrawable) listener.activity.getResources().getDrawable(R.anim.brushrunz);
		listener.activity.runzView.setBackgroundDrawable(listener.activity.runzAnimation);
		// This undoes the GONE set when the animation ended.
		listener.activity.runzView.setVisibility(View.VISIBLE);
	}
}
