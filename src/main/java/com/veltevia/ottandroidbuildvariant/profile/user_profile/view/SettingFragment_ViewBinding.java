/*
 * Finds SettingFragment's two fields and four clickable rows in a root view and routes each row's
 * click to one fragment method. Feedback goes to sendFeedback, privacy policy to
 * showPrivacyPolicy, FAQ to showFaq, and terms of use to showAbout. All six views are required, so
 * a layout missing any of these ids fails at bind time. unbind clears the fields and detaches
 * every row listener, and fails if called twice.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Terms-of-use row, whose click calls showAbout and opens the tos page.
   */
  private View termsOfUseView;

  private View feedbackView;

  private View privacyPolicyView;

  private View faqView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.swLanguage = Utils.findRequiredViewAsType(source, R.id.swLanguage, "field 'swLanguage'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rlFeedback, "method 'sendFeedback'");
    feedbackView = view;
    // Debounced so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrivacyPolicy, "method 'showPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFAQ, "method 'showFaq'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTermsOfUse, "method 'showAbout'");
    termsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAbout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.swLanguage = null;

    // Detached without null checks because the constructor required each of these views.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    termsOfUseView.setOnClickListener(null);
    termsOfUseView = null;
  }
}
