/*
 * Contract for presenters: attach a view first, since version checks report their outcome through
 * it, and expose the preference store.
 */
package com.veltevia.ottandroidbuildvariant.base;

import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.splash.model.VersionCheckModel;

public interface BasePresenter<V extends BaseView> {

    void checkVersion(VersionCheckModel versionCheckModel);
    PrefsStore getPrefs();

    void attachView(V view);

}
