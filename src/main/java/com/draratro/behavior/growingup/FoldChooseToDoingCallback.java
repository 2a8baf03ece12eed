/*
 * Launches FoldDoingActivity through the stored activity's context when invoked.
 * FoldChooseActivity supplies it, so the move happens only when something calls invoke.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

    final class FoldChooseToDoingCallback implements ActionCallback {
        final FoldChooseActivity activity;

        FoldChooseToDoingCallback(FoldChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void invoke() {
            Intent intent = new Intent(activity.context, FoldDoingActivity.class);
            activity.context.startActivity(intent);
        }
    }
