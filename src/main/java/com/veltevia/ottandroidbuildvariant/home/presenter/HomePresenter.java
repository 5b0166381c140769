/*
 * Drives the home screen: it loads the menu categories for a slug and date key, the user's watch
 * history, and the price of the first active package, and hands each result to the HomeView. The
 * menu data source is passed in, while the watch-history and package sources are built in the
 * constructor. Each request reads the access token, the language or the whole PrefsStore from the
 * base presenter, runs asynchronously through ApiResult.enqueue, and answers in a ResultListener.
 * Only menu loading shows and hides progress and reports errors; watch-history errors are just
 * logged and price errors are ignored.
 */
package com.veltevia.ottandroidbuildvariant.home.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.ErrorType;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.ChannelSelector;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.ContentSelector;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Featured;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.MenuCategoryRes;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res._embedded;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.WatchHistoryResponse;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.repo.UserProfileRepositoryImpl;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.remote.PackageRemoteSource;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.model.Price;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenterImpl
        implements HomeContract.Presenter {


    /**
     * Kept alongside the base presenter's attached view so callbacks can call HomeView methods
     * directly.
     */
    HomeContract.HomeView homeView;
    HomeContract.MenuCategoryDataSource dataSource;

    private UserProfileContract.UserProfileApi watchHistoryRepository;
    private SubscriptionContract.PackageApi packageRepository;


    /**
     * The view is attached to the base presenter and also kept in homeView. The watch history and
     * package sources are created here rather than passed in.
     */
    public HomePresenter(@NonNull HomeContract.HomeView view,
                         @NonNull HomeContract.MenuCategoryDataSource dataSource,
                         PrefsStore prefsStore) {
        super(prefsStore);
        super.attachView(view);

        this.homeView = view;
        this.dataSource = dataSource;

        watchHistoryRepository = new UserProfileRepositoryImpl();
        packageRepository = new PackageRemoteSource();

    }


    /**
     * Shared by the load and retry paths, which decide what to do when offline before calling it.
     */
    private void fetchMenuCategories(String slug, String dateKey) {
        // Progress goes up before the request and both callbacks take it down, so every finished
        // call clears it.
        homeView.showProgress();

        getDataSource()
                .getMenuCategoryData(
                        getPrefs().getAccessToken(),
                        getPrefs().getSelectedLang(),
                        slug,
                        dateKey)
                .enqueue(new ApiResult.ResultListener<MenuCategoryRes>() {
                    @Override
                    public void onError(ApiError error) {

                        // The error goes to the base presenter's handling before progress is
                        // hidden.
                        handleErrorResponse(error);
                        homeView.hideProgress();
                    }

                    @Override
                    public void onSuccess(MenuCategoryRes data) {

                        // The response and its embedded section are used without null checks, so
                        // they must be present. A missing banner or content selector list is skipped.
                        // Only the first banner is used and any further banners are dropped.
                        _embedded embedded = data.get_embedded();
                        // Categories are added in a fixed order: banner, channel selector,
                        // featured, then every content selector in response order.
                        List<CommonCategorySelector> items = new ArrayList<>();

                        //Add Banners
                        Banner banner = embedded.getBanners() != null && !embedded.getBanners().isEmpty() ? embedded.getBanners().get(0) : null;

                        if (banner != null) {
                            items.add(banner);
                        }

                        ChannelSelector channelSelector = embedded.getChannelSelector();
                        if (channelSelector != null) {
                            items.add(channelSelector);
                        }

                        Featured featured = embedded.getFeatured();
                        if (featured != null) {
                            items.add(featured);
                        }


                        if (embedded.getContentSelectors() != null) {
                            for (ContentSelector selector : embedded.getContentSelectors()) {
                                items.add(selector);
                            }
                        }

                        // Example: two banners, a channel selector, no featured section and three
                        // content selectors give five items: the first banner, the channel
                        // selector and the three selectors.
                        homeView.showCategories(items);

                        homeView.hideProgress();
                    }
                });

    }


    /**
     * fetchMenuCategories reads the source through this accessor rather than through the field.
     */
    public HomeContract.MenuCategoryDataSource getDataSource() {
        return dataSource;
    }


    @Override
    public void loadMenuCategories(String slug, String dateKey) {

        // When offline, no request is made and the view shows a full NO_NETWORK error; the retry
        // path shows only a message.
        if (homeView.isNetworkAvailable()) {
            fetchMenuCategories(slug, dateKey);
        } else {
            homeView.showError(ErrorType.NO_NETWORK, R.string.network_error_msg);
        }
    }

    @Override
    public void loadWatchHistory() {
        watchHistoryRepository.getWatchHistory(this.getPrefs(), 0)
                .enqueue(new ApiResult.ResultListener<WatchHistoryResponse>() {
                    @Override
                    public void onError(ApiError baseErrorRes) {
                        Log.d("HomePresenter", "onError() called with: baseErrorRes = [" + baseErrorRes + "]");
                    }

                    @Override
                    public void onSuccess(WatchHistoryResponse data) {
                        // History reaches the view only when the response, its embedded part and
                        // the list all exist; otherwise the view keeps what it had.
                        if (data != null
                                && data.getEmbedded() != null
                                && data.getEmbedded().getHistory() != null){
                            homeView.showWatchHistory(data.getEmbedded().getHistory());
                        }
                        Log.d("HomePresenter", "onSuccess() called with: data = [" + data + "]");
                    }
                });
    }

    @Override
    public void loadSubscriptionPrice(String slug, String dateKey) {

        if(packageRepository !=  null){
            packageRepository.fetchActivePackages(getPrefs())
                    .enqueue(new ApiResult.ResultListener <List<PackageInfo>>() {
                        // Failures are ignored, so the view keeps any price it already shows.
                        @Override
                        public void onError(ApiError baseErrorRes) {

                        }

                        @Override
                        public void onSuccess(List<PackageInfo> data) {

                            // Only the first package counts: a price of 99 with currency USD gives
                            // the text "99 USD".
                            String priceText = null;
                            // Any exception while building the text, such as a null price on the
                            // first package, is caught and printed so the callback returns
                            // normally.
                            try {
                                if(data != null
                                        && data.size() >= 1) {
                                    Price price = data.get(0).getPrice();
                                    priceText = price.getPrice() + " " + price.getCurrency();
                                }

                                if(priceText != null
                                        && homeView != null) {
                                    homeView.showPrice(priceText);
                                }
                            } catch (Exception exception){
                                exception.printStackTrace();
                            }
                        }
                    });

        }
    }

    @Override
    public void retryLoadMenuCategories(String slug, String dateKey) {
        // Same as loadMenuCategories, except that when offline it shows only a message instead of
        // a NO_NETWORK error.
        if (homeView.isNetworkAvailable()) {
            fetchMenuCategories(slug, dateKey);
        } else {
            homeView.showMessage(R.string.network_error_msg);
        }
    }

}
