/*
 * Declares the Retrofit calls the profile screens use: reading the profile, paging watch history,
 * reading subscription info per platform, and posting the auto-recurring setting. Each method
 * returns a Call that has not run yet, so the caller decides when and how it executes.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.repo;

import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.SubscriptionResponse2;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfileResponse;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.WatchHistoryResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserProfileEndPoint {
    @POST("user/toggle-subscription")
    Call<JsonObject> updateAutoRecurringStatus(@Body JsonObject body);

    /**
     * The fixed limit=10 is sent together with the offset query parameter, so each request asks
     * for a page of ten items starting at offset.
     */
    @GET("{language}/user/history?limit=10")
    Call<WatchHistoryResponse> getAllHistoryData(@Path("language") String language,
                                                 @Query("offset") int offset);
    @GET("{language}/profile/me")
    Call<UserProfileResponse> getProfileData(@Path("language") String language);
    /**
     * Retrofit fills path placeholders by name, so the parameter order here does not have to match
     * their order in the URL.
     */
    @GET("{language}/user/{platform}/subscription-info")
    Call<SubscriptionResponse2> getSubscriptionInfo(@Path("platform") String platform,
                                                   @Path("language") String language);
}
