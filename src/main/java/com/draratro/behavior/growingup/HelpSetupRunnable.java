/*
 * When run, installs a HelpPageClickListener on helpLayout, passing itself so the listener can
 * reach HelpActivity through owner.activity.
 */
package com.draratro.behavior.growingup;

final class HelpSetupRunnable implements Runnable {
    final HelpActivity activity;

    HelpSetupRunnable(HelpActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.helpLayout.setOnClickListener(new HelpPageClickListener(this));
    }
}
