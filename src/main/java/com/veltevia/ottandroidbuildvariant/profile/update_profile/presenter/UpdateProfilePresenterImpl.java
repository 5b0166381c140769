/*
 * Handles image upload and profile saving for the profile-edit view. Each action first checks
 * network availability on the view. It then shows progress and enqueues an API call, and a
 * listener hides progress and passes the result or error back to the view. A successful save reply
 * is parsed into a UserProfile, handed to the view, and its full name is sent to the analytics
 * helper.
 */
package com.veltevia.ottandroidbuildvariant.profile.update_profile.presenter;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.UpdateProfileContract;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.model.ImageUploadResponse;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.model.ProfileUpdateRequest;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import okhttp3.MediaType;

public class UpdateProfilePresenterImpl extends BasePresenterImpl implements UpdateProfileContract.UpdateProfilePresenter {

    UpdateProfileContract.UpdateProfileApi api;
    private UpdateProfileContract.ProfileView view;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    private String dateOfBirth;

    /**
     * The view is both attached through the base presenter and kept as a typed field, so the
     * listeners can reach the profile-specific view methods.
     */
    public UpdateProfilePresenterImpl(UpdateProfileContract.ProfileView view, PrefsStore prefs, UpdateProfileContract.UpdateProfileApi api) {
        super(prefs);
        attachView(view);
        this.view = view;
        this.api = api;
    }

    @Override

    public void uploadImage(String path, MediaType body) {
        ApiResult.ResultListener<ImageUploadResponse> resultListener = new ApiResult.ResultListener<ImageUploadResponse>() {
            @Override
            public void onError(ApiError error) {
                // Failures show a fixed text instead of details from the ApiError.
                view.showError("Upload Failed");
                view.hideProgress();
            }

            @Override
            public void onSuccess(ImageUploadResponse response) {
                view.hideProgress();
                // Success without a response or without an image URL only hides progress; the view
                // is not told anything.
                if (response != null && response.getImageUrl() != null) {
                    view.onImageUploaded(response.getImageUrl());
                }
            }
        };

        // Checking first means progress is shown only when a request is actually sent; offline,
        // only the network message appears.
        if (view.isNetworkAvailable()) {
            view.showProgress();
            api.uploadImage(getPrefs(), path, body).enqueue(resultListener);
        } else {
            view.showMessage(R.string.network_error_msg);
        }


    }

    @Override
    public void saveProfile() {
        // The form values are read into fields before the network check, so they are refreshed
        // even when nothing is sent.
        this.firstName = view.getFirstName();
        this.lastName = view.getLastName();
        this.email = view.getEmail();
        this.mobile = view.getMobile();
        this.dateOfBirth = view.getDateOfBirth();

        if (view.isNetworkAvailable()) {
            // An invalid form sends nothing, and this method shows no message for it.
            if (view.isFormValid()) {
                ProfileUpdateRequest request = new ProfileUpdateRequest();
                request.setFirstName(this.firstName);
                request.setLastName(this.lastName);
                request.setFullName(this.email);
                request.setBirthDate(this.mobile);
                request.setGender(this.dateOfBirth);
                submitProfile(request);
            }
        } else {
            view.showMessage(R.string.network_error_msg);
        }
    }

    private void submitProfile(ProfileUpdateRequest request) {
        // Progress is shown before the call is enqueued, and each listener path hides it again.
        view.showProgress();
        ApiResult.ResultListener<JsonObject> listener = new ApiResult.ResultListener<JsonObject>() {
            @Override
            public void onError(ApiError error) {
                // The inherited error handler runs first, and progress is hidden afterwards.
                handleErrorResponse(error);
                view.hideProgress();
            }

            @Override
            public void onSuccess(JsonObject result) {
                // Progress is hidden before parsing, so it is already gone even if the reply fails
                // to parse.
                view.hideProgress();
                try {
                    Gson gson = new GsonBuilder().create();
                    UserProfile userProfile = gson.fromJson(result, UserProfile.class);
                    view.onProfileLoaded(userProfile);
                    FirebaseAnalyticsHelper.getInstance().setUserName(userProfile.getFullName());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        };
        api.updateProfile(getPrefs(), request).enqueue(listener);
    }
}
