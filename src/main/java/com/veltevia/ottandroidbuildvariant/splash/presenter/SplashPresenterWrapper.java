/*
 * Extends SplashPresenterImpl so it can be typed as SplashBindings.PresenterContract and keeps the
 * view as a ViewContract. The superclass constructor already attaches the view; this constructor
 * attaches it again.
 */
package com.veltevia.ottandroidbuildvariant.splash.presenter;

import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.splash.SplashBindings;
import com.veltevia.ottandroidbuildvariant.splash.SplashContract;

public class SplashPresenterWrapper extends SplashPresenterImpl implements SplashBindings.PresenterContract {
    SplashBindings.ViewContract viewContract;

    public SplashPresenterWrapper(SplashBindings.ViewContract view, PrefsStore prefsStore, SplashContract.ClientInfoSource clientInfoApi) {
        super(view, prefsStore, clientInfoApi);
        this.viewContract = view;
        attachView(view);
    }
}
