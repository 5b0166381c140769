/*
 * Implements the package calls of SubscriptionContract.PackageApi against the backend. Each method
 * builds an ApiEndpoint through ApiClient with the access token stored in PrefsStore, issues a
 * Retrofit call that carries the selected language and platform from the same prefs, and returns
 * the call wrapped by ApiResult.fromCall. Only fetchPackagesForSelection sends a request body,
 * narrowing the list to one gateway and service.
 */
package com.veltevia.ottandroidbuildvariant.subscription.remote;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class PackageRemoteSource implements SubscriptionContract.PackageApi {
  /**
   * returns available package list
   * @return ApiResult object
   */
  @Override
  public ApiResult<List<PackageInfo>> fetchPackages(PrefsStore prefs) {
    // The token is read from prefs on every call, so a token saved in prefs is used by the next
    // request.
    ApiEndpoint api = ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken());
    Call<List<PackageInfo>> call = api.getPackagesList(
        prefs.getSelectedLang(),
        prefs.getPlatform()
    );
    return ApiResult.fromCall(call);
  }


  @Override
  public ApiResult<List<PackageInfo>> fetchPackagesForSelection(PrefsStore prefs, String selectedGatewayType, String serviceId) {

    // Builds the filter body by hand: platformSlug repeats the platform also passed as a separate
    // argument, while gatewayName and serviceId come from the caller; a null String passed to
    // addProperty is stored as JSON null rather than being dropped.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("platformSlug",prefs.getPlatform());
    jsonObject.addProperty("gatewayName",selectedGatewayType);
    jsonObject.addProperty("serviceId",serviceId);


    ApiEndpoint api = ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken());
    // Uses getPackageDetail rather than getPackagesList, so this list comes from a different
    // endpoint than fetchPackages even with the same language and platform.
    Call<List<PackageInfo>> call = api.getPackageDetail(
            prefs.getSelectedLang(),
            prefs.getPlatform(),
            jsonObject
    );

    return ApiResult.fromCall(call);
  }


  /**
   * returns the lowest package list
   * @return ApiResult List of PackageInfo
   */
  @Override
  public ApiResult<List<PackageInfo>> fetchActivePackages(PrefsStore prefs) {
    ApiEndpoint api = ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken());
    // Sends the same language and platform arguments as fetchPackages, differing only in the
    // endpoint method called.
    Call<List<PackageInfo>> call = api.getLowestPackage(
        prefs.getSelectedLang(),
        prefs.getPlatform()
    );

    return ApiResult.fromCall(call);
  }
}
