/*
 * Turns API errors and version-check results into calls on the attached view. After attachView,
 * checkVersion asks the view for connectivity, sends the update request through BaseInteractorImpl
 * with the stored access token, and reports the parsed outcome. Errors from any request can be
 * routed through handleErrorResponse, which matches transport status codes first and server error
 * codes second. buildErrorMessage and getStatusMessage give the text form of the same errors.
 */
package com.veltevia.ottandroidbuildvariant.base.presenter;

import android.util.Log;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.ApiService;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.ErrorType;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.model.BaseInteractorImpl;
import com.veltevia.ottandroidbuildvariant.splash.model.VersionCheckModel;
import com.veltevia.ottandroidbuildvariant.splash.model.VersionCheckResponseModel;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    private PrefsStore prefs;
    /**
     * Null until attachView is called; checkVersion uses it without a null check, so a view must
     * be attached first.
     */
    private V view;

    private ApiService.AppUpdateApi interactor;

    public BasePresenterImpl(PrefsStore prefs) {
        this.prefs = prefs;
        // Each presenter creates its own interactor for the app-update request.
        this.interactor = new BaseInteractorImpl();
    }

    @Override
    public PrefsStore getPrefs() {
        return prefs;
    }

    public void handleErrorResponse(ApiError apiError) {
        Log.e("BasePresenterImpl", "parseErrorResponse() called with: baseErrorRes = [" + apiError  + "]");
        // Status codes are tested first, in the order 999, 407, 500, 504, 900, and only while a
        // view is attached; a match ends handling. E.g. status 500 with code INVALID_TOKEN shows
        // the server error and never calls handleInvalidToken. With no view, handling drops to the
        // code switch, whose handlers do nothing without a view.
        if (view != null && apiError.getStatusCode() == 999)
            view.showError(ErrorType.DATA_CONNECTION_ERROR, R.string.network_error_msg);
        else if (view != null && apiError.getStatusCode() == 407)
            view.showError(ErrorType.DATA_CONNECTION_ERROR, R.string.required_proper_data_connection_msg);
        else if (view != null && apiError.getStatusCode() == 500)
            view.showServerError("Internal server error. Please try again after some time");
        else if (view != null && apiError.getStatusCode() == 504)
            view.showErrorText("Sorry. The server is not reachable at this moment");
        else if (view != null && apiError.getStatusCode() == 900)
            view.showErrorText("Could not connect to server. Please try again later");
        else if (apiError != null && apiError.getCode() != null) {
            // Codes are matched case-sensitively; an error with a null code and an unmatched
            // status shows nothing.
            switch (apiError.getCode()) {
                case "USER_NOT_SUBSCRIBED":
                    handleUnsubscribed();
                    break;
                case "BAD_CREDENTIAL":
                    handleBadCredential();
                    break;

                case "INVALID_TOKEN":
                    handleInvalidToken();
                    break;
                case "RESTRICTED_CONTENT":
                    // Restricted content shows the server's own message instead of a status-code
                    // text.
                    showErrorMessage(apiError.getMessage());
                    break;
                default:
                    if (apiError != null) {
                        try {
                            // Other codes fall back to the status text, e.g. status 404 shows the
                            // content-not-available message and 503 the maintenance one.
                            showErrorMessage(getStatusMessage(apiError.getStatusCode()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void checkVersion(VersionCheckModel model){
        // The time is recorded before the connectivity check, so it is updated even when no
        // request is sent.
        AppSession.lastVersionCheckTime = System.currentTimeMillis();
        if (view.isNetworkAvailable()) {
            // The result arrives through the listener; errors get the same handling as those of
            // any other request.
            interactor.getAppUpdate(getPrefs().getAccessToken(), model).setListener(new ApiResult.ResultListener<JsonObject>() {
                @Override
                public void onError(ApiError error) {
                    handleErrorResponse(error);
                }

                @Override
                public void onSuccess(JsonObject s) {
                    VersionCheckResponseModel versionCheckResponseModel = null;
                    try {
                        // Gson maps the JSON object onto the response model; a malformed shape
                        // ends in the generic toast below.
                        versionCheckResponseModel = new GsonBuilder().create().fromJson(s, VersionCheckResponseModel.class);

                        // Force update wins over normal update: with both flags true, only
                        // onForceUpdate is called.
                        if (versionCheckResponseModel.getForceUpdate()) {
                            view.onForceUpdate();
                        } else if (versionCheckResponseModel.getNormalUpdate()) {
                            view.onNormalUpdate();
                        } else {
                            view.onNoUpdate();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        view.showToast(R.string.somthing_went_wrong);
                    }
                }
            });

        } else {
            // Offline, no request is made and only a toast appears.
            view.showToast(R.string.network_error_msg);

        }
    }

    /**
     * Returns the error code itself for the three codes that get special handling, otherwise the
     * status text. E.g. code RESTRICTED_CONTENT with status 403 gives INVALID_TOKEN, the text
     * getStatusMessage maps 403 to; a null error gives Failed.
     */
    public String buildErrorMessage(ApiError apiError) {
        if (apiError != null) {

            if (apiError.getCode() != null) {
                switch (apiError.getCode()) {
                    case "USER_NOT_SUBSCRIBED":
                        return "USER_NOT_SUBSCRIBED";
                    case "BAD_CREDENTIAL":
                        return "BAD_CREDENTIAL";
                    case "INVALID_TOKEN":
                        return "INVALID_TOKEN";
                    default:
                        return getStatusMessage(apiError.getStatusCode());
                }
            } else {
                try {
                    return getStatusMessage(apiError.getStatusCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    return "Failed";
                }
            }
        } else {
            return "Failed";

        }
    }

    /**
     * Maps a status code to display text; 998 and 999 share the no-connection text, and any
     * unlisted code, including 0, gets the generic retry message.
     */
    public String getStatusMessage(int errorCode) {

        switch (errorCode) {
            case 200:
                return "SUCCESS";
            case 401:
                return "Invalid credentials, Please try again";
            case 403:
                return "INVALID_TOKEN";
            case 407:
                return "HTTP_PROXY_AUTH (407) ";
            case 404:
                return "The content you are looking for is not available at this moment";
            case 503:
                return "Service Under Maintenance";
            case 500:
                return "Internal server error. Please try again after some time";
            case 504:
                return "Sorry. The server is not reachable at this moment";
            case 900:
                return "Sorry. The server is not responding at this moment. Please try again after some time";
            case 998:
            case 999:
                return "No internet connection found. Please check if your mobile data/Wi-Fi is active";

            default:
                return "Something went wrong try again later";

        }
    }

    /**
     * Error display shared by several branches; ignored while no view is attached.
     */
    public void showErrorMessage(String msg) {
        if (view != null) {
            view.showErrorText(msg);
        }
    }


    public void handleUnsubscribed() {
        if (view != null) {
            view.onUnsubscribedUser();
        }
        // The log line is written whether or not a view is attached.
        Log.d("BasePresenterImpl", "onUnsubscribedUser() called");
    }

    public void handleInvalidToken() {
        if (view != null) {
            view.onInvalidToken();
        }

        Log.d("BasePresenterImpl", "onInavalidToken() called");
    }

    /**
     * Unlike the other two handlers, this one writes no log.
     */
    public void handleBadCredential() {
        if (view != null) {
            view.onBadCredential();
        }
    }
}
