/*
 * Empty sub-interfaces that name the splash presenter and view contracts.
 */
package com.veltevia.ottandroidbuildvariant.splash;

public interface SplashBindings {

    interface PresenterContract extends SplashContract.SplashPresenter {


    }

    interface ViewContract extends SplashContract.SplashView {


    }
}
