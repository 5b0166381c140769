/*
 * Wires the phone input fragment's layout to its fields and click handlers in the form ButterKnife
 * generates. The constructor fills etPhone and ccp with optional lookups and attaches a debouncing
 * click listener to each of the three clickable views it finds. It keeps each of those views so
 * unbind can later detach them. unbind clears the fragment's fields and every listener it set, and
 * may run only once per binding.
 */
package com.veltevia.ottandroidbuildvariant.login.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.hbb20.CountryCodePicker;

public class PhoneInputFragment_ViewBinding implements Unbinder {
  private PhoneInputFragment fragment;

  /**
   * Each view is set only when the matching view exists, so unbind checks each one for null.
   */
  private View btGetOtpView;
  private View tvTermsView;

  private View tvPrivacyView;

  @UiThread
  public PhoneInputFragment_ViewBinding(final PhoneInputFragment fragment, View source) {
    this.fragment = fragment;
    View associatedView = null;
    // An optional lookup leaves the field null instead of failing when the id is absent, which is
    // why the fragment checks these fields before use.
    fragment.etPhone = Utils.findOptionalViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    fragment.ccp = Utils.findOptionalViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    associatedView = source.findViewById(R.id.btGetOtp);
    if (associatedView != null) {
      btGetOtpView = associatedView;
      // DebouncingOnClickListener ignores repeat clicks that arrive before its reset runs on the
      // main thread, so fast double taps reach the handler once.
      associatedView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.onClickPositiveButton();
        }
      });
    }
    associatedView = source.findViewById(R.id.tvTermsOfUse);
    if (associatedView != null) {
      tvTermsView = associatedView;
      associatedView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.onClickTermsOfUse(v);
        }
      });
    }
    associatedView = source.findViewById(R.id.tvPrivacyPolicy);
    if (associatedView != null) {
      tvPrivacyView = associatedView;
      associatedView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          fragment.onClickPrivacyPolicy(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneInputFragment fragment = this.fragment;
    // A null fragment means unbind already ran; a second call throws instead of doing nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.etPhone = null;
    fragment.ccp = null;

    if (btGetOtpView != null) {
      btGetOtpView.setOnClickListener(null);
      btGetOtpView = null;
    }
    if (tvTermsView != null) {
      tvTermsView.setOnClickListener(null);
      tvTermsView = null;
    }
    if (tvPrivacyView != null) {
      tvPrivacyView.setOnClickListener(null);
      tvPrivacyView = null;
    }
  }
}
