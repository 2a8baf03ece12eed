/*
 * On a tap, starts GetupChooseActivity straight away. Unlike GetupCallPlayChooseClickListener, it
 * plays no audio first and does not wait for any clip to finish.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.view.View;

    final class GetupCallChooseClickListener implements View.OnClickListener {
        final GetupCallActivity activity;

        GetupCallChooseClickListener(GetupCallActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View view) {
            Intent intent = new Intent(activity.context, GetupChooseActivity.class);
            activity.startActivity(intent);
        }
    }
