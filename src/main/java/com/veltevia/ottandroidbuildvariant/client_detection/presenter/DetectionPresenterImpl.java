/*
 * Presenter that asks its data source for client info and reduces the response to a country code
 * for a callback. When offline it shows a network error message on the view and never calls the
 * callback. Online, an API error or an incomplete response yields an empty string. A full response
 * first stores the request IP in AppSession.clientIp and then reports the code.
 */
package com.veltevia.ottandroidbuildvariant.client_detection.presenter;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.client_detection.ClientDetectionContract;
import com.veltevia.ottandroidbuildvariant.client_detection.model.ResClientDetection;

public class DetectionPresenterImpl implements ClientDetectionContract.DetectionPresenter {

    private ClientDetectionContract.DetectionDataSource dataSource;
    private ClientDetectionContract.DetectionView view;

    public DetectionPresenterImpl(ClientDetectionContract.DetectionView view, ClientDetectionContract.DetectionDataSource dataSource){
        this.dataSource = dataSource;
        this.view = view;
    }

    @Override
    public void detectCountry(final ClientDetectionContract.CountryCallback callback) {
        if(view.isNetworkAvailable()){
            ApiResult.ResultListener<ResClientDetection> listener = new ApiResult.ResultListener<ResClientDetection>() {
                @Override
                public void onError(ApiError error) {
                    // Errors are not shown on the view; the caller only sees the empty country
                    // code.
                    callback.onCountryDetected("");
                }

                @Override
                public void onSuccess(ResClientDetection data) {
                    // Each level is checked for null, so a missing body, missing "_embedded" or
                    // missing countryCode all map to the empty string, the same as an API error.
                    if(data == null || data.getEmbedded() == null || data.getEmbedded().getCountryCode() == null){
                        callback.onCountryDetected("");
                    }else {
                        // Set before the callback runs, so code in the callback already sees the
                        // new IP; requestIp itself may be null here.
                        AppSession.clientIp = data.getEmbedded().getRequestIp();
                        callback.onCountryDetected(data.getEmbedded().getCountryCode());
                    }
                }
            };

            // A fresh ApiResult is built for each call and given this listener.
            dataSource.getClientInfo().enqueue(listener);
        }else {
            view.showMessage(R.string.network_error_msg);
        }
    }


}
