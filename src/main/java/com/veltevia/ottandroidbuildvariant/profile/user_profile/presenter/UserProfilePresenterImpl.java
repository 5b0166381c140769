/*
 * Each request method checks the network on userProfileView, shows progress, enqueues an ApiResult
 * with a ResultListener, and hides progress again in either callback. Without a network nothing is
 * requested and the network error string is shown instead. Subscription data passes through
 * renderSubscription, and subscription views are never stored, so each listener closes over the
 * view given to its own call.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.presenter;

import android.util.Log;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult.ResultListener;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract.HistoryCallback;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract.SubscriptionView;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.Subscription2;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.SubscriptionResponse2;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfile;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfileResponse;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.WatchHistoryResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Drives the profile screen: loading the profile, watch history and subscription, and changing
 * auto-renew or cancelling. Screen-wide feedback goes through userProfileView, and subscription output goes
 * to the SubscriptionView passed with each call.
 */
public class UserProfilePresenterImpl extends BasePresenterImpl implements UserProfileContract
        .UserProfilePresenter {

    /**
     * Also registered with the base presenter through attachView; network checks, progress and
     * screen-wide errors all go through this field.
     */
    private final UserProfileContract.UserProfileView userProfileView;
    private UserProfileContract.UserProfileApi api;

    public UserProfilePresenterImpl(UserProfileContract.UserProfileView userProfileView,
                                    UserProfileContract.UserProfileApi api,
                                    PrefsStore prefs) {
        super(prefs);
        attachView(userProfileView);
        this.userProfileView = userProfileView;
        this.api = api;
    }

    /**
     * Resets the view, then picks one of three layouts: no subscription when the record is null or
     * hasUserEverSubscribed is false, unsubscribed when packageId is null, otherwise subscribed
     * with package name, price and auto-renew state. A null view makes this a no-op.
     */
    private void renderSubscription(SubscriptionView view, Subscription2 subscription) {
        if (view == null) {
            return;
        }
        view.reset();
        if (subscription == null || !subscription.hasUserEverSubscribed()) {
            view.showNoSubscription();
        } else {
            if (subscription.getPackageId() != null) {
                view.setSubscribed(true);
                // Passes the first ten characters of the expiry date to setStartDate; a date
                // shorter than ten characters throws, and the catch skips only the date while the
                // rest of the layout still runs.
                try {
                    if(subscription.getExpiryDate()!=null) {
                    String date = subscription.getExpiryDate().getDate();

                    view.setStartDate(date.substring(0, 10));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // In this branch cancel is hidden and upgrade offered; the packageId-null branch
                // below does the reverse.
                view.setCancelVisible(false);
                view.setUpgradeable(true);
                view.setGatewayName(subscription.getPackageName());
                boolean autoReCharged = subscription.isAutoRecurring();
                // package id 1 is the free package
                if (subscription.getPackageId() == 1) {
                    // Package 1 gets "Free for " plus the duration, e.g. "Free for 30 days" when
                    // duration is "30 days".
                    view.setPriceText("Free for " + subscription.getDuration());
                } else if (subscription.getPrice() != null) {
                    // Needs a non-null price, e.g. price "5" and duration "month" with no symbol
                    // give "$ 5/month"; with a null price setPriceText is not called.
                    view.setPriceText(subscription.getCurrencySymbol() +
                                      " " + subscription.getPrice() + "/" + subscription
                            .getDuration());
                }
                // Package 1 keeps the free text set above but the price is hidden and
                // setAutoRecurring is skipped.
                if (subscription.getPackageId() == 1) {
                    view.setPriceVisible(false);
                } else {
                    view.setPriceVisible(true);
                    view.setAutoRecurring(autoReCharged);
                }
                if (!subscription.isAutoRenewable()) {
                    view.hideAutoRenew();
                }
            } else {
                // A subscription record with no packageId shows as not subscribed, with cancel
                // visible and no upgrade or price.
                view.setSubscribed(false);
                view.setCancelVisible(true);
                view.setUpgradeable(false);
                view.setPriceVisible(false);
            }
        }
    }

    @Override
    public void attachSubscriptionView(SubscriptionView view) {
        loadSubscription(view);
    }

    @Override
    public void loadSubscription(final SubscriptionView view) {
        ResultListener<SubscriptionResponse2> resultListener =
                new ResultListener<SubscriptionResponse2>() {
                    @Override
                    public void onError(ApiError error) {
                        handleErrorResponse(error);
                        userProfileView.hideProgress();
                    }

                    @Override
                    public void onSuccess(SubscriptionResponse2 data) {
                        userProfileView.hideProgress();
                        // A null body leaves the view untouched, while a body with a null
                        // subscription still renders the no-subscription layout.
                        if (data != null) {
                            renderSubscription(view, data.getSubscription());
                        }
                    }
                };
        if (userProfileView.isNetworkAvailable()) {
            userProfileView.showProgress();
            // The platform value from prefs is passed as the msisdn argument of getSubscription.
            api.getSubscription(getPrefs().getPlatform(), getPrefs()).enqueue
                    (resultListener);
        } else {
            // Offline there is no request and no progress, and the subscription view is not reset.
            userProfileView.showErrorCode(R.string.network_error_msg);
        }
    }

    /**
     * Sends autoReCharged to the server and sets the view's toggle from the outcome: success sets
     * it to the opposite of the argument, while failure or no network set it to the argument.
     */
    @Override
    public void setAutoRecurring(final SubscriptionView view, final boolean autoReCharged) {
        // A null userProfileView makes the call a no-op with no request sent.
        if(userProfileView != null) {
            if (userProfileView.isNetworkAvailable()) {
                userProfileView.showProgress();
                api.updateAutoRecurring(autoReCharged, getPrefs()).enqueue(new ResultListener<JsonObject>() {
                    @Override
                    public void onError(ApiError error) {
                        view.setAutoRecurring(autoReCharged);
                        userProfileView.hideProgress();
                    }

                    @Override
                    public void onSuccess(JsonObject data) {
                        // E.g. called with true, success leaves the toggle at false and failure
                        // leaves it at true.
                        view.setAutoRecurring(!autoReCharged);
                        userProfileView.hideProgress();
                        Log.d("UserProfilePresenterImp", "onSuccess() called with: data = [" + data + "]");

                    }
                });
            } else {
                // Uses showMessage, not the showErrorCode of the load methods.
                view.setAutoRecurring(autoReCharged);
                userProfileView.showMessage(R.string.network_error_msg);
            }
        }
    }

    /**
     * Fetches one page of history; on success the callback always receives a non-null list, empty
     * when the body, its _embedded part or the history list is missing. On error or without a
     * network the callback is never called.
     */
    @Override
    public void loadWatchHistory(final HistoryCallback callback, int pageNumber) {
        ResultListener<WatchHistoryResponse> resultListener =
                new ResultListener<WatchHistoryResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        handleErrorResponse(error);
                        userProfileView.hideProgress();
                    }

                    @Override
                    public void onSuccess(WatchHistoryResponse data) {
                        userProfileView.hideProgress();
                        if (data != null && data.getEmbedded() != null && data.getEmbedded()
                                .getHistory() != null) {
                            callback.onHistoryLoaded(data.getEmbedded().getHistory());
                        } else {
                            callback.onHistoryLoaded(new ArrayList<HistoryItem>());
                        }
                    }
                };
        if (userProfileView.isNetworkAvailable()) {
            userProfileView.showProgress();
            api.getWatchHistory(getPrefs(), pageNumber).enqueue(resultListener);
        } else {
            userProfileView.showErrorCode(R.string.network_error_msg);
        }
    }

    /**
     * Requests the profile and fills the screen: on success showProfile is always called, with
     * null when _embedded or profileInfo is missing, and the detail setters run only for a
     * non-null user.
     */
    @Override
    public void loadProfile() {
        ResultListener<UserProfileResponse> resultListener =
                new ResultListener<UserProfileResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        handleErrorResponse(error);
                        userProfileView.hideProgress();
                    }

                    @Override
                    public void onSuccess(UserProfileResponse data) {
                        userProfileView.hideProgress();
                        UserProfile user = null;
                        if (data != null && data.getEmbedded() != null) {
                            user = data.getEmbedded().getProfileInfo();
                        }
                        userProfileView.showProfile(user);
                        if (user == null) {
                            return;
                        }
                        // Full name and phone come back as "" when missing, so these two setters
                        // never receive null; the avatar setter is simply skipped when there is no
                        // avatar.
                        userProfileView.setFullName(user.getFullName());
                        userProfileView.setPhoneNumber(user.getPhoneNo());
                        if (user.getAvatar() != null) {
                            userProfileView.setAvatarUrl(user.getAvatar());
                        }
                        // each detail is read on its own so one failure keeps the others
                        String fName="";
                        // The getters for first name, last name and gender return the raw field,
                        // so these values end up null, not "", when the key is missing.
                        try {
                            fName=user.getFirstName();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        String lName="";
                        try {
                            lName=user.getLastName();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        String dobString="";
                        try {
                            // Keeps the first ten characters of the birth date; a missing
                            // BirthDate, a null date or one under ten characters throws, and
                            // dobString stays "".
                            dobString=user.getBirthDate().getDate().substring(0, 10);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        String gender="";
                        try {
                            gender=user.getGender();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        userProfileView.showUserDetails(fName,lName,dobString,gender
                                );
                    }
                };
        if (userProfileView.isNetworkAvailable()) {
            userProfileView.showProgress();
            userProfileView.setDetailsLoading(true);
            api.getUserProfile(getPrefs())
                    .enqueue(resultListener);
        } else {
            userProfileView.showErrorCode(R.string.network_error_msg);
        }
    }

    /**
     * Cancels on the server and reports through the given view: success records the unsubscribe in
     * analytics and calls onCancelSuccess, failure shows a message built from the error. A null
     * view returns before any request.
     */
    @Override
    public void cancelSubscription(final SubscriptionView view) {
        if (view == null) {
            return;
        }
        if (userProfileView != null) {
            if (userProfileView.isNetworkAvailable()) {
                userProfileView.showProgress();
                api.cancelSubscription(getPrefs()).enqueue(new ResultListener<JsonObject>() {
                    @Override
                    public void onError(ApiError error) {
                        userProfileView.hideProgress();
                        // Unlike the load methods, the error is turned into text for the
                        // subscription view instead of going to handleErrorResponse; progress is
                        // hidden first.
                        view.showCancelError(buildErrorMessage(error));
                    }

                    @Override
                    public void onSuccess(JsonObject data) {
                        userProfileView.hideProgress();
                        // The two analytics calls run before onCancelSuccess, so they are recorded
                        // even if the view's handler throws.
                        FirebaseAnalyticsHelper.getInstance().trackUnsubscribe();
                        FirebaseAnalyticsHelper.getInstance().setUserPropertiesWhenUserHasNoSubscription();
                        view.onCancelSuccess();
                    }
                });
            } else {
                userProfileView.showMessage(R.string.network_error_msg);
            }
        }
    }
}
