/*
 * Single action that SoundPlayer's play methods take and hand to a completion listener.
 */
package com.draratro.behavior.growingup;

public interface ActionCallback {
    public void invoke();
}
