/*
 * Loads subscription packages for a PackageView through a PackageApi. Both operations follow one
 * pattern: when offline, show a no-network error and return. Otherwise show progress, enqueue the
 * request, hide progress on either outcome and pass errors to the inherited handleErrorResponse.
 * loadPackages hands the whole list to showPackages. subscribeToPackage queries by a key and value
 * and shows only the first match as the subscribed package.
 */
package com.veltevia.ottandroidbuildvariant.subscription.presenter;

import androidx.annotation.NonNull;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.ErrorType;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;

import java.util.List;

public class SubscriptionPresenter
        extends BasePresenterImpl
        implements SubscriptionContract.SubscriptionPresenterContract {

    private SubscriptionContract.PackageView view;
    private SubscriptionContract.PackageApi packageApi;

    public SubscriptionPresenter(
            @NonNull SubscriptionContract.PackageView view,
            PrefsStore prefs,
            @NonNull SubscriptionContract.PackageApi apiSource) {

        super(prefs);
        attachView(view);
        this.view = view;
        this.packageApi = apiSource;
    }

    @Override
    public void subscribeToPackage(String selectionKey, String selectionValue) {

        // Offline, no request is made and the view gets only the error.
        if (!view.isNetworkAvailable()) {
            view.showError(ErrorType.NO_NETWORK, R.string.network_error_msg);
            return;
        }

        view.showProgress();

        packageApi
                .fetchPackagesForSelection(getPrefs(), selectionKey, selectionValue)
                .enqueue(new ApiResult.ResultListener<List<PackageInfo>>() {
                    @Override
                    public void onError(ApiError error) {
                        // The error goes to the inherited handler before progress is hidden.
                        handleErrorResponse(error);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(List<PackageInfo> data) {
                        view.hideProgress();
                        // A null or empty list shows nothing and sends the view no other signal;
                        // with three packages returned, only index 0 is shown.
                        if (data != null && !data.isEmpty()) {
                            view.showSubscribedPackage(data.get(0));
                        }
                    }
                });
    }

    @Override
    public void loadPackages() {

        if (!view.isNetworkAvailable()) {
            view.showError(ErrorType.NO_NETWORK, R.string.network_error_msg);
            return;
        }

        view.showProgress();

        packageApi.fetchPackages(getPrefs()).enqueue(new ApiResult.ResultListener<List<PackageInfo>>() {
            @Override
            public void onError(ApiError error) {
                handleErrorResponse(error);
                view.hideProgress();
            }

            @Override
            public void onSuccess(List<PackageInfo> data) {
                view.hideProgress();
                // The list goes to the view unchecked, so the view has to cope with null or empty
                // data.
                view.showPackages(data);
            }
        });
    }
}
