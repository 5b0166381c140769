// Stand-in for the unserved player library com.bongobd.bongoplayerlib: the player's listeners (control clicks,
// errors, playback states).
package com.bongobd.bongoplayerlib;

public interface BplayerEventListener {
    void onClickExpandOption(boolean expanded);

    void onClickSettingsOption();

    interface ErrorListener {
        void onBplayerError(String message);
    }

    interface StateListener {
        void onBuffering();

        void onEnded();

        void onIdle();

        void onReady();
    }
}
