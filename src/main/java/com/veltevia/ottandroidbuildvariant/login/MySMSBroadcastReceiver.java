/*
 * Broadcast receiver that turns an SMS Retriever result into one of three listener calls: the code
 * on success, a timeout, or any other error. The listener is a single static field shared by every
 * receiver instance. It must be set before the broadcast arrives and is kept until setListener
 * replaces it or sets null.
 */
package com.veltevia.ottandroidbuildvariant.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and hands the OTP found in the message to the listener.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    private static SmsReceiverListener listener;

    public static void setListener(SmsReceiverListener smsReceiverListener) {
        listener = smsReceiverListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Broadcasts with another action or no extras, or those arriving while no listener is set,
        // are dropped without any callback.
        if (listener == null || extras == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // A missing status counts as an error, so it reaches onSmsRetrieverError.
        int statusCode = status == null ? CommonStatusCodes.ERROR : status.getStatusCode();
        if (statusCode == CommonStatusCodes.SUCCESS) {
            // The first run of four or more digits is taken as the code, so "code 123456 valid 5
            // min" gives 123456. When there is no such run, or the message is null and valueOf
            // turns it into the text null, onOtpReceived gets null.
            Matcher matcher = Pattern.compile("\\d{4,}").matcher(String.valueOf(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)));
            listener.onOtpReceived(matcher.find() ? matcher.group() : null);
        } else if (statusCode == CommonStatusCodes.TIMEOUT) {
            listener.onSmsTimeout();
        } else {
            listener.onSmsRetrieverError();
        }
    }

    public interface SmsReceiverListener {
        void onOtpReceived(String otp);

        void onSmsTimeout();

        void onSmsRetrieverError();
    }
}
