/*
 * Collects a phone number and country from the login form, checks it, and asks the hosting
 * activity to send a one-time password. A tap on the get-OTP button runs the typed digits through
 * a 5 to 12 character length check. It then joins them to the picker's country code, applies
 * build-specific prefix rules and a general phone check, and passes the number to the host's
 * presenter. The host is captured in onAttach only if it implements LoginContract.LoginHost, and
 * it is cleared on detach and destroy, so the send path needs the fragment to be attached to such
 * a host.
 */
package com.veltevia.ottandroidbuildvariant.login.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.veltevia.ottandroidbuildvariant.utils.MsisdnUtils;
import com.hbb20.CountryCodePicker;

public class PhoneInputFragment extends BaseFragment {
  private static final String TAG = "PhoneInputFragment";

  /**
   * Bound optionally: each field stays null if the inflated layout has no view with that id.
   */
  @BindView(R.id.etPhone) @Nullable EditText etPhone;
  @BindView(R.id.ccp) @Nullable CountryCodePicker ccp;

  private LoginContract.LoginHost listener;

  public static PhoneInputFragment newInstance() {
    return new PhoneInputFragment();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof LoginContract.LoginHost) {
      listener = (LoginContract.LoginHost) context;
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_otp_login_phone, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Optional
  @OnClick(R.id.btGetOtp) public void onClickPositiveButton() {
    // Both views are needed to read the number and the country, so the tap is ignored if either
    // was not bound.
    if (etPhone != null && ccp != null) {
      String msisdn = etPhone.getText().toString();
      String countryCode = ccp.getSelectedCountryCode();
      String countryNameCode = ccp.getSelectedCountryNameCode();
      String debug = msisdn + " : " + countryCode + " : " + countryNameCode;
      Log.d(TAG, "onClickPositiveButton: " + debug);
      // Length is checked on the digits as typed, before the country code is added or a leading
      // zero is removed.
      if (!isValidLength(msisdn)) {
        showPhoneError(getString(R.string.enter_correct_phone_num_msg));
        return;
      }
      // Example: code 880 and input 0123456789 become +880123456789.
      String otpMsisdn = buildFullNumber(countryCode, msisdn);

      if (isValidNumber(otpMsisdn, countryNameCode)) {
        sendOtp(otpMsisdn, countryNameCode);
      } else {
        showPhoneError(getString(R.string.enter_correct_phone_num_msg));
      }
    }
  }

  private void sendOtp(String otpMsisdn, String countryNameCode) {
    Log.d(TAG, "sendOtp: otpMsisdn: " + otpMsisdn);

    String allowedTelcoOperator = AppSession.allowedTelcoOperator;
    Log.d(TAG, "sendOtp: allowedTelcoOperator: " + allowedTelcoOperator);
    // The plus sign is stripped before the prefix check, and a number rejected here gets the same
    // error as an invalid number.
    if (PhoneValidator.requiresOtp(otpMsisdn.replace("+", ""))) {
      // With no allowed operator in the session, nothing is sent and no error is shown.
      if (allowedTelcoOperator != null) {
        // The number and the upper-cased country name code are stored on the host, and the
        // operator is copied to AppSession.otpOperator, before the presenter's sendOtp call is
        // made.
        listener.setOtpMsisdn(otpMsisdn);
        listener.setCountryNameCode(countryNameCode.toUpperCase());
        AppSession.otpOperator = allowedTelcoOperator;
        listener.getPresenter().sendOtp(otpMsisdn, allowedTelcoOperator);
      }
    } else {
      showPhoneError(getString(R.string.enter_correct_phone_num_msg));
    }
  }

  private String buildFullNumber(String countryCode, String msisdn) {
    String otpMsisdn = countryCode + msisdn;
    // Bangladeshi numbers drop their local leading zero after the 880 country code
    if (countryCode.contains("880") && msisdn.startsWith("0")) {
      // Since msisdn starts with 0, replaceFirst removes exactly that leading zero and no later
      // one.
      otpMsisdn = countryCode + msisdn.replaceFirst("0", "");
    }

    // Adds the plus only when the picker's code lacks one, so the result always begins with a
    // plus.
    if (!otpMsisdn.startsWith("+")) {
      otpMsisdn = "+" + otpMsisdn;
    }
    return otpMsisdn;
  }

  /**
   * Build-specific prefix rules reject numbers first; only numbers that pass them reach the
   * general MsisdnUtils check with the picker's country.
   */
  private boolean isValidNumber(String otpMsisdn, String countryNameCode) {
    if (CommonUtils.isRobiRedboxBuild() && CommonUtils.isMsisdnWith88016(otpMsisdn.replace("+", ""))) {
      return false;
    }

    if (CommonUtils.isAirtelRedboxBuild() && CommonUtils.isMsisdnWith88018(otpMsisdn.replace("+", ""))) {
      return false;
    }

    return MsisdnUtils.isValidPhone(otpMsisdn, countryNameCode);
  }

  private void showPhoneError(String errorStringRes) {
    showError(errorStringRes);
    etPhone.setError(errorStringRes);
  }

  private int getMinLength() { return 5;
  }

  private int getMaxLength() { return 12;}
  /**
   * Accepts 5 to 12 characters inclusive: a 4-character input fails, a 13-character input fails,
   * and null fails.
   */
  public boolean isValidLength(String msisdn) {
    if (msisdn == null) return false;
    if (msisdn.length() < getMinLength()) return false;
    return !(msisdn.length() > getMaxLength());
  }

  @Optional
  @OnClick(R.id.tvPrivacyPolicy) public void onClickPrivacyPolicy(View view) {
    openTermsAndConditions("%s/disclaimer");
    Log.d(TAG, "onClickPrivacyPolicy() called");
  }

  @Optional
  @OnClick(R.id.tvTermsOfUse) public void onClickTermsOfUse(View view) {
    openTermsAndConditions("%s/tos");
    Log.d(TAG, "onClickTermsOfUse() called with: view = [" + view + "]");
  }
  @Override public void onDetach() {
    super.onDetach();
    // Dropped so the detached fragment keeps no reference to the host; onDestroy clears it again.
    listener = null;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    listener = null;
  }
}
