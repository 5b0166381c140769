/*
 * Sends screen views and video playback events to a Matomo tracker, with Firebase screen tracking
 * and Facebook content views alongside. One static video event is shared by all calls. trackVideo,
 * trackEpisode and trackLiveChannel each start a new session: they reset the counters and
 * bandwidth monitor, build a fresh event, fill in its media fields and send it. trackPlayback and
 * trackLiveVideo then refresh that same event with player state and bandwidth, and
 * trackVideoComplete marks it finished. Every event passes through dispatchEvent, which starts
 * Matomo on first use and applies build-specific filtering or site ids.
 */
package com.veltevia.ottandroidbuildvariant.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.veltevia.ottandroidbuildvariant.AppBase;
import com.veltevia.ottandroidbuildvariant.AppFlags;
import com.veltevia.ottandroidbuildvariant.MainApplication;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.home.view.LandingActivity;
import com.veltevia.ottandroidbuildvariant.livevideo.model.ChannelDetail;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfile;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfileResponse;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.repo.UserProfileRepositoryImpl;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Content;
import com.veltevia.ottandroidbuildvariant.videodetails.model.SelectedEpisode;
import com.bongobd.bongoplayerlib.BongoPlayer;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;
import java.util.UUID;

import timber.log.Timber;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.DimensionQueue;
import org.matomo.sdk.extra.DownloadTracker;
import org.matomo.sdk.extra.MatomoApplication;
import org.matomo.sdk.extra.TrackHelper;

public class AnalyticsController {

    /**
     * Set to true by initMatomo. dispatchEvent reads it so that Matomo is set up only on the first
     * dispatch. It is public and static, so any caller can reset it.
     */
    public static boolean trackingEnabled = false;
    /**
     * Built in initMatomo over the application tracker, with dimension index 0 filled.
     */
    private static DimensionQueue contentTracker;
    /**
     * The one video event being built for the current playback. It is null until the first
     * trackVideo, trackEpisode or trackLiveChannel call, so progress and completion calls before
     * then do nothing. startSession replaces it on every new playback.
     */
    private static MatomoTrackingBuilder currentVideoEvent;
    private static BandwidthMonitor bandwidthTracker;
    /**
     * Wall-clock start of the current timing window, reset by startSession and resetSessionTimer.
     */
    private static long sessionStartMs;
    /**
     * Cached result of getElapsedSeconds. Zero means it has not been computed yet.
     */
    private static long elapsedSeconds;
    /**
     * Watched time in seconds. Each progress call adds 10, and startSession clears it.
     */
    private static long watchedSeconds;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static FacebookEventLogger apiInstance;
    private static UserProfileContract.UserProfileApi profileRepository;


    /**
     * Created on first use with the application context, then reused for every later call.
     */
    public static FacebookEventLogger getApi() {
        if (apiInstance == null) {
            apiInstance = new FacebookEventLogger(MainApplication.getInstance());
        }
        return apiInstance;
    }

    /**
     * Builds 15 characters, each picked at a random position, with repeats allowed, from the
     * prefix followed by the 32 hex digits of a UUID. For example, the prefix "abc" gives a pool
     * of 35 characters and 15 draws from it. An empty prefix draws from the UUID digits alone, and
     * a null prefix adds the four letters of "null" to the pool.
     */
    private static String generateRandomId(String idPrefix) {

        int StringLength = 15;
        Random rand = new Random();

        String random = UUID.randomUUID().toString().replaceAll("-", "");
        String mainString = idPrefix + random;

        StringBuilder randomString = new StringBuilder(StringLength);

        for (int i = 0; i < StringLength; i++) {
            int rd = rand.nextInt(mainString.length());
            randomString.append(mainString.charAt(rd));
        }

        Log.d("AnalyticsController", "getRandomString() called with: maId = ["
                + randomString.toString() + "]");

        return randomString.toString();
    }

    public static void trackScreen(Context context, String screenName) {
        trackContextScreen(context, screenName);
    }


