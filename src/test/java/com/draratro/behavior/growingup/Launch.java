/*
 * Resolves the launcher by asking the package manager for ACTION_MAIN with CATEGORY_LAUNCHER in
 * the app's own package and taking the first match, so get(0) throws if none is declared. The
 * server is never stopped within the test.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The app's start: `mvn -B -q test -Dtest=Launch`. Starts the stand-in server on the files of
 * -Dstandin.dir (default src/test/resources/standin), starts the activity the manifest marks
 * MAIN/LAUNCHER and lets the app move on by itself for -Dlaunch.seconds (default 10), printing
 * each screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		StandInServer.startAsProxy(new File(System.getProperty("standin.dir", "src/test/resources/standin")));
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		Host host = new Host();
		host.start(Class.forName(launcher.activityInfo.name).asSubclass(android.app.Activity.class));
		// Integer.getInteger falls back to 10, and 1000L keeps the product a long; example:
		// -Dlaunch.seconds=3 gives 3000 ms, thirty steps.
		host.run(1000L * Integer.getInteger("launch.seconds", 10));
	}
}
