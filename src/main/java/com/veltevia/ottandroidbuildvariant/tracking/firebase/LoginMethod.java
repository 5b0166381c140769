/*
 * Holds login method names as strings; FirebaseAnalyticsHelper.trackLogin compares the given
 * method against ANONYMOUS, ignoring case, and logs nothing for it.
 */
package com.veltevia.ottandroidbuildvariant.tracking.firebase;

public class LoginMethod {

    public static String OTP = "otp";
    public static String MSISDN_AUTO_LOGIN = "msisdn_auto_login";
    public static String DATA_PACK = "data_pack";
    public static String FACEBOOK = "facebook";
    public static String FACEBOOK_ACCOUNT_KIT = "facebook_account_kit";
    public static String ANONYMOUS = "anonymous";

}
