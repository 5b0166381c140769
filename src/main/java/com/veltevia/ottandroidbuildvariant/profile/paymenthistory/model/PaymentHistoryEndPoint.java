/*
 * Retrofit definition of the payment history request: the language fills the path, while platform,
 * offset and limit go as query parameters, and the body arrives wrapped in _embedded.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentHistoryEndPoint {

  @GET("{language}/user/payment-history") Call<EmbeddedResponse<PaymentHistoryResponse>>
      getPaymentHistoryList(@Path("language") String lang, @Query("platform") String platform, @Query("offset") int offset, @Query("limit") int limit);
}
