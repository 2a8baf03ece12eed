/*
 * Sets wcmtsView back to the wcmts2 image when run, reaching the activity through the parent
 * WcDoingChongmtClickListener.
 */
package com.draratro.behavior.growingup;

final class WcDoingBackgroundResetRunnable implements Runnable {
    final WcDoingChongmtClickListener parent;

    WcDoingBackgroundResetRunnable(WcDoingChongmtClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.wcmtsView.setBackgroundResource(R.drawable.wcmts2);
    }
}
