/*
 * Base fragment that forwards each user-facing BaseView call, such as toasts, errors, progress and
 * update prompts, to its hosting BaseActivity. Every forward checks for a host first, so a call
 * made while the fragment is detached is dropped without error. It also records a screen-view
 * analytics event on each resume, labelled with the class name and an optional screen name set
 * beforehand.
 */
package com.veltevia.ottandroidbuildvariant.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.veltevia.ottandroidbuildvariant.analytics.AnalyticsController;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.ErrorType;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;

public class BaseFragment extends Fragment implements BaseView {

    /**
     * Optional label sent with the resume analytics event; a null value is sent as an empty
     * string.
     */
    String screenName;

    @Override
    public void showToast(int message) {
        if (getBaseActivity() != null)
            getBaseActivity().showToast(message);
    }

    @Override
    public void showError(ErrorType errorType, int message) {
        if (getBaseActivity() != null)
            getBaseActivity().showError(errorType, message);
    }

    @Override
    public void showMessage(int message) {
        if (getBaseActivity() != null)
            getBaseActivity().showMessage(message);
    }

    @Override
    public void showDialogWithTitle(String title, String message) {
        if (getBaseActivity() != null)
            getBaseActivity().showDialogWithTitle(title, message);
    }

    @Override
    public void showErrorCode(int code) {
        if (getBaseActivity() != null)
            getBaseActivity().showErrorCode(code);
    }

    /**
     * Takes effect at the next onResume, so set it before the fragment resumes if the first event
     * should carry it.
     */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Routes to the host's showMessage with the raw text, not to the ErrorType-based showError.
     */
    public void showError(String message) {
        if (getBaseActivity() != null)
            getBaseActivity().showMessage(message);
    }

    /**
     * When detached this reports the network as available, so callers that skip work while offline
     * will go ahead.
     */
    @Override
    public boolean isNetworkAvailable() {
        if (getBaseActivity() != null)
            return getBaseActivity().isNetworkAvailable();
        return true;
    }

    @Override
    public void showServerError(String message) {
        if (getBaseActivity() != null)
            getBaseActivity().showServerError(message);
    }

    public void openTermsAndConditions(String termsUrl) {
        if (getBaseActivity() != null)
            getBaseActivity().openTermsAndConditions(termsUrl);
    }

    @Override
    public void onInvalidToken() {
        if (getBaseActivity() != null)
            getBaseActivity().onInvalidToken();
    }

    @Override
    public void onBadCredential() {
        if (getBaseActivity() != null)
            getBaseActivity().onBadCredential();
    }

    @Override
    public void showErrorText(String message) {
        if (getBaseActivity() != null)
            getBaseActivity().showErrorText(message);
    }

    @Override
    public void onForceUpdate() {
        if (getBaseActivity() != null)
            getBaseActivity().onForceUpdate();
    }

    @Override
    public void onNormalUpdate() {
        if (getBaseActivity() != null)
            getBaseActivity().onNormalUpdate();
    }

    @Override
    public void onNoUpdate() {
        if (getBaseActivity() != null)
            getBaseActivity().onNoUpdate();
    }

    /**
     * Falls back to the session-wide user preferences when there is no hosting activity, so
     * callers still get preferences while detached.
     */
    public PrefsStore getConfig() {
        if (getBaseActivity() != null)
            return getBaseActivity().getPreferences();
        return AppSession.getUserPrefs();
    }

    /**
     * Casts the host without checking its type, so any activity hosting a subclass must extend
     * BaseActivity or this throws ClassCastException; returns null only when detached.
     */
    protected BaseActivity getBaseActivity() {
        if (getActivity() != null)
            return (BaseActivity) getActivity();
        return null;
    }

    @Override
    public void onUnsubscribedUser() {
        if (getBaseActivity() != null)
            getBaseActivity().onUnsubscribedUser();
    }

    @Override
    public void hideProgress() {
        if (getBaseActivity() != null)
            getBaseActivity().hideProgress();
    }

    @Override
    public void showProgress() {
        if (getBaseActivity() != null)
            getBaseActivity().showProgress();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Tracking runs after super.onResume and on every resume, so returning to the fragment logs
     * another screen view.
     */
    @Override
    public void onResume() {
        super.onResume();

        AnalyticsController.trackScreenView(getActivity(), getClass().getSimpleName(), screenName != null ? screenName : "");
    }
}
