/*
 * Binds PaymentMethodFragment's header text views and its two lists by id from the inflated root,
 * and clears the same fields in unbind. ButterKnife.bind in onCreateView leads here, so the fields
 * exist before the package is shown. Unlike the details binding, it has no buttons to look up.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class PaymentMethodFragment_ViewBinding implements Unbinder {
  private PaymentMethodFragment target;

  @UiThread
  public PaymentMethodFragment_ViewBinding(PaymentMethodFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout with a matching type.
    target.tvPackageTitle = Utils.findRequiredViewAsType(source, R.id.tvPackageTitle, "field 'tvPackageTitle'", TextView.class);
    target.tvPackageCurrency = Utils.findRequiredViewAsType(source, R.id.tvPackageCurrency, "field 'tvPackageCurrency'", TextView.class);
    target.tvPackageAmount = Utils.findRequiredViewAsType(source, R.id.tvPackageAmount, "field 'tvPackageAmount'", TextView.class);
    target.tvPackageValidity = Utils.findRequiredViewAsType(source, R.id.tvPackageValidity, "field 'tvPackageValidity'", TextView.class);
    target.rvPackageDescription = Utils.findRequiredViewAsType(source, R.id.rvPackageDescription, "field 'rvPackageDescription'", RecyclerView.class);
    target.rvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rvPaymentMethod, "field 'rvPaymentMethod'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPackageTitle = null;
    target.tvPackageCurrency = null;
    target.tvPackageAmount = null;
    target.tvPackageValidity = null;
    target.rvPackageDescription = null;
    target.rvPaymentMethod = null;
  }
}
