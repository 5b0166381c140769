/*
 * Callbacks a presenter drives to show errors, toasts, progress and update prompts;
 * BasePresenterImpl picks one per API error or version-check result, and asks isNetworkAvailable
 * before it sends a request.
 */
package com.veltevia.ottandroidbuildvariant.base;

import androidx.annotation.StringRes;

public interface BaseView {
    void showError(ErrorType errorType, int msg);

    void showToast(@StringRes int stringId);

    void showMessage(@StringRes int stringId);

    void showDialogWithTitle(String title, String msg);

    void showErrorCode(int errorCode);
    boolean isNetworkAvailable();

    void showServerError(String msg);

    void onInvalidToken();

    void onBadCredential();

    void showErrorText(String msg);

    void onForceUpdate();

    void onNormalUpdate();

    void onNoUpdate();

    void onUnsubscribedUser();

    void hideProgress();

    void showProgress();
}