    /**
     * On the splash and landing screens the user id is set up first, so the screen event can carry
     * it. The Matomo path is "/" plus the screen name, and the action name is the title. Firebase
     * gets the screen only when the context is an Activity.
     */
    public static void trackScreenView(Context context, String screenName, String screenTitle) {

        if (context instanceof SplashActivity || context instanceof LandingActivity) {
            initUserId();
        }

        String actionUrl = "/" + screenName;

        TrackMe event = new TrackMe();
        event.set(QueryParams.URL_PATH, actionUrl);
        event.set(QueryParams.ACTION_NAME, screenTitle);

        dispatchEvent(event);

        if (context instanceof Activity) {
            getFirebaseAnalytics().setCurrentScreen((Activity) context, screenName, screenTitle);
        }

        Log.d("AnalyticsController", "logCurrentScreen() called with: " +
                "context = [" + context + "], screen = [" +
                screenName + "], title = [" + screenTitle + "]");
    }

    /**
     * A null or empty title falls back to the screen name with "Activity" and "Fragment" removed.
     * Any exception is printed and the screen is not tracked.
     */
    public static void trackFragmentScreen(FragmentActivity context, String screenName, String screenTitle) {
        try {
            trackScreenView(context, screenName, screenTitle == null || screenTitle.isEmpty() ? getScreenTitle(screenName) : screenTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for logged-out users. Otherwise it fetches the profile asynchronously and
     * stores the Matomo user id as username plus " [id=N]", for example "user1 [id=42]". It also
     * stores the numeric id, which initUserId tests for "not_set", and applies the Matomo id to
     * the tracker. Errors from the request are ignored.
     */
    public static void updateProfileInfo(PrefsStore prefs) {

        if (!prefs.isLoggedIn()) {
            return;
        }

        AnalyticsController.getProfileRepository()
                .getUserProfile(prefs)
                .enqueue(new ApiResult.ResultListener<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse data) {

                        try {
                            if (data != null && data.getEmbedded() != null) {

                                UserProfile userProfile = data.getEmbedded().getProfileInfo();

                                if (userProfile.getUsername() != null) {

                                    Integer userId = userProfile.getId();

                                    String matomoUserId = userProfile.getUsername() + " [id=" + userId + "]";

                                    //add Matomo user id
                                    prefs.setMatomoUserId(matomoUserId);
                                    prefs.setUserId(String.valueOf(userId));
                                    AnalyticsController.getTracker().setUserId(matomoUserId);
                                    Log.d("AnalyticsController", "initMatomoUserId() called get new "
                                            + " matomoUserID = " + matomoUserId);

                                }

                            }

                            // Runs whenever onSuccess does not throw, even when the response or
                            // its embedded profile is null.
                            FirebaseAnalyticsHelper.getInstance().trackLoggedInActiveUser();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(ApiError error) {

                    }
                });

        Log.d("AnalyticsController", "updateProfileInfo() called with:");
    }

    /**
     * Created on first call from the application instance and cached.
     */
    public static FirebaseAnalytics getFirebaseAnalytics() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.getInstance());
        }
        return mFirebaseAnalytics;
    }

    /**
     * String.replace removes every occurrence of each word. For example, "HomeFragment" becomes
     * "Home" and "LandingActivity" becomes "Landing".
     */
    private static String getScreenTitle(String simpleName) {

        String screenName = simpleName.replace("Activity", "")
                .replace("Fragment", "");

        Log.d("AnalyticsController", "getScreenTitle() called with: " + "simpleName = ["
                + screenName + "]");

        return screenName;
    }

