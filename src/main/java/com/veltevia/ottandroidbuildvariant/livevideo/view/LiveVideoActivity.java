/*
 * Shows one live TV channel: it reads a channel slug from the launching intent, asks the presenter
 * for that channel, and plays the stream described in the presenter's reply in showEmbedded,
 * alongside a program guide, a list of other channels, sharing and catch-up playback. Setup runs
 * from onCreate through onProceedBlocked in a fixed order, because later steps use views, the
 * player and the selector adapter that earlier steps create. The presenter reports back through
 * showEmbedded, playVideo, stopPlayer, showErrorText and onUnsubscribedUser. Lifecycle and network
 * callbacks pause and resume the player, and resumePlayback records whether it was playing at the
 * time.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.ads.AdsController;
import com.veltevia.ottandroidbuildvariant.analytics.AnalyticsController;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract;
import com.veltevia.ottandroidbuildvariant.content_selector.model.CommonContentSelectorsInteractorImpl;
import com.veltevia.ottandroidbuildvariant.content_selector.presenter.CommonSelectorPresenterImpl;
import com.veltevia.ottandroidbuildvariant.content_selector.view.ContentSelectorActivity;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide;
import com.veltevia.ottandroidbuildvariant.home.view.CategoryAdapter;
import com.veltevia.ottandroidbuildvariant.home.view.SubscriptionClickListener;
import com.veltevia.ottandroidbuildvariant.livevideo.LiveVideoContract;
import com.veltevia.ottandroidbuildvariant.livevideo.presenter.LiveVideoPresenter;
import com.veltevia.ottandroidbuildvariant.livevideo.model.ChannelDetail;
import com.veltevia.ottandroidbuildvariant.livevideo.model.ContentSelector;
import com.veltevia.ottandroidbuildvariant.livevideo.model.Embedded;
import com.veltevia.ottandroidbuildvariant.livevideo.model.LiveVideoInteractorImpl;
import com.veltevia.ottandroidbuildvariant.livevideo.model.RPProgramGuideItem;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.view.LoginActivity;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.uicomponents.decoration.InsetDecoration;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.veltevia.ottandroidbuildvariant.utils.LinkEncryption;
import com.veltevia.ottandroidbuildvariant.utils.NetworkStateReceiver;
import com.veltevia.ottandroidbuildvariant.utils.ShareUtils;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Advertisement;
import com.bongobd.bongoplayerlib.BongoPlayer;
import com.bongobd.bongoplayerlib.BongoPlayerBuilder;
import com.bongobd.bongoplayerlib.BplayerEventListener.ErrorListener;
import com.bongobd.bongoplayerlib.model.PlayListItem;
import com.bongobd.bongoplayerlib.model.PlayListItemBuilder;
import com.bongobd.bongoplayerlib.model.PlayListItemType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;
import java.util.Locale;

/**
 * Acts as the presenter's view, the host for the EPG controller and the listener for connectivity
 * changes.
 */
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, LiveVideoContract.DetailView, EpgController.EpgControllerHost, NetworkStateReceiver.NetworkListener {
    @BindView(R.id.scrContainer)
    ScrollView scrContainer;
    /**
     * Set true in onPause and false again after onResume; isStopped is set in onStop.
     */
    public boolean isPaused = false;
    public boolean isStopped = false;
    @BindView(R.id.playerView)
    PlayerView bongoPlayerView;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.ivTvLogo)
    ImageView ivTvLogo;
    @BindView(R.id.tvTVname)
    CustomTextViewMedium tvTVname;
    @BindView(R.id.tvProgramName)
    CustomTextViewMedium tvProgramName;
    @BindView(R.id.tvProgramGuide)
    CustomTextViewMedium tvProgramGuide;
    @BindView(R.id.tvNowWatching)
    CustomTextViewMedium tvNowWatching;
    @BindView(R.id.ivShare)
    ImageView ivShare;

    /**
     * Created in getBaseUrl, so it stays null until onProceedBlocked reaches that step.
     */
    public LiveVideoContract.LiveVideoView liveVideoPresenter;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.linLayoutCommonContentSelectorWrapper)
    LinearLayout linLayoutCommonContentSelectorWrapper;

    @BindView(R.id.mainLayoutLinear)
    RelativeLayout mainLayoutLinear;
    @BindView(R.id.tvWatchCatchUp)
    CustomTextViewMedium tvWatchCatchUp;
    @BindView(R.id.tvWatchLive)
    CustomTextViewMedium tvWatchLive;
    /**
     * Starts as the id from the launch extras and is replaced by the id in each loaded channel
     * detail.
     */
    private String bongoId;
    private BongoPlayer bongoPlayer;
    /**
     * True once the player is built, then set at each pause or disconnect to whether the player
     * was playing, so resuming restarts only playback that was running.
     */
    private boolean resumePlayback;
    private final Handler playerHandler = new Handler();
    /**
     * Drives the 10-second analytics loop built in startPeriodicRefresh.
     */
    private final Handler refreshHandler = new Handler();
    boolean isActive;
    /**
     * Epoch seconds at the moment onProceed ran.
     */
    Long startTimeSeconds;
    @BindView(R.id.frameContainer)
    FrameLayout frameContainer;
    private ActionBar actionBar;
    private NetworkStateReceiver networkReceiver;
    @BindView(R.id.rvCommonContentSelectors)
    RecyclerView rvCommonContentSelectors;
    RecyclerView.ItemDecoration itemDecoration;
    /**
     * Slug of the channel on screen: it comes from the extras, is overwritten by showEmbedded, and
     * is used to reload, retry and build the share link.
     */
    String channelSlug;
    private Runnable refreshRunnable;
    boolean isPlayerActive = false;
    /**
     * streamUrl and channelName hold the last live stream set in showEmbedded, so stopPlayer can
     * switch from catch-up back to live.
     */
    String streamUrl = "";
    String channelName = "";
    private String channelServer;
    String channelSymbol = "";
    boolean isResumed;
    boolean isLoaded = false;
    Runnable pendingRunnable = null;
    String pendingTitle = "";
    String pendingUrl = "";
    String currentTitle = "";
    String currentUrl = "";
    long lastPosition = 0;
    int retryCount = 0;
    /**
     * True from getBaseUrl until the first showEmbedded finishes; while it is true, an error or an
     * unsubscribed reply closes the screen.
     */
    private boolean firstLoad;
    boolean isNetworkConnected;
    /**
     * Wall-clock milliseconds at construction, captured before onCreate runs.
     */
    private final long createdAtMillis;
    private ContentSelectorContract.CommonSelectorPresenter contentSelectorPresenter;
    private CategoryAdapter commonSelectorAdapter;
    private SubscriptionClickListener contentActionHandler;
    private EpgController epgController;
    /**
     * Extra keys shared by openLiveVideo, initTabs and onNewIntent.
     */
    private static final String KEY_BONGO_ID = "key_bongo_id";
    private static final String KEY_CHANNEL_SLUG = "key_channel_slug";

    public LiveVideoActivity() {
        super();
        createdAtMillis = System.currentTimeMillis();
    }

    private static final String TAG = "LiveVideoActivity";
    /**
     * Static flag: the next onResume of any instance clears it and calls restartActivity.
     */
    public static boolean shouldReloadOnResume = false;

    /**
     * With no extras both fields keep their previous values (null on first launch), and that value
     * is what getBaseUrl sends to showChannel.
     */
    private void initTabs() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            channelSlug = bundle.getString(KEY_CHANNEL_SLUG);
            bongoId = bundle.getString(KEY_BONGO_ID);
        }
    }

    /**
     * Static launcher: chID is stored under the bongo id key and channelSlug under the slug key.
     */
    public static void openLiveVideo(Context context, String channelSlug, String chID) {
        Intent intent = new Intent(context, LiveVideoActivity.class);
        intent.putExtra(KEY_BONGO_ID, chID);
        intent.putExtra(KEY_CHANNEL_SLUG, channelSlug);
        context.startActivity(intent);
    }


    /**
     * Fills the static labels and keeps the main layout hidden until showEmbedded shows it. It
     * also pushes the current configuration to the player through onConfigurationChanged, which
     * calls bongoPlayer, so isUpdateCheckDue must already have built the player.
     */
    public void onProceed() {
        openPlayStore();
        startTimeSeconds = System.currentTimeMillis() / 1000L;
        startTimeSeconds.toString();
        actionBar = getSupportActionBar();
        mainLayoutLinear.setVisibility(View.GONE);
        onConfigurationChanged(getResources().getConfiguration());


        // The single | evaluates both build checks, and either one being true hides the share
        // button.
        if (CommonUtils.isRobiRedboxBuild() | CommonUtils.isAirtelRedboxBuild()) {
            ivShare.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The order matters: views are bound before anything touches them. The player is built before
     * onProceed, which forwards the configuration to it. The selector adapter exists before
     * getBaseUrl requests data. The analytics loop starts last.
     */
    public void onProceedBlocked() {
        ButterKnife.bind(this);

        epgController = new EpgController(this, this);
        networkReceiver = new NetworkStateReceiver();
        initTabs();
        isUpdateCheckDue();
        onProceed();
        setupCommonSelectors();
        getBaseUrl();
        startPeriodicRefresh();
    }

    /**
     * The old runnable is removed before refreshRunnable is replaced, because once the field
     * points at the new one the old loop could no longer be cancelled. Without that, calling this
     * from both onProceedBlocked and onResume would leave two loops reporting.
     */
    private void startPeriodicRefresh() {
        refreshHandler.removeCallbacks(refreshRunnable);
        refreshRunnable = new Runnable() { // periodically report playback analytics
            @Override
            public void run() {
                // Reports only while playing, but always reposts itself, so the loop runs every
                // 10000 ms (10 s) until onPause or onDestroy removes it.
                if (bongoPlayer != null && bongoPlayer.isPlaying()) {
                    AnalyticsController.trackLiveVideo(bongoPlayer); // send analytics
                }
                refreshHandler.postDelayed(this, 10000L);
            }
        };
        refreshHandler.postDelayed(refreshRunnable, 10000L);
    }

    /**
     * Sets the fixed texts of the five labels from string resources.
     */
    private void openPlayStore() {

            tvProgramName.setText(R.string.watching_live_on_);
            tvNowWatching.setText(R.string.now_watching);
            tvProgramGuide.setText(R.string.program_guide);
            tvWatchCatchUp.setText(R.string.watching_catch_up);
            tvWatchLive.setText(R.string.watch_live_now);


    }

    /**
     * Builds the player on the bound PlayerView with auto-play on; player errors are only logged.
     */
    private void isUpdateCheckDue() {

        bongoPlayer = new BongoPlayerBuilder(bongoPlayerView)
                .setUserAgent("B Player")
                .setAutoPlay(true)
                .build();

        bongoPlayer.setErrorListener(new ErrorListener() {
            @Override
            public void onBplayerError(String s) {
                Log.d(TAG, "onBplayerError() called with: s = [" + s + "]");

            }
        });
        resumePlayback = true;
    }


    /**
     * Slide and item clicks do nothing. A category click opens the selector screen, passing the
     * enum name for the channel type and the slug for any other type. A content click opens that
     * content and finishes this screen, while a channel click switches the stream here.
     */
    private void setupCommonSelectors() {
        contentActionHandler = new SubscriptionClickListener(this); // opens the clicked content

        commonSelectorAdapter = new CategoryAdapter(new HomeContract.CategoryListener() {
            @Override
            public void onSlideClick(Slide item) {

            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onCategorySelected(CommonCategorySelector commonCategorySelector) {
                if (CategoryType.TYPE_CHANNEL.equals(commonCategorySelector.getCategoryType())) {
                    ContentSelectorActivity.start(LiveVideoActivity.this, CategoryType.TYPE_CHANNEL.name());
                } else {
                    ContentSelectorActivity.start(LiveVideoActivity.this, commonCategorySelector.getSlug());
                }
            }

            @Override
            public HomeContract.ChannelContentListener getContentListener() {
                return new HomeContract.ChannelContentListener() {
                    @Override
                    public void onContentClick(final Content item) {
                        contentActionHandler.onContentClick(item);
                        finish();
                    }

                    @Override
                    public void onChannelClick(Channel item) {
                        // On that one build type, a premium channel sends a logged-out user to
                        // login and does not switch channels.
                        if (CommonUtils.isBongoBdBuild() && item.isPremium() && !AppSession.getUserPrefs().isLoggedIn()) {
                            LoginActivity.start(LiveVideoActivity.this, LoginContract.LoginType.TYPE_DEFAULT); // ask user to login
                            return;
                        }
                        // liveVideoPresenter is created in getBaseUrl, which runs after this setup but
                        // before any click can arrive.
                        liveVideoPresenter.showChannel(item.getSlug()); // change channel
                    }
                };
            }
        });

        // The list starts empty and showCommonSelectors fills it when the presenter replies.
        commonSelectorAdapter.clearSelectors();
        rvCommonContentSelectors.setLayoutManager(new LinearLayoutManager(this));
        // The false argument keeps RecyclerView from removing and recycling views already
        // attached.
        rvCommonContentSelectors.swapAdapter(commonSelectorAdapter, false);
    }

    /**
     * Creates both presenters and requests the channel. firstLoad marks the next reply as the
     * first, which decides whether the channel list loads and whether failures finish the screen.
     */
    public void getBaseUrl() {

            liveVideoPresenter = new LiveVideoPresenter(this, getPreferences(), new LiveVideoInteractorImpl());
            contentSelectorPresenter = new CommonSelectorPresenterImpl(getPreferences(), this, new CommonContentSelectorsInteractorImpl());
            liveVideoPresenter.showChannel(channelSlug);
            firstLoad = true;


    }

    /**
     * Resumes only when the user is logged in, the player exists and it was playing before the
     * connection dropped; any player exception is printed.
     */
    @Override
    public void onNetworkConnected() {
        isNetworkConnected = true;
        if (!getPreferences().isLoggedIn() || bongoPlayer == null || !resumePlayback) {
            return;
        }
        try {
            bongoPlayer.onResume();
            bongoPlayer.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records whether the player was playing before pausing it, so onNetworkConnected can restore
     * that state.
     */
    @Override
    public void onNetworkDisconnected() {
        Toast.makeText(this, R.string.msg_no_internet, Toast.LENGTH_SHORT).show();
        isNetworkConnected = false;
        if (bongoPlayer != null) {
            resumePlayback = bongoPlayer.isPlaying();
            bongoPlayer.pause();
        }
    }

    /**
     * Reloads the stored live stream and title and restores the live layout: catch-up labels
     * hidden, program name shown.
     */
    @Override
    public void stopPlayer() {
        if (bongoPlayer != null) {
            bongoPlayer.setContentTitle(channelName);
            bongoPlayer.load(streamUrl);
            tvWatchCatchUp.setVisibility(View.GONE);
            tvWatchLive.setVisibility(View.GONE);
            tvProgramName.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Takes one channel reply: it records the id, shows the layout, starts the stream, fills the
     * name, program guide and logo, and loads the channel list on the first reply only.
     */
    @Override
    public void showEmbedded(Embedded embedded) {
        // A missing channel detail or session entry here is only printed, so the rest of the
        // method still runs.
        try {
            bongoId = embedded.getChannelDetail().getBongoId();
            AppSession.getLastContentClick().setContentType(null);
        } catch (NullPointerException nfe) {
            nfe.printStackTrace();
        }
        mainLayoutLinear.setVisibility(View.VISIBLE);
        scrContainer.setVisibility(View.VISIBLE);
        tvWatchCatchUp.setVisibility(View.GONE);
        tvWatchLive.setVisibility(View.GONE);
        tvProgramName.setVisibility(View.VISIBLE);
        ChannelDetail detail = embedded.getChannelDetail();

        Advertisement adsData = embedded.getAdvertisement();
        // An empty symbol skips playback entirely, but the name, schedule and logo below are still
        // shown.
        if (!detail.getSymbol().equals("")) {
            String streamServer;
            channelSymbol = detail.getSymbol();
            streamServer = detail.getServer();
            // The secure link is built from the server, the fixed user agent and the symbol, and
            // is kept in streamUrl for stopPlayer's return to live.
            String encryptedUrl = LinkEncryption.getSecureLink(detail.getServer(),"B Player",detail.getSymbol());
            Log.d("AFTERURL", "" + streamServer);

            streamUrl = encryptedUrl;
            channelName = detail.getName();
            channelServer = detail.getServer();
            channelSlug=detail.getSlug();

            try {

                // Builds a plain live item by default and a live item with rewind on the two build
                // types. Either item loads with the advertisement's pre-roll URL when
                // AdsController finds the ad eligible.
                if (!CommonUtils.isAirtelRedboxBuild() && !CommonUtils.isRobiRedboxBuild()) {
                    PlayListItem playListItem = new PlayListItemBuilder()
                            .setTitle(channelName)
                            .setPlayableSourceType(PlayListItemType.LIVE)
                            .setLiveStreamServer(channelServer)
                            .setLiveFeedSymbol(channelSymbol)
                            .build();

                    if (!AdsController.isAdEligible(adsData)) {
                        bongoPlayer.load(playListItem);

                    } else {
                        bongoPlayer.load(playListItem, adsData.getPreRollUrl());
                    }
                } else {
                    PlayListItem playListItem = new PlayListItemBuilder()
                            .setTitle(channelName)
                            .setPlayableSourceType(PlayListItemType.LIVE_WITH_REWIND)
                            .setLiveStreamServer(channelServer)
                            .setLiveFeedSymbol(channelSymbol)
                            .build();
                    if (!AdsController.isAdEligible(adsData)) {
                        bongoPlayer.load(playListItem);

                    } else {
                        bongoPlayer.load(playListItem, adsData.getPreRollUrl());
                    }
                }
                AnalyticsController.trackLiveChannel(detail);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        tvTVname.setText(detail.getName());
        epgController.showEventSchedule(embedded);
        RequestOptions request = new RequestOptions();
        request.placeholder(R.drawable.banner_placeholder);
        Glide.with(getApplicationContext()).load("http://cdn.streaming.example/upload/channels/sd/" + detail.getBongoId() + ".png").apply(request).into(ivTvLogo);
        int spacingStart = getResources().getDimensionPixelSize(R.dimen.home_item_start_spacing);
        itemDecoration = new InsetDecoration(spacingStart);

        // Channels are requested once, on the first reply; later channel switches keep the list,
        // and onRetry reloads it if it is still empty.
        if (firstLoad) {
            contentSelectorPresenter.loadCommonChannelDetails(); // load channels
        }
        firstLoad = false;
    }

    @Override
    public void showProgramGuideItem(RPProgramGuideItem programGuideItem) {
        // Hands the loaded guide item to the EPG controller.
        epgController.onProgramGuideItemLoaded(programGuideItem);
    }

    /**
     * Requests the permission when it is not granted and shows a toast when it already is; the
     * result arrives in onRequestPermissionsResult.
     */
    public void requestPermission(String permissionName, Integer permissionRequestCode) {
        if (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
            String[] permissionArr = ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName) ? new String[]{permissionName} : new String[]{permissionName};

            ActivityCompat.requestPermissions(this, permissionArr, permissionRequestCode);

        } else {
            Toast.makeText(this, permissionName + " is already granted.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void showCommonSelectors(List<CommonCategorySelector> commonCategorySelectors) {
        // Adds the selectors to the adapter, then makes the wrapper visible.
        commonSelectorAdapter.addSelectors(commonCategorySelectors);
        linLayoutCommonContentSelectorWrapper.setVisibility(View.VISIBLE);
        Log.d(TAG, "onShowCommonContentSelectors() called with: commonCategorySelectors = [" + commonCategorySelectors + "]");
    }


    @OnClick(R.id.tvWatchLive)
    void tvWatchLive() {
        // Asks the presenter for the current channel again, which brings the screen back from
        // catch-up to live.
        liveVideoPresenter.showChannel(channelSlug);
    }

    /**
     * Plays catch-up content. bId becomes both the player title and the label suffix, so a bId of
     * News gives the catch-up string followed by " : News". The label shows Watch Live and hides
     * the program name; any failure is only printed.
     */
    @Override
    public void playVideo(String requestCatchUpLink, String bId) {
        try {
            bongoPlayer.setContentTitle(bId);
            bongoPlayer.load(requestCatchUpLink);
            tvWatchCatchUp.setText(getString(R.string.watching_catch_up) + " : " + bId);
            tvWatchCatchUp.setVisibility(View.VISIBLE);
            tvWatchLive.setVisibility(View.VISIBLE);
            tvProgramName.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public LiveVideoContract.LiveVideoView getPresenter() {
        // Null until getBaseUrl has run.
        return liveVideoPresenter;
    }

    @Override
    public void showContentSelectors(List<ContentSelector> contentSelectors) {
        Log.d(TAG, "onLoadContentSelector() called with: contentSelectors = [" + contentSelectors + "]");
    }

    /**
     * Returns the channel name shown in tvTVname, or an empty string when that view is unbound.
     */
    @Override
    public String getDate() {
        if (tvTVname != null) {
            return tvTVname.getText().toString();
        }
        return "";
    }

    /**
     * Shows a generic message and ignores the error text; it closes the screen only on the first
     * load, so a failed channel switch keeps the current channel.
     */
    @Override
    public void showErrorText(String error) {
        showMessage(R.string.somthing_went_wrong);
        if (firstLoad) {
            finish();
        }
    }

    /**
     * Opens the subscription screen and finishes this one when this was the first load or the user
     * is not logged in.
     */
    @Override
    public void onUnsubscribedUser() {
        SubscriptionActivity.start11(this);
        if (firstLoad) {
            finish();
        }
        if (!getPreferences().isLoggedIn()) {
            finish();
        }
    }

    @Optional
    @OnClick(R.id.ivBack)
    public void onBackButtonClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When the player reports full screen as 1, back rotates to portrait instead of leaving
        // the screen.
        if (bongoPlayer.isFullScreen() == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged() called with: newConfig = [" + newConfig + "]");
        // Forwards the configuration to the player before the base class handles it; onProceed
        // also calls this directly.
        bongoPlayer.onOrientationChange(newConfig);

        super.onConfigurationChanged(newConfig);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before onProceedBlocked, because ButterKnife binds views from it.
        setContentView(R.layout.activity_live_video);
        onProceedBlocked();

    }

    @Override
    protected void onDestroy() {
        // Stops the analytics loop and releases the EPG controller, then destroys the player and
        // clears pending player callbacks; an IllegalArgumentException from the player is only
        // printed.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
        if (epgController != null) {
            epgController.release();
        }
        if (bongoPlayer != null) {
            try {
                isPlayerActive = false;

                bongoPlayer.onDestroy();
                playerHandler.removeCallbacksAndMessages(null);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Switches a running instance to the channel in the new extras; any exception is only
        // printed, leaving the current channel as it was.
        try {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                channelSlug = bundle.getString(KEY_CHANNEL_SLUG);
                bongoId = bundle.getString(KEY_BONGO_ID);
            }
            liveVideoPresenter.showChannel(channelSlug);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Undoes the registration made in onResume, so the two calls must stay paired.
        networkReceiver.removeListener(this);
        unregisterReceiver(networkReceiver);

        if (bongoPlayer != null) {
            try {
                // Records whether the player was playing before pausing it, so onResume can
                // restore that state.
                resumePlayback = bongoPlayer.isPlaying();
                bongoPlayer.onPause();
                isActive = false;
                isPlayerActive = false;
                isPaused = true;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        isResumed = false;
        // Cancels the analytics loop, which onResume starts again.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled: a grant is passed to the EPG adapter and a denial shows
        // a toast; other codes are ignored.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    epgController.getAdapter().onPermissionGranted(this);
                } else {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Registers for connectivity broadcasts. When a network is available it resumes the
        // player, plays only if it was playing before, and restarts the analytics loop.
        networkReceiver.addListener(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (isNetworkAvailable() && bongoPlayer != null) {
            try {
                isActive = true;
                bongoPlayer.onResume();
                if (resumePlayback) {
                    bongoPlayer.play();
                }
                // restart periodic analytics
                startPeriodicRefresh();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        isResumed = true;
        super.onResume();
        isPaused = false;
        // The static flag is cleared before restartActivity so the reload happens only once.
        if (shouldReloadOnResume) {
            shouldReloadOnResume = false;
            restartActivity();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Lays the screen out for the current orientation each time it becomes visible.
        adjustForOrientation(getResources().getConfiguration());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears pending player callbacks while the screen is not visible.
        playerHandler.removeCallbacksAndMessages(null);
        isStopped = true;
    }

    @OnClick(R.id.ivShare)
    void shareBtn() {
        // Shares a link made from the web base URL and the slug: a base B and the slug news give
        // B/channel/news, sent with a fixed app label.
        ShareUtils.shareLink(this, String.format(Locale.getDefault(), "%s/channel/%s", getPreferences().getWebBaseUrl(), channelSlug), "Skyline Play");

    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Reloads the channel, and reloads the channel list only when the adapter has no items, so
        // a filled list is not requested again.
        liveVideoPresenter.showChannel(channelSlug);
        if (commonSelectorAdapter != null && commonSelectorAdapter.getItemCount() == 0) {
            contentSelectorPresenter.loadCommonChannelDetails();
        }
    }
}
