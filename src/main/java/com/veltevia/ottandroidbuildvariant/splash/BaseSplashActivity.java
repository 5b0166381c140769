/*
 * Runs the splash screen: it records first-open analytics, reads a deep link from the launching
 * intent or asks Firebase Dynamic Links for one, and then, as the SplashView driven by
 * SplashPresenterImpl, forwards to HomeActivity. onCreate builds the presenter, handles first open
 * and then checks the intent. parseDeepLink fills the deep-link fields, and navigateToHome later
 * reads them to choose one extra. A dynamic link arrives asynchronously and goes only into
 * AppSession.pendingDeepLink and hasDynamicLink, never into the parsed fields. Error callbacks
 * show a toast and finish the activity.
 */
package com.veltevia.ottandroidbuildvariant.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.ErrorType;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.deeplink.DeepLinkIntents;
import com.veltevia.ottandroidbuildvariant.deeplink.DeepLinkParser;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.splash.model.BaseSplashInteractorImpl;
import com.veltevia.ottandroidbuildvariant.splash.presenter.SplashPresenterImpl;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class BaseSplashActivity extends BaseActivity implements SplashBindings.ViewContract {

    /**
     * Written only by the asynchronous Firebase success callback, so it can still be false after
     * onCreate returns even when a link exists.
     */
    boolean                       hasDynamicLink = false;
    /**
     * Raw link string from the intent extras, set only by hasDispatchedDeepLink.
     */
    private String                deepLinkUrl;
    protected String              deepLinkHost;
    /**
     * bongoId through deepLinkPage are written together by parseDeepLink and read by
     * navigateToHome. All of them stay null when no dispatched link came in, which gives a plain
     * home launch.
     */
    private String                bongoId;
    private String                channelSlug;
    private String                packageId;
    private String                packageType;
    private String                packageSlug;
    private String                deepLinkTarget;
    private String                deepLinkSection;
    private String                deepLinkPage;
    /**
     * Created in onCreate and cleared in onDestroy, so a late onProceed finds it null and skips
     * the subscription check.
     */
    private SplashContract.SplashPresenter presenter;
    /**
     * Set when the splash screen was started to refresh an invalid token.
     */
    protected boolean             refreshInvalidToken;

    /**
     * A dispatched link takes precedence: Firebase is queried only when the intent carried none.
     * The start-for marker is read either way.
     */
    private void checkIntent() {
        Log.d("BaseSplashActivity", "checkIntent: ");
        Object startFor = null;

        // getBundleExtra gives null when the bundle is absent, so the chained get would throw. The
        // catch leaves startFor null, and the launch then continues as a normal start.
        try {
            startFor = getIntent().getBundleExtra("splashActivity_bundle")
                                  .get("key_start_for");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This call also parses the link into the fields as a side effect, not only a check.
        boolean isFromDispatcher = hasDispatchedDeepLink();
        Log.d("BaseSplashActivity", "checkIntent: isFromDispatcher: " + isFromDispatcher);
        if (!isFromDispatcher) {
            checkDynamicLinks();
        }

        // The constant goes first so that a null startFor simply leaves refreshInvalidToken false.
        if ("REFRESH_INVALID_TOKEN".equals(startFor)) refreshInvalidToken = true;

    }

    /**
     * Counts navigateToHome calls for the log message only.
     */
    int navigateCount = 0;

    private void checkDynamicLinks() {
        Log.d("BaseSplashActivity", "deepLinkCheckFromDynamicLinks: ");
        // The listeners are registered with the activity, so the Play services Task API drops them
        // when the activity stops. A link that resolves later is then ignored.
        FirebaseDynamicLinks.getInstance()
                            .getDynamicLink(getIntent())
                            .addOnSuccessListener(this,
                                                  new OnSuccessListener<PendingDynamicLinkData>
                                                          () {
                                                      @Override public void onSuccess(
                                                              PendingDynamicLinkData pendingDynamicLinkData) {
                                                          Uri deepLink = null;
                                                          // The data is null when the intent holds no dynamic
                                                          // link, and in that case nothing is recorded.
                                                          if (pendingDynamicLinkData != null) {
                                                              deepLink = pendingDynamicLinkData.getLink();
                                                          }

                                                          if (deepLink != null) {

                                                              Log.d("BaseSplashActivity",
                                                                    "deepLinkCheckFromDynamicLinks:onSuccess: " + deepLink.toString());
                                                              hasDynamicLink = true;
                                                              // Stored only as a string in shared AppSession
                                                              // state. The parsed deep-link fields here are not
                                                              // updated from it.
                                                              AppSession.pendingDeepLink = deepLink.toString();
                                                          }

                                                      }
                                                  })
                            .addOnFailureListener(this, new OnFailureListener() {
                                // Failure is only logged, and the splash goes on as if there were
                                // no link.
                                @Override public void onFailure(@NonNull Exception e) {
                                    Log.e("BaseSplashActivity", "deepLinkCheckFromDynamicLinks:onFailure", e);
                                }
                            });
    }

    /**
     * Sends the first-open event and the device ID only while the flag is set. markFirstOpenDone
     * runs on every launch, so later launches skip both.
     */
    private void handleFirstOpen() {
        boolean isFirstStartUp = getPreferences().isFirstOpen();
        if (isFirstStartUp) {
            FirebaseAnalyticsHelper.getInstance().trackFirstOpen();
            FirebaseAnalyticsHelper.getInstance().setDeviceId(getPreferences().getDeviceId());
        }
        getPreferences().markFirstOpenDone();
    }

    /**
     * Callers pass options in splashBundle. For example, a bundle with key_start_for =
     * "REFRESH_INVALID_TOKEN" makes checkIntent set refreshInvalidToken.
     */
    public static void start(@NonNull Context context, @Nullable Bundle splashBundle) {
        Intent intent = new Intent(context, SplashActivity.class);
        if (splashBundle != null)
            intent.putExtra("splashActivity_bundle", splashBundle);
        context.startActivity(intent);
    }

    /**
     * deepLinkHost comes from Uri parsing, and every other field comes from a DeepLinkParser
     * lookup on the same string. Lookups that find nothing leave their field null.
     */
    private void parseDeepLink(String deepLinkUrl) {
        deepLinkHost = Uri.parse(deepLinkUrl)
                          .getHost();
        bongoId = DeepLinkParser.getVideoId(deepLinkUrl);
        channelSlug = DeepLinkParser.getChannelSlug(deepLinkUrl);

        packageId = DeepLinkParser.getPackageId(deepLinkUrl);
        packageType = DeepLinkParser.getPackageKeyword(deepLinkUrl);

        packageSlug = DeepLinkParser.getPackageType(deepLinkUrl);

        deepLinkTarget = DeepLinkParser.getContentSelectorId(deepLinkUrl);
        deepLinkSection = DeepLinkParser.getChannelFilter(deepLinkUrl);
        deepLinkPage = DeepLinkParser.getDeepLinkCategory(deepLinkUrl);
    }

    /**
     * Checks the fields in a fixed priority and sends only the first match. For example, a link
     * with both bongoId and channelSlug sends only key_bongo_id. Launch flags are added only when
     * a link matched, and finish removes the splash from the back stack.
     */
    @Override public void navigateToHome() {
        Log.d("BaseSplashActivity", "navigateToHome: " + ++navigateCount);
        Intent intent = new Intent(BaseSplashActivity.this, HomeActivity.class);
        if (bongoId != null) {
            intent.putExtra("key_bongo_id", bongoId);
            addLaunchFlags(intent);
        }
        else if (channelSlug != null) {
            intent.putExtra("key_channel_slug", channelSlug);
            addLaunchFlags(intent);
        }
        else if (packageSlug != null || packageType != null || packageId != null) {
            Log.d("BaseSplashActivity", "navigateToHome: " + "deeplinkPackageSlug: " + packageSlug);
            Log.d("BaseSplashActivity", "navigateToHome: " + "deepPackageType: " + packageType);
            Log.d("BaseSplashActivity", "navigateToHome: " + "deeplinkPackageID: " + packageId);

            intent.putExtra("key_package_slug", packageSlug);
            intent.putExtra("key_package_id", packageId);
            intent.putExtra("key_package_type", packageType);
            addLaunchFlags(intent);
        }
        else if (deepLinkTarget != null) {
            intent.putExtra(DeepLinkIntents.contentSelectorKey, deepLinkTarget);
            addLaunchFlags(intent);
        }
        else if (deepLinkSection != null) {
            intent.putExtra(DeepLinkIntents.channelsKey, deepLinkSection);
            addLaunchFlags(intent);
        }
        else if (deepLinkPage != null) {
            intent.putExtra(DeepLinkIntents.categoriesIdKey, deepLinkPage);
            addLaunchFlags(intent);
        }

        startActivity(intent);
        finish();
    }

    /**
     * Does not navigate by itself. It only starts country detection when no value is pending and
     * refreshes AppSession.isSubscribed asynchronously for a logged-in user.
     */
    @Override public void onProceed() {

        if (AppSession.getPendingValue() == null) {
            detectCountry();
        }
        if (presenter != null && getPreferences().isLoggedIn()) {
            presenter.checkSubscription(new SubscriptionContract.ResultCallback() {
                @Override public void onSuccess2() {
                    AppSession.isSubscribed = true;
                }

                @Override public void onFailure() {
                    AppSession.isSubscribed = false;
                }
            });
        }
    }

    /**
     * Called by the presenter when no access token is stored.
     */
    @Override public void onProceedBlocked() {
        //block without doing anything
    }

    /**
     * The presenter passes this value to ClientInfoSource.getClientInfo.
     */
    @Override public String getBaseUrl() {
        return "http://api.streaming.example/";
    }

    /**
     * TYPE_CUSTOM_HEADER makes the presenter fetch operator info through fetchOperatorInfo rather
     * than fetchClientInfo.
     */
    @Override public SplashContract.ApiType getApiType() {
        return SplashContract.ApiType.TYPE_CUSTOM_HEADER;
    }

    @Override public void onTokenReceived(String token) {
    }

    /**
     * Returns true and parses only when the deep-link extra string is present. Calling it again
     * re-parses the same intent with the same result.
     */
    public boolean hasDispatchedDeepLink() {
        Log.d("BaseSplashActivity", "deepLinkCheckFromDispatcher: ");
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return false;
        deepLinkUrl = bundle.getString(DeepLinkIntents.deepLinkExtra);

        if (deepLinkUrl == null) return false;
        else {
            Log.d("BaseSplashActivity", "deepLinkCheckFromDispatcher: " + "deepLinkUrl: " + deepLinkUrl);

            parseDeepLink(deepLinkUrl);
        }

        return true;
    }

    /**
     * Reached from the presenter's anonymous-login failures, so such a failure always ends the
     * splash.
     */
    @Override public void showToast(int error) {
        super.showToast(error);
        finish();
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the existing task, so HomeActivity becomes its root.
     * Subclasses can override this to change the flags.
     */
    protected void addLaunchFlags(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * The application context keeps the toast valid after finish destroys this activity.
     */
    @Override public void showErrorFragment(ErrorType errorType, String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG)
             .show();
        finish();
    }

    @Override public void showErrorCode(int error) {
        Toast.makeText(getApplicationContext(), getString(error), Toast.LENGTH_LONG)
             .show();
        finish();
    }

    /**
     * A DNS lookup failure is mapped to the network message and closes the splash. Other messages
     * go to the base class.
     */
    @Override public void showErrorText(String message) {

        if (message != null && message.contains("No address associated with hostname")) {
            showMessage(R.string.network_error_msg);
            finish();
        }
        else super.showErrorText(message);
    }

    /**
     * The presenter is created first because its constructor attaches this view. handleFirstOpen
     * and checkIntent then run in that order.
     */
    @Override protected void onCreate(@Nullable Bundle saveInstanceBundle) {
        super.onCreate(saveInstanceBundle);

        Log.d("BaseSplashActivity", "onCreate: ");

        presenter = new SplashPresenterImpl(this, getPreferences(), new BaseSplashInteractorImpl());
        setFullScreen();

        handleFirstOpen();
        checkIntent();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter = null;
    }
}
