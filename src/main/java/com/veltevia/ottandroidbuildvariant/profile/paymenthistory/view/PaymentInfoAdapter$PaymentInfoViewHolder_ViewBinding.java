/*
 * Binds the five text views of one payment row to its view holder's fields by resource id, and
 * nulls them on unbind. Each lookup uses findRequiredViewAsType, which throws if the row layout
 * lacks that id or the view is not a TextView, so the row layout must contain all five. unbind
 * clears the stored target first and then the fields, so a second call throws instead of clearing
 * twice.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class PaymentInfoAdapter$PaymentInfoViewHolder_ViewBinding implements Unbinder {
  private PaymentInfoAdapter.PaymentInfoViewHolder target;

  @UiThread
  public PaymentInfoAdapter$PaymentInfoViewHolder_ViewBinding(
      PaymentInfoAdapter.PaymentInfoViewHolder target, View source) {
    this.target = target;

    target.textViewPackageName = Utils.findRequiredViewAsType(source, R.id.text_view_package_name, "field 'textViewPackageName'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'textViewPrice'", TextView.class);
    target.textViewCurrencySymbol = Utils.findRequiredViewAsType(source, R.id.text_view_currency_symbol, "field 'textViewCurrencySymbol'", TextView.class);
    // The field keeps its snake_case name because the holder declares it that way.
    target.text_view_card_number = Utils.findRequiredViewAsType(source, R.id.text_view_card_number, "field 'text_view_card_number'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentInfoAdapter.PaymentInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPackageName = null;
    target.textViewPrice = null;
    target.textViewCurrencySymbol = null;
    target.text_view_card_number = null;
    target.textViewDate = null;
  }
}
