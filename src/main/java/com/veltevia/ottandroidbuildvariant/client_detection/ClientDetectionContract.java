/*
 * Holds the client detection interfaces: a data source that returns a pending ApiResult, a view
 * from BaseView, and a presenter that reports a country code through CountryCallback.
 */
package com.veltevia.ottandroidbuildvariant.client_detection;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.client_detection.model.ResClientDetection;

public interface ClientDetectionContract {

    interface DetectionDataSource {
        ApiResult<ResClientDetection> getClientInfo();
    }


    interface DetectionView extends BaseView {
    }

    interface DetectionPresenter {


        void detectCountry(CountryCallback callback);
    }

    interface CountryCallback {
        /**
         * DetectionPresenterImpl passes an empty string here when no country could be found.
         */
        void onCountryDetected(String countryCode);
    }


}
