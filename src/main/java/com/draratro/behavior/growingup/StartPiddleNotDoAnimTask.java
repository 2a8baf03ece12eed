package com.draratro.behavior.growingup;

final class StartPiddleNotDoAnimTask implements Runnable {

    private final PiddleNotDoActivity activity;

    StartPiddleNotDoAnimTask(PiddleNotDoActivity activity) {
      this.activity = activity;
    }

	@Override
	public void run() {
		activity.backgroundAnimation.start(); 
	}
}
