/*
 * Loads payment history pages and drives the view's progress and content states. loadPayments
 * checks connectivity, shows progress, and enqueues the repository call with the stored platform
 * and prefs. The listener then hides progress and either hands the payments to the view or routes
 * the error through the base presenter's handler.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.presenter;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.PaymentHistoryContract;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model.EmbeddedResponse;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model.PaymentHistoryRepository;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model.PaymentHistoryResponse;

public class PaymentHistoryPresenterImpl extends BasePresenterImpl
    implements PaymentHistoryContract.PaymentHistoryPresenter {

  private final PaymentHistoryContract.PaymentHistoryView view;
  private PaymentHistoryRepository model;
  private boolean initialLoad;
  public PaymentHistoryPresenterImpl(PaymentHistoryContract.PaymentHistoryView view,
      PaymentHistoryRepository model, PrefsStore prefsStore) {
    super(prefsStore);
    attachView(view);
    this.view = view;
    this.model = model;
    initialLoad = true;
  }

  /**
   * Progress and content are always toggled in opposite directions.
   */
  private void setLoading(boolean show) {
    view.showProgress(show);
    view.showContent(!show);
  }

  @Override public void loadPayments(int offset) {
    ApiResult.ResultListener<EmbeddedResponse<PaymentHistoryResponse>> resultListener =
        new ApiResult.ResultListener<EmbeddedResponse<PaymentHistoryResponse>>() {
          @Override
          public void onError(ApiError apiError) {
            // Content is shown again before the base presenter handles the error.
            setLoading(false);
            handleErrorResponse(apiError);
            view.hideProgress();
          }

          @Override
          public void onSuccess(EmbeddedResponse<PaymentHistoryResponse> paymentHistoryResponseEmbeddedResponse) {
            view.hideProgress();
            // A body with a non-null _embedded passes true to setLoading, which shows progress and
            // hides content; an empty body passes false and does the reverse.
            boolean loadingState = false;
            if (paymentHistoryResponseEmbeddedResponse != null && paymentHistoryResponseEmbeddedResponse.getEmbedded() != null) {
              view.showPayments(paymentHistoryResponseEmbeddedResponse.getEmbedded().getPayments());
              loadingState = true;
            }

            setLoading(loadingState);
          }
        };
    // When offline, no request is made and only the network error message is shown.
    if (view.isNetworkAvailable()) {
      view.showProgress();
      model.fetchPayments(offset, getPrefs().getPlatform(), getPrefs())
          .enqueue(resultListener);
    } else {
      view.showErrorCode(R.string.network_error_msg);
    }
  }
}
