/*
 * Host callbacks for a chosen gateway with its package, and for going back.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.payment;

import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;

public interface PackageDetailsListener {

    void  onBuyPlanClicked(String gateWay, PackageInfo packageInfo);

    void onBackClicked();
}
