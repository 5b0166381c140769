/*
 * Binds the four views that PackageListFragment annotates and routes taps on the redeem button to
 * onClickRedeemButton; unbind undoes both. Every lookup is required, so a missing id or a wrong
 * view type fails at binding time with a message naming the field or method. The button view is
 * kept in btRedeemView so that unbind can remove its click listener.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.package_list;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class PackageListFragment_ViewBinding implements Unbinder {
  private PackageListFragment target;

  private View btRedeemView;

  @UiThread
  public PackageListFragment_ViewBinding(final PackageListFragment target, View source) {
    this.target = target;

    View view;
    target.rvPackageList = Utils.findRequiredViewAsType(source, R.id.rvPackageList, "field 'rvPackageList'", RecyclerView.class);
    target.etVoucherCode = Utils.findRequiredViewAsType(source, R.id.etVoucherCode, "field 'etVoucherCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btRedeem, "field 'btRedeem' and method 'onClickRedeemButton'");
    target.btRedeem = Utils.castView(view, R.id.btRedeem, "field 'btRedeem'", Button.class);
    btRedeemView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled. A quick double tap therefore normally calls onClickRedeemButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRedeemButton(clicked);
      }
    });
    target.linRedeemWrapper = Utils.findRequiredViewAsType(source, R.id.linRedeemWrapper, "field 'linRedeemWrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageListFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPackageList = null;
    target.etVoucherCode = null;
    target.btRedeem = null;
    target.linRedeemWrapper = null;

    // Removing the listener stops the button from calling back into a fragment whose views have
    // been released.
    btRedeemView.setOnClickListener(null);
    btRedeemView = null;
  }
}
