/*
 * Declares the types that connect the profile screen: a screen-wide view, a presenter, a separate
 * subscription view, an API whose calls return ApiResult objects, and a history callback. The
 * presenter holds the screen view, while subscription and history results go to the
 * SubscriptionView or HistoryCallback passed into each call rather than to a stored object.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.SubscriptionResponse2;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfile;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfileResponse;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.WatchHistoryResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public interface UserProfileContract {

    /**
     * The shown presenter calls showProfile before the detail setters, and passes null when the
     * response holds no profile.
     */
    interface UserProfileView extends BaseView {

        void showProfile(UserProfile user);

        /**
         * In the shown presenter the date can be an empty string, and the names and gender can be
         * null when the profile lacks them.
         */
        void showUserDetails(String firstName, String lastName, String dob, String gender);

        void setDetailsLoading(boolean loading);

        void setFullName(String name);

        void setAvatarUrl(String avatarUrl);

        void setPhoneNumber(String phoneNumber);
    }

    interface UserProfilePresenter extends com.veltevia.ottandroidbuildvariant.base.BasePresenter {

        void loadSubscription(SubscriptionView view);

        /**
         * In the shown presenter this only triggers loadSubscription for the given view.
         */
        void attachSubscriptionView(SubscriptionView view);

        void setAutoRecurring(SubscriptionView view, boolean autoReCharged);

        /**
         * The page number is forwarded unchanged, and the callback is invoked only on a successful
         * response.
         */
        void loadWatchHistory(HistoryCallback callback, int page);

        void loadProfile();

        void cancelSubscription(SubscriptionView view);
    }

    interface SubscriptionView {

        void reset();

        void setStartDate(String shortDate);

        void setSubscribed(boolean subscribed);

        void hideAutoRenew();

        void setGatewayName(String name);

        void setCancelVisible(boolean visible);

        void showNoSubscription();

        void setUpgradeable(boolean upgradeable);

        void setPriceVisible(boolean visible);

        void setAutoRecurring(boolean autoReCharged);

        void setPriceText(String priceText);

        void showCancelError(String string);

        void onCancelSuccess();
    }

    /**
     * Each method returns an ApiResult that the presenter runs with enqueue and a ResultListener
     * instead of reading a value directly.
     */
    interface UserProfileApi {

        ApiResult<UserProfileResponse> getUserProfile(PrefsStore prefs);

        ApiResult<WatchHistoryResponse> getWatchHistory(PrefsStore prefs, int pageNumber);

        /**
         * The shown presenter passes the platform value from prefs as msisdn.
         */
        ApiResult<SubscriptionResponse2> getSubscription(String msisdn, PrefsStore prefs);

        ApiResult<JsonObject> updateAutoRecurring(boolean autoReCharged, PrefsStore prefs);

        ApiResult<JsonObject> cancelSubscription(PrefsStore prefs);
    }

    /**
     * The shown presenter always hands this a non-null list, which may be empty.
     */
    interface HistoryCallback {

        void onHistoryLoaded(ArrayList<HistoryItem> history);

    }

}
