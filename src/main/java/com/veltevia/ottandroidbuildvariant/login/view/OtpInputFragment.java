/*
 * Collects the OTP and submits it through the host's presenter. Once its view exists, it disables
 * resend for resendDelayMillis, registers itself as the SMS receiver's listener, asks
 * SmsOtpRequester for an OTP and starts the SmsRetriever client. An OTP delivered through
 * onOtpReceived is put in the field and submitted the same way as a tap on submit. Resend calls
 * sendOtp again and restarts the countdown. The host is reached through the LoginHost captured in
 * onAttach.
 */
package com.veltevia.ottandroidbuildvariant.login.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.MySMSBroadcastReceiver;
import com.veltevia.ottandroidbuildvariant.login.SmsOtpRequester;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Timer;
import java.util.TimerTask;

public class OtpInputFragment extends BaseFragment
    implements MySMSBroadcastReceiver.SmsReceiverListener {

  @SuppressWarnings("unused")
  @Nullable
  @BindView(R.id.btResendOtp)
  Button btResendOtp;
  @SuppressWarnings("unused")
  @Nullable
  @BindView(R.id.etOtp)
  EditText etOtp;
  /**
   * Set in onAttach only when the host implements LoginHost, and cleared in onDestroy and
   * onDetach; onOtpReceived returns early when it is null.
   */
  private LoginContract.LoginHost loginListener;
  /**
   * 10000 ms, so the resend button becomes active 10 s after the view is created or after each
   * resend.
   */
  private long resendDelayMillis = 10000L;

  public OtpInputFragment() {
    // Required empty public constructor
  }

  /**
   * Accepts any non-null text of at least 4 characters; for example "123" fails and "1234" passes.
   * Characters are not checked to be digits.
   */
  private static boolean isValidOtp(String otp) {
    if (otp == null) {
      return false;
    }
    if (otp.isEmpty()) {
      return false;
    }
    return otp.length() >= 4;
  }

  /**
   * New instance otp fragment.
   *
   * @return the otp fragment
   */
  public static OtpInputFragment newInstance() {
    return new OtpInputFragment();
  }

  private void setupSmsRetriever() {
    // The listener is set on MySMSBroadcastReceiver before retrieval starts, so an SMS arriving
    // right away reaches this fragment.
    MySMSBroadcastReceiver.setListener(this);
    new SmsOtpRequester(getActivity()).requestOtp();
    // Start listening for the incoming OTP SMS
    Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
    // Success and failure of starting the retriever are only logged; a failure leaves manual entry
    // as the only path.
    task.addOnSuccessListener(new OnSuccessListener<Void>() {
      @Override
      public void onSuccess(Void aVoid) {
        Log.d("OtpInputFragment", "onSuccess: ");
      }
    });
    task.addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception e) {
        Log.d("OtpInputFragment", "onFailure: ");
      }
    });
  }

  /**
   * Each call disables the button and creates a new Timer. The task runs on the timer's thread, so
   * the re-enable is posted to the UI thread, and it is skipped if the fragment has no activity by
   * then.
   */
  private void startResendCountdown() {
    disableResendButton();
    Timer timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        if (getActivity() == null) {
          return;
        }
        getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            enableResendButton();
          }
        });
      }
    }, resendDelayMillis);
  }

  private void enableResendButton() {
    // White tint with red text marks the button active; disableResendButton uses gray tint with
    // white text.
    btResendOtp.setEnabled(true);
    btResendOtp.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
    btResendOtp.setTextColor(Color.RED);
  }

  private void disableResendButton() {
    btResendOtp.setEnabled(false);
    btResendOtp.setBackgroundTintList(ColorStateList.valueOf(Color.GRAY));
    btResendOtp.setTextColor(Color.WHITE);
  }

  @Override
  public void onSmsTimeout() {
  }

  @Override
  public void onSmsRetrieverError() {
  }

  @Override
  public void onOtpReceived(String otp) {
    // Ignores a null OTP or a missing host; otherwise the OTP goes through onClickPositiveButton,
    // so isValidOtp still applies.
    if (otp == null || loginListener == null) {
      return;
    }
    Log.d("OtpInputFragment", "onOtpReceived: " + otp);
    showError(otp);
    etOtp.setText(otp);
    onClickPositiveButton();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof LoginContract.LoginHost) {
      loginListener = (LoginContract.LoginHost) context;
    }
  }

  /**
   * Sends the host's phone number and country-name code, the typed code and
   * AppSession.otpOperator. An invalid code shows an error on the field and sends nothing.
   */
  @SuppressWarnings("unused")
  @OnClick({R.id.btSubmitOtp})
  public void onClickPositiveButton() {
    String otpNumber = etOtp.getText().toString();
    if (isValidOtp(otpNumber)) {
      loginListener.getPresenter()
          .loginWithOtpVerified(loginListener.getPhoneNumber(), loginListener.getCountryNameCode(), otpNumber,
              AppSession.otpOperator);
    } else {
      etOtp.setError(getString(R.string.enter_valid_otp_msg));
    }
  }

  @SuppressWarnings("unused")
  @OnClick({R.id.tvPrivacyPolicy})
  @Optional
  public void onClickPrivacyPolicy(View view) {
    // Passes a path pattern for the disclaimer page; onClickTermsOfUse passes the tos pattern the
    // same way.
    openTermsAndConditions("%s/disclaimer");
    Log.d("OtpInputFragment", "onClickPrivacyPolicy() called");
  }

  @SuppressWarnings("unused")
  @OnClick({R.id.btResendOtp})
  @Optional
  public void onClickResendOtp() {
    // Resends to the same number with the same AppSession.otpOperator, then disables the button
    // again for another resendDelayMillis.
    loginListener.getPresenter().sendOtp(loginListener.getPhoneNumber(), AppSession.otpOperator);
    startResendCountdown();
  }

  @SuppressWarnings("unused")
  @OnClick({R.id.tvTermsOfUse})
  @Optional
  public void onClickTermsOfUse(View view) {
    openTermsAndConditions("%s/tos");
    Log.d("OtpInputFragment", "onClickTermsOfUse() called with: view = [" + view + "]");
  }

  @SuppressWarnings("unused")
  @OnClick({R.id.tvWrongNumber})
  @Optional
  public void onClickWrongNumber() {
    // Does nothing when no host is attached.
    if (loginListener != null) {
      loginListener.onWrongNumber();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_otp_login_otp, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    loginListener = null;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    loginListener = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs here rather than in onCreate because the countdown changes btResendOtp, which is bound
    // only in onCreateView.
    startResendCountdown();
    setupSmsRetriever();
  }

}
