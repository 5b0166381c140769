/*
 * Abstract dialog fragment that collects a phone number and then an OTP in one layout, switching
 * its texts, buttons and input rules between the two modes. Subclasses supply the layout, the
 * texts, the cancel rule and an OtpActionListener. onCreateView inflates the layout, binds the
 * views with ButterKnife and calls refreshViews; after that, switchToOtpMode and switchToPhoneMode
 * rewrite the views through updateForMode. Button clicks read the input field and pass the result
 * to the listener, with the phone given as country code plus number and no '+'. The view setters
 * write to bound views, so they must run after onCreateView.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionDialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevia.airteltvplus.R;

import java.util.TimerTask;

public abstract class OtpDialog extends DialogFragment {

    /**
     * Views are filled in by ButterKnife.bind in onCreateView, stay null before that, and are set
     * back to null by the binding's unbind.
     */
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;

    @BindView(R.id.tvDialogMessage)
    TextView tvDialogMessage;

    @BindView(R.id.btDialogPositiveButton)
    Button btDialogPositiveButton;

    @BindView(R.id.btDialogNegativeButton)
    Button btDialogNegativeButton;


    @BindView(R.id.tvOtpMsg)
    TextView tvOtpMsg;

    @BindView(R.id.btResendOTP)
    Button btResendOTP;

    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;

    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.llResendOtp)
    LinearLayout llResendOtp;
    /**
     * Holds the last OTP sent to the listener from the positive button.
     */
    private String otp;
    /**
     * Local part of the phone number without country code; subclasses set it, and a phone-mode
     * submit replaces it with the raw input.
     */
    protected String phoneNumber;


    /**
     * Values of mode; PHONE_NUMBER is the starting mode.
     */
    public static final int PHONE_NUMBER = 1;
    public static final int SUBMIT_OTP = 2;


    /**
     * Prefix shown beside the input in phone mode and put in front of the number in
     * getFullPhoneNumber; it may or may not carry a leading '+'.
     */
    protected String countryCode;
    /**
     * Decides whether the input is editable in phone mode; setInputText ignores it in OTP mode,
     * where the field is always enabled.
     */
    protected boolean inputEditable = true;


    /**
     * Callbacks for the dialog's three buttons; no click handler here dismisses the dialog, so the
     * listener decides what happens next.
     */
    public interface OtpActionListener {
        void onOtpSubmitted(String otp);       // mode 2

        void onPhoneSubmitted(String phone);   // mode 1

        void onResendRequested(String phone);  // resend

        void onNegativeClick(int mode);        // cancel/back
    }


    /**
     * May return null; each click handler checks for that and then does nothing.
     */
    public abstract OtpActionListener getListener();

    private int mode = PHONE_NUMBER;

    public int getMode() {
        return mode;
    }

    public boolean isPhoneMode() {
        return mode == PHONE_NUMBER;
    }

    public boolean isOtpMode() {
        return mode == SUBMIT_OTP;
    }

    /**
     * Call only after the views are bound, because updateForMode writes to them and starts the
     * resend countdown.
     */
    public void switchToOtpMode() {
        mode = SUBMIT_OTP;
        updateForMode();
    }

    public void switchToPhoneMode() {
        mode = PHONE_NUMBER;
        updateForMode();
    }


    public abstract String getTitle();

    public abstract String getMessage();

    public abstract String getPositiveText();

    public abstract String getNegativeText();

    public abstract int getLayoutId();

    public abstract boolean isResendVisible();

    @Override
    public abstract boolean isCancelable();


    /**
     * Wait before the resend button is enabled again: 15000 ms, which is 15 seconds.
     */
    private long resendDelayMillis = 15_000;

    public void setResendVisibility(int visibility) {
        llResendOtp.setVisibility(visibility);

    }

    /**
     * A null title hides the title view.
     */
    public void setTitle(String title) {
        if (title == null) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setText(title);
        }
    }

    public void setInputEnabled(boolean enabled) {
        etInput.setEnabled(enabled);
        // The text colour is set to black whether the field is enabled or not, so a disabled field
        // keeps black text.
        etInput.setTextColor(getContext().getResources().getColor(R.color.black));
    }

    public void setCountryCode(String code) {
        if (code == null) {
            tvCountryCode.setVisibility(View.GONE);
        } else {
            // Adds a missing '+', so a code of "44" shows as "+44".
            if (!code.startsWith("+")) {
                code = "+" + code;
            }
            tvCountryCode.setVisibility(View.VISIBLE);
            tvCountryCode.setText(code);
        }
    }

    public void setInputText(String text) {
        // OTP mode always gets an editable field; in phone mode inputEditable decides.
        boolean editable = inputEditable;
        if (isOtpMode()) {
            editable = true;
        }
        // Null clears the field, which lets updateForMode pass null to empty it for the OTP.
        if (text == null) {
            etInput.setText("");
        } else {
            etInput.setText(text);
        }

        setInputEnabled(editable);
    }

    public void setInputHint(String hint) {
        if (hint == null) {
            etInput.setHint("");
        } else {
            etInput.setHint(hint);
        }
    }

    /**
     * A null error is ignored and does not clear an error already shown.
     */
    public void setInputError(String error) {
        if (error == null) {
            return;
        }

        etInput.setError(error);
    }


    /**
     * Null hides the button; any text shows it again.
     */
    public void setPositiveText(String text) {
        if (text == null) {
            btDialogPositiveButton.setVisibility(View.GONE);
        } else {
            btDialogPositiveButton.setVisibility(View.VISIBLE);
            btDialogPositiveButton.setText(text);
        }
    }

    public void setNegativeText(String text) {
        if (text == null) {
            btDialogNegativeButton.setVisibility(View.GONE);
        } else {
            btDialogNegativeButton.setVisibility(View.VISIBLE);
            btDialogNegativeButton.setText(text);
        }
    }

    /**
     * First fill of the views from the subclass getters and the stored countryCode and
     * phoneNumber, called from onCreateView. Unlike setCountryCode, it shows countryCode as stored
     * without adding '+', and it puts phoneNumber into the input only in phone mode.
     */
    public void refreshViews() {
        if (getTitle() != null) {
            tvDialogTitle.setText(getTitle());
        } else {
            tvDialogTitle.setVisibility(View.GONE);
        }

        if (getMessage() != null) {
            tvDialogMessage.setText(getMessage());
        } else {
            tvDialogMessage.setVisibility(View.GONE);
        }

        if (getPositiveText() != null) {
            btDialogPositiveButton.setText(getPositiveText());
        } else btDialogPositiveButton.setVisibility(View.GONE);


        if (getNegativeText() != null) {
            btDialogNegativeButton.setText(getNegativeText());
        } else btDialogNegativeButton.setVisibility(View.GONE);

        if (countryCode != null) {
            tvCountryCode.setVisibility(View.VISIBLE);
            tvCountryCode.setText(countryCode);
        } else {
            tvCountryCode.setVisibility(View.GONE);
        }

        if (phoneNumber != null) {
            if (isPhoneMode()) {
                setInputText(phoneNumber);
            }
        }

        if (isResendVisible()) {

            llResendOtp.setVisibility(View.VISIBLE);
        } else {
            llResendOtp.setVisibility(View.GONE);

        }
    }

    /**
     * Rewrites the views for the current mode with fixed string resources, replacing what
     * refreshViews set from the subclass getters. In OTP mode it clears the input, hides the
     * country code, shows the resend row and starts a fresh countdown on every call.
     */
    public void updateForMode() {
        int mode = getMode();

        if (mode == PHONE_NUMBER) {
            setTitle(getString(R.string.enter_mobile_number));
            setInputText(phoneNumber);
            setInputHint(getString(R.string.enter_mobile_number));
            setPositiveText(getString(R.string.get_otp));
            setNegativeText(getString(R.string.cancel_2));
            setResendVisibility(View.GONE);
            setCountryCode(countryCode);
        }

        if (mode == SUBMIT_OTP) {
            setTitle(getString(R.string.enter_valid_otp_msg));
            setInputText(null);
            setInputHint(getString(R.string.enter_valid_otp_msg));
            setPositiveText(getString(R.string.confirm));
            setNegativeText(getString(R.string.back));
            setResendVisibility(View.VISIBLE);
            setCountryCode(null);
            startResendCountdown();
        }
    }

    // ---------
    // Helpers
    // ---------

    private String orEmpty(String s) {
        return s != null ? s : "";
    }

    /**
     * Removes every '+', not only a leading one.
     */
    private String stripPlus(String s) {
        return s.replace("+", "");
    }

    // Disables the resend button and re-enables it after the delay
    private void startResendCountdown() {
        // The button stays grey and disabled until the timer fires, then turns red and enabled.
        btResendOTP.setEnabled(false);
        btResendOTP.setTextColor(Color.GRAY);

        // Each call creates a new java.util.Timer. Its task runs on the timer's own thread, so the
        // button change is posted to the UI thread.
        java.util.Timer timer = new java.util.Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Skips the update when the fragment is no longer attached to an activity.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    btResendOTP.setEnabled(true);
                    btResendOTP.setTextColor(Color.RED);
                });
            }
        }, resendDelayMillis);
    }

