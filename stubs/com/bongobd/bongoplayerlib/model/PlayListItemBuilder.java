// Stand-in for the unserved player library com.bongobd.bongoplayerlib: builds a PlayListItem.
package com.bongobd.bongoplayerlib.model;

public class PlayListItemBuilder {
    private String title;
    private String streamUrl;
    private PlayListItemType playableSourceType;
    private String liveStreamServer;
    private String liveFeedSymbol;

    public PlayListItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PlayListItemBuilder setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
        return this;
    }

    public PlayListItemBuilder setPlayableSourceType(PlayListItemType type) {
        this.playableSourceType = type;
        return this;
    }

    public PlayListItemBuilder setLiveStreamServer(String server) {
        this.liveStreamServer = server;
        return this;
    }

    public PlayListItemBuilder setLiveFeedSymbol(String symbol) {
        this.liveFeedSymbol = symbol;
        return this;
    }

    public PlayListItem build() {
        return new PlayListItem(title, streamUrl, playableSourceType, liveStreamServer, liveFeedSymbol);
    }
}
