// Stand-in for the unserved player library com.bongobd.bongoplayerlib: the player. It decodes no video; it takes each
// prepared item's data source from app.player.source.CacheSourceFactoryProvider, as the library does, and keeps
// what was loaded (item or URL, pre-roll URL), whether it plays, a position that runs on SystemClock while playing,
// the chosen quality and the expanded state. Its controls (title, quality, full screen, retry) lie over the
// PlayerView and are handled by the library's own listeners in app.player.controls; while casting, the cast queue's
// timeline comes from app.player.cast.CastTimelineBuilder.
package com.bongobd.bongoplayerlib;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bongobd.bongoplayerlib.cast.CastTimeline;
import com.bongobd.bongoplayerlib.model.PlayListItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.player.cast.CastTimelineBuilder;
import app.player.controls.OrientationClickListener;
import app.player.controls.RetryClickListener;
import app.player.controls.TrackSelectionClickListener;
import app.player.controls.sheet.QualitySheetFragment;
import app.player.source.CacheSourceFactoryProvider;

public class BongoPlayer {

    public interface QualitySelectionCallback extends QualitySheetFragment.OnQualitySelectedListener {
        void onQualitySelected(int position, String label);
    }

    private final PlayerView playerView;
    private final boolean autoPlay;
    private final String userAgent;
    private final TextView titleView;
    private final View retryView;
    private BplayerEventListener eventListener;
    private BplayerEventListener.ErrorListener errorListener;
    private BplayerEventListener.StateListener stateListener;
    private PlayListItem playListItem;
    private String streamUrl;
    private String preRollUrl;
    private String quality = "Auto";
    // True while the player sits in its portrait frame, so the expand control's next press goes full screen.
    private boolean expanded = true;
    private boolean playing;
    // The loaded source was prepared without an error, so it can play.
    private boolean ready;
    private long position;
    private long playStartedAt;
    // What the prepared item is read through: the app's shared cache over HTTP; nothing is opened.
    private DataSource dataSource;

    private final CastTimelineBuilder castTimelineBuilder = new CastTimelineBuilder();

    private final QualitySelectionCallback qualityCallback = new QualitySelectionCallback() {
        @Override
        public void onQualitySelected(int position, String label) {
            quality = label;
        }
    };

    BongoPlayer(PlayerView playerView, boolean autoPlay, String userAgent) {
        this.playerView = playerView;
        this.autoPlay = autoPlay;
        this.userAgent = userAgent;
        LayoutInflater.from(playerView.getContext()).inflate(R.layout.bplayer_controls, playerView, true);
        titleView = playerView.findViewById(R.id.bplayerTitle);
        retryView = playerView.findViewById(R.id.bplayerRetry);
        retryView.setOnClickListener(new RetryClickListener(this));
        playerView.findViewById(R.id.bplayerSettings).setOnClickListener(new TrackSelectionClickListener(this));
        playerView.findViewById(R.id.bplayerExpand).setOnClickListener(new OrientationClickListener(this));
    }

    public void setEventListener(BplayerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setErrorListener(BplayerEventListener.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setStateListener(BplayerEventListener.StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void load(String url) {
        open(null, url, null);
    }

    public void load(PlayListItem item) {
        open(item, sourceOf(item), null);
    }

    public void load(PlayListItem item, String preRollUrl) {
        open(item, sourceOf(item), preRollUrl);
    }

    private static String sourceOf(PlayListItem item) {
        return item.getStreamUrl() != null ? item.getStreamUrl() : item.getLiveStreamServer() + "/" + item.getLiveFeedSymbol();
    }

    private void open(PlayListItem item, String url, String preRollUrl) {
        playListItem = item;
        streamUrl = url;
        this.preRollUrl = preRollUrl;
        playing = false;
        position = 0;
        preparePlayback();
    }

    /**
     * Without a stream URL, or while the device has no network, it reports an error and shows the retry control;
     * otherwise it is ready, and plays when auto-play is on.
     */
    public void preparePlayback() {
        NetworkInfo network = ((ConnectivityManager) playerView.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        ready = online && streamUrl != null && !streamUrl.isEmpty();
        retryView.setVisibility(ready ? View.GONE : View.VISIBLE);
        if (!ready) {
            if (errorListener != null) errorListener.onBplayerError(online ? "Source error: no stream URL" : "Source error: No connection");
            return;
        }
        dataSource = new CacheSourceFactoryProvider(playerView.getContext(), userAgent).createDataSourceFactory().createDataSource();
        if (stateListener != null) stateListener.onReady();
        if (autoPlay) play();
    }

    public void play() {
        if (playing || !ready) return;
        playStartedAt = SystemClock.elapsedRealtime();
        playing = true;
    }

    /** Playback reached the end of the media: it stops and tells the state listener. */
    public void end() {
        pause();
        if (stateListener != null) stateListener.onEnded();
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return playing ? position + SystemClock.elapsedRealtime() - playStartedAt : position;
    }

    /** Unknown (0): no media is decoded. */
    public long getDuration() {
        return 0;
    }

    public void seek(long positionMs) {
        position = positionMs;
        playStartedAt = SystemClock.elapsedRealtime();
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public void setContentTitle(String title) {
        titleView.setText(title);
    }

    public void onOrientationChange(Configuration configuration) {
        expanded = configuration.orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** 1 in full screen, else 0. */
    public int isFullScreen() {
        return expanded ? 0 : 1;
    }

    public void onResume() {
    }

    public void onPause() {
        pause();
    }

    public void onDestroy() {
        pause();
    }

    public void onTrackSelectionClick(FragmentManager fragmentManager) {
        QualitySheetFragment sheet = new QualitySheetFragment();
        sheet.listener = qualityCallback;
        sheet.show(fragmentManager, "bplayer_quality");
    }

    public View getRetryView(BongoPlayer player) {
        return player.retryView;
    }

    public void setExpanded(BongoPlayer player, boolean expanded) {
        player.expanded = expanded;
    }

    public boolean isExpanded(BongoPlayer player) {
        return player.expanded;
    }

    public FragmentActivity getHostActivity(BongoPlayer player) {
        Context context = player.playerView.getContext();
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }

    public BplayerEventListener getEventListener(BongoPlayer player) {
        return player.eventListener;
    }

    /** While casting: the cast queue as a timeline, kept in step with the receiver's media status. */
    public CastTimeline getCastTimeline(RemoteMediaClient remoteMediaClient) {
        return castTimelineBuilder.buildTimeline(remoteMediaClient);
    }

    public PlayListItem getPlayListItem() {
        return playListItem;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getPreRollUrl() {
        return preRollUrl;
    }

    public String getQuality() {
        return quality;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
