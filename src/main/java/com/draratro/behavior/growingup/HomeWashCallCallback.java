/*
 * Calls goToWashCall with HomeActivity.washCallTarget when invoked. That static field is read at
 * invoke time, so a value set after construction is used.
 */
package com.draratro.behavior.growingup;

    final class HomeWashCallCallback implements ActionCallback {
        final HomeActivity activity;

        HomeWashCallCallback(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void invoke() {
            activity.goToWashCall(HomeActivity.washCallTarget);
        }
    }
