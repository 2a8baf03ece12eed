/*
 * Posted by BrushNotDoClickListener and reaching the activity through it, this plays the
 * not-brushing sound clip and starts the view animation on the run view.
 */
package com.draratro.behavior.growingup;

final class BrushNotDoPlayRunnable implements Runnable {

	final BrushNotDoClickListener listener;

	BrushNotDoPlayRunnable(BrushNotDoClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {

		listener.activity.soundPlayer.playSecondaryAudio(listener.activity.context, R.raw.jh_brushnotrun);
		listener.activity.runzView.startAnimation(listener.activity.runAnimation);
	}
}
