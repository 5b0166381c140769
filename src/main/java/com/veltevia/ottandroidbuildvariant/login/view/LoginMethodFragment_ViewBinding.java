/*
 * Finds the mobile-account button, stores it in the fragment field, and forwards its debounced
 * click to onClickRlBtnMobileAccountKit with the clicked view. unbind clears the field and the
 * listener, and it can run only once.
 */
package com.veltevia.ottandroidbuildvariant.login.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class LoginMethodFragment_ViewBinding implements Unbinder {
  private LoginMethodFragment target;

  private View mobileAccountKitView;

  @UiThread
  public LoginMethodFragment_ViewBinding(final LoginMethodFragment target, View source) {
    this.target = target;

    View view;
    // An absent id leaves the field null and attaches no listener.
    view = source.findViewById(R.id.rlBtnMobileAccountKit);
    target.rlBtnMobileAccountKit = Utils.castView(view, R.id.rlBtnMobileAccountKit, "field 'rlBtnMobileAccountKit'", LinearLayout.class);
    if (view != null) {
      mobileAccountKitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickRlBtnMobileAccountKit(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMethodFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlBtnMobileAccountKit = null;

    // Only a view that got a listener has one to remove.
    if (mobileAccountKitView != null) {
      mobileAccountKitView.setOnClickListener(null);
      mobileAccountKitView = null;
    }
  }
}