    /**
     * Uses the runtime class's simple name as the screen name. An empty title is then derived from
     * it, so a context of class LandingActivity with no title is tracked as "/LandingActivity"
     * titled "Landing".
     */
    public static void trackContextScreen(Context context, String title) {
        try {
            String simpleName = context.getClass().getSimpleName();
            trackScreenView(context, simpleName, title == null || title.isEmpty() ? getScreenTitle(simpleName) : title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * startSession runs before the null check, so even a null channel clears the previous video
     * event and counters.
     */
    public static void trackLiveChannel(ChannelDetail channel) {

        startSession();

        if (channel == null) {
            return;
        }

        try {
            resetSessionTimer();

            if (currentVideoEvent != null) {

                // The id is random on every call, so each start of a channel is reported as a
                // separate media item.
                String mediaId = generateRandomId(channel.getSlug());
                currentVideoEvent.withMediaId(mediaId);

                String defaultTitle = channel.getDefaultTitle();
                // The default title wins, and the channel name is used only when the default title
                // is null.
                String title = defaultTitle == null ? channel.getName() : defaultTitle;
                currentVideoEvent.withTitle("LIVE-TV:" + title);

                currentVideoEvent.withPlayerName("Android: BPlayer");
                currentVideoEvent.withMediaType("video");

                // Joins the server and the channel symbol with a fixed path segment.
                String maResource = channel.getServer() + "/XXXXX/" + channel.getSymbol();
                currentVideoEvent.withResource(maResource);

                dispatchEvent(currentVideoEvent);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same flow as trackLiveChannel, with a "VIDEO:" title prefix and the content's video URL as
     * the resource.
     */
    public static void trackVideo(Content content) {

        startSession();


        if (content == null) {
            return;
        }

        try {
            resetSessionTimer();


            if (currentVideoEvent != null) {

                String mediaId = generateRandomId(content.getBongoId());
                currentVideoEvent.withMediaId(mediaId);

                String defaultTitle = content.getDefaultTitle();
                String title = defaultTitle == null ? content.getTitle() : defaultTitle;
                currentVideoEvent.withTitle("VIDEO:" + title);

                currentVideoEvent.withPlayerName("Android: BPlayer");
                currentVideoEvent.withMediaType("video");

                String maResource = content.getVideoUrl();
                currentVideoEvent.withResource(maResource);

                dispatchEvent(currentVideoEvent);
            }

            // Sent outside the currentVideoEvent check and uses the plain title, not the default
            // title.
            AnalyticsController.getApi().logContentView(content.getTitle(), content.getBongoId());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as trackVideo for a selected episode, except that no Facebook content view is logged.
     */
    public static void trackEpisode(SelectedEpisode episode) {

        startSession();

        if (episode == null) {
            return;
        }

        try {
            resetSessionTimer();

            if (currentVideoEvent != null) {

                String mediaId = generateRandomId(episode.getBongoId());
                currentVideoEvent.withMediaId(mediaId);

                String defaultTitle = episode.getDefaultTitle();
                String title = defaultTitle == null ? episode.getTitle() : defaultTitle;
                currentVideoEvent.withTitle("VIDEO:" + title);

                currentVideoEvent.withPlayerName("Android: BPlayer");
                currentVideoEvent.withMediaType("video");

                String maResource = episode.getVideoUrl();
                currentVideoEvent.withResource(maResource);

                dispatchEvent(currentVideoEvent);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call counts as ten more seconds watched. Both the start time and the position are set
     * to that count, and the length stays 20 seconds ahead. For example, after three calls they
     * are 30, 30 and 50. A null player sets only the start time to 0. Either way, the event is
     * sent through addBandwidthData.
     */
    public static void trackLiveVideo(BongoPlayer bongoPlayer) {

        try {
            if (currentVideoEvent != null) {

                if (bongoPlayer != null) {
                    watchedSeconds += 10;
                    currentVideoEvent.withFullscreen(bongoPlayer.isFullScreen());
                    currentVideoEvent.withWidth(bongoPlayer.getVideoWidth());
                    currentVideoEvent.withHeight(bongoPlayer.getVideoHeight());

                    currentVideoEvent.withStartTime(watchedSeconds);
                    // getElapsedSeconds returns the cached value once it is positive, so this
                    // value does not grow until resetSessionTimer clears it.
                    currentVideoEvent.withTotalTimePlayed(getElapsedSeconds());

                    // a live stream has no real position or length, so both follow the watched time
                    currentVideoEvent.withPlaybackPosition(watchedSeconds);
                    currentVideoEvent.withLength(watchedSeconds + 20);

                    Log.d("AnalyticsController",
                            "trackLiveVideo() called with: maSt = [" + watchedSeconds + "]");

                } else {
                    currentVideoEvent.withStartTime(0);
                }

                addBandwidthData(currentVideoEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Like trackLiveVideo, but the position and length come from the player in milliseconds, cut
     * to whole seconds. For example, 125400 ms becomes 125.
     */
    public static void trackPlayback(BongoPlayer bongoPlayer) {

        try {
            if (currentVideoEvent != null) {

                if (bongoPlayer != null) {

                    watchedSeconds += 10;
                    currentVideoEvent.withFullscreen(bongoPlayer.isFullScreen());
                    currentVideoEvent.withWidth(bongoPlayer.getVideoWidth());
                    currentVideoEvent.withHeight(bongoPlayer.getVideoHeight());

                    currentVideoEvent.withStartTime(watchedSeconds);
                    currentVideoEvent.withTotalTimePlayed(getElapsedSeconds());

                    currentVideoEvent.withPlaybackPosition(bongoPlayer.getCurrentPosition() / 1000);
                    currentVideoEvent.withLength(bongoPlayer.getDuration() / 1000);

                } else {

                    currentVideoEvent.withStartTime(0);
                }

                addBandwidthData(currentVideoEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the bandwidth monitor before reading it, and marks the event with goal 1.
     * data_used and bw_bytes carry the same byte count. The event is sent even when the monitor is
     * null or its update throws.
     */
    private static void addBandwidthData(TrackMe event) {
        try {
            if (bandwidthTracker != null) {

                bandwidthTracker.update();

                Log.d("AnalyticsController",
                        "setUserBandwidthConsumption() called with: userBandwidthConsumption = ["
                                + bandwidthTracker.toString() + "]");

                event.set("idgoal", Integer.toString(1));
                event.set("data_used", Long.toString(bandwidthTracker.getDataUsed()));
                event.set("bw_bytes", Long.toString(bandwidthTracker.getDataUsed()));
                event.set("total_data_used", Long.toString(bandwidthTracker.getTotalDataUsed()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        dispatchEvent(event);
    }

    /**
     * Created on first use and then reused.
     */
    public static UserProfileContract.UserProfileApi getProfileRepository() {
        if (profileRepository == null) {
            profileRepository = new UserProfileRepositoryImpl();
        }
        return profileRepository;
    }

    /**
     * Created on first use. startSession resets it at the start of each playback.
     */
    public static BandwidthMonitor getBandwidth() {
        if (bandwidthTracker == null) {
            bandwidthTracker = new BandwidthMonitor();
        }
        return bandwidthTracker;
    }

    /**
     * The "finish" action stays set on the shared event, so later progress dispatches still carry
     * it until startSession builds a new event.
     */
    public static void trackVideoComplete(){

        try {
            if (currentVideoEvent != null) {
                currentVideoEvent.set("e_a", "finish");
                Log.d("AnalyticsController", "trackVideoComplete() called");
                dispatchEvent(currentVideoEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "not_set" marks a missing value. With no stored user id, the profile is fetched and the
     * tracker gets its id later, asynchronously. Otherwise a stored Matomo id is applied right
     * away. The client IP is put on the tracker's default event, so every later event carries it.
     */
    public static void initUserId() {

        PrefsStore userPrefs = AppSession.getUserPrefs();
        String userId = userPrefs.getUserId();
        String uid = userPrefs.getMatomoUserId();

        if ("not_set".equals(userId)) {
            updateProfileInfo(userPrefs);
        } else if (!"not_set".equals(uid)) {
            getTracker().setUserId(uid);
        }

        if (AppSession.clientIp != null) {
            getTracker().getDefaultTrackMe().set("cip", AppSession.clientIp);
        }

        Log.d("AnalyticsController", "initMatomoUserId() called");
    }


    /**
     * Must run before the progress calls. It zeroes watched time, starts the timer, replaces the
     * shared event and resets bandwidth counting.
     */
    private static void startSession() {
        watchedSeconds = 0;
        sessionStartMs = System.currentTimeMillis();
        currentVideoEvent = new MatomoTrackingBuilder();
        getBandwidth()
                .reset();
    }

    private static void resetSessionTimer() {
        sessionStartMs = System.currentTimeMillis();
        elapsedSeconds = 0;
    }

    /**
     * Computes once and then caches. Example: started at 10:00:00.000 and called at 10:00:25.300
     * gives 25300 / 1000 = 25, which is kept. A result of 0, within the first second, is not
     * cached and is computed again on the next call.
     */
    private static long getElapsedSeconds() {

        if (elapsedSeconds > 0) {
            return elapsedSeconds;
        }

        long ms = 1000;
        elapsedSeconds = (System.currentTimeMillis() - sessionStartMs) / ms;
        return elapsedSeconds;
    }

    /**
     * A null event is dropped. The log at the end sits outside the try, so it also runs after a
     * caught failure, but not after the early returns in the restricted-build branch.
     */
    private static void dispatchEvent(TrackMe event) {

        if (event == null) {
            return;
        }

        try {
            //current logged in user
            PrefsStore userPrefs = AppSession.getUserPrefs();
            boolean loggedIn = userPrefs.isLoggedIn();
            String userId = userPrefs.getMatomoUserId();

            // In these two builds an event is sent only when the user is logged in and a Matomo id
            // is stored. The tracker is set up with that id on first use.
            if (CommonUtils.isRobiRedboxBuild() || CommonUtils.isAirtelRedboxBuild()) {

                // these builds only track logged-in users, under their Matomo user id
                if (!loggedIn || "not_set".equals(userId)) {
                    return;
                }

                if(!trackingEnabled) {
                    initMatomo(MainApplication.getInstance(), userId);
                }

                getTracker().track(event);
                return;

            } else {

                // Every other build sets up the tracker without a user id. It relies on initUserId
                // or updateProfileInfo to set the id later.
                if (!trackingEnabled) {
                    initMatomo(MainApplication.getInstance(), null);
                }

                if (CommonUtils.isBongoBdBuild()) {
                    boolean banglaLink = "bangla-link".equalsIgnoreCase(userPrefs.getPlatform());
                     // The alternate site id is used only when both the platform string and
                     // isBanglaLink match; otherwise AppFlags.DEFAULT_TIMEOUT is the site id.
                     int maSiteId = banglaLink && CommonUtils.isBanglaLink(userId)
                                    ? AppBase.banglaSiteId : AppFlags.DEFAULT_TIMEOUT;
                    event.set(QueryParams.SITE_ID, maSiteId);
                }
            }

            getTracker().track(event);

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("AnalyticsController", "current session timeout called with: trackMe = ["
                + (getTracker().getSessionTimeout() / 1000) + "]");
    }

    /**
     * The tracker is owned by the application, and every method here uses that same instance.
     */
    private static Tracker getTracker() {
        return MainApplication.getInstance().getTracker();
    }


    /**
     * Sets the flag first, so dispatchEvent will not call this again. Each call plants another
     * Timber debug tree and adds another logging callback. It also records a download event
     * identified by the APK checksum.
     */
    public static void initMatomo(MatomoApplication app, String userId) {

        trackingEnabled = true;
        Timber.plant(new Timber.DebugTree());
        Tracker globalTracker = app.getTracker();
        // four hours
        globalTracker.setSessionTimeout(14400000);
        if (userId != null) {
            globalTracker.setUserId(userId);
        }

        TrackHelper tools = TrackHelper.track();
        tools.download().identifier(
                new DownloadTracker.Extra.ApkChecksum(app)
        ).with(globalTracker);

        contentTracker = new DimensionQueue(getTracker());
        int index = 0;
        contentTracker.add(index, "test");


        globalTracker.addTrackingCallback(new Tracker.Callback() {

            // logs every tracked event and passes it on unchanged
            @Nullable
            @Override
            public TrackMe onTrack(TrackMe event) {
                Timber.i("Tracker.Callback.onTrack(%s)", event);
                return event;
            }
        });
    }


}
