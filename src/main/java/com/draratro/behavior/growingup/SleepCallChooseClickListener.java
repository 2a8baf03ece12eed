/*
 * Click handler that starts SleepChooseActivity straight away, with no sound first.
 * SleepCallChooseSoundListener reaches the same screen through playChooseAudio and a callback
 * instead.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

final class SleepCallChooseClickListener implements View.OnClickListener {
    final SleepCallActivity activity;

    SleepCallChooseClickListener(SleepCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity.context,
                SleepChooseActivity.class);
        this.activity.startActivity(intent);
    }
}
