package com.draratro.behavior.growingup;

/**
 * Wraps the start call so a caller can schedule it instead of running it at once.
 */
final class StartPiddleAnimTask implements Runnable {

    private final PiddleCallActivity activity;

    StartPiddleAnimTask(PiddleCallActivity activity) {
      this.activity = activity;
    }

	@Override
	public void run() {
		activity.piddleCallAnim.start();
	}
}
