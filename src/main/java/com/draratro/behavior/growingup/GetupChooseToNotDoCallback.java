/*
 * Launches GetupNotDoActivity through the stored activity's context when invoked. This mirrors
 * FoldChooseToNotDoCallback, but for GetupChooseActivity.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

    final class GetupChooseToNotDoCallback implements ActionCallback {
        final GetupChooseActivity activity;

        GetupChooseToNotDoCallback(GetupChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void invoke() {
            Intent intent = new Intent(activity.context, GetupNotDoActivity.class);
            activity.context.startActivity(intent);
        }
    }
