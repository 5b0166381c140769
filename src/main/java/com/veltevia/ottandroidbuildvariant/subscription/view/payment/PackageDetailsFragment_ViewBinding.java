/*
 * Connects a PackageDetailsFragment to its inflated layout. The constructor looks up each view by
 * id in the given root, checks its type, and stores it in the matching fragment field. unbind
 * clears the same fields again. ButterKnife.bind in onCreateView leads to this constructor, so the
 * fields are set before the rest of onCreateView runs.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.payment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;

public class PackageDetailsFragment_ViewBinding implements Unbinder {
  private PackageDetailsFragment target;

  @UiThread
  public PackageDetailsFragment_ViewBinding(PackageDetailsFragment target, View source) {
    // Kept so unbind can reach the same fragment later.
    this.target = target;

    // Each lookup requires the id to exist under source with the given view type; the quoted text
    // names the field in the error.
    target.tvPackageTitle = Utils.findRequiredViewAsType(source, R.id.tvPackageTitle, "field 'tvPackageTitle'", TextView.class);
    target.tvPackageCurrency = Utils.findRequiredViewAsType(source, R.id.tvPackageCurrency, "field 'tvPackageCurrency'", CustomTextViewBold.class);
    target.tvPackageAmount = Utils.findRequiredViewAsType(source, R.id.tvPackageAmount, "field 'tvPackageAmount'", CustomTextViewBold.class);
    target.tvPackageValidity = Utils.findRequiredViewAsType(source, R.id.tvPackageValidity, "field 'tvPackageValidity'", CustomTextViewRegular.class);
    target.btnBuyPlan = Utils.findRequiredViewAsType(source, R.id.btnBuyPlan, "field 'btnBuyPlan'", Button.class);
    target.btnBackPackageDetails = Utils.findRequiredViewAsType(source, R.id.btnBackPackageDetails, "field 'btnBackPackageDetails'", Button.class);
    target.rvPackageDescription = Utils.findRequiredViewAsType(source, R.id.rvPackageDescription, "field 'rvPackageDescription'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageDetailsFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call is detected.
    this.target = null;

    target.tvPackageTitle = null;
    target.tvPackageCurrency = null;
    target.tvPackageAmount = null;
    target.tvPackageValidity = null;
    target.btnBuyPlan = null;
    target.btnBackPackageDetails = null;
    target.rvPackageDescription = null;
  }
}
