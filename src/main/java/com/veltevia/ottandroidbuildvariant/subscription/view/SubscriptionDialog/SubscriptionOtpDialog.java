/*
 * Concrete OTP dialog for subscription. It supplies the layout, fixed texts, a settable listener
 * and a dialog that back press or outside touch cannot cancel. It also adds checks on the phone
 * number and the OTP that callers can run before acting on them. Callers store the country code
 * and phone number before the views exist so that refreshViews shows them, and call
 * showInvalidInputError to mark bad input for the current mode.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionDialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.MobileOperator;
import com.veltevia.ottandroidbuildvariant.utils.MsisdnUtils;

public class SubscriptionOtpDialog extends OtpDialog {


    /**
     * Set through setListener; until then getListener returns null and the buttons do nothing.
     */
    private OtpActionListener listener;


    @Override
    public String getTitle() {
        return getString(R.string.enter_mobile_number);
    }


    public void setListener(OtpActionListener listener) {
        this.listener = listener;
    }

    /**
     * Checks the length, then two formats through MsisdnUtils. If isValidNumber matches, a leading
     * "+88" or "88" is removed, and for GP the result must start with 017 or 013; "+8801712345678"
     * becomes "01712345678" and passes. For other operators, the stripped number goes on to
     * hasValidFormat. There '+' and a leading "9660" or "966" are removed, and each of three other
     * operator constants allows its own two-digit prefixes. Any other case returns false.
     * operatorType must be non-null once a format matches.
     */
    public boolean isValidPhoneNumber(String number, String operatorType) {
        Log.d("SubscriptionOtpDialog", "isValidPhoneNoByGateway: " + number + " length: " + (number != null ? number.length() : 0) + " gateway: " + operatorType);
        if (number == null) return false;
        if (number.isEmpty()) return false;
        // Strings shorter than 9 characters fail before any format check.
        if (number.length() < 9) return false;

        if (MsisdnUtils.isValidNumber(number)) {
            number = number.replace("+88", "").replaceFirst("^88", "");

            if (operatorType.equalsIgnoreCase(MobileOperator.GP.name())) {
                return number.startsWith("017") || number.startsWith("013");
            }
        }


        if (MsisdnUtils.hasValidFormat(number)) {
            Log.d("SubscriptionOtpDialog", "isValidPhoneNoByGateway: valid ksa number");
            String numberWithout966 = number.replace("+", "");
            // "9660" is tested before "966" so that the extra 0 goes too. "+966501234567" becomes
            // "966501234567", then "501234567", which starts with 50.
            if (numberWithout966.startsWith("9660")) {
                numberWithout966 = numberWithout966.replace("9660", "");
            } else if (numberWithout966.startsWith("966")) {
                numberWithout966 = numberWithout966.replace("966", "");
            }
            if (operatorType.equalsIgnoreCase(MobileOperator.ZAIN.name())) {
                if (numberWithout966.startsWith("58") || numberWithout966.startsWith("59")) {
                    return true;
                } else return false;
            } else if (operatorType.equalsIgnoreCase(MobileOperator.MOBILY.name())) {
                if (numberWithout966.startsWith("54") || numberWithout966.startsWith("56")) return true;
                else return false;
            } else if (operatorType.equalsIgnoreCase(MobileOperator.STC.name())) {
                if (numberWithout966.startsWith("50") || numberWithout966.startsWith("53") || numberWithout966.startsWith("55"))
                    return true;
                else return false;
            }
        }
        return false;
    }


    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public String getPositiveText() {
        return getString(R.string.get_otp);
    }

    @Override
    public String getNegativeText() {
        return getString(R.string.cancel_2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_dialog_otp;
    }

    @Override
    public OtpActionListener getListener() {
        return this.listener;
    }

    @Override
    public boolean isResendVisible() {
        return false;
    }


    /**
     * Only the length is checked: 4 to 6 characters, so "1234" passes and "123" fails.
     */
    public boolean isValidOtp(String otp) {
        if (otp == null) return false;
        if (otp.isEmpty()) return false;
        if (otp.length() < 4 || otp.length() > 6) return false;
        return true;
    }


    /**
     * Holds an OTP for a caller to read back through getPendingOtp; no other code here reads it.
     */
    private String pendingOtp;


    public void storePendingOtp(String otp) {
        pendingOtp = otp;
    }

    @Override
    public boolean isCancelable() {

        return false;
    }

    /**
     * Only stores the value and touches no views, so it can be called before the dialog is shown;
     * refreshViews and updateForMode display it later.
     */
    public void storeCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void storePhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // make the dialog background transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The window background is made transparent before the base class inflates and binds the
        // layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Sets the error text for the current mode on the input field; it needs the views bound.
     */
    public void showInvalidInputError() {
        String error;
        if (getMode() == PHONE_NUMBER) {
            error = getString(R.string.error_invalid_phone_no);
        } else if (getMode() == SUBMIT_OTP) {
            error = getString(R.string.error_invaild_otp);
        } else {
            return;
        }
        setInputError(error);
    }

    public String getPendingOtp() {
        return pendingOtp;
    }
}
