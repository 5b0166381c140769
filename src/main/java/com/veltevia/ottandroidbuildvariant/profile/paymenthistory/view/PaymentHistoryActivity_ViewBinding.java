/*
 * Binds the payment history screen's three views to the activity fields by resource id, and clears
 * those fields again when unbind is called.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class PaymentHistoryActivity_ViewBinding implements Unbinder {
  private PaymentHistoryActivity target;

  @UiThread
  public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so all three views, including the toolbar, must exist in the layout.
    target.recycleViewPaymentHistory = Utils.findRequiredViewAsType(source, R.id.recycle_view_payment_history, "field 'recycleViewPaymentHistory'", RecyclerView.class);
    target.textViewNoHistory = Utils.findRequiredViewAsType(source, R.id.text_view_no_history, "field 'textViewNoHistory'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryActivity target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure while clearing still leaves the
    // binding marked as unbound.
    this.target = null;

    target.recycleViewPaymentHistory = null;
    target.textViewNoHistory = null;
    target.toolbar = null;
  }
}
