/*
 * Starts the SMS Retriever client for the given activity; a matching message arrives later through
 * the retriever broadcast, not as a return value.
 */
package com.veltevia.ottandroidbuildvariant.login;

import android.app.Activity;

import com.google.android.gms.auth.api.phone.SmsRetriever;

/**
 * Asks Play services to pass on the next SMS that carries this app's OTP.
 */
public class SmsOtpRequester {
    private final Activity activity;

    public SmsOtpRequester(Activity activity) {
        this.activity = activity;
    }

    public void requestOtp() {
        SmsRetriever.getClient(activity).startSmsRetriever();
    }
}
