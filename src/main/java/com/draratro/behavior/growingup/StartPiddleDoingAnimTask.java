package com.draratro.behavior.growingup;

final class StartPiddleDoingAnimTask implements Runnable {

    private final PiddleDoingActivity activity;

    StartPiddleDoingAnimTask(PiddleDoingActivity activity) {
      this.activity = activity;
    }

	@Override
	public void run() {
		// Only starts backgroundAnimation; the caller decides when this runs.
		activity.backgroundAnimation.start(); 
	}

}
