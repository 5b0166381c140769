/*
 * Data source contract for payment history pages, letting the presenter fetch them without knowing
 * how requests are made.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;

public interface PaymentHistoryRepository {
  ApiResult<EmbeddedResponse<PaymentHistoryResponse>> fetchPayments(int offset, String platform, PrefsStore prefs);
}
