/*
 * Sets wcmtsView back to the wcmts2 image when run, reaching the activity through the parent
 * WcCallChongmtClickListener.
 */
package com.draratro.behavior.growingup;

final class WcCallBackgroundResetRunnable implements Runnable {
    final WcCallChongmtClickListener parent;

    WcCallBackgroundResetRunnable(WcCallChongmtClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.wcmtsView.setBackgroundResource(R.drawable.wcmts2);
    }
}
