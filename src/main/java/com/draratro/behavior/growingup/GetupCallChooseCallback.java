/*
 * Opens GetupChooseActivity when invoked. It reaches the activity through the
 * GetupCallPlayChooseClickListener that created it, which passes it to playChooseAudio so the move
 * waits for the choose clip.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;

    final class GetupCallChooseCallback implements ActionCallback {
        final GetupCallPlayChooseClickListener owner;

        GetupCallChooseCallback(GetupCallPlayChooseClickListener owner) {
            this.owner = owner;
        }

        @Override
        public final void invoke() {
            Intent intent = new Intent(owner.activity.context, GetupChooseActivity.class);
            owner.activity.startActivity(intent);
        }
    }
