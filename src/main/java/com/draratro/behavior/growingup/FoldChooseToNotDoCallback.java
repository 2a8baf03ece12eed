/*
 * Launches FoldNotDoActivity through the stored activity's context when invoked. This is the
 * counterpart of FoldChooseToDoingCallback, with only the target screen differing.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

    final class FoldChooseToNotDoCallback implements ActionCallback {
        final FoldChooseActivity activity;

        FoldChooseToNotDoCallback(FoldChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void invoke() {
            Intent intent = new Intent(activity.context, FoldNotDoActivity.class);
            activity.context.startActivity(intent);
        }
    }
