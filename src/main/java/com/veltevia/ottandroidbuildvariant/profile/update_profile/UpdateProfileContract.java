/*
 * Declares the contract between the profile-edit screen, its presenter and the network layer. The
 * view supplies form values and a validity check and receives an uploaded image URL, a loaded
 * profile or an error. The presenter offers image upload and profile saving. The API returns
 * ApiResult objects, which the presenter completes asynchronously through listeners.
 */
package com.veltevia.ottandroidbuildvariant.profile.update_profile;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.model.ImageUploadResponse;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.model.ProfileUpdateRequest;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfile;
import com.google.gson.JsonObject;

import okhttp3.MediaType;

public interface UpdateProfileContract {

    /**
     * Called with the profile built from the server's reply after a successful save.
     */
    interface ProfileLoadListener {
        void onProfileLoaded(UserProfile userProfile);
    }

    /**
     * Receives the outcome of an image upload: the image URL on success, or an error text.
     */
    interface UploadView {
        void onImageUploaded(String imageUrl);

        void showError(String msg);
    }

    interface ProfileView extends BaseView, UploadView, ProfileLoadListener {
        public String getFirstName();

        public String getLastName();

        public String getEmail();

        public String getMobile();

        public String getDateOfBirth();

        /**
         * Saving only goes ahead when this returns true.
         */
        boolean isFormValid();
    }

    interface UpdateProfilePresenter extends BasePresenter {
        /**
         * The presenter passes body on unchanged to UpdateProfileApi.uploadImage.
         */
        void uploadImage(String path, MediaType body);

        void saveProfile();
    }

    /**
     * Both calls take the preferences store along with the request data, and return an ApiResult
     * that the caller enqueues with a listener.
     */
    interface UpdateProfileApi {
        ApiResult<JsonObject> updateProfile(PrefsStore prefs, ProfileUpdateRequest profileUpdateRequest);

        ApiResult<ImageUploadResponse> uploadImage(PrefsStore prefs, String path, MediaType body);

    }
}
