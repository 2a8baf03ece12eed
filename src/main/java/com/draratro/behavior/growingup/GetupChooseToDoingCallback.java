/*
 * Launches GetupDoingActivity through the stored activity's context when invoked. This mirrors
 * FoldChooseToDoingCallback, but for GetupChooseActivity.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

    final class GetupChooseToDoingCallback implements ActionCallback {
        final GetupChooseActivity activity;

        GetupChooseToDoingCallback(GetupChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void invoke() {
            Intent intent = new Intent(activity.context, GetupDoingActivity.class);
            activity.context.startActivity(intent);
        }
    }
