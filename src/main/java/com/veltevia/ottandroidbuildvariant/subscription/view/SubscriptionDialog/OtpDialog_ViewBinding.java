/*
 * ButterKnife view binding for OtpDialog. The constructor looks up each annotated view in the
 * inflated layout, stores it in the dialog's fields and attaches debounced click listeners that
 * forward to the dialog's three click handlers. It keeps the three clickable views so unbind can
 * detach their listeners. unbind also sets the dialog's view fields to null and can succeed only
 * once.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionDialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class OtpDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private OtpDialog target;

  /**
   * Kept only so that unbind can remove the listener.
   */
  private View viewPositiveButton;

  private View viewNegativeButton;

  private View viewResendButton;

  /**
   * Any id missing from the layout, or a view of the wrong type, makes the lookup throw, with the
   * field and method names in the message.
   */
  @UiThread
  public OtpDialog_ViewBinding(final OtpDialog target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tvDialogMessage, "field 'tvDialogMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btDialogPositiveButton, "field 'btDialogPositiveButton' and method 'onClickPositiveButton'");
    target.btDialogPositiveButton = Utils.castView(view, R.id.btDialogPositiveButton, "field 'btDialogPositiveButton'", Button.class);
    viewPositiveButton = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPositiveButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btDialogNegativeButton, "field 'btDialogNegativeButton' and method 'onClickNegativeButton'");
    target.btDialogNegativeButton = Utils.castView(view, R.id.btDialogNegativeButton, "field 'btDialogNegativeButton'", Button.class);
    viewNegativeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNegativeButton(v);
      }
    });
    target.llResendOtp = Utils.findRequiredViewAsType(source, R.id.llResendOtp, "field 'llResendOtp'", LinearLayout.class);
    target.tvOtpMsg = Utils.findRequiredViewAsType(source, R.id.tvOtpMsg, "field 'tvOtpMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btResendOTP, "field 'btResendOTP' and method 'onClickResendButton'");
    target.btResendOTP = Utils.castView(view, R.id.btResendOTP, "field 'btResendOTP'", Button.class);
    viewResendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickResendButton(v);
      }
    });
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtpDialog target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogMessage = null;
    target.btDialogPositiveButton = null;
    target.btDialogNegativeButton = null;
    target.llResendOtp = null;
    target.tvOtpMsg = null;
    target.btResendOTP = null;
    target.tvCountryCode = null;
    target.etInput = null;

    // Removing the listeners drops their references to the dialog, which they reach through
    // target.
    viewPositiveButton.setOnClickListener(null);
    viewPositiveButton = null;
    viewNegativeButton.setOnClickListener(null);
    viewNegativeButton = null;
    viewResendButton.setOnClickListener(null);
    viewResendButton = null;
  }
}
