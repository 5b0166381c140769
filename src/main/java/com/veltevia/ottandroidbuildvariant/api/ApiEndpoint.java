/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps to one request, and
 * Retrofit builds the URL from the base URL, the annotated path and the arguments. Each method
 * returns an unexecuted Call, so nothing is sent until the caller runs execute() or enqueue().
 * Responses come back either as typed model classes or as raw Gson JsonObject/JsonPrimitive trees.
 * Several endpoints appear more than once as overloads or as methods with different return types,
 * so one URL can be read in different shapes.
 */
package com.veltevia.ottandroidbuildvariant.api;

import com.veltevia.ottandroidbuildvariant.client_detection.model.ResClientDetection;
import com.veltevia.ottandroidbuildvariant.content_selector.model.ContentSelectorContentsRes;
import com.veltevia.ottandroidbuildvariant.favourite.model.FavoriteRes;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.MenuCategoryRes;
import com.veltevia.ottandroidbuildvariant.livevideo.model.ChannelDetailsModel;
import com.veltevia.ottandroidbuildvariant.livevideo.model.RPProgramGuideItem;
import com.veltevia.ottandroidbuildvariant.livevideo.model.RQProgramGuideItem;
import com.veltevia.ottandroidbuildvariant.login.model.TokenResponse;
import com.veltevia.ottandroidbuildvariant.login.model.account_kit.AccountKitRegisterRequestBody;
import com.veltevia.ottandroidbuildvariant.login.model.account_kit.AccountKitRegisterResponse;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.model.ImageUploadResponse;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.model.ProfileUpdateRequest;
import com.veltevia.ottandroidbuildvariant.search.model.SearchSuggestionRes;
import com.veltevia.ottandroidbuildvariant.search_results.model.content.ContentSearchResponse;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.model.PaymentUrlResponse;
import com.veltevia.ottandroidbuildvariant.subscription.model.notification.TrialExpiryResponse;
import com.veltevia.ottandroidbuildvariant.subscription.model.otp.TelcoOtpResponseBody;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response.SubscriptionInfoResponse;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_req.ToggleSubscriptionBody;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response.SubscriptionResponse;
import com.veltevia.ottandroidbuildvariant.videodetails.details_model.RatingReq;
import com.veltevia.ottandroidbuildvariant.videodetails.details_model.RatingRes;
import com.veltevia.ottandroidbuildvariant.videodetails.model.FavRes;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RQFavorite;
import com.veltevia.ottandroidbuildvariant.videodetails.model.VideoDetailsModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiEndpoint {


    @GET("{language}/{platform}/{category}")
    Call<JsonObject> getCategoryData(
            @Path("language") String subLang,
            @Path("platform") String platform,
            @Path("category") String fav);

    @GET("{language}/{platform}/{category}")
    Call<MenuCategoryRes> getMenuCategoryResponse(
            @Path("language") String subLang,
            @Path("platform") String platform,
            @Path("category") String category);

    @POST("login_check")
    Call<TokenResponse> getToken(@Body Object params);

    /**
     * Retrofit appends offset as a query parameter, so slug "x" with offset 24 yields
     * "{language}/content-selector/x?offset=24".
     */
    @GET("{language}/content-selector/{slug}")
    Call<ContentSelectorContentsRes> getContentSelectorData(
            @Path("language") String subLang,
            @Path("slug") String fav,
            @Query("offset") int offset);

    /**
     * The fixed limit=12 in the relative URL is kept, and offset is added after it, giving for
     * example "?limit=12&offset=12". Callers paging this list should step offset by 12 to match
     * the page size.
     */
    @GET("{language}/channels?limit=12")
    Call<ContentSelectorContentsRes> getChannelData(
            @Path("language") String subLang,
            @Query("offset") int offset);

    @GET("{language}/channels/catchup/list?limit=12")
    Call<ContentSelectorContentsRes> getCatchUpList(
            @Path("language") String subLang,
            @Query("offset") int offset);

    /**
     * Sends no platform query. The overload below adds platform as an extra query parameter on the
     * same URL.
     */
    @GET("{language}/channels/{slug}")
    Call<ChannelDetailsModel> getChannelDetailsData(
            @Path("language") String subLang,
            @Path("slug") String fav);

    @GET("{language}/channels/{slug}")
    Call<ChannelDetailsModel> getChannelDetailsData(
            @Path("language") String subLang,
            @Path("slug") String fav,
            @Query("platform") String device_type);

    /**
     * The first argument, subLang, fills the {platform} segment and the second, device_type, fills
     * {language}. Callers must pass the values in that order for the URL to come out right.
     */
    @GET("{language}/{platform}/channel-detail")
    Call<MenuCategoryRes> getCommonChannelDetails(
            @Path("platform") String subLang,
            @Path("language") String device_type);

    /**
     * Binds its parameters the same crossed way as getCommonChannelDetails: the first argument
     * goes into {platform} and the second into {language}.
     */
    @GET("{language}/{platform}/video-detail")
    Call<MenuCategoryRes> getCommonContentSelectors(
            @Path("platform") String subLang,
            @Path("language") String device_type);

    /**
     * Pages favourites ten at a time through the fixed limit=10. Offset should advance in steps of
     * 10.
     */
    @GET("{language}/user/likes?limit=10")
    Call<FavoriteRes> getFavouriteData(
            @Path("language") String subLang,
            @Query("offset") int offset);

    @POST("{language}/content/{bongoId}/rating")
    Call<RatingRes> getRatingData(@Body RatingReq params, @Path("language") String lang,
                                       @Path("bongoId") String bongoId);

    /**
     * Hits the full content search. getSearchResults below sends the same q and platform values to
     * the suggest endpoint instead.
     */
    @GET("{language}/content/search")
    Call<ContentSearchResponse> getContentSearchResults(
            @Path("language") String language,
            @Query("q") String q,
            @Query("platform") String platform);

    @GET("{language}/suggest")
    Call<SearchSuggestionRes> getSearchResults(
            @Path("language") String language,
            @Query("q") String q,
            @Query("platform") String platform);


    @POST("{language}/content/{bongoID}/like")
    Call<FavRes> sendFavoriteStatus(@Body RQFavorite params, @Path("language") String lang,
                                    @Path("bongoID") String bongoID);


    /**
     * Sends only country. The overload below adds a platform query parameter before it on the same
     * content URL.
     */
    @GET("{language}/content/{bongoId}")
    Call<VideoDetailsModel> getVideoDetailsData(@Path("language") String lang,
                                                @Path("bongoId") String bongoId,
                                                @Query("country") String country);

    @GET("{language}/content/{bongoId}")
    Call<VideoDetailsModel> getVideoDetailsData(@Path("language") String lang,
                                                @Path("bongoId") String bongoId,
                                                @Query("platform") String platform,
                                                @Query("country") String country);


    /**
     * Three methods read the same msisdn endpoint. Two parse it into ResClientDetection, one with
     * and one without lat/lon query parameters, and one returns the raw JSON.
     */
    @GET("msisdn")
    Call<ResClientDetection> getRequestedClientData();

    @GET("msisdn")
    Call<ResClientDetection> getRequestedClientData(@Query("lat") String LATITUDE, @Query("lon") String LONGITUDE);

    @GET("msisdn")
    Call<JsonObject> getRequestedClientInfo();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment the base URL carries. Unlike the relative paths in this interface, it does not sit
     * under the base URL's path.
     */
    @POST("/api/android_check_version")
    Call<JsonObject> getVersionCheckRes(@Body Object params);


    /**
     * The trailing slash stays part of the request path.
     */
    @POST("{language}/catchup/")
    Call<RPProgramGuideItem> getEPGItem(@Path("language") String subLang, @Body RQProgramGuideItem params);


    //Payment
    @POST("{locale}/{platform}/package/detail")
    Call<List<PackageInfo>> getPackageDetail(
            @Path("locale") String locale,
            @Path("platform") String platform,
            @Body Object params);

    @GET("{locale}/{platform}/packages")
    Call<List<PackageInfo>> getPackagesList(
            @Path("locale") String locale,
            @Path("platform") String platform);

    /**
     * Returns a list even for the lowest package, so callers read the entry they need from it.
     */
    @GET("{locale}/{platform}/package/lowest")
    Call<List<PackageInfo>> getLowestPackage(
            @Path("locale") String locale,
            @Path("platform") String platform);

    @GET("{locale}/{platform}/packages")
    Call<List<PackageInfo>> getPackagesPlan(
            @Path("locale") String locale,
            @Path("platform") String platform,
            @Query("type") String type,
            @Query("bongoId") String bongoId
    );

    @GET("{locale}/{platform}/packages")
    Call<List<PackageInfo>> getPackagesPlan(
            @Path("locale") String locale,
            @Path("platform") String platform,
            @Query("gateway") String gateway,
            @Query("type") String type,
            @Query("bongoId") String bongoId
    );


    /**
     * The Object body is serialized by whatever converter the Retrofit instance was built with.
     * Any map or model the caller passes becomes the JSON request body.
     */
    @POST("user/subscribe")
    Call<SubscriptionResponse> subscribeUser(@Body Object params);

    @POST("send-sms")
    Call<JsonObject> sentSms(@Body Object params);

    @POST("login/send-otp")
    Call<TokenResponse> sentOtp(@Body Object params);

    /**
     * Unlike subscribeUser, this call puts a locale segment in front of the redeem path.
     */
    @POST("{locale}/scratchcard/redeem")
    Call<SubscriptionResponse> subscribeUserWithScratchCard(
            @Body Object params,
            @Path("locale") String locale);

    @POST("register")
    Call<AccountKitRegisterResponse> registerAccountKit(
            @Body AccountKitRegisterRequestBody params);

    /**
     * Takes the same untyped body style as login/send-otp above, but reads the reply into
     * TelcoOtpResponseBody rather than TokenResponse.
     */
    @POST("user/send-otp")
    Call<TelcoOtpResponseBody> sendOtpCode(@Body Object params);


    @POST("user/unsubscribe")
    Call<JsonObject> unsubscribeUser(@Body Object params1);


    @GET("{language}/user/{platform}/subscription-info")
    Call<SubscriptionInfoResponse> getSubscriptionInfo(
            @Path("language") String language,
            @Path("platform") String platform);

    @POST("subscribe/get-payment-url")
    Call<PaymentUrlResponse> getPaymentUrl(@Body Object params);

    @POST("user/crux/is-subscribed")
    Call<JsonObject> getCruxApiSubscriptionStatus(@Body Object params);

    /**
     * Takes a typed ToggleSubscriptionBody, while the other subscription calls here accept any
     * Object as the body.
     */
    @POST("user/toggle-subscription")
    Call<SubscriptionResponse> renewalActivation(@Body ToggleSubscriptionBody params);


    @GET("notification/check-status")
    Call<TrialExpiryResponse> getTrialNotificationStatus(
            @Query("platform") String platform);


    /**
     * Writes the playback position with a POST to the same videos path that getContentPrevPosition
     * reads with a GET.
     */
    @POST("videos")
    Call<JsonObject> updateContentCurrentPosition(@Body Object params);

    /**
     * Returns JsonPrimitive, so the response is one bare JSON value rather than an object. The
     * four query parameters identify the platform, channel, user and system_id.
     */
    @GET("videos")
    Call<JsonPrimitive> getContentPrevPosition(@Query("platform") String platform,
                                               @Query("channel") String channel,
                                               @Query("user") String user,
                                               @Query("system_id") String system_id);


    /**
     * The language segment is passed in here, whereas the picture upload below hard-codes "en".
     */
    @POST("{language}/profile/me/update")
    Call<JsonObject> updateProfile(@Body ProfileUpdateRequest requestBody, @Path("language") String lang);


    @Multipart
    @POST("en/profile/me/update-profile-pic")
    Call<ImageUploadResponse> uploadImage(@Part MultipartBody.Part fileToUpload);


}
