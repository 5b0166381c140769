/*
 * Shows the login-method layout, whose mobile-account button reports TYPE_OTP_VERIFIED to the
 * host. The host is captured in onAttach only if it implements LoginMethodListener, and it is
 * dropped in onDestroy and onDetach.
 */
package com.veltevia.ottandroidbuildvariant.login.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;

/**
 * Lets the user pick a login method and reports the choice to a host that implements
 * {@link LoginMethodListener}.
 */
public class LoginMethodFragment extends BaseFragment {


  @SuppressWarnings("unused")
  @Nullable
  @BindView(R.id.rlBtnMobileAccountKit)
  LinearLayout rlBtnMobileAccountKit;
  /**
   * Null when the host does not implement the interface, or after onDestroy or onDetach; clicks
   * are then ignored.
   */
  private LoginMethodListener listener;


  public LoginMethodFragment() {
    // Required empty public constructor
  }

  /**
   * Takes no arguments, so the fragment carries no state in a bundle.
   */
  public static LoginMethodFragment newInstance() {
    return new LoginMethodFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof LoginMethodListener) {
      listener = (LoginMethodListener) context;
    }
  }

  @SuppressWarnings("unused")
  @OnClick({R.id.rlBtnMobileAccountKit})
  @Optional
  public void onClickRlBtnMobileAccountKit(View view) {
    if (listener != null) {
      listener.onLoginMethodSelected(LoginContract.LoginType.TYPE_OTP_VERIFIED);
    }
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_login_method, container, false);
    // Fills rlBtnMobileAccountKit and wires its click. Both are optional, so a layout without that
    // id just shows no working button.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    listener = null;
  }

  /**
   * Cleared here as well as in onDestroy, so no host reference remains after whichever of the two
   * runs.
   */
  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  /**
   * The interface Login method listener.
   */
  public interface LoginMethodListener {

    /**
     * On login method selected.
     *
     * @param loginType the login type
     */
    void onLoginMethodSelected(LoginContract.LoginType loginType);
  }
}
