/*
 * Fetches one page of payment history through the API client, authorising with the stored access
 * token and requesting it in the stored language.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;

public class PaymentHistoryRemoteRepository implements PaymentHistoryRepository {

  @Override public ApiResult<EmbeddedResponse<PaymentHistoryResponse>> fetchPayments(int offset, String platform, PrefsStore prefs) {
    // Page size is fixed at 10 here, and the offset passes through unchanged.
    return ApiResult.fromCall(
        ApiClient.createServiceForUrl(PaymentHistoryEndPoint.class, prefs.getAccessToken())
            .getPaymentHistoryList(prefs.getSelectedLang(), platform, offset, 10));
  }
}
