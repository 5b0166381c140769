/*
 * Binds OtpInputFragment's OTP field and resend button, and wires debounced clicks for resend,
 * submit, wrong number, terms and privacy to its handlers. Submit is the only required view:
 * findRequiredView fails the binding if the layout lacks btSubmitOtp. Every other lookup is
 * optional, and an absent id leaves the field null or the click unwired. unbind clears the fields
 * and removes each listener it set, and it can run only once.
 */
package com.veltevia.ottandroidbuildvariant.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class OtpInputFragment_ViewBinding implements Unbinder {
  private OtpInputFragment target;

  private View resendView;

  private View submitView;

  private View wrongNumberView;

  private View termsView;

  private View privacyView;

  @UiThread
  public OtpInputFragment_ViewBinding(final OtpInputFragment target, View source) {
    this.target = target;

    View view;
    // The OTP field is optional here, although onClickPositiveButton reads it directly.
    target.etOtp = Utils.findOptionalViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    view = source.findViewById(R.id.btResendOtp);
    target.btResendOtp = Utils.castView(view, R.id.btResendOtp, "field 'btResendOtp'", Button.class);
    if (view != null) {
      resendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickResendOtp();
        }
      });
    }
    // Required lookup, so submitView is never null once the constructor returns.
    view = Utils.findRequiredView(source, R.id.btSubmitOtp, "method 'onClickPositiveButton'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositiveButton();
      }
    });
    view = source.findViewById(R.id.tvWrongNumber);
    if (view != null) {
      wrongNumberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickWrongNumber();
        }
      });
    }
    view = source.findViewById(R.id.tvTermsOfUse);
    if (view != null) {
      termsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The terms and privacy handlers receive the clicked view; the others take no argument.
          target.onClickTermsOfUse(p0);
        }
      });
    }
    view = source.findViewById(R.id.tvPrivacyPolicy);
    if (view != null) {
      privacyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickPrivacyPolicy(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    OtpInputFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etOtp = null;
    target.btResendOtp = null;

    if (resendView != null) {
      resendView.setOnClickListener(null);
      resendView = null;
    }
    // No null check is needed because the constructor either set submitView or failed.
    submitView.setOnClickListener(null);
    submitView = null;
    if (wrongNumberView != null) {
      wrongNumberView.setOnClickListener(null);
      wrongNumberView = null;
    }
    if (termsView != null) {
      termsView.setOnClickListener(null);
      termsView = null;
    }
    if (privacyView != null) {
      privacyView.setOnClickListener(null);
      privacyView = null;
    }
  }
}
