/*
 * Drives the share screen opened from the title screen and checks the text the Weibo client
 * receives. It then runs ApiCaller once synchronously and once through a callback. The first test
 * fills the static MainActivity.editText, clicks the send view and polls the posts list, because
 * the post does not arrive on the test thread. The second test passes an inline executor, so each
 * callback has already fired when the next assertion runs.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.solratra.base.share.MainActivity;
import cn.solratra.base.share.hMainActivity;

import com.renren.api.connect.android.Renren;
import com.renren.api.connect.android.common.ApiCallback;
import com.renren.api.connect.android.exception.RenrenError;
import com.renren.api.connect.android.request.ApiCaller;
import com.renren.api.connect.android.request.ApiRequest;
import com.renren.api.connect.android.request.JsonListResponse;
import com.weibo.net.Weibo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing to Weibo from the title screen, and the social network's API calls. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Test
	public void titleScreenShareSendsTheMessageToWeibo() throws Exception {
		Host host = new Host();
		host.start(ShouyeActivity.class).findViewById(R.id.share).performClick();
		// The share button only starts the screen; openStarted takes it off the started queue so
		// the test can drive it.
		Activity share = host.openStarted();
		assertTrue(share instanceof hMainActivity);

		MainActivity.editText.setText(" 我会自己刷牙 ");
		// The send view is found by position, as the second child of the content root's first
		// child, so reordering that layout breaks this lookup.
		View send = ((ViewGroup) ((ViewGroup) share.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
		// Counting the posts first lets the new post be read at index posted, even when earlier
		// posts are still in the list.
		int posted = Weibo.getInstance().getPosts().size();
		send.performClick();
		// Send is disabled right after the click, so a second tap cannot post the text twice.
		assertFalse(send.isClickable());
		// Polls at most 100 times at 20 ms each, about two seconds, and stops as soon as a new
		// post appears.
		for (int wait = 0; wait < 100 && Weibo.getInstance().getPosts().size() == posted; wait++) {
			Thread.sleep(20);
		}
		// The spaces around the typed text are trimmed before posting.
		assertEquals("我会自己刷牙", Weibo.getInstance().getPosts().get(posted));
		// After 3200 ms on the host clock the send view becomes clickable again.
		host.run(3200);
		assertTrue(send.isClickable());
	}

	@Test
	public void apiCallAnswersItsItemsOrHandsTheErrorOn() throws Throwable {
		Bundle params = new Bundle();
		params.putString("method", "users.getInfo");
		params.putString("uids", "7");
		ApiCaller api = new ApiCaller(new Renren());
		// Here users.getInfo for a single uid answers with a list of two items.
		assertEquals(2, api.call(new ApiRequest(params)).getList().size());

		Object[] answer = new Object[1];
		ApiCallback callback = new ApiCallback() {
			public void onComplete(JsonListResponse result) {
				answer[0] = result;
			}

			public void onRenrenError(RenrenError error) {
				answer[0] = error;
			}

			public void onFault(Throwable fault) {
				answer[0] = fault;
			}
		};
		// Runnable::run executes the call on this thread, so answer[0] is already set when call
		// returns.
		api.call(Runnable::run, new ApiRequest(params), callback);
		assertEquals(2, ((JsonListResponse) answer[0]).getList().size());
		// A request with null parameters ends in onRenrenError with the message "null response",
		// not in onFault.
		api.call(Runnable::run, new ApiRequest(null), callback);
		assertEquals("null response", ((RenrenError) answer[0]).getMessage());
	}
}
