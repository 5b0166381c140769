/*
 * Shows one video's details and plays it in an embedded BongoPlayer, acting as the view for the
 * video details contract. onCreate builds the player and wires the views, then creates the
 * presenter and asks it to load the id taken from the launching intent. The presenter answers
 * through the set, show and play callbacks, which fill in or hide each section and start playback.
 * Episode, recommendation and category content clicks send a new id to the same presenter, so the
 * screen reloads in place. While a video plays, a repeating handler task saves the resume
 * position, reports playback and may prompt guests to log in; network and lifecycle callbacks
 * share flags that decide when the player pauses or resumes.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.analytics.AnalyticsController;
import com.veltevia.ottandroidbuildvariant.analytics.ContentAnalyticsMapper;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.base.model.ContentType;
import com.veltevia.ottandroidbuildvariant.base.model.LastContentClick;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.base.view.BaseDialog;
import com.veltevia.ottandroidbuildvariant.content_selector.view.ContentSelectorActivity;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide;
import com.veltevia.ottandroidbuildvariant.home.view.CategoryAdapter;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.view.LoginActivity;
import com.veltevia.ottandroidbuildvariant.subscription.view.ConfirmDialog;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.veltevia.ottandroidbuildvariant.utils.NetworkStateReceiver;
import com.veltevia.ottandroidbuildvariant.utils.ShareUtils;
import com.veltevia.ottandroidbuildvariant.videodetails.VideoDetailsContract;
import com.veltevia.ottandroidbuildvariant.videodetails.presenter.VideoDetailsPresenterImpl;
import com.veltevia.ottandroidbuildvariant.videodetails.details_model.RatingRes;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Episode;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RQFavorite;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RelatedContent;
import com.veltevia.ottandroidbuildvariant.videodetails.model.VideoDetailsInteractorImplCommon;
import com.veltevia.ottandroidbuildvariant.videodetails.view.adapter.EpisodeAdapter;
import com.veltevia.ottandroidbuildvariant.videodetails.view.adapter.RecommendedAdapter;
import com.bongobd.bongoplayerlib.BongoPlayer;
import com.bongobd.bongoplayerlib.BongoPlayerBuilder;
import com.bongobd.bongoplayerlib.BplayerEventListener.ErrorListener;
import com.bongobd.bongoplayerlib.BplayerEventListener.StateListener;
import com.bongobd.bongoplayerlib.model.PlayListItem;
import com.bongobd.bongoplayerlib.model.PlayListItemBuilder;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoDetailsActivity extends BaseActivity implements
        NetworkStateReceiver.NetworkListener,
        VideoDetailsContract.DetailsView,
        EpisodeAdapter.OnEpisodeClickListener,
        RecommendedAdapter.OnContentClickListener {

    private static final String TAG = "VideoDetailsActivity";

    /**
     * Static so other screens can request a reload; onResume clears it and calls restartActivity
     * when it is set.
     */
    public static boolean needsRefresh;
    public boolean paused = false;
    /**
     * Inverted sense: true means the episode list is at its short fixed height, so the next toggle
     * expands it.
     */
    boolean episodesExpanded = true;
    boolean episodesLoaded = false;
    boolean playerPrepared = false;
    boolean playerActive = false;
    /**
     * Holds the last URL handed to playVideo.
     */
    String videoUrl = "";
    /**
     * Set by setVideoTitle and read by playVideo, so the title must arrive before playback for the
     * playlist item to carry it.
     */
    String videoTitle = "";
    /**
     * Rating text from the rating bar, such as "3.5", which the presenter reads through
     * getSelectedRating when submitting.
     */
    String userRating;
    Context appContext;
    boolean isResumed;
    @BindView(R.id.detailsLayout2)
    LinearLayout detailsLayout2;
    @Nullable
    @BindView(R.id.tvHome)
    CustomTextViewMedium tvHome;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.scrContainer)
    ScrollView scrContainer;
    @BindView(R.id.rlVodDetailsWrapper)
    RelativeLayout rlVodDetailsWrapper;
    @BindView(R.id.tvTitleVideo)
    CustomTextViewMedium tvTitleVideo;
    @BindView(R.id.expandableButton3)
    LinearLayout expandableButton3;
    @BindView(R.id.llExpandable)
    LinearLayout llExpandable;
    @BindView(R.id.expandableButtonEpisode)
    RelativeLayout expandableButtonEpisode;
    @BindView(R.id.tvRelease)
    CustomTextViewMedium tvRelease;
    @BindView(R.id.tvDirectorName)
    CustomTextViewMedium tvDirectorName;
    @BindView(R.id.tvOwnerText)
    CustomTextViewMedium tvOwnerText;
    @BindView(R.id.tvDuration)
    CustomTextViewMedium tvDuration;
    @BindView(R.id.tvDescription)
    CustomTextViewMedium tvDescription;
    @BindView(R.id.tvRating)
    CustomTextViewBold tvRating;
    @BindView(R.id.tvMyrating)
    CustomTextViewMedium tvMyrating;
    @BindView(R.id.tvWatch)
    CustomTextViewMedium tvWatch;
    @BindView(R.id.tvRecommendedTitle)
    CustomTextViewBold tvRecommendedTitle;
    @BindView(R.id.tvTitleDescription)
    CustomTextViewMedium tvTitleDescription;
    @BindView(R.id.tvTitleCast)
    CustomTextViewMedium tvTitleCast;
    @BindView(R.id.llEpisode)
    LinearLayout llEpisode;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.ivExpandEpisode)
    ImageView ivExpandEpisode;
    @BindView(R.id.ivFavorite)
    MaterialFavoriteButton ivFavorite;
    @BindView(R.id.linearCast)
    LinearLayout linearCast;
    @BindView(R.id.dividerCast)
    View dividerCast;
    @BindView(R.id.linearDescription)
    LinearLayout linearDescription;
    @BindView(R.id.ratingBar2)
    RatingBar ratingBar2;
    @BindView(R.id.linLayoutRecommendedWrapper)
    LinearLayout linLayoutRecommendedWrapper;
    @BindView(R.id.bongoPlayerView)
    PlayerView bongoPlayerView;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    @BindView(R.id.rvCommonContentSelectors)
    RecyclerView rvCommonContentSelectors;
    @BindView(R.id.rvEpisode)
    RecyclerView rvEpisode;
    @BindView(R.id.tvCasts)
    CustomTextViewMedium tvCasts;
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.ratingRelative)
    RelativeLayout ratingRelative;
    @BindView(R.id.rvRecommended)
    RecyclerView rvRecommended;
    /**
     * Created in onProceed and refilled by setEpisodes.
     */
    EpisodeAdapter episodeAdapter;
    /**
     * Wrapped in two animation adapters before it is attached, so updates go through this
     * reference rather than the RecyclerView's adapter.
     */
    RecommendedAdapter recommendedAdapter;
    boolean networkConnected;
    VideoDetailsContract.VideoDetailsPresenter presenter;
    @BindView(R.id.viewMostWanted)
    View viewMostWanted;
    private NetworkStateReceiver networkReceiver;
    private boolean wasPlaying;
    private BongoPlayer player;
    private ActionBar actionBar;
    private String bongoId;
    /**
     * Together with episodeClicked, set once the user navigates within this screen; showErrorText
     * and onUnsubscribedUser then keep the activity open instead of finishing it.
     */
    private boolean recommendedClicked;
    private boolean episodeClicked;
    /**
     * Cleared the first time a non-empty selector list is shown; reset only requests selectors
     * while this is true, and onResume only touches the player once it is false.
     */
    private boolean commonSelectorsEmpty = true;
    /**
     * Filled from resources in applyLabels and prefixed to the year in setPublicationYear.
     */
    private String releasePrefix = "";

    /**
     * The repeating progress task; initTabs replaces it, and onPause, openPlayStore and onDestroy
     * remove it.
     */
    private Runnable progressRunnable;
    /**
     * Playback position, in seconds, at which the last guest login prompt was shown; 0 means no
     * prompt has been shown since the last reset.
     */
    private long lastPromptPosition;
    /**
     * Created during construction, so it posts to the main thread and the progress task can touch
     * the player and views.
     */
    private final Handler handler = new Handler();
    private long savedPosition = 0;
    private boolean episodeListExpanded = true;
    /**
     * Rule: once set, stays set for the activity's life.
     */
    private boolean hasLoaded = false;
    private boolean connectionError;
    private CategoryAdapter commonSelectorAdapter;

    /**
     * Starts this screen for one content id; the extra key must match the one read in onCreate and
     * onNewIntent.
     */
    public static void launch(Context context, String bongoId) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("key_bongo_id", bongoId);
        context.startActivity(intent);
    }

    /**
     * Schedules the progress task, first removing any earlier one so repeated plays or resumes do
     * not stack parallel 10-second chains.
     */
    private void initTabs() {
        handler.removeCallbacks(progressRunnable); //Remove previous update handler

        // Each tick works only while the player is playing, but always reposts itself, so the
        // chain runs until something removes it.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (player != null && player.isPlaying()) {
                    checkLoginPrompt(false);
                    AnalyticsController.trackPlayback(player);
                    // The position is saved in whole seconds; for example 125400 ms becomes 125 by
                    // integer division.
                    presenter.saveResumePosition(getBongoId(),
                            player.getCurrentPosition() / 1000);
                }
                //Repeat the process
                handler.postDelayed(this, 10000L);
            }
        };
        handler.postDelayed(progressRunnable, 10000L);
    }

    /**
     * Must run before anything that touches player, because applyConfiguration and most callbacks
     * dereference it without a null check.
     */
    private void initPlayer() {
        if (bongoPlayerView != null) {
            // Sets the player view's fast-forward and rewind steps to 10 seconds each.
            bongoPlayerView.setFastForwardIncrementMs(10000);
            bongoPlayerView.setRewindIncrementMs(10000);
        }

        player = new BongoPlayerBuilder(bongoPlayerView)
                .setAutoPlay(true)
                .setUserAgent("B Player")
                .build();
        player.setStateListener(new StateListener() {
            @Override
            public void onBuffering() {
                Log.d(TAG, "onBuffering() called");
            }

            @Override
            public void onEnded() {
                // Playback end stops the progress task and resets the resume position through
                // openPlayStore.
                openPlayStore();
                Log.d(TAG, "onEnded() called");
            }

            @Override
            public void onIdle() {
                Log.d(TAG, "onIdle() called");
            }

            @Override
            public void onReady() {
                Log.d(TAG, "onReady() called");
            }
        });

        player.setErrorListener(new ErrorListener() {
            @Override
            public void onBplayerError(String s) {
                // Only a message containing "No connection" marks a connection error;
                // onNetworkConnected resumes the player only after such an error.
                if (s != null && s.contains("No connection")) {
                    connectionError = true;
                }
                Log.d(TAG, "onBplayerError() called with: s = [" + s + "]");
            }
        });

        // Starts as true so that the first network reconnect or resume after playback begins may
        // restart the player.
        wasPlaying = true;
        // Applies the current orientation right away, since onConfigurationChanged only fires on
        // later changes.
        applyConfiguration(getResources().getConfiguration());
    }

    /**
     * Runs when playback ends: stops the progress task, saves 0 as the resume position so the next
     * open starts from the beginning, and reports completion.
     */
    private void openPlayStore() {
        if (handler != null)
            handler.removeCallbacks(progressRunnable);
        if (presenter != null)
            presenter.saveResumePosition(getBongoId(), 0);
        AnalyticsController.trackVideoComplete();
    }

    /**
     * Decides which rating controls are visible: telco, telco partner and guest-access builds hide
     * them all. Other builds show the interactive ratingBar to logged-in users and ratingBar2 to
     * guests.
     */
    private void isUpdateCheckDue() {
        if (CommonUtils.isTelcoBuild() || CommonUtils.isTelcoPartnerBuild() || CommonUtils.isGuestAccessBuild()) {
            ratingRelative.setVisibility(View.GONE);
            ratingBar2.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);

            if (tvRating != null) {
                tvRating.setVisibility(View.GONE);
            }
        } else {
            if (getPreferences().isLoggedIn()) {
                ratingBar2.setVisibility(View.GONE);
                ratingBar.setVisibility(View.VISIBLE);
            } else {
                ratingBar2.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onProceed and again from onResume, so the labels are reapplied after returning
     * from another screen.
     */
    private void applyLabels() {
        if (tvHome != null) {
            tvHome.setText(R.string.home);
        }

        tvOwnerText.setText(R.string.owner);
        // Read later by setPublicationYear; until this runs, the year is shown with an empty
        // prefix.
        releasePrefix = getString(R.string.release_on);
        tvTitleCast.setText(R.string.cast);
        tvTitleDescription.setText(R.string.description);
        tvMyrating.setText(R.string.my_rating);
        tvWatch.setText(R.string.watch_specific_episode);
        tvRecommendedTitle.setText(R.string.recommended_for_you);
    }

    /**
     * Offline taps only show a toast, and guests get a login prompt. For logged-in users the
     * request asks for the opposite of the button's current state, and analytics record only the
     * change to favorite.
     */
    private void setupFavoriteButton() {
        ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (getPreferences().isLoggedIn()) {
                        RQFavorite rqFavorite = new RQFavorite();
                        rqFavorite.setFavorite(!ivFavorite.isFavorite());
                        if (rqFavorite.getFavorite()) {
                            FirebaseAnalyticsHelper.getInstance().trackFavorite(
                                    ContentAnalyticsMapper.mapContent(presenter.getContent()));
                        }
                        presenter.toggleFavorite(rqFavorite);
                    } else {
                        showLoginPrompt(
                                getResources().getString(R.string.hi_there),
                                getResources().getString(R.string.login_to_use),
                                getResources().getString(R.string.ok),
                                getResources().getString(R.string.cancel));
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.network_error_msg), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Switches the episode list between its full height and a fixed 200 dp. The extra block in
     * llExpandable is shown only when the list is expanded, and the icon shows the next action.
     */
    private void toggleEpisodes() {
        if (episodesExpanded) {
            rvEpisode.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rvEpisode.getLayoutParams();
            llExpandable.setVisibility(View.VISIBLE);
            ivExpand.setImageResource(R.drawable.collapse_button);
            episodesExpanded = false;
        } else {
            rvEpisode.getLayoutParams().height = CommonUtils.dpToPx(200, this);
            llExpandable.setVisibility(View.GONE);
            ivExpand.setImageResource(R.drawable.expand_button);
            episodesExpanded = true;
        }
    }

    /**
     * Only category selection and content clicks are acted on; the channel, slide and item
     * callbacks are left empty.
     */
    private void setupCommonSelectors() {
        commonSelectorAdapter = new CategoryAdapter(new HomeContract.CategoryListener() {
            @Override
            public void onItemClick(View view, int index) {

            }

            @Override
            public void onCategorySelected(CommonCategorySelector selector) {
                ContentSelectorActivity.start(VideoDetailsActivity.this,
                        selector.getSlug());
            }

            @Override
            public void onSlideClick(Slide slide) {

            }

            @Override
            public HomeContract.ChannelContentListener getContentListener() {
                return new HomeContract.ChannelContentListener() {
                    @Override
                    public void onChannelClick(Channel channel) {

                    }

                    @Override
                    public void onContentClick(Content content) {
                        Log.d(TAG, "onContentClick: content: " + content);
                        recordContentClick(ContentType.CONTENT, content.getBongoId(), "");
                        FirebaseAnalyticsHelper.getInstance().trackSelectContent(
                                ContentAnalyticsMapper.mapContent(content));
                        // In guest-access builds a guest picking premium content is sent to login;
                        // every other case reloads this screen with the new id.
                        if (CommonUtils.isGuestAccessBuild() && content.isPremium() &&
                                !AppSession.getUserPrefs().isLoggedIn()) {
                            LoginActivity.start(VideoDetailsActivity.this,
                                    LoginContract.LoginType.TYPE_DEFAULT);
                        } else {
                            presenter.loadVideoDetails(content.getBongoId());
                        }
                    }
                };
            }
        });

        // The new adapter is emptied before it is attached, and showCommonSelectors adds to it
        // later.
        commonSelectorAdapter.clearSelectors();
        rvCommonContentSelectors.setLayoutManager(new LinearLayoutManager(this));
        rvCommonContentSelectors.swapAdapter(commonSelectorAdapter, false);
    }

    /**
     * Pauses playback while the dialog is open; Cancel resumes it, and the positive button opens
     * login without resuming.
     */
    private void showLoginPrompt(final String title, final String msg,
                                 final String positive, String negative) {
        if (player != null) {
            player.pause();
        }

        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setPositiveText(positive);
        dialog.setListener(new BaseDialog.DialogButtonListener() {
            @Override
            public void onNegativeClick() {
                if (player != null)
                    player.play();
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                LoginActivity.start(VideoDetailsActivity.this,
                        LoginContract.LoginType.TYPE_DEFAULT);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "login_promote_dialog");
    }

    /**
     * Passes orientation changes to the player, which requires initPlayer to have run.
     */
    private void applyConfiguration(Configuration configuration) {
        player.onOrientationChange(configuration);
    }

    private void refreshUserRating(boolean force) {
    }

    /**
     * Stores the URL, sets the title and loads a one-item playlist. The resInfo overload is used
     * only when resInfo is not null, and play is called right after loading.
     */
    private void playVideo(String videoUrl, String resInfo) {
        this.videoUrl = videoUrl;
        player.setContentTitle(videoTitle);
        PlayListItem playListItem = new PlayListItemBuilder()
                .setTitle(videoTitle)
                .setStreamUrl(videoUrl)
                .build();
        if (resInfo != null)
            player.load(playListItem, resInfo);
        else
            player.load(playListItem);

        player.play();
    }

    // Asks guests to log in after 10 minutes of playback, then every 15 minutes.
    private void checkLoginPrompt(boolean reset) {
        // Equivalent to guest-access build and not logged in; both sides are evaluated because the
        // operator is the non-short-circuit OR.
        if (!(!CommonUtils.isGuestAccessBuild() | getPreferences().isLoggedIn())) {
            // playContent passes true, so each new content measures guest playback from the start
            // again.
            if (reset) lastPromptPosition = 0;
            if (player != null && player.isPlaying()) {
                long val = player.getCurrentPosition() / 1000;
                long runvalue = val - lastPromptPosition;
                Log.d(TAG, "runvalue: " + val + "-" + runvalue);
                // Runs on each 10-second tick, so a prompt appears within 10 seconds of a
                // threshold. For example, with lastPromptPosition 0, at 600 s the difference is
                // 600, so the prompt shows and 600 is stored; the next prompt then needs 1500 s.
                // Seeking backwards makes the difference negative, so no prompt appears until
                // playback passes the threshold again.
                if ((lastPromptPosition == 0 && runvalue >= 600) || runvalue >= 900) {
                    showLoginPrompt(getResources().getString(R.string.loginTitle),
                            getResources().getString(R.string.popuploginmsg),
                            getResources().getString(R.string.login),
                            getResources().getString(R.string.cancel));
                    lastPromptPosition = val;
                }
            }
        }
    }

    /**
     * Keeps at most the first three characters, which truncates instead of rounding: "3.75" shows
     * "3.7" and "4.0" stays "4.0".
     */
    private void setRatingText(String s) {
        if (s != null) {
            int size = s.length() < 3 ? s.length() : 3;
            String rating = s.substring(0, size);
            tvRating.setText("" + rating);
        } else {
            tvRating.setText("");
        }
    }

    @Override
    public String getBongoId() {
        return bongoId;
    }

    @Override
    public String getSelectedRating() {
        return userRating;
    }

    /**
     * Builds the episode and recommended lists, the labels, the rating controls and the favorite
     * button. Its listeners call presenter, which is created later in getBaseUrl but before any
     * click can reach them.
     */
    public void onProceed() {

        actionBar = getSupportActionBar();

        episodeAdapter = new EpisodeAdapter(new ArrayList<>());
        episodeAdapter.setOnEpisodeClickListener(this);
        rvEpisode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvEpisode.swapAdapter(episodeAdapter, false);
        // Episodes scroll vertically and recommendations scroll horizontally.
        rvEpisode.setNestedScrollingEnabled(true);

        recommendedAdapter = new RecommendedAdapter(new ArrayList<>(), this);
        rvRecommended.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvRecommended.hasFixedSize();

        // Recommended items scale in with an overshoot and fade in over one second, and they
        // animate every time they are bound, not only the first time.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(recommendedAdapter);

        animationAdapter.setFirstOnly(false);
        animationAdapter.setDuration(1000);
        animationAdapter.setInterpolator(new OvershootInterpolator(1f));
        rvRecommended.setAdapter(new AlphaInAnimationAdapter(animationAdapter));

        appContext = getApplicationContext();

        applyLabels();
        isUpdateCheckDue();

        ratingRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is recomputed on each tap because the login state may have changed
                // since the screen was built.
                isUpdateCheckDue();
                if (!getPreferences().isLoggedIn()) {
                    showLoginPrompt(
                            getResources().getString(R.string.hi_there),
                            getResources().getString(R.string.login_to_use),
                            getResources().getString(R.string.ok),
                            getResources().getString(R.string.cancel));
                }
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean fromUser) {
                // Stored on every change, but submitted only when the user moved the bar. Calls
                // from setUserRating or onRatingSubmitted therefore do not send the rating back.
                userRating = "" + v;
                if (fromUser)
                    presenter.submitRating();
            }
        });

        setupFavoriteButton();
    }

    /**
     * Wires the share button, the two episode expanders and the common selectors; this does not
     * depend on the presenter existing yet.
     */
    public void onProceedBlocked() {

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String platformBaseUrl = getPreferences().getPlatformBaseUrl();
                // The share link is the lowercased platform base URL followed by /watch?v= and the
                // current content id.
                String shareUrl = String.format(Locale.getDefault(), "%s/watch?v=%s", platformBaseUrl.toLowerCase(), getBongoId());
                Log.d(TAG, "onClickShareUrl: " + shareUrl);
                ShareUtils.shareText(VideoDetailsActivity.this, shareUrl, "Sample Stream");
            }
        });

        expandableButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEpisodes();
            }
        });

        expandableButtonEpisode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same inverted sense as episodesExpanded: true means the list is hidden and this
                // click shows it.
                if (episodeListExpanded) {
                    rvEpisode.setVisibility(View.VISIBLE);
                    ivExpandEpisode.setImageResource(R.drawable.collapse_button);
                    episodeListExpanded = false;
                } else {
                    rvEpisode.setVisibility(View.GONE);
                    ivExpandEpisode.setImageResource(R.drawable.expand_button);
                    episodeListExpanded = true;
                }
            }
        });

        setupCommonSelectors();
    }

    /**
     * Creates the presenter and starts the first details load, so bongoId must already be read
     * from the intent.
     */
    public void getBaseUrl() {
        presenter = new VideoDetailsPresenterImpl(this, new VideoDetailsInteractorImplCommon(), getPreferences());
        presenter.loadVideoDetails(bongoId);
    }

    @Override
    public void onNetworkConnected() {
        Log.e("network", "connected");
        networkConnected = true;
        try {
            // Resumes only after a player-reported connection error, and only while the activity
            // is in the foreground and playback was running when the connection dropped.
            if (player != null && playerActive && wasPlaying && connectionError) {
                player.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkDisconnected() {
        Log.e("network", "disconnected");
        Toast.makeText(this, R.string.msg_no_internet, Toast.LENGTH_SHORT).show();
        networkConnected = false;
        // Records whether playback was running so that a reconnect knows whether to resume.
        wasPlaying = player.isPlaying();
        if (player != null) {
            Log.e("network", "Player view");
            if (playerActive) {
                Log.e("network", "Player active");
                player.pause();
                // Pauses only while the activity is in the foreground.
                savedPosition = player.getCurrentPosition();
            }
        }
    }

    @Override
    public void setUserRating(float rating) {
        ratingBar.setRating(rating);
        // Updates the bar set by the presenter; because fromUser is false here, the rating is not
        // resubmitted.
        refreshUserRating(false);
        Log.d(TAG, "setUserRating() called with: rating = [" + rating + "]");
    }

    /**
     * Writes into the shared session object rather than a copy, and marks the content as one that
     * should be opened.
     */
    protected void recordContentClick(ContentType contentType,
                                      String contentId, String channelSlug) {
        LastContentClick click = AppSession.getLastContentClick();
        click.setChannelSlug(channelSlug);
        click.setBongoId(contentId);
        click.setContentType(contentType);
        click.setShouldOpen(true);
    }

    @Override
    public void onRatingSubmitted(RatingRes ratingRes) {
        // A null user rating in the response leaves the bar as it was.
        if (ratingRes.getEmbeddedRating().getUserRating() != null) {
            ratingBar.setRating(ratingRes.getEmbeddedRating().getUserRating());
            refreshUserRating(false);
        }
    }

    @Override
    public void onEpisodeClick(Episode episode) {
        Log.d(TAG, "onClickEpisodeItem: episode: " + episode);
        recordContentClick(ContentType.CONTENT, episode.getBongoId(), "");
        FirebaseAnalyticsHelper.getInstance().trackSelectContent(
                ContentAnalyticsMapper.mapEpisode(episode));
        // Marks in-screen navigation so that a later error or subscription redirect does not close
        // the screen.
        episodeClicked = true;
        presenter.loadVideoDetails(episode.getBongoId());
    }

    @Override
    public void onContentClick(RelatedContent relatedContent) {
        Log.d(TAG, "onClickRecommended: relatedContent: " + relatedContent);
        recordContentClick(ContentType.CONTENT, relatedContent.getBongoId(), "");
        FirebaseAnalyticsHelper.getInstance().trackSelectContent(
                ContentAnalyticsMapper.mapRelatedContent(relatedContent));
        recommendedClicked = true;
        presenter.loadVideoDetails(relatedContent.getBongoId());
    }

    /**
     * Restarts the progress task, resets the guest prompt counter for guests, then loads and
     * plays; playEpisode does the same without the prompt reset.
     */
    @Override
    public void playContent(String videoUrl, String resInfo) {
        initTabs();
        if (!getPreferences().isLoggedIn()) {
            checkLoginPrompt(true);
        }
        playVideo(videoUrl, resInfo);
        Log.d(TAG, "onContentPlay() called with: videoUrl = [" + videoUrl + "]");
    }

    @Override
    public void showCommonSelectors(List<CommonCategorySelector> commonCategorySelectors) {
        //check bulk selector null
        if (commonCategorySelectors != null && commonCategorySelectors.size() > 0) {
            // Once cleared, the flag stays false in this class, so reset stops requesting
            // selectors and onResume starts managing the player.
            commonSelectorsEmpty = false;
            commonSelectorAdapter.addSelectors(commonCategorySelectors);
        }
        Log.d(TAG, "onShowCommonContentSelectors() called with: commonCategorySelectors = ["
                + commonCategorySelectors + "]");
    }

    @Override
    public void setGenres(String[] genres) {
        // A null or empty array leaves the tag layout unchanged.
        if (genres != null && genres.length > 0) {
            tagFlow.setAdapter(new TagAdapter<String>(genres) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    // Each genre is inflated from its own layout with tagFlow as parent for layout
                    // params but not attached; the flow layout attaches it.
                    CustomTextViewMedium genreView = (CustomTextViewMedium) LayoutInflater
                            .from(VideoDetailsActivity.this)
                            .inflate(R.layout.video_tag_single_item, tagFlow, false);
                    genreView.setText(item);
                    return genreView;
                }
            });
        }
        Log.d(TAG, "setGenre() called with: genres = [" + genres + "]");
    }

    @Override
    public void setRating(float rating) {
        setRatingText(String.valueOf(rating));
        Log.d(TAG, "setAvgRating() called with: rating = [" + rating + "]");
    }

    @Override
    public void playEpisode(String resourceData, String resInfo) {
        initTabs();
        playVideo(resourceData, resInfo);
        Log.d(TAG, "onEpisodePlay() called with: videoUrl = [" + resourceData + "]");
    }

    @Override
    public void setRelatedContents(List<RelatedContent> relatedContents) {
        // An empty or null list hides the whole recommended block, including its outer wrapper
        // detailsLayout2.
        if (relatedContents != null && relatedContents.size() > 0) {
            detailsLayout2.setVisibility(View.VISIBLE);
            linLayoutRecommendedWrapper.setVisibility(View.VISIBLE);
            tvRecommendedTitle.setVisibility(View.VISIBLE);
            recommendedAdapter.updateContents(relatedContents);
        } else {
            linLayoutRecommendedWrapper.setVisibility(View.GONE);
            tvRecommendedTitle.setVisibility(View.GONE);
            detailsLayout2.setVisibility(View.GONE);
        }
        Log.d(TAG, "onSetRecommendedList() called with: relatedContents = ["
                + relatedContents + "]");
    }

    @Override
    public void showResumePosition(long milisecond) {
        // The value is multiplied by 1000, matching the division by 1000 when positions are saved;
        // negative values and a missing player are ignored.
        if (player != null && bongoPlayerView != null && milisecond >= 0) {
            player.seek(milisecond * 1000);
        }
    }

    @Override
    public void setCast(String casts) {
        // Null or empty cast hides the cast block and its divider; setSynopsis also sets that
        // divider, so whichever runs last decides it.
        if (casts != null && !casts.isEmpty()) {
            tvCasts.setText(casts);
            tvCasts.setVisibility(View.VISIBLE);
            tvTitleCast.setVisibility(View.VISIBLE);
            linearCast.setVisibility(View.VISIBLE);
            dividerCast.setVisibility(View.VISIBLE);
        } else {
            linearCast.setVisibility(View.GONE);
            dividerCast.setVisibility(View.GONE);
            tvCasts.setVisibility(View.GONE);
            tvTitleCast.setVisibility(View.GONE);
        }
        Log.d(TAG, "setCasts() called with: casts = [" + casts + "]");
    }

    @Override
    public void setEpisodes(List<Episode> episodes) {
        // Only null hides the section; an empty list still shows the episode header with no rows.
        if (episodes != null) {
            episodeAdapter.updateEpisodes(episodes);
            llEpisode.setVisibility(View.VISIBLE);
            episodesLoaded = true;
        } else {
            llEpisode.setVisibility(View.GONE);
        }
        Log.d(TAG, "onSetEpisodeList() called with: episodes = [" + episodes + "]");
    }

    @Override
    public void setExpandButtonVisibility(int visibility) {
        expandableButton3.setVisibility(visibility);
    }

    @Override
    public void setLiked(boolean liked) {
        ivFavorite.setFavorite(liked, true);
        Log.d(TAG, "setUserFavouriteStatus() called with: isFav = [" + liked + "]");
    }

    @OnClick(R.id.contentTitle)
    public void contentTitleClick() {
        toggleEpisodes();
    }

    @Override
    public void setDirector(String director) {
        // Null or empty hides both the label and the name; otherwise the label is switched from
        // the owner text to the director text.
        int visibility = (director == null || director.isEmpty())
                ? View.GONE : View.VISIBLE;
        if (visibility == View.VISIBLE) {
            tvOwnerText.setText(R.string.director);
            tvDirectorName.setText(director);
        }
        tvOwnerText.setVisibility(visibility);
        tvDirectorName.setVisibility(visibility);
    }

    @Override
    public void showServerError(String message) {
        super.showServerError(message);
    }

    @Override
    public void setDuration(String duration) {
        // Only null hides the duration; an empty string still leaves the view visible.
        int visibility = duration != null ? View.VISIBLE : View.GONE;
        if (visibility == View.VISIBLE)
            tvDuration.setText(duration);
        tvDuration.setVisibility(visibility);
        Log.d(TAG, "setDuration() called with: duration = [" + duration + "]");
    }

    @Override
    public void setVideoTitle(String videoTitle) {
        // Also updates the running player's title, because playVideo only reads videoTitle when it
        // starts a new load.
        if (player != null)
            player.setContentTitle(videoTitle);
        tvTitleVideo.setText(videoTitle);
        this.videoTitle = videoTitle;
        Log.d(TAG, "setVideoTitle() called with: videoTitle = [" + videoTitle + "]");
    }

    @Override
    public void showErrorText(String s) {
        // The screen closes only when the failure hits the content it was opened with; after an
        // in-screen episode or recommendation click it stays open.
        showMessage(R.string.somthing_went_wrong);
        if (!recommendedClicked && !episodeClicked)
            finish();
        Log.d(TAG, "onApiError() called with: s = [" + s + "]");
    }

    @Override
    public void setSynopsis(String detailsSynopsis) {
        // The trailing space is appended to the synopsis text as shown; null hides the description
        // and the shared cast divider.
        if (detailsSynopsis != null) {
            linearDescription.setVisibility(View.VISIBLE);
            dividerCast.setVisibility(View.VISIBLE);
            tvDescription.setText(detailsSynopsis + " ");
        } else {
            linearDescription.setVisibility(View.GONE);
            dividerCast.setVisibility(View.GONE);
        }

        Log.d(TAG, "setDetailsSynopsis() called with: detailsSynopsis = [" + detailsSynopsis + "]");
    }

    @Override
    public void setPublicationYear(String year) {
        if (year != null) {
            tvRelease.setVisibility(View.VISIBLE);
            // Built from the prefix loaded in applyLabels, for example "<release_on text> 2019".
            String s = releasePrefix + " " + year;
            tvRelease.setText(s);
        } else {
            tvRelease.setVisibility(View.GONE);
        }

        Log.d(TAG, "setPublishedYear() called with: year = [" + year + "]");
    }

    /**
     * Each new id asks the presenter for its saved resume position; the null check covers calls
     * before getBaseUrl has created the presenter.
     */
    @Override
    public void setBongoId(String bongoId) {
        this.bongoId = bongoId;
        if (presenter != null) {
            presenter.loadResumePosition(this.bongoId);
        }
    }

    @Override
    public void reset() {
        try {
            // Clears the content type of the shared last-click record; any failure here is logged
            // and ignored so the screen still shows.
            AppSession.getLastContentClick().setContentType(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The common selectors are requested only when none were shown for this content.
        if (commonSelectorsEmpty) {
            presenter.loadCommonContentSelectors();
        }
        // Makes the scroll container visible.
        scrContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnsubscribedUser() {
        // Opens subscription and hides the details. The screen finishes unless the user navigated
        // inside it, and it always finishes for guests, so finish may be called twice.
        SubscriptionActivity.start(this);
        rlVodDetailsWrapper.setVisibility(View.GONE);
        if (!recommendedClicked && !episodeClicked)
            finish();
        Log.d(TAG, "onUnsubsribedUser() called");
        if (!getPreferences().isLoggedIn()) finish();
    }

    @OnClick({R.id.tvHome})
    @Optional
    public void onBackButtonClick(View view) {
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A full-screen player, reported as 1, first returns to portrait; only a back press
        // outside full screen leaves the screen.
        if (player.isFullScreen() == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged() called with: newConfig = [" + newConfig + "]");
        // The player gets the new configuration before the base class handles it.
        applyConfiguration(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views bound, then the player built, then the id read, then views wired,
        // then the presenter created and loading. The receiver is registered last and removed in
        // onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        ButterKnife.bind(this);

        initPlayer();

        bongoId = getIntent().getStringExtra("key_bongo_id");
        onProceed();
        onProceedBlocked();
        getBaseUrl();
        networkReceiver = new NetworkStateReceiver();
        networkReceiver.addListener(this);
        this.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops the progress task before the player is destroyed so a pending tick does not use
        // it.
        if (handler != null)
            handler.removeCallbacks(progressRunnable);
        if (player != null) {
            try {
                playerActive = false;
                // An IllegalArgumentException from the player is logged and does not stop
                // destruction.
                player.onDestroy();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
        // Runs after the base destroy; register and unregister must stay paired, or the receiver
        // leaks or unregistering throws.
        networkReceiver.removeListener(this);
        this.unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Reuses this instance for a new id delivered to it, reloading details in place;
            // failures are only logged.
            bongoId = intent.getStringExtra("key_bongo_id");
            presenter.loadVideoDetails(bongoId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        if (player != null) {
            try {
                // Captured before the player pauses so that onResume and onNetworkConnected know
                // whether to restart playback.
                wasPlaying = player.isPlaying();
                player.onPause();
                playerActive = false;
                paused = true;
                savedPosition = player.getCurrentPosition();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        isResumed = false;
        // Stops position saving and prompt checks while the screen is in the background; onResume
        // starts a fresh task.
        if (handler != null)
            handler.removeCallbacks(progressRunnable);
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        isResumed = true;

        // Marks the player as foreground so that network callbacks may pause or resume it.
        playerActive = true;

        // The player is resumed or paused here only after common selectors have been shown. It
        // restarts only when the network is known to be up and playback was running at pause;
        // otherwise it stays paused.
        if (!commonSelectorsEmpty) {
            if (networkConnected && wasPlaying) {
                player.onResume();
                player.play();
            } else {
                player.onPause();
            }
        }
        super.onResume();
        invalidateOptionsMenu();
        // Reapplies the text labels on every return to the screen.
        applyLabels();

        paused = false;
        // Restarts the 10-second progress task removed in onPause.
        initTabs();

        if (needsRefresh) {
            needsRefresh = false;
            // The flag is cleared before restartActivity runs, so one request triggers it only
            // once.
            restartActivity();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applies orientation-dependent layout each time the screen becomes visible.
        adjustForOrientation(getResources().getConfiguration());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
