// Stand-in for the unserved player library com.bongobd.bongoplayerlib: one item to play (a stream URL, or a live server and feed symbol).
package com.bongobd.bongoplayerlib.model;

public class PlayListItem {
    private final String title;
    private final String streamUrl;
    private final PlayListItemType playableSourceType;
    private final String liveStreamServer;
    private final String liveFeedSymbol;

    PlayListItem(String title, String streamUrl, PlayListItemType playableSourceType, String liveStreamServer, String liveFeedSymbol) {
        this.title = title;
        this.streamUrl = streamUrl;
        this.playableSourceType = playableSourceType;
        this.liveStreamServer = liveStreamServer;
        this.liveFeedSymbol = liveFeedSymbol;
    }

    public String getTitle() {
        return title;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public PlayListItemType getPlayableSourceType() {
        return playableSourceType;
    }

    public String getLiveStreamServer() {
        return liveStreamServer;
    }

    public String getLiveFeedSymbol() {
        return liveFeedSymbol;
    }
}
