/*
 * Drives activities through Robolectric the way the system would. start builds and sets up one
 * screen, and run advances the main looper in 100 ms steps, showing every activity the app started
 * after each step. current returns the top screen. Only the top controller is kept, so a covered
 * screen is paused and stopped but never resumed or destroyed.
 */
package com.draratro.behavior.growingup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Does the host's part that Android does on a device, and no more: every clip decodes (one second
 * long), a SurfaceView's surface is created once its screen shows, and each screen the app starts
 * is created, shown, and the one it covers paused and stopped. Frames come as the clock moves on,
 * one each 100 ms, so that a looping animation does not keep the clock running by itself.
 */
final class Host {
	/**
	 * Controller of the top screen; it is null until the first start, so current() must not be
	 * called before then.
	 */
	private ActivityController<? extends Activity> current;

	Host() {
		// These settings are static in Robolectric, so each new Host resets them for every media
		// player and for the choreographer.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
	}

	Activity start(Class<? extends Activity> screen) {
		return show(new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	Activity current() {
		return current.get();
	}

	/** Lets the main looper run for the given time and shows each screen the app opens meanwhile. */
	Activity run(long millis) {
		// Example: millis 250 runs three 100 ms steps and moves the clock 300 ms; 0 runs none.
		for (long t = 0; t < millis; t += 100) {
			ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
			openStarted();
		}
		return current();
	}

	/** Shows the screens the app has started, last one on top, without moving the clock. */
	Activity openStarted() {
		Intent next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			// Intents with no component are taken off the queue and dropped.
			if (next.getComponent() != null) {
				show(next);
			}
		}
		return current();
	}

	@SuppressWarnings("unchecked")
	private Activity show(Intent intent) {
		ActivityController<? extends Activity> previous = current;
		// A screen that has finished itself is not paused; otherwise the covered screen is paused
		// before the new one is set up and stopped after it, in Android's lifecycle order.
		if (previous != null && !previous.get().isFinishing()) {
			previous.pause();
		}
		try {
			// setup takes the new activity through create, start, post-create, resume and visible.
			current = Robolectric.buildActivity(
					(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		if (previous != null) {
			previous.stop();
		}
		// Surfaces are created after setup, so the callbacks a screen registered while being
		// created are already present.
		createSurfaces(current.get().getWindow().getDecorView());
		System.out.println("screen: " + current.get().getClass().getSimpleName());
		return current.get();
	}

	private static void createSurfaces(View view) {
		if (view instanceof SurfaceView) {
			SurfaceHolder holder = ((SurfaceView) view).getHolder();
			// Only surfaceCreated is sent; surfaceChanged and surfaceDestroyed are never called.
			for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
				callback.surfaceCreated(holder);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				createSurfaces(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