// ---------
// Button Handlers
// ---------

    @OnClick(R.id.btDialogNegativeButton)
    public void onClickNegativeButton(View view) {
        Log.d("OtpDialog", "onClickNegativeButton: ");
        if (getListener() != null) {
            getListener().onNegativeClick(mode);
        }
    }

    @OnClick(R.id.btDialogPositiveButton)
    public void onClickPositiveButton(View view) {
        Log.d("OtpDialog", "onClickPositiveButton: ");
        if (getListener() == null) return;

        // The text is passed on as typed, with no validation here.
        String input = orEmpty(etInput.getText().toString());

        if (isPhoneMode()) {
            // The typed text replaces phoneNumber before the full number is built from it.
            phoneNumber = input;
            getListener().onPhoneSubmitted(getFullPhoneNumber());
        } else if (isOtpMode()) {
            Log.d("OtpDialog", "onClickPositiveButton: submit otp");
            otp = input;
            getListener().onOtpSubmitted(otp);
        }
    }

    @OnClick(R.id.btResendOTP)
    public void onClickResendButton(View view) {
        Log.d("OtpDialog", "onClickResendButton: ");
        if (getListener() != null) {
            // Uses the stored phoneNumber, which is the last one submitted or stored.
            getListener().onResendRequested(getFullPhoneNumber());
        }
    }

    /**
     * Joins countryCode and phoneNumber, treating null as empty, then drops every '+'. For
     * example, "+44" and "7700" give "447700", and two nulls give "".
     */
    public String getFullPhoneNumber() {
        return stripPlus(orEmpty(countryCode) + orEmpty(phoneNumber));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog with no title bar of its own, using the Holo light dialog theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass layout must contain every bound view id, because ButterKnife's required
        // lookups throw when one is missing.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);

        // Runs after binding because it writes to the bound views.
        refreshViews();
        // Applies the subclass's rule for cancelling by back press or outside touch.
        setCancelable(isCancelable());
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
