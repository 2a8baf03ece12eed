/*
 * Makes three image buttons visible together when run. Because it changes views, it has to run on
 * the main thread, for example by posting it to a Handler.
 */
package com.draratro.behavior.growingup;

import android.view.View;
import android.widget.ImageButton;

final class ActivitiesControlShowButtonsRunnable implements Runnable {
    /**
     * References are taken at construction, so run shows exactly these three buttons.
     */
    private final ImageButton firstButton;
    private final ImageButton secondButton;
    private final ImageButton thirdButton;
    final ActivitiesControl control;

    ActivitiesControlShowButtonsRunnable(final ActivitiesControl activitiesControl, final ImageButton imageButton, final ImageButton imageButton2, final ImageButton imageButton3) {
        control = activitiesControl;
        firstButton = imageButton;
        secondButton = imageButton2;
        thirdButton = imageButton3;
    }

    @Override
    public final void run() {
        firstButton.setVisibility(View.VISIBLE);
        secondButton.setVisibility(View.VISIBLE);
        thirdButton.setVisibility(View.VISIBLE);
    }
}
