/*
 * Remote side of the update-profile contract. Both methods build a new ApiEndpoint service from
 * the stored access token and pass the endpoint call to ApiResult.fromCall, which produces the
 * typed result. updateProfile sends the request body together with the selected language.
 * uploadImage first compresses the image file, then posts it as one multipart part.
 */
package com.veltevia.ottandroidbuildvariant.profile.update_profile.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.UpdateProfileContract;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

public class ProfileRemoteSource implements UpdateProfileContract.UpdateProfileApi {

    public ProfileRemoteSource() {
    }

    @Override
    public ApiResult<JsonObject> updateProfile(PrefsStore prefsStore, ProfileUpdateRequest profileUpdateRequest) {
        ApiEndpoint apiService = ApiClient.createServiceForUrl(ApiEndpoint.class,
                prefsStore.getAccessToken());
        return ApiResult.fromCall(
                apiService.updateProfile(profileUpdateRequest, prefsStore.getSelectedLang()));
    }

    @Override
    public ApiResult<ImageUploadResponse> uploadImage(PrefsStore prefsStore, String imagePath, MediaType mediaType) {
        // The compressed file, not the original at imagePath, is what gets uploaded, and its name
        // becomes the part's filename.
        File file = CommonUtils.compressImage(new File(imagePath));
        RequestBody requestFile = RequestBody.create(mediaType, file);
        // profile_pic is the multipart form field name that the file is sent under.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("profile_pic", file.getName(), requestFile);

        ApiEndpoint apiService = ApiClient.createServiceForUrl(ApiEndpoint.class,
                prefsStore.getAccessToken());
        return ApiResult.fromCall(apiService.uploadImage(body));
    }
}
