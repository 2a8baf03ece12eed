/*
 * Resolves the launcher activity the same way Launch does, starts it on a fresh Host, and after
 * 1.5 s of looper time (fifteen 100 ms steps) expects ShouyeActivity on top.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher activity, started as the host starts it, reaches the title screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launcherReachesTitleScreen() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) throws if no activity declares the launcher category, so the test fails before
		// any screen starts.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		Host host = new Host();
		host.start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class));
		assertEquals(ShouyeActivity.class, host.run(1500).getClass());
	}
}
