// Stand-in for the unserved player library com.bongobd.bongoplayerlib: builds a BongoPlayer over a PlayerView.
package com.bongobd.bongoplayerlib;

import com.google.android.exoplayer2.ui.PlayerView;

public class BongoPlayerBuilder {
    private final PlayerView playerView;
    private boolean autoPlay;
    private String userAgent;

    public BongoPlayerBuilder(PlayerView playerView) {
        this.playerView = playerView;
    }

    public BongoPlayerBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BongoPlayerBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public BongoPlayer build() {
        return new BongoPlayer(playerView, autoPlay, userAgent);
    }
}
