/*
 * Share screen built in code: a vertical layout with a message field and a send button. The field
 * is stored in the static MainActivity.editText, and taps on the button go to a SharesMain owned
 * by this activity.
 */
package cn.solratra.base.share;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.solratra.shares.SharesMain;

/**
 * The share screen opened by the title screen: a message field and a send button that shares the
 * message to Weibo.
 */
public class hMainActivity extends MainActivity implements View.OnClickListener {

	private final SharesMain sharesMain = new SharesMain();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// The static field is set here, before the button can be tapped, so every click finds this
		// screen's field in place.
		editText = new EditText(this);
		layout.addView(editText);
		Button sendButton = new Button(this);
		sendButton.setText("发送");
		sendButton.setOnClickListener(this);
		layout.addView(sendButton);
		setContentView(layout);
	}

	@Override
	public final void onClick(View sendButton) {
		// The button itself is passed so that SharesMain can disable it and later act on it
		// through postDelayed.
		this.sharesMain.share(this, sendButton);
	}
}
