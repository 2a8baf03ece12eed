/*
 * Base of the share screen: a static slot for the message field, set by hMainActivity, and a
 * helper that resolves a picture name under the external storage root.
 */
package cn.solratra.base.share;

import android.app.Activity;
import android.os.Environment;
import android.widget.EditText;

import java.io.File;

/**
 * Base of the share screen: the message field that the Weibo listener reads, and where the
 * shared picture lives.
 */
public class MainActivity extends Activity {

	/**
	 * Static, so it always points at the field of the most recently created share screen.
	 */
	public static EditText editText;

	// the picture's path on external storage; never null
	public static String getImagePath(String name) {
		return new File(Environment.getExternalStorageDirectory(), name).getPath();
	}
}
